/*
 * Holds typed references to the views of the fragment_bank_wire_deposit_step3 layout, such as the
 * amount field, terminal spinner and submit button, plus a bindable BankWireDepositStep3ViewModel.
 * It extends the Android data binding base class. Every static bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout's id and casts the result to this type.
 * The overloads without a component use DataBindingUtil's default component. The subclass
 * implements setViewModel and the rebinding that fills the spinner and wires the button.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep3ViewModel;

public abstract class FragmentBankWireDepositStep3Binding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText amountET;
    @NonNull
    public final TextInputLayout amountTIL;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView logoIV;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final MaterialCardView spinnerMaterialCV;
    @NonNull
    public final TextView spinnerTitleTV;
    @NonNull
    public final MaterialButton submitRequestBTN;
    /**
     * Last view model handed to setViewModel, and null until one is set. Writing the field
     * directly bypasses the dirty flag and rebind request that the subclass adds.
     */
    @Bindable
    public BankWireDepositStep3ViewModel mViewModel;

    /**
     * Keeps the views exactly as the subclass supplies them. _localFieldCount is the number of
     * observable slots the base class reserves for this layout.
     */
    public FragmentBankWireDepositStep3Binding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText amountET, TextInputLayout amountTIL,
            ProgressBar loading, ImageView logoIV, Spinner spinner,
            MaterialCardView spinnerMaterialCV, TextView spinnerTitleTV,
            MaterialButton submitRequestBTN) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountET = amountET;
        this.amountTIL = amountTIL;
        this.loading = loading;
        this.logoIV = logoIV;
        this.spinner = spinner;
        this.spinnerMaterialCV = spinnerMaterialCV;
        this.spinnerTitleTV = spinnerTitleTV;
        this.submitRequestBTN = submitRequestBTN;
    }

    /**
     * Expects a root view already inflated from this layout. The cast assumes that layout resolves
     * to this binding type.
     */
    public static FragmentBankWireDepositStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBankWireDepositStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BankWireDepositStep3ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass marks the view model dirty and requests a rebind, so the spinner's items are
     * read again from the new object.
     */
    public abstract void setViewModel(@Nullable BankWireDepositStep3ViewModel viewModel);

    @Deprecated
    public static FragmentBankWireDepositStep3Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentBankWireDepositStep3Binding)bind(component, view, R.layout.fragment_bank_wire_deposit_step3);
    }

    @Deprecated
    @NonNull
    public static FragmentBankWireDepositStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBankWireDepositStep3Binding)inflateInternal(inflater, R.layout.fragment_bank_wire_deposit_step3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBankWireDepositStep3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view in a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBankWireDepositStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentBankWireDepositStep3Binding)inflateInternal(inflater, R.layout.fragment_bank_wire_deposit_step3, null, false, component);
    }
}

/*
 * Holds typed references to the views of the fragment_bank_wire_deposit_step2 layout and a
 * bindable BankWireDepositStep2ViewModel, on top of the Android data binding base class. Callers
 * get an instance through the static bind and inflate methods. Each of them ends in
 * ViewDataBinding.bind or inflateInternal with this layout's id and casts the result to this type.
 * The overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass supplies setViewModel and all rebinding, while getViewModel only reads back
 * the field that setViewModel writes.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep2ViewModel;

public abstract class FragmentBankWireDepositStep2Binding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final MaterialButton proceedBTN;
    @NonNull
    public final MaterialCheckBox termsOfDepositCB;
    @NonNull
    public final TextView termsOfDepositTV;
    @NonNull
    public final MaterialCheckBox termsOfWrnCB;
    @NonNull
    public final TextView termsOfWrnTV;
    @NonNull
    public final TextView wrnDesc2TV;
    @NonNull
    public final TextView wrnDescTV;
    @NonNull
    public final MaterialCardView wrnMaterialCV;
    @NonNull
    public final TextView wrnTV;
    @NonNull
    public final TextView wrnTitleTV;
    /**
     * Last view model handed to setViewModel, and null until one is set. Because the field is
     * public and mutable, assigning it directly skips the dirty flag and rebind request that the
     * subclass's setViewModel performs.
     */
    @Bindable
    public BankWireDepositStep2ViewModel mViewModel;

    /**
     * Stores each view reference exactly as the subclass passes it, taken from its mapped view
     * array. _localFieldCount tells the base class how many observable fields this layout may
     * track.
     */
    public FragmentBankWireDepositStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar loading, MaterialButton proceedBTN, MaterialCheckBox termsOfDepositCB,
            TextView termsOfDepositTV, MaterialCheckBox termsOfWrnCB, TextView termsOfWrnTV,
            TextView wrnDesc2TV, TextView wrnDescTV, MaterialCardView wrnMaterialCV, TextView wrnTV,
            TextView wrnTitleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.proceedBTN = proceedBTN;
        this.termsOfDepositCB = termsOfDepositCB;
        this.termsOfDepositTV = termsOfDepositTV;
        this.termsOfWrnCB = termsOfWrnCB;
        this.termsOfWrnTV = termsOfWrnTV;
        this.wrnDesc2TV = wrnDesc2TV;
        this.wrnDescTV = wrnDescTV;
        this.wrnMaterialCV = wrnMaterialCV;
        this.wrnTV = wrnTV;
        this.wrnTitleTV = wrnTitleTV;
    }

    /**
     * Binds a root view that is already inflated from this layout. The cast in the component
     * overload assumes the layout id resolves to this binding type.
     */
    public static FragmentBankWireDepositStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root, and root's layout
     * parameters apply to the layout's top view.
     */
    @NonNull
    public static FragmentBankWireDepositStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BankWireDepositStep2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which also marks the view model dirty and requests a rebind so
     * the bound views pick up the new object.
     */
    public abstract void setViewModel(@Nullable BankWireDepositStep2ViewModel viewModel);

    @Deprecated
    public static FragmentBankWireDepositStep2Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentBankWireDepositStep2Binding)bind(component, view, R.layout.fragment_bank_wire_deposit_step2);
    }

    @Deprecated
    @NonNull
    public static FragmentBankWireDepositStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBankWireDepositStep2Binding)inflateInternal(inflater, R.layout.fragment_bank_wire_deposit_step2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static FragmentBankWireDepositStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBankWireDepositStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentBankWireDepositStep2Binding)inflateInternal(inflater, R.layout.fragment_bank_wire_deposit_step2, null, false, component);
    }
}

/*
 * Abstract binding for the proof-of-transactions create screen. It holds a final reference to each
 * named view of that layout plus the current view model. It also offers static inflate and bind
 * entry points that build a concrete binding for R.layout.activity_proof_of_transactions_create.
 * The constructor only stores the views it is given, and filling and refreshing them, along with
 * setViewModel, is left to a subclass.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate.ProofOfTransactionsCreateViewModel;

/**
 * Each view field is assigned once in the constructor and is final and marked NonNull, so callers
 * can read the views directly once a binding exists.
 */
public abstract class ActivityProofOfTransactionsCreateBinding extends ViewDataBinding {
    @NonNull
    public final View blankView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView documentRV;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView logoIV;
    @NonNull
    public final TextInputEditText referenceNumberET;
    @NonNull
    public final TextInputLayout referenceNumberTIL;
    @NonNull
    public final TextInputEditText remarkET;
    @NonNull
    public final TextInputLayout remarkTIL;
    @NonNull
    public final com.google.android.material.card.MaterialCardView sendingBankCountryMCV;
    @NonNull
    public final Spinner sendingBankCountrySpinner;
    @NonNull
    public final TextView sendingBankCountryTitleTV;
    @NonNull
    public final TextInputEditText sendingBankNameET;
    @NonNull
    public final TextInputLayout sendingBankNameTIL;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitRequestBTN;
    @NonNull
    public final TextView titleTV;
    @NonNull
    public final TextInputEditText transactionDateET;
    @NonNull
    public final TextInputLayout transactionDateTIL;
    @NonNull
    public final com.google.android.material.card.MaterialCardView transactionTypeMCV;
    @NonNull
    public final Spinner transactionTypeSpinner;
    @NonNull
    public final TextView transactionTypeTitleTV;
    @NonNull
    public final com.google.android.material.card.MaterialCardView uploadDocumentMCV;
    /**
     * Public and marked Bindable so changes to it can be announced by property id; it stays null
     * until a subclass's setViewModel writes it.
     */
    @Bindable
    public ProofOfTransactionsCreateViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the view
     * arguments come in alphabetical field order and are stored exactly as passed, so a subclass
     * must supply them in this order.
     */
    public ActivityProofOfTransactionsCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View blankView, androidx.recyclerview.widget.RecyclerView documentRV,
            ProgressBar loading, ImageView logoIV,
            TextInputEditText referenceNumberET, TextInputLayout referenceNumberTIL,
            TextInputEditText remarkET, TextInputLayout remarkTIL,
            com.google.android.material.card.MaterialCardView sendingBankCountryMCV, Spinner sendingBankCountrySpinner,
            TextView sendingBankCountryTitleTV, TextInputEditText sendingBankNameET,
            TextInputLayout sendingBankNameTIL, com.google.android.material.button.MaterialButton submitRequestBTN,
            TextView titleTV, TextInputEditText transactionDateET, TextInputLayout transactionDateTIL,
            com.google.android.material.card.MaterialCardView transactionTypeMCV, Spinner transactionTypeSpinner,
            TextView transactionTypeTitleTV, com.google.android.material.card.MaterialCardView uploadDocumentMCV
    ) {
        // The base constructor runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.blankView = blankView;
        this.documentRV = documentRV;
        this.loading = loading;
        this.logoIV = logoIV;
        this.referenceNumberET = referenceNumberET;
        this.referenceNumberTIL = referenceNumberTIL;
        this.remarkET = remarkET;
        this.remarkTIL = remarkTIL;
        this.sendingBankCountryMCV = sendingBankCountryMCV;
        this.sendingBankCountrySpinner = sendingBankCountrySpinner;
        this.sendingBankCountryTitleTV = sendingBankCountryTitleTV;
        this.sendingBankNameET = sendingBankNameET;
        this.sendingBankNameTIL = sendingBankNameTIL;
        this.submitRequestBTN = submitRequestBTN;
        this.titleTV = titleTV;
        this.transactionDateET = transactionDateET;
        this.transactionDateTIL = transactionDateTIL;
        this.transactionTypeMCV = transactionTypeMCV;
        this.transactionTypeSpinner = transactionTypeSpinner;
        this.transactionTypeTitleTV = transactionTypeTitleTV;
        this.uploadDocumentMCV = uploadDocumentMCV;
    }

    /**
     * A subclass implements this and must store the model in mViewModel for getViewModel to return
     * it.
     */
    public abstract void setViewModel(@Nullable ProofOfTransactionsCreateViewModel viewModel);

    /**
     * Returns the model last set, or null if none has been.
     */
    @Nullable
    public ProofOfTransactionsCreateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static ActivityProofOfTransactionsCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied.
     */
    @NonNull
    public static ActivityProofOfTransactionsCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component-taking overloads are deprecated, and the overloads above delegate to them with
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivityProofOfTransactionsCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityProofOfTransactionsCreateBinding)ViewDataBinding.inflateInternal(inflater, com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_create, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProofOfTransactionsCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal for this layout id is cast to this binding type.
        return (ActivityProofOfTransactionsCreateBinding)ViewDataBinding.inflateInternal(inflater, com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_create, root, attachToRoot, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityProofOfTransactionsCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProofOfTransactionsCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound against this layout id and the result is cast to this type.
        return (ActivityProofOfTransactionsCreateBinding)ViewDataBinding.bind(component, view, com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_create);
    }
}

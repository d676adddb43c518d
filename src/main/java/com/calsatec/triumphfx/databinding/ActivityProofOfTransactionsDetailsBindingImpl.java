/*
 * Keeps the proof-of-transactions details screen in step with its view model. Three LiveData
 * sources are watched in slots 0 to 2: documents, upload Uris and the proof record. A change in
 * one of them, a new view model or a full invalidation sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, rereads only the sources whose own bit
 * or the view-model or full-refresh bit is set, and writes the texts, lists and click listeners.
 * The two click callbacks come back into this class by source id, which forwards them to the view
 * model's upload or submit handler when a model is set.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public class ActivityProofOfTransactionsDetailsBindingImpl extends ActivityProofOfTransactionsDetailsBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views with plain ids fixed slots 11 to 28 of the bindings array. Slots 0 to 10 are
        // absent because mapBindings finds those views through their binding tags; they are the
        // ones whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailsTransactionTypeMCV, 11);
        sViewsWithIds.put(R.id.detailsTransactionTypeTitleTV, 12);
        sViewsWithIds.put(R.id.detailsSendingBankCountryMCV, 13);
        sViewsWithIds.put(R.id.detailsSendingBankCountryTitleTV, 14);
        sViewsWithIds.put(R.id.detailsSendingBankNameMCV, 15);
        sViewsWithIds.put(R.id.detailsSendingBankNameTitleTV, 16);
        sViewsWithIds.put(R.id.detailsTransactionRefNumMCV, 17);
        sViewsWithIds.put(R.id.detailsTransactionRefNumTitleTV, 18);
        sViewsWithIds.put(R.id.detailsTransactionDateMCV, 19);
        sViewsWithIds.put(R.id.detailsTransactionDateTitleTV, 20);
        sViewsWithIds.put(R.id.detailsRemarkMCV, 21);
        sViewsWithIds.put(R.id.detailsRemarkTitleTV, 22);
        sViewsWithIds.put(R.id.detailsDocumentTitleTV, 23);
        sViewsWithIds.put(R.id.detailsNoDocumentDescTV, 24);
        sViewsWithIds.put(R.id.logoIV, 25);
        sViewsWithIds.put(R.id.titleTV, 26);
        sViewsWithIds.put(R.id.blankView, 27);
        sViewsWithIds.put(R.id.loading, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mCallback39 has source id 2 and goes on the submit button; mCallback38 has id 1 and goes on
     * the upload card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * 29 is the size of the bindings array, covering slots 0 to 28 that the private constructor
     * reads.
     */
    public ActivityProofOfTransactionsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match that view's slot in sViewsWithIds or its binding tag. The
     * argument order must follow the superclass parameters, where a swap between two views of the
     * same type would still compile.
     */
    private ActivityProofOfTransactionsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots (0, 1, 2) that updateLiveDataRegistration fills in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags mapBindings used to locate slots 0 to 10; the root instead receives the
        // binding's own tag through setRootTag.
        this.detailsRemarkTV.setTag(null);
        this.detailsSendingBankCountryTV.setTag(null);
        this.detailsSendingBankNameTV.setTag(null);
        this.detailsTransactionDateTV.setTag(null);
        this.detailsTransactionRefNumTV.setTag(null);
        this.detailsTransactionTypeTV.setTag(null);
        this.detailsUploadDocumentMCV.setTag(null);
        this.documentRV.setTag(null);
        this.documentUploadRV.setTag(null);
        // Root layout at slot 0; it is not passed to the superclass, so it is held here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitRequestBTN.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Both listeners are built before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        mCallback38 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding; the views show no view-model data until it runs.
        invalidateAll();
    }

    /**
     * mDirtyFlags holds pending work: 0x1 documents, 0x2 upload Uris, 0x4 proof record, 0x8 new
     * view model, 0x10 full refresh. Called from the constructor, this replaces the field's
     * initial all-ones value with just 0x10. Every mask tested in executeBindings includes 0x10,
     * so the next pass writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change bit is set until the executeBindings that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so a generic caller can tell that the value was ignored.
        boolean variableSet = true;
        // 44 is the id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails.ProofOfTransactionsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model makes the next pass reread all three
     * LiveData sources and move the registrations onto the new model's objects.
     * notifyPropertyChanged(44) informs observers of this binding itself.
     */
    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails.ProofOfTransactionsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Returning true signals that a
     * rebind is needed; an unknown slot returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDocuments((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.Document>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetDocumentToUploadUris((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
            case 2 :
                return onChangeViewModelGetProofOfTransactions((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts. Bit 0x1 lies in mask 0x19 but not in
     * 0x1a or 0x1c, so a new documents list rebinds documentRV alone.
     */
    private boolean onChangeViewModelGetDocuments(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.Document>> ViewModelGetDocuments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in mask 0x1a, so a new Uri list touches documentUploadRV and nothing else.
     */
    private boolean onChangeViewModelGetDocumentToUploadUris(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> ViewModelGetDocumentToUploadUris, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in mask 0x1c, so a new proof record rewrites the six detail texts but
     * neither list.
     */
    private boolean onChangeViewModelGetProofOfTransactions(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions> ViewModelGetProofOfTransactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the same lock the setters use. A change that
        // arrives while this pass runs sets fresh bits and is bound on the next pass rather than
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing view model, LiveData or value flows through as
        // null instead of throwing.
        java.util.List<com.calsatec.triumphfx.network.Document> viewModelGetDocuments = null;
        java.util.List<android.net.Uri> viewModelGetDocumentToUploadUris = null;
        com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails.ProofOfTransactionsDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelGetProofOfTransactionsSendingBankName = null;
        java.lang.String viewModelGetProofOfTransactionsTransactionAt = null;
        boolean viewModelGetProofOfTransactionsSendingBankNameIsNull = false;
        boolean viewModelGetProofOfTransactionsTransactionAtIsNull = false;
        androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> viewModelGetDocumentToUploadUris1 = null;
        java.lang.String viewModelGetProofOfTransactionsSendingBankCountry = null;
        java.lang.String viewModelGetProofOfTransactionsRemark = null;
        java.lang.String viewModelGetProofOfTransactionsTransactionType = null;
        boolean viewModelGetProofOfTransactionsRemarkIsNull = false;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.Document>> viewModelGetDocuments1 = null;
        androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions> viewModelGetProofOfTransactions1 = null;
        java.lang.String viewModelGetProofOfTransactionsTransactionReferenceNumber = null;
        boolean viewModelGetProofOfTransactionsTransactionReferenceNumberIsNull = false;
        boolean viewModelGetProofOfTransactionsTransactionTypeIsNull = false;
        boolean viewModelGetProofOfTransactionsSendingBankCountryIsNull = false;
        com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions viewModelGetProofOfTransactions2 = null;

        // 0x1f is the union of all five change bits; with none set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDocuments
                        viewModelGetDocuments1 = viewModel.getGetDocuments();
                    }
                    // Points slot 0 at the current model's LiveData, replacing any earlier one, so
                    // later changes reach onFieldChange; with no view model, null is passed and
                    // nothing stays observed in that slot.
                    updateLiveDataRegistration(0, viewModelGetDocuments1);


                    if (viewModelGetDocuments1 != null) {
                        // read viewModel.getDocuments.getValue()
                        viewModelGetDocuments = viewModelGetDocuments1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDocumentToUploadUris
                        viewModelGetDocumentToUploadUris1 = viewModel.getGetDocumentToUploadUris();
                    }
                    updateLiveDataRegistration(1, viewModelGetDocumentToUploadUris1);


                    if (viewModelGetDocumentToUploadUris1 != null) {
                        // read viewModel.getDocumentToUploadUris.getValue()
                        viewModelGetDocumentToUploadUris = viewModelGetDocumentToUploadUris1.getValue();
                    }
            }
            // If the record or its LiveData is null, all six fields stay null and every IsNull
            // flag below becomes true.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProofOfTransactions
                        viewModelGetProofOfTransactions1 = viewModel.getGetProofOfTransactions();
                    }
                    updateLiveDataRegistration(2, viewModelGetProofOfTransactions1);


                    if (viewModelGetProofOfTransactions1 != null) {
                        // read viewModel.getProofOfTransactions.getValue()
                        viewModelGetProofOfTransactions2 = viewModelGetProofOfTransactions1.getValue();
                    }


                    if (viewModelGetProofOfTransactions2 != null) {
                        // read viewModel.getProofOfTransactions.getValue().sendingBankName
                        viewModelGetProofOfTransactionsSendingBankName = viewModelGetProofOfTransactions2.getSendingBankName();
                        // read viewModel.getProofOfTransactions.getValue().transactionAt
                        viewModelGetProofOfTransactionsTransactionAt = viewModelGetProofOfTransactions2.getTransactionAt();
                        // read viewModel.getProofOfTransactions.getValue().remark
                        viewModelGetProofOfTransactionsRemark = viewModelGetProofOfTransactions2.getRemark();
                        // read viewModel.getProofOfTransactions.getValue().transactionType
                        viewModelGetProofOfTransactionsTransactionType = viewModelGetProofOfTransactions2.getTransactionType();
                        // read viewModel.getProofOfTransactions.getValue().sendingBankCountry
                        viewModelGetProofOfTransactionsSendingBankCountry = viewModelGetProofOfTransactions2.getSendingBankCountry();
                        // read viewModel.getProofOfTransactions.getValue().transactionReferenceNumber
                        viewModelGetProofOfTransactionsTransactionReferenceNumber = viewModelGetProofOfTransactions2.getTransactionReferenceNumber();
                    }


                    // read viewModel.getProofOfTransactions.getValue().sendingBankName == null
                    viewModelGetProofOfTransactionsSendingBankNameIsNull = (viewModelGetProofOfTransactionsSendingBankName) == (null);
                    // read viewModel.getProofOfTransactions.getValue().transactionAt == null
                    viewModelGetProofOfTransactionsTransactionAtIsNull = (viewModelGetProofOfTransactionsTransactionAt) == (null);
                    // read viewModel.getProofOfTransactions.getValue().remark == null
                    viewModelGetProofOfTransactionsRemarkIsNull = (viewModelGetProofOfTransactionsRemark) == (null);
                    // read viewModel.getProofOfTransactions.getValue().transactionType == null
                    viewModelGetProofOfTransactionsTransactionTypeIsNull = (viewModelGetProofOfTransactionsTransactionType) == (null);
                    // read viewModel.getProofOfTransactions.getValue().sendingBankCountry == null
                    viewModelGetProofOfTransactionsSendingBankCountryIsNull = (viewModelGetProofOfTransactionsSendingBankCountry) == (null);
                    // read viewModel.getProofOfTransactions.getValue().transactionReferenceNumber == null
                    viewModelGetProofOfTransactionsTransactionReferenceNumberIsNull = (viewModelGetProofOfTransactionsTransactionReferenceNumber) == (null);
                // Records each field's null outcome in spare bits 0x20 to 0x10000 of the local
                // copy; the substitution below decides from the IsNull booleans.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelGetProofOfTransactionsSendingBankNameIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelGetProofOfTransactionsTransactionAtIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelGetProofOfTransactionsRemarkIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelGetProofOfTransactionsTransactionTypeIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelGetProofOfTransactionsSendingBankCountryIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelGetProofOfTransactionsTransactionReferenceNumberIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // Replaces each null field with the R.string.noValue text. For example, a record with a
        // null remark and a set sendingBankName shows the noValue text in detailsRemarkTV and the
        // bank name as given.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModelGetProofOfTransactionsSendingBankNameIsNull) {
                viewModelGetProofOfTransactionsSendingBankName = this.detailsSendingBankNameTV.getResources().getString(R.string.noValue);
            }
            if (viewModelGetProofOfTransactionsTransactionAtIsNull) {
                viewModelGetProofOfTransactionsTransactionAt = this.detailsTransactionDateTV.getResources().getString(R.string.noValue);
            }
            if (viewModelGetProofOfTransactionsRemarkIsNull) {
                viewModelGetProofOfTransactionsRemark = this.detailsRemarkTV.getResources().getString(R.string.noValue);
            }
            if (viewModelGetProofOfTransactionsTransactionTypeIsNull) {
                viewModelGetProofOfTransactionsTransactionType = this.detailsTransactionTypeTV.getResources().getString(R.string.noValue);
            }
            if (viewModelGetProofOfTransactionsSendingBankCountryIsNull) {
                viewModelGetProofOfTransactionsSendingBankCountry = this.detailsSendingBankCountryTV.getResources().getString(R.string.noValue);
            }
            if (viewModelGetProofOfTransactionsTransactionReferenceNumberIsNull) {
                viewModelGetProofOfTransactionsTransactionReferenceNumber = this.detailsTransactionRefNumTV.getResources().getString(R.string.noValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All six texts are written together whenever the record is reread, so a field that
            // has become null is overwritten instead of keeping its old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsRemarkTV, viewModelGetProofOfTransactionsRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsSendingBankCountryTV, viewModelGetProofOfTransactionsSendingBankCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsSendingBankNameTV, viewModelGetProofOfTransactionsSendingBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsTransactionDateTV, viewModelGetProofOfTransactionsTransactionAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsTransactionRefNumTV, viewModelGetProofOfTransactionsTransactionReferenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsTransactionTypeTV, viewModelGetProofOfTransactionsTransactionType);
        }
        // Listeners do not depend on data, so they are attached only on a full refresh; a later
        // setViewModel leaves them in place, which works because they read mViewModel when
        // clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.detailsUploadDocumentMCV.setOnClickListener(mCallback38);
            this.submitRequestBTN.setOnClickListener(mCallback39);
        }
        // The list passed is null when there is no view model, no LiveData or no value yet.
        if ((dirtyFlags & 0x19L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.documentRV, viewModelGetDocuments);
        }
        // Runs independently of the documents list; the same null cases apply to this Uri list.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.documentUploadRV, viewModelGetDocumentToUploadUris);
        }
    }
    /**
     * sourceId is the number given to each callback in the constructor: 1 for the upload card, 2
     * for the submit button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails.ProofOfTransactionsDetailsViewModel viewModel = mViewModel;



                // mViewModel is read at click time, so the model current at the tap is used; with
                // none set the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUploadDocumentClicked();
                }
                break;
            }
            // Same null check as case 1, but forwards the tap to the submit handler.
            case 2: {
                // viewModel
                com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails.ProofOfTransactionsDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

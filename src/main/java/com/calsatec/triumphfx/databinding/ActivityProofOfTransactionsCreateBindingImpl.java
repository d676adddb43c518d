/*
 * Binds the proof-of-transactions create screen to its view model. A RecyclerView shows the Uris
 * chosen for upload, two spinners list the transaction types and the key set of the sending-bank
 * country map, and three click targets forward to view model methods. setViewModel, invalidateAll
 * and the LiveData callbacks in onFieldChange set bits in mDirtyFlags, and executeBindings
 * consumes those bits to refresh only the affected views. LiveData slots 0, 1 and 2 hold the
 * upload Uris, the country map and the transaction types, and the slot numbers used in
 * executeBindings must match the cases in onFieldChange. Clicks reach _internalCallbackOnClick
 * with the id their listener was built with.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class ActivityProofOfTransactionsCreateBindingImpl extends ActivityProofOfTransactionsCreateBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to array indices; index 0 is the root, and indices 1 to 6 have no entry
     * here because they are the six views that get bindings or listeners, e.g.
     * transactionTypeSpinner at 1 and submitRequestBTN at 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.transactionTypeMCV, 7);
        sViewsWithIds.put(R.id.transactionTypeTitleTV, 8);
        sViewsWithIds.put(R.id.sendingBankCountryMCV, 9);
        sViewsWithIds.put(R.id.sendingBankCountryTitleTV, 10);
        sViewsWithIds.put(R.id.sendingBankNameTIL, 11);
        sViewsWithIds.put(R.id.sendingBankNameET, 12);
        sViewsWithIds.put(R.id.referenceNumberTIL, 13);
        sViewsWithIds.put(R.id.referenceNumberET, 14);
        sViewsWithIds.put(R.id.transactionDateTIL, 15);
        sViewsWithIds.put(R.id.remarkTIL, 16);
        sViewsWithIds.put(R.id.remarkET, 17);
        sViewsWithIds.put(R.id.logoIV, 18);
        sViewsWithIds.put(R.id.titleTV, 19);
        sViewsWithIds.put(R.id.blankView, 20);
        sViewsWithIds.put(R.id.loading, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * mCallback44 (id 1) goes on transactionDateET, mCallback45 (id 2) on uploadDocumentMCV and
     * mCallback46 (id 3) on submitRequestBTN.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ActivityProofOfTransactionsCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityProofOfTransactionsCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three LiveData slots; the casts follow the base constructor's
        // alphabetical parameter order, so each index must line up with its view, e.g. index 2 is
        // the sending-bank country Spinner and index 1 the transaction-type Spinner.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        // Clears the tags of the root and of each view that receives a binding or listener.
        this.documentRV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendingBankCountrySpinner.setTag(null);
        this.submitRequestBTN.setTag(null);
        this.transactionDateET.setTag(null);
        this.transactionTypeSpinner.setTag(null);
        this.uploadDocumentMCV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Sets only 0x10, which every list mask includes, so the first pass reads all three
        // LiveData and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value of mDirtyFlags; 0x10 alone
                // satisfies 0x19, 0x1a and 0x1c, e.g. 0x10 & 0x1a = 0x10, so nothing more is
                // needed for a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read matching the locked writes, so bits set on another thread are visible
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 44; any other id returns false and changes nothing.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate.ProofOfTransactionsCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate.ProofOfTransactionsCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three list masks, so the next pass rereads every LiveData from the
            // new model and moves the observers to it; the listeners, gated on 0x10 alone, are not
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration: 0 for upload Uris, 1 for
        // the country map, 2 for transaction types; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDocumentToUploadUris((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetSendingBankCountryMap((androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelGetTransactionTypesList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDocumentToUploadUris(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> ViewModelGetDocumentToUploadUris, int fieldId) {
        // Only fieldId 0 sets bit 0x1; a true result reports that a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSendingBankCountryMap(androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.lang.Integer>> ViewModelGetSendingBankCountryMap, int fieldId) {
        // Sets 0x2, which only mask 0x1a includes, so only the country spinner is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTransactionTypesList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelGetTransactionTypesList, int fieldId) {
        // Sets 0x4, which only mask 0x1c includes, so only the transaction-type spinner is
        // refreshed.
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
        synchronized(this) {
            // Snapshot and reset happen in one locked step; a change that lands mid-pass sets new
            // bits and gets a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.lang.Integer>> viewModelGetSendingBankCountryMap = null;
        androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> viewModelGetDocumentToUploadUris = null;
        java.util.List<android.net.Uri> viewModelGetDocumentToUploadUrisGetValue = null;
        java.util.List<java.lang.String> viewModelGetTransactionTypesListGetValue = null;
        java.util.Set<java.lang.String> viewModelGetSendingBankCountryMapGetValueKeySet = null;
        java.util.Map<java.lang.String, java.lang.Integer> viewModelGetSendingBankCountryMapGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelGetTransactionTypesList = null;
        com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate.ProofOfTransactionsCreateViewModel viewModel = mViewModel;

        // Worked case: after only the country map changes, flags are 0x2. Then 0x2 & 0x19 = 0, 0x2
        // & 0x1a = 0x2 and 0x2 & 0x1c = 0, so only the map is read and only
        // sendingBankCountrySpinner is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGetDocumentToUploadUris()
                        viewModelGetDocumentToUploadUris = viewModel.getGetDocumentToUploadUris();
                    }
                    // Called even with a null view model, so slot 0 then observes nothing and an
                    // old model's LiveData no longer reaches onFieldChange.
                    updateLiveDataRegistration(0, viewModelGetDocumentToUploadUris);


                    if (viewModelGetDocumentToUploadUris != null) {
                        // read viewModel.getGetDocumentToUploadUris().getValue()
                        viewModelGetDocumentToUploadUrisGetValue = viewModelGetDocumentToUploadUris.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGetSendingBankCountryMap()
                        viewModelGetSendingBankCountryMap = viewModel.getGetSendingBankCountryMap();
                    }
                    updateLiveDataRegistration(1, viewModelGetSendingBankCountryMap);


                    if (viewModelGetSendingBankCountryMap != null) {
                        // read viewModel.getGetSendingBankCountryMap().getValue()
                        viewModelGetSendingBankCountryMapGetValue = viewModelGetSendingBankCountryMap.getValue();
                    }


                // With no model, no LiveData or no value, the key set stays null and null goes to
                // setSpinnerItemWithSet; the map's Integer values are never passed to the view.
                if (viewModelGetSendingBankCountryMapGetValue != null) {
                    // read viewModelGetSendingBankCountryMapGetValue.keySet()
                    viewModelGetSendingBankCountryMapGetValueKeySet = viewModelGetSendingBankCountryMapGetValue.keySet();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGetTransactionTypesList()
                        viewModelGetTransactionTypesList = viewModel.getGetTransactionTypesList();
                    }
                    updateLiveDataRegistration(2, viewModelGetTransactionTypesList);


                    if (viewModelGetTransactionTypesList != null) {
                        // read viewModel.getGetTransactionTypesList().getValue()
                        viewModelGetTransactionTypesListGetValue = viewModelGetTransactionTypesList.getValue();
                    }
            }
        }
        // Each setter runs under the same mask as its read above, so a view only receives a value
        // read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.documentRV, viewModelGetDocumentToUploadUrisGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerItemWithSet(this.sendingBankCountrySpinner, viewModelGetSendingBankCountryMapGetValueKeySet);
        }
        // The listeners never change after construction, so they are attached only when the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitRequestBTN.setOnClickListener(mCallback46);
            this.transactionDateET.setOnClickListener(mCallback44);
            this.uploadDocumentMCV.setOnClickListener(mCallback45);
        }
        // The transaction-type list is passed as read, and is null when no model or LiveData is
        // present.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerItem(this.transactionTypeSpinner, viewModelGetTransactionTypesListGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate.ProofOfTransactionsCreateViewModel viewModel = mViewModel;



        // One read of mViewModel feeds both the null check and the call, so a model cleared on
        // another thread makes the click do nothing. Id 1 is transactionDateET, 2 is
        // uploadDocumentMCV and 3 is submitRequestBTN; any other id has no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTransactionDatePickerClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUploadDocumentClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDocumentToUploadUris
        flag 1 (0x2L): viewModel.getSendingBankCountryMap
        flag 2 (0x4L): viewModel.getTransactionTypesList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

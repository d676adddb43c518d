/*
 * Connects the withdrawal-create layout to WithdrawalCreateViewModel. Four LiveData values from
 * the model feed three spinners and a RecyclerView through BindingAdaptersKt helpers, and two
 * click targets call back into the model. A six-bit mask, mDirtyFlags, records pending work.
 * setViewModel, invalidateAll and onFieldChange set bits when the model, the click wiring or an
 * observed LiveData changes, and each of these requests a rebind. executeBindings later reads and
 * clears the mask under the object's lock and updates only the views whose bits are set.
 * OnClickListener instances with ids 1 and 2 route clicks through _internalCallbackOnClick to the
 * model's handlers.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Implements the Listener interface so the two OnClickListener objects created in the constructor
 * can call back into _internalCallbackOnClick with their ids.
 */
public class ActivityWithdrawalCreateBindingImpl extends ActivityWithdrawalCreateBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 7 through 28 for views that are only looked up by id. Slots 0
     * to 6 hold the root and the six views that carry bindings; those are found by their tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fromMCV, 7);
        sViewsWithIds.put(R.id.fromIV, 8);
        sViewsWithIds.put(R.id.fromTitleTV, 9);
        sViewsWithIds.put(R.id.amountUsdTIL, 10);
        sViewsWithIds.put(R.id.amountUsdET, 11);
        sViewsWithIds.put(R.id.clientBankMCV, 12);
        sViewsWithIds.put(R.id.clientBankTitleTV, 13);
        sViewsWithIds.put(R.id.reasonOfWithdrawalMCV, 14);
        sViewsWithIds.put(R.id.reasonOfWithdrawalTitleTV, 15);
        sViewsWithIds.put(R.id.otherReasonOfWithdrawalTIL, 16);
        sViewsWithIds.put(R.id.otherReasonOfWithdrawalET, 17);
        sViewsWithIds.put(R.id.remarkTIL, 18);
        sViewsWithIds.put(R.id.remarkET, 19);
        sViewsWithIds.put(R.id.authenticatorTIL, 20);
        sViewsWithIds.put(R.id.authenticatorET, 21);
        sViewsWithIds.put(R.id.logoIV, 22);
        sViewsWithIds.put(R.id.titleTV, 23);
        sViewsWithIds.put(R.id.sufficientFundCB, 24);
        sViewsWithIds.put(R.id.sufficientFundTV, 25);
        sViewsWithIds.put(R.id.termsOfWithdrawalCB, 26);
        sViewsWithIds.put(R.id.termsOfWithdrawalTV, 27);
        sViewsWithIds.put(R.id.loading, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Marked nullable but assigned in the constructor, so it is set before executeBindings first
     * attaches it.
     */
    @Nullable
    private final android.view.View.OnClickListener submitRequestCallback;
    @Nullable
    private final android.view.View.OnClickListener uploadDocumentCallback;

    public ActivityWithdrawalCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array: the highest slot used is 28, for loading, so slots
        // 0 through 28 need 29 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives the base class one observable slot for each LiveData that executeBindings
        // registers, slots 0 to 3, and onFieldChange switches on the same slot numbers.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those markers do not
        // stay on the views.
        this.clientBankSpinner.setTag(null);
        this.documentRV.setTag(null);
        this.fromSpinner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonOfWithdrawalSpinner.setTag(null);
        this.submitRequestBTN.setTag(null);
        this.uploadDocumentMCV.setTag(null);
        // Records this binding on the root view, so looking up the binding from that view later
        // returns this instance.
        setRootTag(root);
        // listeners
        this.submitRequestCallback = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        this.uploadDocumentCallback = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Marks click wiring dirty so the first executeBindings pass attaches the listeners and
        // also reads all four LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Other pending bits need not be kept because
                // 0x20 is in every section mask: 0x31, 0x32, 0x34 and 0x38 each contain it, so
                // every section reruns anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the mask to 0 once it
            // has taken a snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id this binding accepts for the view model; setViewModel passes the
        // same id to notifyPropertyChanged.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate.WithdrawalCreateViewModel) variable);
        }
        else {
            // Any other id is reported as not accepted, leaving the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate.WithdrawalCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four section masks, so a new model reruns every section and
            // re-registers all four LiveData observers on the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
        // result tells the base class the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetReasonOfWithdrawalList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetUserBankList((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.myBankAccount.BankAccount>>) object, fieldId);
            case 2 :
                return onChangeViewModelGetWithdrawalFromMapList((androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelGetDocumentToUploadUris((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetReasonOfWithdrawalList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelGetReasonOfWithdrawalList, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and leaves the mask unchanged.
        // The other three handlers follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetUserBankList(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.myBankAccount.BankAccount>> ViewModelGetUserBankList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetWithdrawalFromMapList(androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.lang.String>> ViewModelGetWithdrawalFromMapList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDocumentToUploadUris(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> ViewModelGetDocumentToUploadUris, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask under one lock means a change that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Collection<java.lang.String> androidxDatabindingViewDataBindingSafeUnboxViewModelGetWithdrawalFromMapListViewsIt = null;
        java.util.List<java.lang.String> viewModelGetReasonOfWithdrawalListViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetReasonOfWithdrawalList = null;
        java.util.List<com.calsatec.triumphfx.network.myBankAccount.BankAccount> viewModelGetUserBankListViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetUserBankList = null;
        java.util.Map<java.lang.String, java.lang.String> viewModelGetWithdrawalFromMapListViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetWithdrawalFromMapList = null;
        // Reading the field once means every section of this pass uses the same model, even if
        // setViewModel runs in the middle.
        com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate.WithdrawalCreateViewModel viewModel = mViewModel;
        java.util.List<android.net.Uri> viewModelGetDocumentToUploadUrisViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetDocumentToUploadUris = null;

        // 0x3f covers all six flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines the reason-list bit 0x1 with the model bit 0x10 and the click bit
            // 0x20. For example, an emission from the reason LiveData alone sets 0x1, so only this
            // section and the reason spinner update.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelGetReasonOfWithdrawalList = null;
                if (viewModel != null) {
                    // read viewModel.getReasonOfWithdrawalList
                    viewModelGetReasonOfWithdrawalList = viewModel.getGetReasonOfWithdrawalList();
                }
                // Points slot 0 at this LiveData, or at none when the model is null, so its later
                // emissions reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelGetReasonOfWithdrawalList);

                // Without a LiveData the value stays null, and the spinner helper below receives
                // null.
                if (viewModelGetReasonOfWithdrawalList != null) {
                    // read viewModel.getReasonOfWithdrawalList.getValue()
                    viewModelGetReasonOfWithdrawalListViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetReasonOfWithdrawalList = viewModelGetReasonOfWithdrawalList.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.myBankAccount.BankAccount>> viewModelGetUserBankList = null;
                if (viewModel != null) {
                    // read viewModel.getUserBankList
                    viewModelGetUserBankList = viewModel.getGetUserBankList();
                }
                updateLiveDataRegistration(1, viewModelGetUserBankList);

                if (viewModelGetUserBankList != null) {
                    // read viewModel.getUserBankList.getValue()
                    viewModelGetUserBankListViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetUserBankList = viewModelGetUserBankList.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.lang.String>> viewModelGetWithdrawalFromMapList = null;
                if (viewModel != null) {
                    // read viewModel.getWithdrawalFromMapList
                    viewModelGetWithdrawalFromMapList = viewModel.getGetWithdrawalFromMapList();
                }
                updateLiveDataRegistration(2, viewModelGetWithdrawalFromMapList);

                if (viewModelGetWithdrawalFromMapList != null) {
                    // read viewModel.getWithdrawalFromMapList.getValue()
                    viewModelGetWithdrawalFromMapListViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetWithdrawalFromMapList = viewModelGetWithdrawalFromMapList.getValue();
                }

                // Only the map's values are handed to the spinner; the keys are not passed. A null
                // map leaves the collection null.
                if (viewModelGetWithdrawalFromMapListViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetWithdrawalFromMapList != null) {
                    // read viewModel.getWithdrawalFromMapList.getValue().values()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetWithdrawalFromMapListViewsIt = viewModelGetWithdrawalFromMapListViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetWithdrawalFromMapList.values();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> viewModelGetDocumentToUploadUris = null;
                if (viewModel != null) {
                    // read viewModel.getDocumentToUploadUris
                    viewModelGetDocumentToUploadUris = viewModel.getGetDocumentToUploadUris();
                }
                updateLiveDataRegistration(3, viewModelGetDocumentToUploadUris);

                if (viewModelGetDocumentToUploadUris != null) {
                    // read viewModel.getDocumentToUploadUris.getValue()
                    viewModelGetDocumentToUploadUrisViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetDocumentToUploadUris = viewModelGetDocumentToUploadUris.getValue();
                }
            }
        }
        // The write phase runs after all reads and uses the same mask as each read. An unchanged
        // spinner or list is therefore not reset when some other value changes.
        if ((dirtyFlags & 0x34L) != 0) {
            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerItemWithCollection(this.fromSpinner, androidxDatabindingViewDataBindingSafeUnboxViewModelGetWithdrawalFromMapListViewsIt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.documentRV, viewModelGetDocumentToUploadUrisViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetDocumentToUploadUris);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerBankAccountWithHint(this.clientBankSpinner, viewModelGetUserBankListViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetUserBankList);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerItemWithHint(this.reasonOfWithdrawalSpinner, viewModelGetReasonOfWithdrawalListViewsAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetReasonOfWithdrawalList);
        }
        // Only invalidateAll sets 0x20, so the listeners are attached on a full invalidation and
        // not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitRequestBTN.setOnClickListener(submitRequestCallback);
            this.uploadDocumentMCV.setOnClickListener(uploadDocumentCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate.WithdrawalCreateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1 belongs to uploadDocumentMCV.
                    viewModel.onUploadDocumentClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate.WithdrawalCreateViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 2 belongs to submitRequestBTN.
                    viewModel.onSubmitBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getReasonOfWithdrawalList
        flag 1 (0x2L): viewModel.getUserBankList
        flag 2 (0x4L): viewModel.getWithdrawalFromMapList
        flag 3 (0x8L): viewModel.getDocumentToUploadUris
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): click listeners
    flag mapping end*/
}

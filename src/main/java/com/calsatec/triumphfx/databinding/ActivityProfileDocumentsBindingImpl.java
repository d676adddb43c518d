/*
 * Binds a profile-documents screen to its view model. Two RecyclerViews show the documents list
 * and the list of Uris waiting to upload, and two click targets forward to view model methods.
 * setViewModel, invalidateAll and the LiveData callbacks in onFieldChange set bits in mDirtyFlags,
 * and executeBindings later consumes those bits to decide which views to refresh. LiveData slot 0
 * holds the documents list and slot 1 the upload Uris, and onFieldChange receives changes under
 * the same slot numbers that executeBindings registers. Clicks arrive through
 * _internalCallbackOnClick, keyed by the source id each listener was built with.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class ActivityProfileDocumentsBindingImpl extends ActivityProfileDocumentsBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their index in the array mapBindings fills; index 0 is the root, and
     * indices 1 to 4 have no entry here because they are the four views that receive bindings or
     * listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.titleTV, 6);
        sViewsWithIds.put(R.id.logoIV, 7);
        sViewsWithIds.put(R.id.uploadDocumentTitleTV, 8);
        sViewsWithIds.put(R.id.noDocumentTitleTV, 9);
        sViewsWithIds.put(R.id.noDocumentDescTV, 10);
        sViewsWithIds.put(R.id.blankView, 11);
        sViewsWithIds.put(R.id.loading, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * mCallback18 carries source id 1 and is set on uploadDocumentMCV; mCallback19 carries id 2
     * and is set on uploadBTN.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityProfileDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProfileDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData slots observed here (0 for documents, 1 for upload
        // Uris); the casts must follow the base constructor's parameter order, so reordering them
        // would put views in the wrong fields.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag of each bound view and of the root once mapping is done.
        this.documentRV.setTag(null);
        this.documentUploadRV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploadBTN.setTag(null);
        this.uploadDocumentMCV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Starts with the full-refresh bit set, so the first executeBindings reads both lists and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any bits, including the all-ones initial value of
                // mDirtyFlags; 0x8 is inside both list masks, e.g. 0x8 & 0xd = 0x8, so this one
                // bit forces every binding to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen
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
        // Only variable id 44 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsViewModel ViewModel) {
        // Bit 0x4 is in both list masks, so the next pass rereads both LiveData from the new model
        // and moves the observers to it; the listeners, gated on 0x8 alone, are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case is the slot number given to updateLiveDataRegistration in
                // executeBindings; an unknown slot returns false.
                return onChangeViewModelGetDocuments((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.Document>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetDocumentToUploadUris((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDocuments(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.Document>> ViewModelGetDocuments, int fieldId) {
        // Only fieldId 0 sets the documents bit 0x1; returning true reports that a rebind is due,
        // while false leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDocumentToUploadUris(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> ViewModelGetDocumentToUploadUris, int fieldId) {
        // Same rule as for documents, but sets 0x2, which only the upload-list mask 0xe includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<android.net.Uri> viewModelGetDocumentToUploadUrisGetValue = null;
        java.util.List<com.calsatec.triumphfx.network.Document> viewModelGetDocumentsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> viewModelGetDocumentToUploadUris = null;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.Document>> viewModelGetDocuments = null;
        com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsViewModel viewModel = mViewModel;

        // 0xf covers all four bits, and each inner mask joins one list bit with the model bit and
        // full-refresh bit. For example, a change to only the upload Uris gives flags 0x2, which
        // fails 0xd and passes 0xe, so only documentUploadRV is rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGetDocuments()
                        viewModelGetDocuments = viewModel.getGetDocuments();
                    }
                    // Runs even when the view model is null, so slot 0 then observes nothing and
                    // an old model's LiveData stops reaching onFieldChange.
                    updateLiveDataRegistration(0, viewModelGetDocuments);


                    // With no view model or no LiveData, the value stays null and null is what
                    // bindRecyclerView receives.
                    if (viewModelGetDocuments != null) {
                        // read viewModel.getGetDocuments().getValue()
                        viewModelGetDocumentsGetValue = viewModelGetDocuments.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGetDocumentToUploadUris()
                        viewModelGetDocumentToUploadUris = viewModel.getGetDocumentToUploadUris();
                    }
                    updateLiveDataRegistration(1, viewModelGetDocumentToUploadUris);


                    if (viewModelGetDocumentToUploadUris != null) {
                        // read viewModel.getGetDocumentToUploadUris().getValue()
                        viewModelGetDocumentToUploadUrisGetValue = viewModelGetDocumentToUploadUris.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so a list is pushed to its RecyclerView only in a
        // pass where it was read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.documentRV, viewModelGetDocumentsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.documentUploadRV, viewModelGetDocumentToUploadUrisGetValue);
        }
        // The listeners never change after construction, so they are attached only when the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.uploadBTN.setOnClickListener(mCallback19);
            this.uploadDocumentMCV.setOnClickListener(mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsViewModel viewModel = mViewModel;



        // One read of mViewModel feeds both the null check and the call, so a model cleared on
        // another thread just makes the click do nothing. Id 1 comes from uploadDocumentMCV and id
        // 2 from uploadBTN; any other id has no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUploadDocumentButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUploadButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDocuments
        flag 1 (0x2L): viewModel.getDocumentToUploadUris
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Implements the ticket-creation binding by keeping four dirty bits in mDirtyFlags and running
 * only the affected steps in executeBindings. Setting a view model, or a change in either of two
 * observed LiveData values (the ticket types map and the document URI list), sets a bit and
 * requests a rebind. executeBindings then snapshots and clears the bits, re-registers both
 * observers, and pushes the map's key set to the spinner and the URI list to the recycler view.
 * Two click listeners built in the constructor are attached once and forward to
 * _internalCallbackOnClick, which calls whichever view model is current at click time.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class ActivityTicketCreateBindingImpl extends ActivityTicketCreateBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 15 are views reached only by
        // id, while slot 0 is the root and slots 1 to 4 are the four views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.typeMCV, 6);
        sViewsWithIds.put(R.id.typeTitleTV, 7);
        sViewsWithIds.put(R.id.titleTIL, 8);
        sViewsWithIds.put(R.id.titleET, 9);
        sViewsWithIds.put(R.id.messageTIL, 10);
        sViewsWithIds.put(R.id.messageET, 11);
        sViewsWithIds.put(R.id.logoIV, 12);
        sViewsWithIds.put(R.id.titleTV, 13);
        sViewsWithIds.put(R.id.blankView, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Listener with source id 1, which _internalCallbackOnClick routes to onUploadDocumentClicked.
     * It is attached to uploadDocumentMCV on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Listener with source id 2, which _internalCallbackOnClick routes to
     * onSubmitTicketButtonClicked. It is attached to submitTicketBTN on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ActivityTicketCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering every index from 0 to 15 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTicketCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching slots 0 and 1 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        // The tags on the root and the four bound views are cleared after mapping, and setRootTag
        // then ties the root view to this binding.
        this.documentRV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitTicketBTN.setTag(null);
        this.typeSpinner.setTag(null);
        this.uploadDocumentMCV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Must run after both listeners exist, because the first executeBindings attaches them
        // under flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and this also replaces the all-ones starting value. 0x8
                // alone is enough: both the 0xd and 0xe masks include it, so a full invalidate
                // reruns every step and reattaches the listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means exactly a nonzero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts. Any other id returns false and leaves
        // all state unchanged.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.tickets.ticketCreate.TicketCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.tickets.ticketCreate.TicketCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both the 0xd and 0xe masks, so a new view model refreshes both the
            // spinner and the document list. For example, 0x4 & 0xd = 0x4, which is nonzero.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the id-44 property changed, before the rebind is
        // queued.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the types map, 1 for
        // the URI list. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetSupportTicketTypesMap((androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetDocumentToUploadUris((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSupportTicketTypesMap(androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.lang.String>> ViewModelGetSupportTicketTypesMap, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 then limits the next pass to the 0xd branch,
        // so the document list is not rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDocumentToUploadUris(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> ViewModelGetDocumentToUploadUris, int fieldId) {
        // Bit 0x2 selects only the 0xe branch, so the spinner is left alone when just the URI list
        // changes.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.lang.String>> viewModelGetSupportTicketTypesMap = null;
        androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> viewModelGetDocumentToUploadUris = null;
        com.calsatec.triumphfx.ui.tickets.ticketCreate.TicketCreateViewModel viewModel = mViewModel;
        java.util.Map<java.lang.String, java.lang.String> viewModelGetSupportTicketTypesMapGetValue = null;
        java.util.List<android.net.Uri> viewModelGetDocumentToUploadUrisGetValue = null;
        java.util.Set<java.lang.String> viewModelGetSupportTicketTypesMapGetValueKeySet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the types map changed, the view model changed, or a full
            // invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getSupportTicketTypesMap()
                    viewModelGetSupportTicketTypesMap = viewModel.getGetSupportTicketTypesMap();
                }
                // Re-registering on every pass keeps slot 0 pointed at the current view model's
                // LiveData. When there is no view model, null is registered.
                updateLiveDataRegistration(0, viewModelGetSupportTicketTypesMap);

                if (viewModelGetSupportTicketTypesMap != null) {
                    // read viewModel.getSupportTicketTypesMap().getValue()
                    viewModelGetSupportTicketTypesMapGetValue = viewModelGetSupportTicketTypesMap.getValue();
                }


                // A null view model, null LiveData or null map value leaves the key set null, and
                // that null is what the spinner call receives.
                if (viewModelGetSupportTicketTypesMapGetValue != null) {
                    // read viewModel.getSupportTicketTypesMap().getValue().keySet()
                    viewModelGetSupportTicketTypesMapGetValueKeySet = viewModelGetSupportTicketTypesMapGetValue.keySet();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8: the same rule, applied to the document URI list.
            if ((dirtyFlags & 0xeL) != 0) {
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getDocumentToUploadUris()
                    viewModelGetDocumentToUploadUris = viewModel.getGetDocumentToUploadUris();
                }
                updateLiveDataRegistration(1, viewModelGetDocumentToUploadUris);

                if (viewModelGetDocumentToUploadUris != null) {
                    // read viewModel.getDocumentToUploadUris().getValue()
                    viewModelGetDocumentToUploadUrisGetValue = viewModelGetDocumentToUploadUris.getValue();
                }
            }
        }
        // Set only on a full invalidate, because both listeners are final and never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitTicketBTN.setOnClickListener(mCallback53);
            this.uploadDocumentMCV.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerItemWithSet(this.typeSpinner, viewModelGetSupportTicketTypesMapGetValueKeySet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the URI list, or null when the view model, its LiveData or the LiveData's
            // value is null.
            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.documentRV, viewModelGetDocumentToUploadUrisGetValue);
        }
    }
    /**
     * Reads mViewModel at click time, so a view model set after binding is used. A click while
     * none is set does nothing, and unknown source ids are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.calsatec.triumphfx.ui.tickets.ticketCreate.TicketCreateViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onUploadDocumentClicked();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSubmitTicketButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.supportTicketTypesMap
        flag 1 (0x2L): viewModel.documentToUploadUris
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

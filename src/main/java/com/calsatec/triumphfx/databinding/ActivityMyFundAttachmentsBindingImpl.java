/*
 * Binds the fund attachments layout to a MyFundAttachmentsViewModel with one effect: a click
 * listener on the create FAB that forwards to the model. mapBindings fills 8 slots; sViewsWithIds
 * places the radio group, the buttons and the pager at slots 2 to 7, while the root at 0 and the
 * FAB at 1 come in without entries there. No included layouts and no observable local fields are
 * declared. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll and setViewModel
 * and read and cleared in executeBindings, which attaches the listener only on bit 0x2.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyFundAttachmentsBindingImpl extends ActivityMyFundAttachmentsBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.statusRG, 2);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.attachedRB, 3);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.detachedRB, 4);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.rejectedRB, 5);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.pendingRB, 6);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyFundAttachmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 covers slot indices 0 to 7, the highest being the pager at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyFundAttachmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields: nothing observable is watched, which is why onFieldChange
        // handles no ids.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tag that mapBindings used to locate the view, now that the field holds it.
        this.createFaFAB.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches mCallback104.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // Only id 44 maps to setViewModel; every other id returns false.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.MyFundAttachmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.MyFundAttachmentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x2, so a new model does
            // not reattach the listener. The click path reads mViewModel at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields no change is tracked, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during the pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.MyFundAttachmentsViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.createFaFAB.setOnClickListener(mCallback104);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.MyFundAttachmentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model set is ignored. The source id is not checked because only one
        // callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCreateFaFABClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

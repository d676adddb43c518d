/*
 * Binds a fixed shimmer placeholder row for the fund manager list. Eight views found by id fill
 * slots 1 to 8 and are passed to the parent binding, with the RelativeLayout root in slot 0. The
 * two variable setters only store their values without setting dirty bits or requesting a rebind,
 * and executeBindings only clears the flags, so no view changes after inflation.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class FundManagerListShimmerPlaceholderBindingImpl extends FundManagerListShimmerPlaceholderBinding  {

    /**
     * Stays null because the placeholder has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found by id and none by binding tag; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerFundManagerMCV, 1);
        sViewsWithIds.put(R.id.shimmerFundManagerCL, 2);
        sViewsWithIds.put(R.id.shimmerFundManagerIV, 3);
        sViewsWithIds.put(R.id.shimmerFundManagerNameTV, 4);
        sViewsWithIds.put(R.id.shimmerFundManagerIdTV, 5);
        sViewsWithIds.put(R.id.shimmerFundManagerMinAttachmentTV, 6);
        sViewsWithIds.put(R.id.shimmerPammTV, 7);
        sViewsWithIds.put(R.id.shimmerFundManagerNextIV, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FundManagerListShimmerPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FundManagerListShimmerPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor, not the slot numbers; for example
        // slot 2, the ConstraintLayout, comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets 0x4 and requests a rebind, but executeBindings does nothing with the flags except clear
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 24 is the fund manager click callback and id 23 is the fund manager; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setFundManagerDataCallback((com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementListAdapter.FundManagerClick) variable);
        }
        else if (23 == variableId) {
            setFundManager((com.calsatec.triumphfx.network.fundManagement.FundManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no flag is set and no rebind is requested.
     */
    @Override
    public void setFundManagerDataCallback(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementListAdapter.FundManagerClick FundManagerDataCallback) {
        this.mFundManagerDataCallback = FundManagerDataCallback;
    }
    /**
     * Only stores the value, like the callback setter; nothing in this binding reads it back.
     */
    @Override
    public void setFundManager(@Nullable com.calsatec.triumphfx.network.fundManagement.FundManager FundManager) {
        this.mFundManager = FundManager;
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the pending flags under the lock so that hasPendingBindings turns false; no view is
     * updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fundManagerDataCallback
        flag 1 (0x2L): fundManager
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

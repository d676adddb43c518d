/*
 * Concrete binding for the placeholder row. The public constructor finds the row's views once
 * through mapBindings, and the private one stores them and then schedules a single rebind. The
 * layout has no variables and no observed fields, so a bind pass only clears one dirty bit. The
 * only state is mDirtyFlags, read and written under the object's lock.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class WithdrawalHistoryListShimmerPlaceholderBindingImpl extends WithdrawalHistoryListShimmerPlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is mapped to its slot in the array that mapBindings fills. Slot 0 is the
        // root, which has no id entry, so the numbers start at 1 and the array passed below has 6
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_withdrawalIV, 1);
        sViewsWithIds.put(R.id.shimmer_withdrawalIdTV, 2);
        sViewsWithIds.put(R.id.shimmer_withdrawalAmountTV, 3);
        sViewsWithIds.put(R.id.shimmer_withdrawalStatusTV, 4);
        sViewsWithIds.put(R.id.separatorLine1, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WithdrawalHistoryListShimmerPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WithdrawalHistoryListShimmerPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast back in the order the base constructor takes them, so any change to
        // the id map above must keep these indices in step. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it. setRootTag then stores this
        // binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so any id is accepted and reported as set without
        // anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever make a rebind necessary.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so a bind pass consists of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

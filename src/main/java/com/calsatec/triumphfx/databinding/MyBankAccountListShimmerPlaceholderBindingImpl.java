/*
 * Binds the shimmer placeholder layout, which has no variables or expressions. Every child view is
 * found by id, and executeBindings only clears the dirty state. The flag still exists, so
 * hasPendingBindings reports true from construction until the first pass.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class MyBankAccountListShimmerPlaceholderBindingImpl extends MyBankAccountListShimmerPlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All six children come from this id table in slots 1 to 6, and slot 0 is the root
        // RelativeLayout. This is why the public constructor asks mapBindings for 7 slots.
        sViewsWithIds.put(R.id.shimmer_myBankAccountIV, 1);
        sViewsWithIds.put(R.id.shimmer_myBankAccountNameTV, 2);
        sViewsWithIds.put(R.id.shimmer_myBankAccountNickNameTV, 3);
        sViewsWithIds.put(R.id.shimmer_myBankAccountNextIV, 4);
        sViewsWithIds.put(R.id.shimmer_myBankAccountNumberTV, 5);
        sViewsWithIds.put(R.id.separatorLine1, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyBankAccountListShimmerPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyBankAccountListShimmerPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, not the parameter order. For example, the separator is
        // in slot 6 but is the first view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, is enough because there is no variable to mark separately.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super constructor got a local field count
        // of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written into views; clearing the flag only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the shimmer placeholder layout. It resolves the ten id-bearing views plus
 * the root RelativeLayout into an eleven-slot array and passes them up to the base class. The
 * layout has no variables or observed fields, so mDirtyFlags only records whether a first binding
 * pass is still owed, and executeBindings just clears it.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class PammOrdersListShimmerPlaceholderBindingImpl extends PammOrdersListShimmerPlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_pammOrdersProfileMCV, 1);
        sViewsWithIds.put(R.id.shimmer_pammOrdersProfileIV, 2);
        sViewsWithIds.put(R.id.shimmer_pammOrdersFmNameTV, 3);
        sViewsWithIds.put(R.id.shimmer_pammOrdersAmountTV, 4);
        sViewsWithIds.put(R.id.shimmer_pammOrdersTypeTV, 5);
        sViewsWithIds.put(R.id.shimmer_pammOrdersSymbolTV, 6);
        sViewsWithIds.put(R.id.shimmer_pammOrdersNextIV, 7);
        sViewsWithIds.put(R.id.shimmer_pammOrdersIdTV, 8);
        sViewsWithIds.put(R.id.shimmer_pammOrdersCloseTimeTV, 9);
        sViewsWithIds.put(R.id.separatorLine1, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PammOrdersListShimmerPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must stay one more than the largest slot in sViewsWithIds, or reading
        // bindings[10] would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PammOrdersListShimmerPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then records this binding on the root
        // so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // the single bit 0x1. hasPendingBindings then reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same instance lock that hasPendingBindings and executeBindings use whenever
        // they touch mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. Once executeBindings zeroes the flags,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data here, so resetting the flags is the entire binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

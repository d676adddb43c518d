/*
 * Wires the placeholder row's views without binding any data. Five child views are found by id and
 * put in slots 1 to 5 of a six-slot array, the root takes slot 0, and all six go to the base
 * class. The dirty flags only record that a pass is pending, and executeBindings clears them
 * without touching any view.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;

public class TicketsDetailsListItemShimmerPlaceholderBindingImpl extends TicketsDetailsListItemShimmerPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each child view is located by id; for example, replyIV lands in slot 2, which the
        // constructor casts to ImageView.
        sViewsWithIds.put(R.id.replyMCV, 1);
        sViewsWithIds.put(R.id.replyIV, 2);
        sViewsWithIds.put(R.id.replyUsernameTV, 3);
        sViewsWithIds.put(R.id.replyAnsweredTimeTV, 4);
        sViewsWithIds.put(R.id.replyDescTV, 5);
    }

    public TicketsDetailsListItemShimmerPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketsDetailsListItemShimmerPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[3]
            );
        // Only the root's tag is cleared, since it is the one view not taken by id.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is no variable that needs its own bit, so a single bit marks a pass as
                // pending.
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
        // There are no layout variables; this returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed and no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // placeholder layout has nothing to bind
        synchronized(this) {
            // Zeroing the flags is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

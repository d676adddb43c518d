/*
 * Implements the placeholder binding for a layout that binds no data. Its work is to map each view
 * into a fixed slot and keep the dirty mask consistent. Each pass of executeBindings only clears
 * the mask, so hasPendingBindings returns false after the first pass until invalidateAll sets the
 * mask again.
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

public class ClosingBatchListShimmerPlaceholderBindingImpl extends ClosingBatchListShimmerPlaceholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view has an id and no binding, so each gets a fixed slot from 1 to 8; slot 0
        // is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerClosingMCV, 1);
        sViewsWithIds.put(R.id.shimmerClosingIV, 2);
        sViewsWithIds.put(R.id.shimmerClosingAmountTV, 3);
        sViewsWithIds.put(R.id.shimmerClosingTypeTV, 4);
        sViewsWithIds.put(R.id.shimmerClosingNextIV, 5);
        sViewsWithIds.put(R.id.shimmerClosingIdTV, 6);
        sViewsWithIds.put(R.id.shimmerClosingDateTV, 7);
        sViewsWithIds.put(R.id.separatorLine1, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ClosingBatchListShimmerPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8; a slot beyond that would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClosingBatchListShimmerPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the children were mapped by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and no view depends on it; it just makes
                // hasPendingBindings report a pending pass.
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
        // Returns true for any id while storing nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so there is never anything to refresh.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so the pass only resets the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the shimmer placeholder layout without any data; it only locates its views. A static table
 * maps six view ids to slots 1 to 6 of the array that mapBindings fills, and the constructor
 * passes those slots to the base class in its argument order. No variables are bound and no fields
 * are watched, so a rebind pass has nothing to write and only clears the single invalidate-all
 * bit.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class DiscoverListShimmerPlaceholderBindingImpl extends DiscoverListShimmerPlaceholderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here the views are found by id through this table; slot 0 stays reserved for the root
        // layout, matching the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.newsTextTV, 3);
        sViewsWithIds.put(R.id.separatorLine1, 4);
        sViewsWithIds.put(R.id.authorTV, 5);
        sViewsWithIds.put(R.id.linkUrlTV, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // flag 0 (0x1L): invalidate all
    private long mDirtyFlags = -1L;

    public DiscoverListShimmerPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout in slot 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiscoverListShimmerPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: authorTV is slot 5,
        // imageView 1, linkUrlTV 6, newsTextTV 3, separatorLine1 4 and titleTV 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 pending, so hasPendingBindings reports true until the first pass clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each invalidate produces one pass that only resets this bit.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound variables, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

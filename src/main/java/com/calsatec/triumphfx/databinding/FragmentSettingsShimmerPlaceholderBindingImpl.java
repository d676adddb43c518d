/*
 * Fills FragmentSettingsShimmerPlaceholderBinding for a layout with no included layouts and no
 * observed fields. The root card sits in slot 0, and the four views found by id sit in slots 1 to
 * 4. With no expressions to evaluate, a binding pass only clears the dirty flag.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsShimmerPlaceholderBindingImpl extends FragmentSettingsShimmerPlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings receives null here and relies on the id table
        // alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example,
        // shimmer_userIV in slot 1 becomes shimmerUserIV.
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmer_userIV, 1);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmer_usernameTV, 2);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmer_userActiveTimeTV, 3);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmer_navigationNextIV, 4);
    }

    public FragmentSettingsShimmerPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsShimmerPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.shimmerMaterialCV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this binding sets.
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
        // Nothing is observed here, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

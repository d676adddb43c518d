/*
 * Concrete binding for the profile document shimmer placeholder: it finds the views once through
 * mapBindings, hands them to the parent constructor and then has no data to write. The static
 * table gives each view with an id its slot in the bindings array, with slot 0 holding the root
 * RelativeLayout. With no variables, the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public class ProfileDocumentShimmerPlaceholderBindingImpl extends ProfileDocumentShimmerPlaceholderBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow this table, and the private constructor casts each slot back to its
        // view type, so the two must stay in step when views are added or removed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_documentMCV, 1);
        sViewsWithIds.put(R.id.shimmer_documentCL, 2);
        sViewsWithIds.put(R.id.shimmer_documentImageCV, 3);
        sViewsWithIds.put(R.id.uri_itemIV, 4);
        sViewsWithIds.put(R.id.shimmer_documentNameTV, 5);
        sViewsWithIds.put(R.id.shimmer_documentStatusTV, 6);
        sViewsWithIds.put(R.id.shimmer_documentTypeTV, 7);
        sViewsWithIds.put(R.id.shimmer_documentCreatedAtTV, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProfileDocumentShimmerPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileDocumentShimmerPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to root so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any id without storing the value, as this binding holds no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the shimmer placeholder layout, which has no variables, so the rebind cycle
 * only sets and clears a dirty flag and never writes to a view. The static table gives each of the
 * nine view ids a slot from 1 to 9 in the array filled by mapBindings, with slot 0 holding the
 * root RelativeLayout. The private constructor casts those slots into the superclass fields in the
 * superclass's parameter order.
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

public class OnlineDepositListShimmerPlaceholderBindingImpl extends OnlineDepositListShimmerPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor; for example the
        // section label goes to slot 1 and is cast to TextView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_sectionTV, 1);
        sViewsWithIds.put(R.id.shimmer_materialCV1, 2);
        sViewsWithIds.put(R.id.shimmer_image1IV, 3);
        sViewsWithIds.put(R.id.shimmer_title1TV, 4);
        sViewsWithIds.put(R.id.shimmer_radioImage1IV, 5);
        sViewsWithIds.put(R.id.shimmer_materialCV2, 6);
        sViewsWithIds.put(R.id.shimmer_image2IV, 7);
        sViewsWithIds.put(R.id.shimmer_title2TV, 8);
        sViewsWithIds.put(R.id.shimmer_radioImage2IV, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public OnlineDepositListShimmerPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OnlineDepositListShimmerPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched and onFieldChange is never needed;
        // bindings[3] lands in shimmerImage1IV because that is the first view parameter of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout's tag on the root view before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending even though executeBindings has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable or expression to track
                // separately.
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
        synchronized(this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll,
     * because field initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

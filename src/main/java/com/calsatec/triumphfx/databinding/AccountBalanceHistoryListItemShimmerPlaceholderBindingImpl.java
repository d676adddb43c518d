/*
 * Binds the shimmer placeholder row of the account balance history list. It maps eight child views
 * under a RelativeLayout root into the typed fields of its base binding. It keeps no variables and
 * observes no fields, so mDirtyFlags only records that a pass is pending, and executeBindings just
 * clears it.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public class AccountBalanceHistoryListItemShimmerPlaceholderBindingImpl extends AccountBalanceHistoryListItemShimmerPlaceholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids use slots 1 to 8 and the array needs nine entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerABHistoryIV, 1);
        sViewsWithIds.put(R.id.shimmerABHistoryAmountTV, 2);
        sViewsWithIds.put(R.id.shimmerABHistoryTypeTV, 3);
        sViewsWithIds.put(R.id.shimmerABHistoryNextIV, 4);
        sViewsWithIds.put(R.id.shimmerABHistoryIdTV, 5);
        sViewsWithIds.put(R.id.shimmerABHistoryStatusTV, 6);
        sViewsWithIds.put(R.id.shimmerABHistoryDateTV, 7);
        sViewsWithIds.put(R.id.separatorLine1, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccountBalanceHistoryListItemShimmerPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountBalanceHistoryListItemShimmerPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts pass slots in the base
        // constructor's parameter order, not slot order; for example, separatorLine1 from slot 8
        // goes first.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit so the first binding pass is scheduled.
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
        // Every id reports success, but no variable is stored.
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
            // No view depends on data, so clearing the flag is all a pass does, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_closing. Two static tables describe where included layouts and
 * views with ids sit in a 22-slot array. The constructor has mapBindings fill that array from the
 * view tree, hands the slots to the superclass fields, and registers eleven included bindings:
 * empty-data, offline and nine shimmer placeholders. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each go through all eleven in the same order. mDirtyFlags
 * is the shared state: change callbacks from the two observed includes OR bits into it,
 * invalidateAll overwrites it, and executeBindings clears it before running the children.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class FragmentClosingBindingImpl extends FragmentClosingBinding {

    /**
     * For a given parent slot, this records which layouts are included and which array slots their
     * bindings land in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are: 0 for the root coordinator layout, 1 and 2 for the container views, 3
        // and 4 for the empty and offline includes, 5 to 13 for the nine placeholders, and 14 to
        // 21 for the views listed in sViewsWithIds. This count must match the 22 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 1, the ConstraintLayout kept as mboundView1, holds the empty-data include in slot 3
        // and the offline include in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {3, 4},
            new int[] {com.calsatec.triumphfx.R.layout.layout_empty_data,
                com.calsatec.triumphfx.R.layout.layout_offline});
        // Slot 2, the LinearLayout kept as mboundView2, holds nine copies of the same placeholder
        // layout in slots 5 through 13, and each copy gets its own binding.
        sIncludes.setIncludes(2, 
            new String[] {"closing_batch_list_shimmer_placeholder", "closing_batch_list_shimmer_placeholder", "closing_batch_list_shimmer_placeholder", "closing_batch_list_shimmer_placeholder", "closing_batch_list_shimmer_placeholder", "closing_batch_list_shimmer_placeholder", "closing_batch_list_shimmer_placeholder", "closing_batch_list_shimmer_placeholder", "closing_batch_list_shimmer_placeholder"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder});
        // Maps view ids to array slots so mapBindings can place views it finds by id; for example,
        // R.id.closingRV lands in slot 17, which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.closingRV, 17);
        sViewsWithIds.put(R.id.offlineEmptySwipeRefreshLayout, 18);
        sViewsWithIds.put(R.id.shimmerFrameLayoutNSV, 19);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 20);
        sViewsWithIds.put(R.id.progressBar_cyclic, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The two containers have no public field; they are kept so their tags can be cleared after
     * capture.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The nine placeholder bindings are marked Nullable, yet every fan-out method calls them
     * directly, so mapBindings must have filled slots 5 to 13.
     */
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding mboundView21;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding mboundView22;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding mboundView23;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding mboundView24;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding mboundView25;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding mboundView26;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding mboundView27;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding mboundView28;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding mboundView29;

    /**
     * mapBindings walks the root view tree using sIncludes and sViewsWithIds and returns the
     * filled 22-element array.
     */
    public FragmentClosingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed as the local field count covers the two observed includes, which onFieldChange
     * numbers 0 for offline and 1 for empty. The root coordinator layout comes from slot 0.
     */
    private FragmentClosingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[3]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        this.coordinatorLayout.setTag(null);
        // Registers the include as contained by this binding, so its rebinds are driven through
        // this parent.
        setContainedBinding(this.emptyClosingLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBinding) bindings[13];
        setContainedBinding(this.mboundView29);
        setContainedBinding(this.offlineClosingLayout);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last because it calls into every included binding, and all of those fields must
        // already be assigned.
        invalidateAll();
    }

    /**
     * Marks this binding dirty, invalidates each include, then requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits set by include change callbacks are
                // replaced. The non-zero value keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x8L;
        }
        emptyClosingLayout.invalidateAll();
        offlineClosingLayout.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or any include still has pending work,
     * and stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor that the change callbacks use when they write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyClosingLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineClosingLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any other id, so callers learn the variable is not part of this layout. A
     * value of the wrong type throws ClassCastException at the cast; null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.closing.ClosingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.closing.ClosingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Forwards the owner to all eleven includes, so observers inside them use the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyClosingLayout.setLifecycleOwner(lifecycleOwner);
        offlineClosingLayout.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the offline include and 1 is the empty include; any other id returns
     * false. Returning true tells the base class to request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineClosingLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 1 :
                return onChangeEmptyClosingLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the offline include; any fieldId other than 0 is ignored and returns false.
     */
    private boolean onChangeOfflineClosingLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineClosingLayout, int fieldId) {
        // 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This mirrors the offline handler but sets bit 0x2 for the empty-data include.
     */
    private boolean onChangeEmptyClosingLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyClosingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the children, so a change that arrives during the pass sets
     * fresh bits for the next rebind. No views owned directly by this binding are updated here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyClosingLayout);
        executeBindingsOn(offlineClosingLayout);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

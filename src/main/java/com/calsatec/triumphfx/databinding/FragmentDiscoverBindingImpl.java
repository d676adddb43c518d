/*
 * Binds the discover screen layout through a 20-slot view table filled from the inflated
 * hierarchy. Slot 0 is the root coordinator, slots 1 and 2 are two untagged containers, slots 3 to
 * 10 are eight included layouts, and slots 11 to 19 are views found by id. The constructor hands
 * most slots to the parent class and keeps the two containers and six placeholder bindings itself.
 * Having no expressions of its own, it passes invalidation, lifecycle, pending checks and
 * execution on to the eight nested bindings. A dirty bit mask, locked on this, records changes
 * reported by the offline and empty-data bindings until executeBindings clears it.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calsatec.triumphfx.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 must match the slot count passed to mapBindings in the constructor, and every
        // slot index used below has to be under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Layouts included inside the view at slot 1 go to slots 3 and 4; the tag, slot and
        // resource arrays pair up by position, so all three must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {3, 4},
            new int[] {R.layout.layout_empty_data,
                R.layout.layout_offline});
        // Six copies of the same placeholder layout sit inside the view at slot 2 and fill slots 5
        // to 10, one per array entry.
        sIncludes.setIncludes(2, 
            new String[] {"discover_list_shimmer_placeholder", "discover_list_shimmer_placeholder", "discover_list_shimmer_placeholder", "discover_list_shimmer_placeholder", "discover_list_shimmer_placeholder", "discover_list_shimmer_placeholder"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.discover_list_shimmer_placeholder,
                R.layout.discover_list_shimmer_placeholder,
                R.layout.discover_list_shimmer_placeholder,
                R.layout.discover_list_shimmer_placeholder,
                R.layout.discover_list_shimmer_placeholder,
                R.layout.discover_list_shimmer_placeholder});
        // Views found by resource id go to the slot given here, 11 to 19, leaving slot 0 for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 11);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.discoverRV, 15);
        sViewsWithIds.put(R.id.offlineEmptySwipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.shimmerFrameLayoutNSV, 17);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 18);
        sViewsWithIds.put(R.id.progressBar_cyclic, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The six placeholder bindings are read from slots 5 to 10 in order, mboundView21 through
     * mboundView26.
     */
    @Nullable
    private final com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding mboundView21;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding mboundView22;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding mboundView23;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding mboundView24;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding mboundView25;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding mboundView26;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 20-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is offlineLayout and id 1 is
        // emptyDiscoverLayout, as onFieldChange decodes them. Each cast expects the listed type at
        // that slot, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Clears the tag that was used to locate this view once it is held in its slot; the same
        // happens for both containers below.
        this.coordinatorLayout.setTag(null);
        // Registers the included binding as contained in this one; every nested binding gets the
        // same call below.
        setContainedBinding(this.emptyDiscoverLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView26);
        setContainedBinding(this.offlineLayout);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll reaches all eight nested
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so earlier change bits are dropped; 0x8 is outside the
                // two mapped flags but still makes the mask nonzero, which hasPendingBindings
                // reads as pending.
                mDirtyFlags = 0x8L;
        }
        emptyDiscoverLayout.invalidateAll();
        offlineLayout.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        // Requested after the nested bindings are invalidated, so the coming pass finds them dirty
        // too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the change handlers and executeBindings take;
            // the nested checks below run outside it and stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyDiscoverLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineLayout.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the caller knows the variable is not in this layout; a
        // value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        // 44 is the generated id of the "viewModel" variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.discover.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.discover.DiscoverViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, null included.
        super.setLifecycleOwner(lifecycleOwner);
        emptyDiscoverLayout.setLifecycleOwner(lifecycleOwner);
        offlineLayout.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than the two observed fields returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 1 :
                return onChangeEmptyDiscoverLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineLayout, int fieldId) {
        // Only fieldId 0, the whole-object change, marks dirty: an offline change with fieldId 0
        // ORs in 0x1 and returns true, while fieldId 5 leaves the mask and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyDiscoverLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyDiscoverLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, means a change reported while the nested bindings
            // run sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound, so execution only drives the nested bindings in this fixed
        // order.
        executeBindingsOn(emptyDiscoverLayout);
        executeBindingsOn(offlineLayout);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offlineLayout
        flag 1 (0x2L): emptyDiscoverLayout
    flag mapping end*/
}

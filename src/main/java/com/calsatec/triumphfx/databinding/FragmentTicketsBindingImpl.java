/*
 * Binds the tickets screen to a TicketsViewModel. The constructor maps the inflated tree into
 * twenty slots, hands the typed views to the parent binding, and registers the empty and offline
 * includes and six placeholder includes as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's mDirtyFlags and then pass the
 * call to those eight child bindings in a fixed order. setViewModel sets bit 0x4, and
 * onFieldChange sets 0x1 or 0x2 when an include reports field 0, but executeBindings only tests
 * 0x8. A tap on the create button goes through mCallback104 to _internalCallbackOnClick, which
 * reads mViewModel at the moment of the tap.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Concrete binding for fragment_tickets. It tracks the empty and offline includes and six shimmer
 * placeholder bindings, and forwards the create button click to the view model.
 */
public class FragmentTicketsBindingImpl extends FragmentTicketsBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Describes, for each parent slot, which include tags it holds and which slot and layout each
     * include gets; mapBindings reads it to create the child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding tag to their slots, so mapBindings can place them in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 to 3 are tagged views, 4 to 11 are included layouts and 12 to 19
        // are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The three arrays are parallel, so entry i of each describes one include: the empty-data
        // layout under parent slot 1 goes to slot 4 and the offline layout goes to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {4, 5},
            new int[] {com.calsatec.triumphfx.R.layout.layout_empty_data,
                com.calsatec.triumphfx.R.layout.layout_offline});
        // All six entries name the same layout, but each gets its own slot from 6 to 11, so
        // mapBindings creates six separate placeholder bindings.
        sIncludes.setIncludes(2, 
            new String[] {"tickets_list_shimmer_placeholder", "tickets_list_shimmer_placeholder", "tickets_list_shimmer_placeholder", "tickets_list_shimmer_placeholder", "tickets_list_shimmer_placeholder", "tickets_list_shimmer_placeholder"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {com.calsatec.triumphfx.R.layout.tickets_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.tickets_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.tickets_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.tickets_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.tickets_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.tickets_list_shimmer_placeholder});
        // Each id lands in the slot the private constructor reads back; for example R.id.toolbar
        // goes to slot 13, which is cast to Toolbar there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.ticketRV, 15);
        sViewsWithIds.put(R.id.offlineEmptySwipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.shimmerFrameLayoutNSV, 17);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 18);
        sViewsWithIds.put(R.id.progressBar_cyclic, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The LinearLayout at slot 2 that holds the six placeholder includes; the shown code only
     * clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Although marked nullable, these six bindings are dereferenced without null checks in
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, so mapBindings
     * must fill slots 6 to 11.
     */
    @Nullable
    private final com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding mboundView21;
    @Nullable
    private final com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding mboundView22;
    @Nullable
    private final com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding mboundView23;
    @Nullable
    private final com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding mboundView24;
    @Nullable
    private final com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding mboundView25;
    @Nullable
    private final com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding mboundView26;
    /**
     * One listener with source id 1, created in the constructor and shared for the whole life of
     * this binding; it calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;

    /**
     * The array size of 20 must cover the highest slot used, which is 19 (progressBar_cyclic).
     */
    public FragmentTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in the super call must follow the parent constructor's parameter order. Each
     * cast fails with ClassCastException if the layout puts a different view type at that slot.
     */
    private FragmentTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed slots 0 and 1 for the offline and empty-data includes.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Clears the tags that mapBindings used to find bound views. setRootTag below then stores
        // this binding on the root view.
        this.coordinatorLayout.setTag(null);
        // A contained binding has its rebind requests routed through this binding instead of
        // scheduling its own pass.
        setContainedBinding(this.emptyTicketLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each placeholder binding is registered as contained right after it is read, like the
        // empty-data include above.
        this.mboundView21 = (com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView26);
        setContainedBinding(this.offlineLayout);
        this.ticketCreateFAB.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Runs after every field, including mCallback104, is assigned, because it calls
        // invalidateAll on all eight child bindings and sets 0x8, so the first pass attaches the
        // button listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, which drops 0x1, 0x2 and 0x4 because a full
     * rebind covers them. The children are invalidated before requestRebind so the scheduled pass
     * finds all of them dirty.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and field changes called on other threads.
        synchronized(this) {
                // 0x8 marks a full rebind; 0x1 and 0x2 come from the includes, 0x4 from the view
                // model.
                mDirtyFlags = 0x8L;
        }
        emptyTicketLayout.invalidateAll();
        offlineLayout.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are nonzero or any one of the eight
     * children reports pending work. Children are checked in the same order as everywhere else,
     * and false comes only when all nine checks fail.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyTicketLayout.hasPendingBindings()) {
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

    /**
     * Any id other than 44 returns false, so callers can tell the variable does not belong to this
     * layout. A non-null value of another type makes the cast throw, while null is stored as no
     * view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.tickets.TicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model is stored before the flag is set and the rebind requested. No view here reads
     * it during executeBindings, and the click handler reads the field directly, so a replaced
     * model takes effect on the next tap.
     */
    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.tickets.TicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all eight children so that their lifecycle-aware bindings follow
     * this fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyTicketLayout.setLifecycleOwner(lifecycleOwner);
        offlineLayout.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the offline include and 1 is the empty-data include, which are the two
     * slots reserved in the constructor. Returning true requests a rebind, and any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 1 :
                return onChangeEmptyTicketLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole include, marks bit 0x1. Any other field id returns
     * false and sets no flag.
     */
    private boolean onChangeOfflineLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the offline include, but this marks bit 0x2.
     */
    private boolean onChangeEmptyTicketLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyTicketLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass instead of being lost. The children run every time, even when
     * none of this binding's own bits was set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind; it reads the view model at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ticketCreateFAB.setOnClickListener(mCallback104);
        }
        // Runs pending bindings on each child in the same fixed order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(emptyTicketLayout);
        executeBindingsOn(offlineLayout);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsatec.triumphfx.ui.tickets.TicketsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because only one callback exists. With no view model set, a tap
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCreateTicketButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

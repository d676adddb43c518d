/*
 * Binds the fund management screen by mapping the inflated view tree into 28 slots. It keeps the
 * root scroll view, two containers, two included status layouts and six placeholder bindings, and
 * wires two cards to view model actions. The constructor builds two click listeners and then calls
 * invalidateAll, which sets dirty bit 0x8; the next executeBindings sees that bit, attaches the
 * listeners, and runs every included binding. After construction, every read and write of
 * mDirtyFlags happens under this object's lock, and setViewModel and changes in the two status
 * layouts add bits that lead to another rebind. Clicks reach the current view model through
 * _internalCallbackOnClick.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityFundManagementBindingImpl extends ActivityFundManagementBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight slots cover every view and included binding this layout exposes. Slot 3
        // hosts the empty-data and offline layouts in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {5, 6},
            new int[] {com.calsatec.triumphfx.R.layout.layout_empty_data,
                com.calsatec.triumphfx.R.layout.layout_offline});
        // Slot 4 hosts six copies of the same placeholder layout, placed in slots 7 through 12, so
        // each copy gets its own binding.
        sIncludes.setIncludes(4, 
            new String[] {"fund_manager_list_shimmer_placeholder", "fund_manager_list_shimmer_placeholder", "fund_manager_list_shimmer_placeholder", "fund_manager_list_shimmer_placeholder", "fund_manager_list_shimmer_placeholder", "fund_manager_list_shimmer_placeholder"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {com.calsatec.triumphfx.R.layout.fund_manager_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_manager_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_manager_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_manager_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_manager_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_manager_list_shimmer_placeholder});
        // Views that have ids but no binding expression go into slots 13 to 27 so they can be
        // handed to the superclass constructor; any slot number changed here must match the cast
        // index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundAttachmentsCL, 13);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundAttachmentsIV, 14);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundAttachmentsTitleTV, 15);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundAttachmentsNextIV, 16);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.pammCL, 17);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.pammIV, 18);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.pammTV, 19);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.pammNextIV, 20);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundManagersTitleTV, 21);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.swipeRefreshLayout, 22);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundManagerRV, 23);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.offlineEmptySwipeRefreshLayout, 24);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmerFrameLayoutNSV, 25);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmerFrameLayout, 26);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.progressBar_cyclic, 27);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Six bindings of one placeholder layout, held so that invalidation, pending checks, the
     * lifecycle owner and execution reach each copy.
     */
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding mboundView41;
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding mboundView42;
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding mboundView43;
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding mboundView44;
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding mboundView45;
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding mboundView46;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback22 carries source id 1 and is set on the fund attachments card; mCallback23 carries
     * id 2 and is set on the PAMM card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    // State variable
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root using the two tables above and returns the slot array that the
     * private constructor unpacks.
     */
    public ActivityFundManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The value 2 passed to super is the count of observed local fields, matching the two included
     * status layouts that onFieldChange handles as ids 0 and 1.
     */
    private ActivityFundManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            );
        // Registers this binding as the container of each included binding so a rebind requested
        // by the child is routed through this one.
        setContainedBinding(this.emptyFundManagerLayout);
        // Clears the tag each bound view carried in the layout, which mapBindings used to locate
        // it.
        this.fundAttachmentsMCV.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView45);
        this.mboundView46 = (com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView46);
        setContainedBinding(this.offlineFundManagerLayout);
        this.pammMCV.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Both listeners forward to _internalCallbackOnClick with their source id. They must exist
        // before invalidateAll so the first executeBindings has them to attach.
        mCallback22 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Invalidate all bindings on launch
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x8 rather than ORing it in, so pending 0x1, 0x2 or 0x4 bits
     * are dropped; 0x8 alone still triggers the full listener wiring. Each included binding is
     * invalidated before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        emptyFundManagerLayout.invalidateAll();
        offlineFundManagerLayout.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView46.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the eight included bindings
     * does. Its own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyFundManagerLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineFundManagerLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView46.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to all eight included bindings so observation in them follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyFundManagerLayout.setLifecycleOwner(lifecycleOwner);
        offlineFundManagerLayout.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
        mboundView46.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 44, the id setViewModel notifies, is accepted, and a null value still
     * counts as set. Any other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 and requests a rebind, but executeBindings never tests 0x4, so the model is not
     * pushed into any view. It is read at click time in _internalCallbackOnClick, so the newest
     * model set handles the next click.
     */
    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the empty-data layout and 1 is the offline layout; any other id returns
     * false, meaning no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyFundManagerLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeOfflineFundManagerLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true so a rebind follows; other field ids are
     * ignored.
     */
    private boolean onChangeEmptyFundManagerLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyFundManagerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the empty-data handler, but it marks bit 0x2.
     */
    private boolean onChangeOfflineFundManagerLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineFundManagerLayout, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and schedules the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full pass. After invalidateAll the flags are 0x8 and
        // the test passes. After setViewModel alone they are 0x4, 0x4 & 0x8 is 0, and the
        // listeners stay as they were.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fundAttachmentsMCV.setOnClickListener(mCallback22);
            this.pammMCV.setOnClickListener(mCallback23);
        }
        // Each included binding is run on every pass, whatever bits this binding had.
        executeBindingsOn(emptyFundManagerLayout);
        executeBindingsOn(offlineFundManagerLayout);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView46);
    }
    /**
     * Copies mViewModel into a local once so the null check and the call use the same object even
     * if setViewModel runs in between. Source id 1 comes from the fund attachments card and id 2
     * from the PAMM card; a null view model or any other id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFundAttachmentsButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPAMMButtonClicked();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): emptyFundManagerLayout
        flag 1 (0x2L): offlineFundManagerLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a layout rooted in a CoordinatorLayout to the fields declared in
 * FragmentMyFaViewpagerBinding, and keeps eight included layouts in step with it. A static table
 * splits the layout into 17 slots: the root, two unnamed containers, eight included bindings and
 * six views found by id. The constructor fills those slots through mapBindings, registers each
 * included binding, then calls invalidateAll so a first pass is scheduled. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each apply the same
 * step to this binding and then to every included one. mDirtyFlags, read and written under the
 * object lock, records what is stale.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyFaViewpagerBindingImpl extends FragmentMyFaViewpagerBinding {

    /**
     * Describes which slots hold included layouts; it is sized 17 to match the slot count passed
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1, the ConstraintLayout, contains the empty-data and offline layouts, which land in
        // slots 3 and 4; the three parallel arrays must stay the same length and in the same
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {3, 4},
            new int[] { com.calsatec.triumphfx.R.layout.layout_empty_data,
                com.calsatec.triumphfx.R.layout.layout_offline});
        // Slot 2, the LinearLayout, contains six copies of the same shimmer placeholder layout,
        // one in each of slots 5 through 10, which become mboundView21 to mboundView26.
        sIncludes.setIncludes(2, 
            new String[] {"fund_attachments_list_shimmer_placeholder", "fund_attachments_list_shimmer_placeholder", "fund_attachments_list_shimmer_placeholder", "fund_attachments_list_shimmer_placeholder", "fund_attachments_list_shimmer_placeholder", "fund_attachments_list_shimmer_placeholder"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] { com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder});
        // Views located by id rather than by tag go to slots 11 to 16, and these indexes must
        // match the casts in the private constructor; for example, fundAttachmentRV in slot 12
        // becomes the RecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundAttachmentRV, 12);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.offlineEmptySwipeRefreshLayout, 13);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmerFrameLayoutNSV, 14);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmerFrameLayout, 15);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.loading, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The two containers from slots 1 and 2 are reachable only through this class; the included
     * layouts sit inside them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The six placeholder bindings from slots 5 to 10 carry no values of their own here, but they
     * are invalidated, checked, given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding mboundView21;
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding mboundView22;
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding mboundView23;
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding mboundView24;
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding mboundView25;
    @Nullable
    private final com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding mboundView26;

    /**
     * mapBindings walks the root view and returns a 17-element array laid out as the static tables
     * describe, and the private constructor then unpacks it.
     */
    public FragmentMyFaViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyFaViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // each cast must agree with the slot tables, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        // Clears the tag that mapping used to find the view, as is also done for the two
        // containers below.
        this.coordinatorLayout.setTag(null);
        // Each included binding is registered with this one as its container, and the offline
        // include is registered last, after the placeholders.
        setContainedBinding(this.emptyFundAttachmentLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView26);
        setContainedBinding(this.offlineFundAttachmentLayout);
        // Stores this binding on the root view, and the call that follows schedules the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was there, including the all-ones start value, with 0x8, a bit
                // above the two field bits 0x1 and 0x2, so that any check sees the binding as
                // stale.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated outside the lock, and requestRebind comes last so that the
        // scheduled pass sees every flag already set.
        emptyFundAttachmentLayout.invalidateAll();
        offlineFundAttachmentLayout.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock; the includes are then asked
        // in turn, and the first pending one ends the scan with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyFundAttachmentLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineFundAttachmentLayout.hasPendingBindings()) {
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
        // Only id 44 is accepted, and the value is cast to the view-model type, so a value of
        // another type throws ClassCastException; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager.MyFaViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager.MyFaViewPagerViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding as well, so all of them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyFundAttachmentLayout.setLifecycleOwner(lifecycleOwner);
        offlineFundAttachmentLayout.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the offline include and 1 is the empty-data include; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineFundAttachmentLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 1 :
                return onChangeEmptyFundAttachmentLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineFundAttachmentLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineFundAttachmentLayout, int fieldId) {
        // Only field id 0 from the include counts: it sets bit 0x1 and returns true, which asks
        // for a rebind, while any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFundAttachmentLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyFundAttachmentLayout, int fieldId) {
        // Works like the offline handler but uses bit 0x2; for example, after both includes report
        // field 0 the flags hold 0x3.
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
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Includes are executed in a fixed order: empty-data, then offline, then the six
        // placeholders.
        executeBindingsOn(emptyFundAttachmentLayout);
        executeBindingsOn(offlineFundAttachmentLayout);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

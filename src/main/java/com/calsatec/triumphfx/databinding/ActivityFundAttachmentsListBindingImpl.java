/*
 * Concrete binding for the fund attachments list layout. Its RelativeLayout root holds a
 * ConstraintLayout with the empty and offline includes and a LinearLayout with six shimmer
 * placeholder rows. No view here takes a value from the view model, so the class's work is keeping
 * its eight nested bindings in step with itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all eight, and a change reported by the
 * empty or offline include sets a bit in mDirtyFlags. The private constructor can only run after
 * mapBindings, since every view reference comes from the slot array.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFundAttachmentsListBindingImpl extends ActivityFundAttachmentsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots, the same count passed to mapBindings. Slots 0 to 2 are container views, 3 to
        // 10 are included layouts and 11 to 16 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The includes found inside slot 1 go to slots 3 and 4 in the listed order, empty data
        // first and offline second.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {3, 4},
            new int[] {com.calsatec.triumphfx.R.layout.layout_empty_data,
                com.calsatec.triumphfx.R.layout.layout_offline});
        // The same placeholder layout is included six times inside slot 2, filling slots 5 to 10
        // with one binding each.
        sIncludes.setIncludes(2, 
            new String[] {"fund_attachments_list_shimmer_placeholder", "fund_attachments_list_shimmer_placeholder", "fund_attachments_list_shimmer_placeholder", "fund_attachments_list_shimmer_placeholder", "fund_attachments_list_shimmer_placeholder", "fund_attachments_list_shimmer_placeholder"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder});
        // Views with an id but no binding tag get fixed slots here. For example, R.id.loading
        // lands in slot 16, which the constructor casts to ProgressBar and passes as loading.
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFundAttachmentsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 17-entry array before the private
        // constructor reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFundAttachmentsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the empty include and 1 for the offline include, as
        // onFieldChange dispatches them. Each index must match the tables above; fundAttachmentRV
        // is bindings[12] because its id was put at 12.
        super(bindingComponent, root, 2
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        // A contained include routes its rebind requests to this binding, so this binding's pass
        // covers it.
        setContainedBinding(this.emptyFundAttachmentLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The three container views only have their mapping tags cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The six placeholder rows are taken from slots 5 to 10 in order, and each is linked as a
        // contained binding.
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
        // Stores this binding on the root view, so a later lookup finds this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) maps to no variable. Assignment drops earlier bits, but any nonzero
                // value counts as pending.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so the scheduled pass rebinds them too and not
        // only this binding.
        emptyFundAttachmentLayout.invalidateAll();
        offlineFundAttachmentLayout.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        // Schedules one pass for this binding and its contained children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then each child in the order executeBindings
        // runs them. The first child with work returns true, so false means all nine bindings are
        // clean.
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
        // Only id 44 is consumed, and a value of another type throws at the cast. Any other id
        // returns false.
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.FundAttachmentsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.FundAttachmentsListViewModel ViewModel) {
        // Only the field is stored. No bit is set, no rebind is requested, and executeBindings
        // here never reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to every nested binding lets LiveData inside the includes be observed
        // with this screen's lifecycle.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty include and slot 1 the offline include. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyFundAttachmentLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeOfflineFundAttachmentLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyFundAttachmentLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyFundAttachmentLayout, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0 and reports that a rebind is
        // needed. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineFundAttachmentLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineFundAttachmentLayout, int fieldId) {
        // The same rule for the offline include, using bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. The copied value is not used afterwards,
        // because every pass simply runs the children.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(emptyFundAttachmentLayout);
        // executeBindingsOn runs each child's pending bindings inside this pass, after the empty
        // include just above, then the six placeholder rows in slot order.
        executeBindingsOn(offlineFundAttachmentLayout);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyFundAttachmentLayout
        flag 1 (0x2L): offlineFundAttachmentLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

/*
 * Fills in the online deposit screen's binding: it maps the inflated hierarchy into views and
 * nested bindings, tracks what changed in a bit mask, and applies the changes in executeBindings.
 * Setting the view model, a new category list from the view model's LiveData, or a full
 * invalidation each sets a bit; requestRebind then schedules executeBindings, which snapshots and
 * clears the mask and rebinds only the parts whose bits are set. The category list is pushed into
 * onlinePaymentCategoryRV through bindRecyclerView, and proceedBTN clicks are routed to
 * onProceedBtnClicked on whatever view model is current. The eight included layouts (offline,
 * empty and six shimmer placeholders) are invalidated, given lifecycle owners and executed
 * together with this binding.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class ActivityOnlineDepositBindingImpl extends ActivityOnlineDepositBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Records which included layouts sit under which parent slot; the size 21 equals the slot
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2's children are layout_offline in slot 5 and layout_empty_data in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"layout_offline", "layout_empty_data"},
            new int[] {5, 6},
            new int[] {com.calsatec.triumphfx.R.layout.layout_offline,
                com.calsatec.triumphfx.R.layout.layout_empty_data});
        // Slot 3 holds six copies of the same placeholder layout in slots 7 to 12, each becoming a
        // separate binding.
        sIncludes.setIncludes(3, 
            new String[] {"online_deposit_list_shimmer_placeholder", "online_deposit_list_shimmer_placeholder", "online_deposit_list_shimmer_placeholder", "online_deposit_list_shimmer_placeholder", "online_deposit_list_shimmer_placeholder", "online_deposit_list_shimmer_placeholder"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {com.calsatec.triumphfx.R.layout.online_deposit_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.online_deposit_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.online_deposit_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.online_deposit_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.online_deposit_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.online_deposit_list_shimmer_placeholder});
        // Views located by resource id rather than by binding tag, mapped to slots 13 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.proceedDescTV, 15);
        sViewsWithIds.put(R.id.blankView, 16);
        sViewsWithIds.put(R.id.offlineEmptySwipeRefreshLayout, 17);
        sViewsWithIds.put(R.id.shimmerFrameLayoutNSV, 18);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * One of six placeholder bindings; each must be invalidated, checked, executed and given a
     * lifecycle owner along with this binding.
     */
    @Nullable
    private final com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding mboundView31;
    @Nullable
    private final com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding mboundView32;
    @Nullable
    private final com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding mboundView33;
    @Nullable
    private final com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding mboundView34;
    @Nullable
    private final com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding mboundView35;
    @Nullable
    private final com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding mboundView36;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the root hierarchy and returns a 21-slot array indexed as in sIncludes and
     * sViewsWithIds; slot 0 is the root CoordinatorLayout.
     */
    public ActivityOnlineDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the empty layout binding, 1 for the offline layout binding
        // and 2 for the category list LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            );
        // Tags on bound views are cleared once each slot has been read from the hierarchy.
        this.coordinatorLayout.setTag(null);
        // Registers the nested binding as contained in this one, so it is treated as part of this
        // hierarchy.
        setContainedBinding(this.emptyOnlinePaymentLayout);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView36);
        setContainedBinding(this.offlineOnlinePaymentLayout);
        this.onlinePaymentCategoryRV.setTag(null);
        this.proceedBTN.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback93 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Starts from the 0x10 full-refresh flag, so the first executeBindings sets the click
        // listener and reads the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 on its own covers every step, since the list step
                // tests mask 0x1c and the listener step tests 0x10.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings keep their own flags, so each one is invalidated separately.
        offlineOnlinePaymentLayout.invalidateAll();
        emptyOnlinePaymentLayout.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; after that, any nested binding with pending work makes
            // the whole hierarchy pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offlineOnlinePaymentLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyOnlinePaymentLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id; any id other than
            // 44 lands here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x1c mask, so the next pass re-reads the LiveData from the
            // new model and re-registers it in slot 2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered under; an unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyOnlinePaymentLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeOfflineOnlinePaymentLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 2 :
                return onChangeViewModelGetOnlinePaymentCategoryList((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyOnlinePaymentLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyOnlinePaymentLayout, int fieldId) {
        // fieldId 0 means the whole observed object changed, and other property ids are ignored;
        // the 0x1 bit set here is tested by no step of executeBindings, so a rebind pass runs but
        // only the nested bindings do work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineOnlinePaymentLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineOnlinePaymentLayout, int fieldId) {
        // Same rule as the empty layout, with bit 0x2, which executeBindings also never tests
        // directly.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetOnlinePaymentCategoryList(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory>> ViewModelGetOnlinePaymentCategoryList, int fieldId) {
        // Bit 0x4 is in the 0x1c mask, so a new list value reaches the RecyclerView on the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Nested bindings get the same owner so their LiveData is observed against the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        offlineOnlinePaymentLayout.setLifecycleOwner(lifecycleOwner);
        emptyOnlinePaymentLayout.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory> viewModelGetOnlinePaymentCategoryListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory>> viewModelGetOnlinePaymentCategoryList = null;
        com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositViewModel viewModel = mViewModel;

        // Mask 0x1c joins 0x4 (list changed), 0x8 (view model replaced) and 0x10 (full refresh);
        // after setViewModel only 0x8 is set, and 0x8 & 0x1c = 0x8, so this block runs.
        if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel != null ? viewModel.getOnlinePaymentCategoryList : null
                    viewModelGetOnlinePaymentCategoryList = (viewModel != null) ? viewModel.getGetOnlinePaymentCategoryList() : null;

                    // Re-points slot 2 at the current LiveData so its changes come back through
                    // onFieldChange case 2; the value is null when there is no model.
                    updateLiveDataRegistration(2, viewModelGetOnlinePaymentCategoryList);


                    // The list stays null when there is no model, no LiveData, or no value yet,
                    // and that null is still passed to bindRecyclerView.
                    if (viewModelGetOnlinePaymentCategoryList != null) {
                        // read viewModel.onlinePaymentCategoryList.getValue()
                        viewModelGetOnlinePaymentCategoryListGetValue = viewModelGetOnlinePaymentCategoryList.getValue();
                    }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.onlinePaymentCategoryRV, viewModelGetOnlinePaymentCategoryListGetValue);
        }
        // Only a full refresh sets the listener; replacing the model needs no new listener because
        // the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.proceedBTN.setOnClickListener(mCallback93);
        }
        // Nested bindings are executed after this one's own views on every pass, whatever the
        // flags.
        executeBindingsOn(offlineOnlinePaymentLayout);
        executeBindingsOn(emptyOnlinePaymentLayout);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositViewModel viewModel = mViewModel;



        // A click before any view model is set does nothing; sourceId goes unchecked because
        // mCallback93, created with id 1, is the only callback here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onProceedBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyOnlinePaymentLayout
        flag 1 (0x2L): offlineOnlinePaymentLayout
        flag 2 (0x4L): viewModel.onlinePaymentCategoryList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Connects the bank account list layout to a MyBankAccountListViewModel. The constructor maps the
 * view tree into 18 binding slots, keeps the included empty, offline and six shimmer placeholder
 * bindings as children, and creates one click callback for the create-account FAB. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this): setViewModel, onFieldChange and
 * invalidateAll set bits, and executeBindings reads and clears them in one step before applying
 * changes. Lifecycle, invalidate, pending-check and execute calls are each forwarded to all eight
 * child bindings. A FAB click reaches _internalCallbackOnClick, which calls the model only when
 * one is set.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyBankAccountListBindingImpl extends ActivityMyBankAccountListBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 18 binding slots, indices 0 to 17; the same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 1 includes the empty-data and offline layouts, stored at binding indices 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {4, 5},
            new int[] {com.calsatec.triumphfx.R.layout.layout_empty_data,
                com.calsatec.triumphfx.R.layout.layout_offline});
        // Slot 2 includes the same shimmer placeholder six times, at indices 6 to 11.
        sIncludes.setIncludes(2, 
            new String[] {"my_bank_account_list_shimmer_placeholder", "my_bank_account_list_shimmer_placeholder", "my_bank_account_list_shimmer_placeholder", "my_bank_account_list_shimmer_placeholder", "my_bank_account_list_shimmer_placeholder", "my_bank_account_list_shimmer_placeholder"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {com.calsatec.triumphfx.R.layout.my_bank_account_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.my_bank_account_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.my_bank_account_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.my_bank_account_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.my_bank_account_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.my_bank_account_list_shimmer_placeholder});
        // Views that have ids but carry no binding expressions get slots 12 to 17, so mapBindings
        // can hand them to the superclass constructor by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.myBankAccountRV, 13);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.offlineEmptySwipeRefreshLayout, 14);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmerFrameLayoutNSV, 15);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmerFrameLayout, 16);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.loading, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slot 2 container. Its binding marker is cleared in the constructor, and it holds the six
     * included shimmer placeholders.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The six shimmer placeholder bindings are taken from binding slots 6 to 11 in order, one
     * field per slot.
     */
    @Nullable
    private final com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding mboundView21;
    @Nullable
    private final com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding mboundView22;
    @Nullable
    private final com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding mboundView23;
    @Nullable
    private final com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding mboundView24;
    @Nullable
    private final com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding mboundView25;
    @Nullable
    private final com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding mboundView26;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    /**
     * Forwards the owner to all eight included bindings so that the values they observe follow the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyMyBankAccountLayout.setLifecycleOwner(lifecycleOwner);
        offlineMyBankAccountLayout.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    };

    // constructor
    public ActivityMyBankAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-entry array using sIncludes and
        // sViewsWithIds. The private constructor below then picks its entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyBankAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 local fields, the offline layout as id 0 and the empty layout as id 1,
        // matching onFieldChange. The casts must follow the base constructor's parameter order,
        // for example bindings[3] is the FAB and bindings[0] the coordinator root.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            );
        // Clears the tag that mapBindings used to find this view, now that the view is held by a
        // field.
        this.coordinatorLayout.setTag(null);
        // Registers this binding as the container of the included empty-data binding. The same
        // call is made for each shimmer child and for the offline layout below.
        setContainedBinding(this.emptyMyBankAccountLayout);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView26);
        setContainedBinding(this.offlineMyBankAccountLayout);
        this.bankAccountCreateFAB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so that the first executeBindings attaches mCallback128 to the FAB.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits with 0x8, the only bit
                // executeBindings tests. The child invalidations below cover the included layouts.
                mDirtyFlags = 0x8L;
        }
        emptyMyBankAccountLayout.invalidateAll();
        offlineMyBankAccountLayout.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        // Schedules a rebind rather than running executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in turn. The first one with pending work
            // ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyMyBankAccountLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineMyBankAccountLayout.hasPendingBindings()) {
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
        boolean variableSet = true;
        // Only id 44 is handled. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.myBankAccount.MyBankAccountListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.myBankAccount.MyBankAccountListViewModel ViewModel) {
        // Stores the model that _internalCallbackOnClick reads when a click happens. Bit 0x4
        // records the change, but executeBindings tests only 0x8, so setting a model does not
        // reattach the listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 44 changed, then requests a rebind.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Local field ids: 0 offline layout (bit 0x1), 1 empty layout (0x2).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change was recorded in mDirtyFlags. Any local id other than 0
        // or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other field id is left unrecorded and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyLayout, int fieldId) {
        // Same rule as the offline handler, but it sets bit 0x2.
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
        // Copying and clearing under the lock keeps flags set while views update for the next pass
        // instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, which includes the constructor's call, so the same
        // listener instance is attached on the first bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bankAccountCreateFAB.setOnClickListener(mCallback128);
        }
        // executeBindingsOn runs each child's pending bindings. This happens on every pass,
        // whatever this binding's own flags are.
        executeBindingsOn(emptyMyBankAccountLayout);
        executeBindingsOn(offlineMyBankAccountLayout);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsatec.triumphfx.ui.menu.myBankAccount.MyBankAccountListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set the click does nothing, so a tap before setViewModel is harmless.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCreateBankAccountFABClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offline layout
        flag 1 (0x2L): empty layout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for the deposit-history screen. It maps 23 views, where view 4 includes an
 * empty layout and an offline layout and view 5 includes six copies of a shimmer row, each with
 * its own nested binding. Those eight nested bindings are registered as contained, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to them.
 * Three click listeners with source ids 1 to 3 are attached only on a full invalidation, and each
 * click calls a view model method chosen by that id. Changes of the two state layouts set dirty
 * bits that no binding step reads.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Wires the two deposit-type buttons of the create menu and its dimmed background to the view
 * model; the list, the create button and the state layouts are driven by the activity.
 */
public class ActivityDepositHistoryBindingImpl extends ActivityDepositHistoryBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the bindings array size. setIncludes takes the parent view index, the layout
        // names, their slots and their layout ids: here view 4 holds the empty layout at slot 6
        // and the offline layout at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {6, 7},
            new int[] {com.calsatec.triumphfx.R.layout.layout_empty_data,
                com.calsatec.triumphfx.R.layout.layout_offline});
        // The same shimmer layout is included six times in view 5, at slots 8 to 13, giving six
        // separate nested bindings.
        sIncludes.setIncludes(5, 
            new String[] {"deposit_history_list_shimmer_placeholder", "deposit_history_list_shimmer_placeholder", "deposit_history_list_shimmer_placeholder", "deposit_history_list_shimmer_placeholder", "deposit_history_list_shimmer_placeholder", "deposit_history_list_shimmer_placeholder"},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {com.calsatec.triumphfx.R.layout.deposit_history_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.deposit_history_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.deposit_history_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.deposit_history_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.deposit_history_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.deposit_history_list_shimmer_placeholder});
        // The nine views with ids but no expressions take slots 14 to 22, so together with the
        // includes every slot from 0 to 22 is used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.depositHistoryRV, 15);
        sViewsWithIds.put(R.id.offlineEmptySwipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.shimmerFrameLayoutNSV, 17);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 18);
        sViewsWithIds.put(R.id.bankWireDepositFabLayout, 19);
        sViewsWithIds.put(R.id.onlinePaymentFabLayout, 20);
        sViewsWithIds.put(R.id.depositCreateFAB, 21);
        sViewsWithIds.put(R.id.progressBar_cyclic, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding mboundView51;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding mboundView52;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding mboundView53;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding mboundView54;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding mboundView55;
    @Nullable
    private final com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding mboundView56;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;

    public ActivityDepositHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 matches the IncludedLayouts size and the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDepositHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the empty layout (0) and the offline layout (1).
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[6]
            , (android.view.View) bindings[3]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            );
        // Clears the tags that found these views during mapping; included layouts are registered
        // as contained bindings instead.
        this.bankWireDepositFab.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Registering marks the nested binding as contained by this one, so it is rebound inside
        // this binding's pass.
        setContainedBinding(this.emptyDepositHistoryLayout);
        this.fabBGLayout.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Slots 8 to 13 hold the six shimmer bindings; each is kept in a field so the forwarding
        // calls below can reach it.
        this.mboundView51 = (com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView55);
        this.mboundView56 = (com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBinding) bindings[13];
        setContainedBinding(this.mboundView56);
        setContainedBinding(this.offlineDepositHistoryLayout);
        this.onlinePaymentFab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        mCallback122 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing, since the full bit alone drives executeBindings;
                // the nested calls below mark each included binding on its own.
                mDirtyFlags = 0x8L;
        }
        emptyDepositHistoryLayout.invalidateAll();
        offlineDepositHistoryLayout.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView56.invalidateAll();
        // Requested after the nested invalidations, so one pass refreshes this binding and all
        // eight nested ones.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the eight nested ones has dirty state; the checks stop
        // at the first true result.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested checks are reached only when this binding's own flags are zero.
        if (emptyDepositHistoryLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineDepositHistoryLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView56.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No step of executeBindings tests bit 0x4; the view model is read only when a click
            // arrives, so setting it changes no view.
            mDirtyFlags |= 0x4L;
        }
        // 44 is the viewModel id, the same one setVariable accepts.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all eight nested bindings, in the order they were
        // registered.
        super.setLifecycleOwner(lifecycleOwner);
        emptyDepositHistoryLayout.setLifecycleOwner(lifecycleOwner);
        offlineDepositHistoryLayout.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView56.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the empty and offline layouts; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDepositHistoryLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeOfflineDepositHistoryLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDepositHistoryLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyDepositHistoryLayout, int fieldId) {
        // Field id 0 is a change of the whole nested binding; it sets bit 0x1 and returns true so
        // a rebind is requested, though executeBindings tests only 0x8, so only the nested passes
        // do work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineDepositHistoryLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineDepositHistoryLayout, int fieldId) {
        // Same rule as the empty layout, with bit 0x2.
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
        // Copies and clears the flags under the lock, so bits set by a setter or a nested change
        // during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners do not depend on any variable, so they are set on a full invalidation only;
        // the view model is read when a click arrives.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bankWireDepositFab.setOnClickListener(mCallback120);
            this.onlinePaymentFab.setOnClickListener(mCallback121);
            this.fabBGLayout.setOnClickListener(mCallback122);
        }
        // Runs on every pass whatever the flags; each nested binding executes only if it has
        // pending changes of its own.
        executeBindingsOn(emptyDepositHistoryLayout);
        executeBindingsOn(offlineDepositHistoryLayout);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView56);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is the id given to the listener in the constructor; an id outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // A null view model at click time drops the click without error; cases 2 and 3
                // follow the same rule.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBankWireDepositFABClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOnlinePaymentFABClicked();
                }
                break;
            }
            case 3: {
                // The dimmed background closes the open create menu.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDepositCreateFABClosed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDepositHistoryLayout
        flag 1 (0x2L): offlineDepositHistoryLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

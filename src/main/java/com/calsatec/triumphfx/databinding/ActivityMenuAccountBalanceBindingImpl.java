/*
 * Binds the account balance menu layout to a MenuAccountBalanceViewModel. It collects the inflated
 * views into fields, observes three LiveData lists from the view model and feeds each one into its
 * RecyclerView, and forwards clicks on the pending-section overlay to the view model. Changes are
 * recorded as bits in mDirtyFlags under a lock. executeBindings later consumes those bits to pick
 * which views to refresh, then runs the three included layout bindings. The lists are only filled
 * once setViewModel has been called, and LiveData observation needs a lifecycle owner set through
 * setLifecycleOwner.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Implementing the click listener interface lets the shared callback object route clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityMenuAccountBalanceBindingImpl extends ActivityMenuAccountBalanceBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total number of binding slots, indices 0 to 25, and must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 0, the root CoordinatorLayout, contains the options layout include, which
        // mapBindings places at slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_account_balance_options"},
            new int[] {6},
            new int[] {com.calsatec.triumphfx.R.layout.layout_account_balance_options});
        // Slot 5 holds two includes, the offline layout at slot 7 and the empty-data layout at
        // slot 8; the private constructor casts these same indices.
        sIncludes.setIncludes(5, 
            new String[] {"layout_offline", "layout_empty_data"},
            new int[] {7, 8},
            new int[] {com.calsatec.triumphfx.R.layout.layout_offline, com.calsatec.triumphfx.R.layout.layout_empty_data});
        // Views that have only an id and no binding expression are found by id and stored at slots
        // 9 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.traderRoomCV, 11);
        sViewsWithIds.put(R.id.traderRoomTitleTV, 12);
        sViewsWithIds.put(R.id.traderRoomIV, 13);
        sViewsWithIds.put(R.id.metaTraderCV, 14);
        sViewsWithIds.put(R.id.metaTraderTitleTV, 15);
        sViewsWithIds.put(R.id.metaTraderIV, 16);
        sViewsWithIds.put(R.id.pendingCV, 17);
        sViewsWithIds.put(R.id.pendingTitleTV, 18);
        sViewsWithIds.put(R.id.emptyPendingTV, 19);
        sViewsWithIds.put(R.id.separatorLinePending, 20);
        sViewsWithIds.put(R.id.pendingViewAllTV, 21);
        sViewsWithIds.put(R.id.pendingNextIV, 22);
        sViewsWithIds.put(R.id.blankView, 23);
        sViewsWithIds.put(R.id.offlineEmptySwipeRefreshLayout, 24);
        sViewsWithIds.put(R.id.loading, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * A single listener instance is kept for the binding's lifetime; it is attached to the pending
     * overlay only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMenuAccountBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slots declared
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMenuAccountBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching localFieldIds 0 to 5 in
        // onFieldChange; each cast index must agree with the slot tables above.
        super(bindingComponent, root, 6
            , (com.calsatec.triumphfx.databinding.LayoutAccountBalanceOptionsBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.accountBalanceOptionsLayout);
        // Clears the tag that mapBindings used to locate this view, which leaves the tag free for
        // other uses.
        this.accountBalanceRV.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.emptyLayout);
        // Slot 5 has no public field, so it is kept here only so its tag can be cleared.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.offlineLayout);
        this.pendingClickableOverlay.setTag(null);
        this.pendingRV.setTag(null);
        this.tradingAccountRV.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first executeBindings sees flag 0x80
        // and binds everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x80 is part of every mask in
                // executeBindings, so dropping the other bits loses nothing.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately before the
        // rebind request.
        accountBalanceOptionsLayout.invalidateAll();
        offlineLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each included binding, and returns at the first one
            // with work pending; it returns false only when all four are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountBalanceOptionsLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceViewModel ViewModel) {
        // The field is written before the flag is set so the next executeBindings reads the new
        // view model; 0x40 is part of every list mask, so all three lists and the options layout
        // are rebound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each included binding so their expressions observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        accountBalanceOptionsLayout.setLifecycleOwner(lifecycleOwner);
        offlineLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered for a LiveData or an included binding, and each case
        // sets the matching dirty bit from the flag mapping. Returning true tells the base class a
        // rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetTradingAccount((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount>>) object, fieldId);
            case 2 :
                return onChangeViewModelGetPendingBalanceHistory((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.PendingBalanceHistory>>) object, fieldId);
            case 3 :
                return onChangeEmptyLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 4 :
                return onChangeViewModelGetAccountBalance((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.AccountBalance>>) object, fieldId);
            case 5 :
                return onChangeAccountBalanceOptionsLayout((com.calsatec.triumphfx.databinding.LayoutAccountBalanceOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineLayout, int fieldId) {
        // Only field id 0 marks the layout dirty; any other property id from it is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTradingAccount(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount>> ViewModelGetTradingAccount, int fieldId) {
        // For these LiveData fields, id 0 means the value changed; bit 0x2 later makes
        // executeBindings refresh only the trading account list, through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPendingBalanceHistory(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.PendingBalanceHistory>> ViewModelGetPendingBalanceHistory, int fieldId) {
        // Bit 0x4 selects only the pending history branch, through mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAccountBalance(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.AccountBalance>> ViewModelGetAccountBalance, int fieldId) {
        // Bit 0x10 selects only the account balance branch, through mask 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBalanceOptionsLayout(com.calsatec.triumphfx.databinding.LayoutAccountBalanceOptionsBinding AccountBalanceOptionsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being set lands in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.PendingBalanceHistory> viewModelGetPendingBalanceHistoryGetValue = null;
        java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount> viewModelGetTradingAccountGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount>> viewModelGetTradingAccount = null;
        com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.PendingBalanceHistory>> viewModelGetPendingBalanceHistory = null;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.AccountBalance>> viewModelGetAccountBalance = null;
        java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.AccountBalance> viewModelGetAccountBalanceGetValue = null;

        // 0xd6 is the union of the list masks (0x80, 0x40, 0x10, 0x4 and 0x2); when none of those
        // bits is set, no LiveData is re-read.
        if ((dirtyFlags & 0xd6L) != 0) {


            // 0xc2 covers a full rebind, a new view model or a trading account change. Example:
            // only pending history fired, so flags = 0x4 and 0x4 & 0xc2 = 0; this branch is
            // skipped and only the 0xc4 branch runs.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTradingAccount
                    viewModelGetTradingAccount = viewModel.getGetTradingAccount();
                }
                // Runs even when the LiveData is null, so slot 1 is moved to the current LiveData,
                // or to none, whenever the view model changes.
                updateLiveDataRegistration(1, viewModelGetTradingAccount);


                // A missing view model or LiveData leaves the value null, and that null is still
                // passed to the adapter below.
                if (viewModelGetTradingAccount != null) {
                    // read viewModel.getTradingAccount.getValue()
                    viewModelGetTradingAccountGetValue = viewModelGetTradingAccount.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPendingBalanceHistory
                    viewModelGetPendingBalanceHistory = viewModel.getGetPendingBalanceHistory();
                }
                updateLiveDataRegistration(2, viewModelGetPendingBalanceHistory);


                if (viewModelGetPendingBalanceHistory != null) {
                    // read viewModel.getPendingBalanceHistory.getValue()
                    viewModelGetPendingBalanceHistoryGetValue = viewModelGetPendingBalanceHistory.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAccountBalance
                    viewModelGetAccountBalance = viewModel.getGetAccountBalance();
                }
                updateLiveDataRegistration(4, viewModelGetAccountBalance);


                if (viewModelGetAccountBalance != null) {
                    // read viewModel.getAccountBalance.getValue()
                    viewModelGetAccountBalanceGetValue = viewModelGetAccountBalance.getValue();
                }
            }
        }
        // 0xc0 excludes the LiveData bits, so the options layout receives the view model only on a
        // full rebind or a new view model.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.accountBalanceOptionsLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.accountBalanceRV, viewModelGetAccountBalanceGetValue);
        }
        // Attached only when 0x80 is set, which invalidateAll does; a plain view model change does
        // not reattach it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.pendingClickableOverlay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.pendingRV, viewModelGetPendingBalanceHistoryGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.tradingAccountRV, viewModelGetTradingAccountGetValue);
        }
        // Included bindings execute after this layout's own views, each according to its own dirty
        // flags.
        executeBindingsOn(accountBalanceOptionsLayout);
        executeBindingsOn(offlineLayout);
        executeBindingsOn(emptyLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceViewModel viewModel = mViewModel;



        // mViewModel is copied to a local first so the null check and the call use the same
        // reference, even if the field is replaced on another thread.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked; the only callback created here uses id 1.
            viewModel.onHistoryButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offlineLayout
        flag 1 (0x2L): viewModel.getTradingAccount
        flag 2 (0x4L): viewModel.getPendingBalanceHistory
        flag 3 (0x8L): emptyLayout
        flag 4 (0x10L): viewModel.getAccountBalance
        flag 5 (0x20L): accountBalanceOptionsLayout
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

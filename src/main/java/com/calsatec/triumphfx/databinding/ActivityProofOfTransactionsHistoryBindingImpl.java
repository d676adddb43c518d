/*
 * Connects the proof-of-transactions history layout to its view model: it maps the layout's views
 * and included layouts into fields, observes the view model's list LiveData and hands each list to
 * the RecyclerView, and routes clicks on the create button to the view model. Each change sets
 * bits in mDirtyFlags under a lock; requestRebind then leads to executeBindings, which takes and
 * clears the bits and refreshes only the parts whose bits were set. The two state layouts and six
 * shimmer placeholders are nested bindings, so invalidation, pending checks, the lifecycle owner
 * and binding passes are all forwarded to them.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Feeds the proof-of-transactions list from the view model and forwards the create button to it;
 * the state layouts are switched by the activity.
 */
public class ActivityProofOfTransactionsHistoryBindingImpl extends ActivityProofOfTransactionsHistoryBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Makes room for 18 binding slots, matching the count given to mapBindings: 0 to 4 are
        // tagged views, 5 to 12 are included bindings and 13 to 17 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 3, the ConstraintLayout, holds the empty-data and offline includes, stored at
        // indices 5 and 6 and passed to the parent as emptyPotHistoryLayout and
        // offlinePotHistoryLayout.
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {5, 6},
            new int[] {com.calsatec.triumphfx.R.layout.layout_empty_data,
                com.calsatec.triumphfx.R.layout.layout_offline});
        // Slot 4, the LinearLayout, includes the same placeholder layout six times at indices 7 to
        // 12, which become mboundView41 to mboundView46.
        sIncludes.setIncludes(4, 
            new String[] {"proof_of_transaction_history_list_shimmer_placeholder", "proof_of_transaction_history_list_shimmer_placeholder", "proof_of_transaction_history_list_shimmer_placeholder", "proof_of_transaction_history_list_shimmer_placeholder", "proof_of_transaction_history_list_shimmer_placeholder", "proof_of_transaction_history_list_shimmer_placeholder"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {com.calsatec.triumphfx.R.layout.proof_of_transaction_history_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.proof_of_transaction_history_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.proof_of_transaction_history_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.proof_of_transaction_history_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.proof_of_transaction_history_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.proof_of_transaction_history_list_shimmer_placeholder});
        // Views that carry an id but no binding expression are looked up by id and stored at
        // indices 13 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.offlineEmptySwipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.shimmerFrameLayoutNSV, 15);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 16);
        sViewsWithIds.put(R.id.loading, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding mboundView41;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding mboundView42;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding mboundView43;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding mboundView44;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding mboundView45;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding mboundView46;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    public ActivityProofOfTransactionsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the whole view tree into one array of 18 entries, which the private constructor
        // then reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProofOfTransactionsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the empty layout (0), the offline layout (1) and the list
        // LiveData (2).
        super(bindingComponent, root, 3
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            );
        // Registers each included binding as contained by this one; the same is done below for
        // every placeholder and for the offline layout.
        setContainedBinding(this.emptyPotHistoryLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that located this view during mapping; the other tagged views are
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView45);
        this.mboundView46 = (com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView46);
        setContainedBinding(this.offlinePotHistoryLayout);
        this.potCreateFAB.setTag(null);
        this.potHistoryRV.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can return
        // it later.
        setRootTag(root);
        // listeners
        mCallback124 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which attaches the click listener
        // and binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the bit only this method sets, it is part of
                // mask 0x1c, and the click listener is attached only when it is present.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so each one must be invalidated
        // separately.
        emptyPotHistoryLayout.invalidateAll();
        offlinePotHistoryLayout.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView46.invalidateAll();
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the dirty bits under the same lock that writes them, then checks the included
            // bindings in turn; the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyPotHistoryLayout.hasPendingBindings()) {
            return true;
        }
        if (offlinePotHistoryLayout.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the view model, so the caller knows this
        // layout does not declare it.
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x1c, so the next pass re-reads the list LiveData from the
            // new model.
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's property-change listeners that variable 44 changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding, since LiveData observed by a binding
        // delivers updates only once a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        emptyPotHistoryLayout.setLifecycleOwner(lifecycleOwner);
        offlinePotHistoryLayout.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
        mboundView46.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used by updateLiveDataRegistration or by the contained
        // bindings; the matching handler sets that slot's dirty bit and reports whether a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPotHistoryLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeOfflinePotHistoryLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 2 :
                return onChangeViewModelGetProofOfTransactionsList((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPotHistoryLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyPotHistoryLayout, int fieldId) {
        // Only field id 0, which stands for a change to the whole observed object, marks the
        // binding dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflinePotHistoryLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflinePotHistoryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetProofOfTransactionsList(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions>> ViewModelGetProofOfTransactionsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Set when the observed list LiveData emits; bit 0x4 lies in mask 0x1c, so the
                    // next pass rebinds the RecyclerView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions> viewModelGetProofOfTransactionsListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions>> viewModelGetProofOfTransactionsList = null;
        // Reading the field once keeps the whole pass on one model even if setViewModel runs
        // meanwhile.
        com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryViewModel viewModel = mViewModel;

        // Mask 0x1c is 0x4 | 0x8 | 0x10: a list emission, a new view model or a full invalidation,
        // while changes only in the included layouts (0x1, 0x2) skip it. Example: after
        // setViewModel alone the flags are 0x8, 0x8 & 0x1c is 0x8, so the list is read again.
        if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel.getProofOfTransactionsList
                    viewModelGetProofOfTransactionsList = (viewModel != null) ? viewModel.getGetProofOfTransactionsList() : null;
                    // Moves the observation in slot 2 to the current LiveData; with no view model,
                    // null is passed and no list is observed.
                    updateLiveDataRegistration(2, viewModelGetProofOfTransactionsList);


                    // Without a LiveData the list value stays null, and null is what reaches the
                    // RecyclerView.
                    if (viewModelGetProofOfTransactionsList != null) {
                        // read viewModel.getProofOfTransactionsList.getValue()
                        viewModelGetProofOfTransactionsListGetValue = viewModelGetProofOfTransactionsList.getValue();
                    }
        }
        // Only invalidateAll sets this bit, so the listener is attached on the first pass and
        // again after any later full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.potCreateFAB.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hands the current list, possibly null, to the bindRecyclerView adapter for
            // potHistoryRV.
            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.potHistoryRV, viewModelGetProofOfTransactionsListGetValue);
        }
        // Runs the pending bindings of each included layout after this binding's own views are
        // updated.
        executeBindingsOn(emptyPotHistoryLayout);
        executeBindingsOn(offlinePotHistoryLayout);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView46);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so the check and the call use the same model; with
        // no model set the click does nothing. sourceId is not checked because this binding
        // creates a single callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCreatePotFABClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPotHistoryLayout
        flag 1 (0x2L): offlinePotHistoryLayout
        flag 2 (0x4L): viewModel.getProofOfTransactionsList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Connects the PAMM orders list screen's layout to its PammOrdersListViewModel. The constructor
 * maps the inflated view tree into a 30-slot array, stores the views and creates two click
 * callbacks. Changes arrive either through setViewModel or through LiveData and included-layout
 * observers routed by onFieldChange; each ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the
 * view-model values whose bits are set, writes the balance text, click listeners and spinner
 * items, then runs the included bindings. Clicks read mViewModel at click time and call into it.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Also acts as the click target: both callback objects call _internalCallbackOnClick with their
 * source id, 1 or 2.
 */
public class ActivityPammOrdersListBindingImpl extends ActivityPammOrdersListBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included where: slot 4 holds the empty and offline layouts in
     * slots 7 and 8, and slot 5 holds six copies of the shimmer placeholder in slots 9 to 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no binding expression to fixed slots 15 to 29, so
     * mapBindings can place them in the array the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 matches the array length passed to mapBindings, so every slot index used
        // here and in the constructor must stay below 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {7, 8},
            new int[] {com.calsatec.triumphfx.R.layout.layout_empty_data,
                com.calsatec.triumphfx.R.layout.layout_offline});
        sIncludes.setIncludes(5, 
            new String[] {"pamm_orders_list_shimmer_placeholder", "pamm_orders_list_shimmer_placeholder", "pamm_orders_list_shimmer_placeholder", "pamm_orders_list_shimmer_placeholder", 
                "pamm_orders_list_shimmer_placeholder", "pamm_orders_list_shimmer_placeholder"},
            new int[] {9, 10, 11, 12, 
                13, 14},
            new int[] {com.calsatec.triumphfx.R.layout.pamm_orders_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.pamm_orders_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.pamm_orders_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.pamm_orders_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.pamm_orders_list_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.pamm_orders_list_shimmer_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.scrollView, 15);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.currentBalanceMCV, 16);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.currentBalanceTitleTV, 17);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.currentBalanceIV, 18);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.currency, 19);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundManagerSpinnerMCV, 20);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.logoIV, 21);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.spinnerTitleTV, 22);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.dateTIL, 23);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.pammOrdersRV, 24);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.offlineEmptySwipeRefreshLayout, 25);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmerFrameLayoutNSV, 26);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmerFrameLayout, 27);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.blankView, 28);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.loading, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * The six placeholder bindings are kept only so that the lifecycle owner, invalidation,
     * pending checks and execution reach them; nothing is bound into them here.
     */
    @Nullable
    private final com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding mboundView51;
    @Nullable
    private final com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding mboundView52;
    @Nullable
    private final com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding mboundView53;
    @Nullable
    private final com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding mboundView54;
    @Nullable
    private final com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding mboundView55;
    @Nullable
    private final com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding mboundView56;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Forwards the owner to every included binding as well, so they use the same lifecycle owner
     * as this binding when observing LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyPammOrdersLayout.setLifecycleOwner(lifecycleOwner);
        offlinePammOrdersLayout.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView56.setLifecycleOwner(lifecycleOwner);
    };

    // constructor
    public ActivityPammOrdersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point: mapBindings walks root using sIncludes and sViewsWithIds and returns
        // a 30-element array, which the private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPammOrdersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches the ids 0 to 3 handled in
        // onFieldChange; each cast assumes its slot holds the view type the layout declares,
        // otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[22]
            );
        this.amount.setTag(null);
        this.dateET.setTag(null);
        // Registers the included binding as a child, so a rebind it requests is routed to this
        // binding.
        setContainedBinding(this.emptyPammOrdersLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding) bindings[13];
        setContainedBinding(this.mboundView55);
        this.mboundView56 = (com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBinding) bindings[14];
        setContainedBinding(this.mboundView56);
        setContainedBinding(this.offlinePammOrdersLayout);
        this.searchBTN.setTag(null);
        this.spinner.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback50 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the date picker and search branches in
        // _internalCallbackOnClick.
        mCallback51 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; the 0x20 bit set in invalidateAll makes executeBindings
        // read both LiveData values and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits instead of OR-ing them, because 0x20 alone already selects
        // every branch in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidates each included binding too, so the whole tree redraws, then requests one
        // rebind for this binding.
        emptyPammOrdersLayout.invalidateAll();
        offlinePammOrdersLayout.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView56.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each included binding in turn; any pending
        // child counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyPammOrdersLayout.hasPendingBindings()) {
            return true;
        }
        if (offlinePammOrdersLayout.hasPendingBindings()) {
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
        // Only variable id 44 is accepted, and it goes to setViewModel; any other id changes
        // nothing and returns false, so the caller knows the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model; null is allowed and makes the next pass show the no-value text and hand
        // a null list to the spinner.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that id 44 changed, then schedules executeBindings.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 and 1 for the included
        // layouts, 2 and 3 for the balance and fund manager LiveData registered in
        // executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflinePammOrdersLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 1 :
                return onChangeEmptyPammOrdersLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeViewModelGetCurrentBalance((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelGetFundManagerList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflinePammOrdersLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflinePammOrdersLayout, int fieldId) {
        // Each of the four handlers reacts only to fieldId 0, ORs in its own bit (0x1, 0x2, 0x4 or
        // 0x8) and returns true so a rebind is requested; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyPammOrdersLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyPammOrdersLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCurrentBalance(androidx.lifecycle.LiveData<java.lang.Double> ViewModelGetCurrentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetFundManagerList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelGetFundManagerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentBalanceString = null;
        java.util.List<java.lang.String> viewModelGetFundManagerListGet = null;
        double viewModelCurrentBalanceValue = 0.0;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelGetCurrentBalance = null;
        boolean viewModelCurrentBalanceNotZero = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelGetFundManagerList = null;
        java.lang.String viewModelCurrentBalanceText = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs at the same time.
        com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListViewModel viewModel = mViewModel;

        // 0x3c covers balance changes (0x4), fund list changes (0x8), a new view model (0x10) and
        // full invalidation (0x20); the inner checks narrow this to 0x34 for the balance and 0x38
        // for the list.
        if ((dirtyFlags & 0x3cL) != 0) {

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentBalance()
                    viewModelGetCurrentBalance = viewModel.getCurrentBalance();
                }
                // Re-registering slot 2 moves the observer to the current LiveData, or drops it
                // when the view model or its LiveData is null, so later value changes reach
                // onFieldChange with id 2.
                updateLiveDataRegistration(2, viewModelGetCurrentBalance);

                // read safeUnbox(viewModel.getCurrentBalance().getValue())
                viewModelCurrentBalanceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCurrentBalance != null ? viewModelGetCurrentBalance.getValue() : null);
                // safeUnbox turns a null LiveData or a null value into 0.0, so a missing balance
                // is treated exactly like a zero balance.
                viewModelCurrentBalanceNotZero = viewModelCurrentBalanceValue != 0.0;

                // The local-only bits 0x80 and 0x40 record which side of the conditional is
                // needed; only 0x80 causes the number to be formatted below.
                if (viewModelCurrentBalanceNotZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGetFundManagerList()
                    viewModelGetFundManagerList = viewModel.getGetFundManagerList();
                }
                // Same registration for slot 3; if the view model or its LiveData is null, the
                // list stays null.
                updateLiveDataRegistration(3, viewModelGetFundManagerList);


                if (viewModelGetFundManagerList != null) {
                    // read viewModel.getGetFundManagerList().getValue()
                    viewModelGetFundManagerListGet = viewModelGetFundManagerList.getValue();
                }
            }
        }
        // Double.toString prints plain decimals below 10^7 and scientific form from there up, so
        // 1250.5 gives "1250.5" but 12345678.9 gives "1.23456789E7".
        if ((dirtyFlags & 0x80L) != 0) {

                // read Double.toString(safeUnbox(viewModel.getCurrentBalance().getValue()))
                viewModelCurrentBalanceString = java.lang.Double.toString(viewModelCurrentBalanceValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // a zero balance shows the "no value" text instead of the number
                viewModelCurrentBalanceText = ((viewModelCurrentBalanceNotZero) ? (viewModelCurrentBalanceString) : (amount.getResources().getString(R.string.noValue)));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelCurrentBalanceText);
        }
        // Listeners are attached only on full invalidation; they look up mViewModel when clicked,
        // so a new view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.dateET.setOnClickListener(mCallback50);
            this.searchBTN.setOnClickListener(mCallback51);
        }
        // The adapter receives null when there is no view model, no LiveData or no value yet.
        if ((dirtyFlags & 0x38L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerItem(this.spinner, viewModelGetFundManagerListGet);
        }
        // Runs each included binding's work as part of this pass, so the whole screen updates
        // together.
        executeBindingsOn(emptyPammOrdersLayout);
        executeBindingsOn(offlinePammOrdersLayout);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView56);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was given in the constructor: 1 for dateET and 2 for
        // searchBTN; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click while no view model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDatePickerClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListViewModel viewModel = mViewModel;

                // Same null guard as the date branch, so a search click before setViewModel does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSearchBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

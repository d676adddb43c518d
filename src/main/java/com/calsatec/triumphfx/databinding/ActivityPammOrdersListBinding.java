/*
 * Declares the view references and the bindable view model slot for the activity_pamm_orders_list
 * layout. It offers static factories that either inflate that layout or wrap a view already
 * inflated from it. A concrete subclass must supply setViewModel. The constructor here only stores
 * the views it is given, so callers obtain instances through inflate or bind.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListViewModel;

/**
 * The public view fields are final and set once in the constructor. Which views exist is fixed by
 * the layout this binding is tied to.
 */
public abstract class ActivityPammOrdersListBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final TextView amount;
    @NonNull
    public final View blankView;
    @NonNull
    public final TextView currency;
    @NonNull
    public final ImageView currentBalanceIV;
    @NonNull
    public final com.google.android.material.card.MaterialCardView currentBalanceMCV;
    @NonNull
    public final TextView currentBalanceTitleTV;
    @NonNull
    public final TextInputEditText dateET;
    @NonNull
    public final TextInputLayout dateTIL;
    /**
     * This field and offlinePammOrdersLayout are bindings of included layouts, so their inner
     * views are reached through those bindings, not as fields here.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyPammOrdersLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView fundManagerSpinnerMCV;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView logoIV;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout offlineEmptySwipeRefreshLayout;
    @NonNull
    public final LayoutOfflineBinding offlinePammOrdersLayout;
    @NonNull
    public final RecyclerView pammOrdersRV;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final MaterialButton searchBTN;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView shimmerFrameLayoutNSV;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView spinnerTitleTV;
    // variables
    @Bindable
    public PammOrdersListViewModel mViewModel;

    /**
     * Stores each view reference as passed. _localFieldCount tells the base class how many
     * observable slots the subclass will register.
     */
    public ActivityPammOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amount
        , View blankView
        , TextView currency
        , ImageView currentBalanceIV
        , com.google.android.material.card.MaterialCardView currentBalanceMCV
        , TextView currentBalanceTitleTV
        , TextInputEditText dateET
        , TextInputLayout dateTIL
        , LayoutEmptyDataBinding emptyPammOrdersLayout
        , com.google.android.material.card.MaterialCardView fundManagerSpinnerMCV
        , ProgressBar loading
        , ImageView logoIV
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout offlineEmptySwipeRefreshLayout
        , LayoutOfflineBinding offlinePammOrdersLayout
        , RecyclerView pammOrdersRV
        , androidx.core.widget.NestedScrollView scrollView
        , MaterialButton searchBTN
        , com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout
        , androidx.core.widget.NestedScrollView shimmerFrameLayoutNSV
        , Spinner spinner
        , TextView spinnerTitleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.blankView = blankView;
        this.currency = currency;
        this.currentBalanceIV = currentBalanceIV;
        this.currentBalanceMCV = currentBalanceMCV;
        this.currentBalanceTitleTV = currentBalanceTitleTV;
        this.dateET = dateET;
        this.dateTIL = dateTIL;
        this.emptyPammOrdersLayout = emptyPammOrdersLayout;
        this.fundManagerSpinnerMCV = fundManagerSpinnerMCV;
        this.loading = loading;
        this.logoIV = logoIV;
        this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
        this.offlinePammOrdersLayout = offlinePammOrdersLayout;
        this.pammOrdersRV = pammOrdersRV;
        this.scrollView = scrollView;
        this.searchBTN = searchBTN;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
        this.spinner = spinner;
        this.spinnerTitleTV = spinnerTitleTV;
    }

    /**
     * Implemented by the concrete binding. getViewModel just returns mViewModel, so what it
     * returns depends on that implementation assigning the field.
     */
    public abstract void setViewModel(@Nullable PammOrdersListViewModel viewModel);
    @Nullable
    public PammOrdersListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPammOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPammOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPammOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false mean the new view is detached. The cast relies on
        // activity_pamm_orders_list being the layout bound to this class.
        return (ActivityPammOrdersListBinding)ViewDataBinding.<ActivityPammOrdersListBinding>inflateInternal(inflater, R.layout.activity_pamm_orders_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityPammOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPammOrdersListBinding)ViewDataBinding.<ActivityPammOrdersListBinding>inflateInternal(inflater, R.layout.activity_pamm_orders_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_pamm_orders_list, using the default binding
     * component.
     */
    public static ActivityPammOrdersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPammOrdersListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind checks the view against R.layout.activity_pamm_orders_list before the
        // result is cast to this type.
        return (ActivityPammOrdersListBinding)bind(bindingComponent, view, R.layout.activity_pamm_orders_list);
    }
}

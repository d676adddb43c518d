/*
 * Declares the binding type for the fragment_tickets layout. It has public final fields for the
 * app bar, toolbar, list, two refresh layouts, shimmer views, progress bar, action button and two
 * included layouts, plus a bindable view-model reference. A subclass fills the fields through the
 * constructor and implements setViewModel. Callers get an instance from the bind or inflate
 * factories, which pass the fragment_tickets layout id to the library and cast the result;
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.tickets.TicketsViewModel;

public abstract class FragmentTicketsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Included layouts are exposed as their own binding types rather than as plain views, so their
     * inner fields can be reached directly.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyTicketLayout;

    @NonNull
    public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

    @NonNull
    public final LayoutOfflineBinding offlineLayout;

    @NonNull
    public final ProgressBar progressBarCyclic;

    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    @NonNull
    public final NestedScrollView shimmerFrameLayoutNSV;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final FloatingActionButton ticketCreateFAB;

    @NonNull
    public final RecyclerView ticketRV;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; the Bindable mark lets
     * it act as a bindable property.
     */
    @Bindable
    public TicketsViewModel mViewModel;

    /**
     * Stores each view as given; the parameters follow the fields in alphabetical order, and a
     * caller must pass the views in exactly that order.
     */
    public FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarLayout, CoordinatorLayout coordinatorLayout,
            LayoutEmptyDataBinding emptyTicketLayout,
            SwipeRefreshLayout offlineEmptySwipeRefreshLayout, LayoutOfflineBinding offlineLayout,
            ProgressBar progressBarCyclic, ShimmerFrameLayout shimmerFrameLayout,
            NestedScrollView shimmerFrameLayoutNSV, SwipeRefreshLayout swipeRefreshLayout,
            FloatingActionButton ticketCreateFAB, RecyclerView ticketRV, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyTicketLayout = emptyTicketLayout;
        this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
        this.offlineLayout = offlineLayout;
        this.progressBarCyclic = progressBarCyclic;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.ticketCreateFAB = ticketCreateFAB;
        this.ticketRV = ticketRV;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides what storing the model also triggers.
     */
    public abstract void setViewModel(@Nullable TicketsViewModel viewModel);

    /**
     * Returns the last model stored, or null if none has been set.
     */
    @Nullable
    public TicketsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static FragmentTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTicketsBinding)bind(component, view, R.layout.fragment_tickets);
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTicketsBinding)inflateInternal(inflater, R.layout.fragment_tickets, root, attachToRoot, component);
    }

    /**
     * Works like the two-argument inflate but takes an explicit component, with a null root and
     * attachToRoot set to false.
     */
    @Deprecated
    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentTicketsBinding)inflateInternal(inflater, R.layout.fragment_tickets, null, false, component);
    }
}

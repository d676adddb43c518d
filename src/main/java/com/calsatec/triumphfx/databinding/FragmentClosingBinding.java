/*
 * Gives typed access to the views of the fragment_closing layout and to the bindings of its two
 * included layouts, the empty-data one and the offline one, and holds a ClosingViewModel variable.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_closing, and cast the result to this type. Callers
 * store a model with setViewModel and read it back with getViewModel.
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
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.closing.ClosingViewModel;

public abstract class FragmentClosingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView closingRV;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is the binding of an included layout, not a plain view, so the views inside the
   * empty-data layout are reached through its own fields.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyClosingLayout;

  /**
   * This is also a binding of an included layout, so its views and variables are handled by that
   * binding rather than by this class.
   */
  @NonNull
  public final LayoutOfflineBinding offlineClosingLayout;

  @NonNull
  public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final NestedScrollView shimmerFrameLayoutNSV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field is public, but subclasses write it through setViewModel, and getViewModel returns it
   * as is.
   */
  @Bindable
  public ClosingViewModel mViewModel;

  /**
   * Arguments are positional, and two of them share the SwipeRefreshLayout type, so swapping
   * offlineEmptySwipeRefreshLayout and swipeRefreshLayout would still compile but wire the wrong
   * views. _localFieldCount is the number of observed slots the base class tracks;
   * FragmentClosingBindingImpl passes 2.
   */
  public FragmentClosingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RecyclerView closingRV, CoordinatorLayout coordinatorLayout,
      LayoutEmptyDataBinding emptyClosingLayout, LayoutOfflineBinding offlineClosingLayout,
      SwipeRefreshLayout offlineEmptySwipeRefreshLayout, ProgressBar progressBarCyclic,
      ShimmerFrameLayout shimmerFrameLayout, NestedScrollView shimmerFrameLayoutNSV,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.closingRV = closingRV;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyClosingLayout = emptyClosingLayout;
    this.offlineClosingLayout = offlineClosingLayout;
    this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
    this.progressBarCyclic = progressBarCyclic;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ClosingViewModel viewModel);

  @Nullable
  public ClosingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated tree is added to root;
   * otherwise root only supplies layout parameters, or none if it is null.
   */
  @NonNull
  public static FragmentClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static FragmentClosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClosingBinding>inflateInternal(inflater, R.layout.fragment_closing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClosingBinding>inflateInternal(inflater, R.layout.fragment_closing, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_closing layout.
   */
  public static FragmentClosingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClosingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, so this cast only holds for
    // R.layout.fragment_closing.
    return (FragmentClosingBinding)bind(component, view, R.layout.fragment_closing);
  }
}

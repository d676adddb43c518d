/*
 * Gives typed access to the views of the activity_online_deposit layout and holds the
 * OnlineDepositViewModel it is bound to. Every static inflate and bind overload ends in the base
 * class's inflateInternal or bind with that one layout id, so callers get an instance typed as
 * this class without naming a concrete subclass. The constructor receives views that have already
 * been located and keeps them in final fields. The two included sub-layouts are kept as their own
 * binding objects rather than as views. setViewModel is abstract, so storing the model and
 * refreshing the views is left to a subclass.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositViewModel;

public abstract class ActivityOnlineDepositBinding extends ViewDataBinding {
  @NonNull
  public final View blankView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding for an included layout, not a View; its own views are reached through it.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyOnlinePaymentLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

  /**
   * Also a nested binding rather than a View, so its lifecycle owner and pending work are managed
   * alongside this binding's.
   */
  @NonNull
  public final LayoutOfflineBinding offlineOnlinePaymentLayout;

  @NonNull
  public final RecyclerView onlinePaymentCategoryRV;

  @NonNull
  public final MaterialButton proceedBTN;

  @NonNull
  public final TextView proceedDescTV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final NestedScrollView shimmerFrameLayoutNSV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Marked Bindable so property-change listeners can observe it; getViewModel returns it as
   * stored, null until a model is assigned.
   */
  @Bindable
  public OnlineDepositViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects it must track by slot; the
   * subclass in this document passes 3.
   */
  public ActivityOnlineDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankView, CoordinatorLayout coordinatorLayout, LayoutEmptyDataBinding emptyOnlinePaymentLayout,
      ProgressBar loading, SwipeRefreshLayout offlineEmptySwipeRefreshLayout,
      LayoutOfflineBinding offlineOnlinePaymentLayout, RecyclerView onlinePaymentCategoryRV,
      MaterialButton proceedBTN, TextView proceedDescTV, NestedScrollView scrollView,
      ShimmerFrameLayout shimmerFrameLayout, NestedScrollView shimmerFrameLayoutNSV,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyOnlinePaymentLayout = emptyOnlinePaymentLayout;
    this.loading = loading;
    this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
    this.offlineOnlinePaymentLayout = offlineOnlinePaymentLayout;
    this.onlinePaymentCategoryRV = onlinePaymentCategoryRV;
    this.proceedBTN = proceedBTN;
    this.proceedDescTV = proceedDescTV;
    this.scrollView = scrollView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable OnlineDepositViewModel viewModel);

  @Nullable
  public OnlineDepositViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnlineDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; the default component
    // supplies any component-scoped binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing a null root and attachToRoot false through
    // the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineDepositBinding>inflateInternal(inflater, R.layout.activity_online_deposit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityOnlineDepositBinding>inflateInternal(inflater, R.layout.activity_online_deposit, null, false, component);
  }

  public static ActivityOnlineDepositBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_online_deposit instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnlineDepositBinding)bind(component, view, R.layout.activity_online_deposit);
  }
}

/*
 * Holds typed references to the views of the withdrawal-history screen layout and to its
 * WithdrawalHistoryViewModel. Besides plain views, it keeps two objects for the empty-data and
 * offline layouts, two swipe-refresh containers, a shimmer placeholder inside a scroll view, the
 * history list and a create button. Every inflate and bind overload resolves to a ViewDataBinding
 * call keyed on R.layout.activity_withdrawal_history. DataBindingUtil's default component is used
 * when none is passed.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.withdrawal.WithdrawalHistoryViewModel;

public abstract class ActivityWithdrawalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Held as a LayoutEmptyDataBinding object rather than a View; offlineWithdrawalHistoryLayout
   * below is held the same way, as a LayoutOfflineBinding.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyWithdrawalHistoryLayout;

  @NonNull
  public final ProgressBar loading;

  /**
   * A second refresh container, separate from swipeRefreshLayout; each instance has its own
   * refresh listener and refreshing state, so stopping one leaves the other spinning.
   */
  @NonNull
  public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

  @NonNull
  public final LayoutOfflineBinding offlineWithdrawalHistoryLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final NestedScrollView shimmerFrameLayoutNSV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FloatingActionButton withdrawalCreateFAB;

  @NonNull
  public final RecyclerView withdrawalHistoryRV;

  @Bindable
  public WithdrawalHistoryViewModel mViewModel;

  /**
   * After the three base arguments, the view parameters follow the fields in alphabetical order.
   * The two SwipeRefreshLayout parameters share a type, so passing them in swapped positions would
   * compile and mix up the refresh containers.
   */
  public ActivityWithdrawalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout,
      LayoutEmptyDataBinding emptyWithdrawalHistoryLayout, ProgressBar loading,
      SwipeRefreshLayout offlineEmptySwipeRefreshLayout,
      LayoutOfflineBinding offlineWithdrawalHistoryLayout, ShimmerFrameLayout shimmerFrameLayout,
      NestedScrollView shimmerFrameLayoutNSV, SwipeRefreshLayout swipeRefreshLayout,
      FloatingActionButton withdrawalCreateFAB, RecyclerView withdrawalHistoryRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.emptyWithdrawalHistoryLayout = emptyWithdrawalHistoryLayout;
    this.loading = loading;
    this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
    this.offlineWithdrawalHistoryLayout = offlineWithdrawalHistoryLayout;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.withdrawalCreateFAB = withdrawalCreateFAB;
    this.withdrawalHistoryRV = withdrawalHistoryRV;
  }

  /**
   * Abstract, so a concrete subclass stores the model and refreshes bound expressions; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable WithdrawalHistoryViewModel viewModel);

  @Nullable
  public WithdrawalHistoryViewModel getViewModel() {
    // Null until a model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    // The inflated tree joins root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalHistoryBinding>inflateInternal(inflater, R.layout.activity_withdrawal_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a window or container itself.
    return ViewDataBinding.<ActivityWithdrawalHistoryBinding>inflateInternal(inflater, R.layout.activity_withdrawal_history, null, false, component);
  }

  public static ActivityWithdrawalHistoryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which the cast narrows; the view must come from
    // activity_withdrawal_history for the cast to succeed.
    return (ActivityWithdrawalHistoryBinding)bind(component, view, R.layout.activity_withdrawal_history);
  }
}

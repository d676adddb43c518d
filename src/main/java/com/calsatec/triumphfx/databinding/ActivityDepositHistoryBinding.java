/*
 * Declares the view references and the bindable DepositHistoryViewModel for the deposit-history
 * layout, and supplies static factories that inflate or bind that layout. Each factory passes
 * R.layout.activity_deposit_history to ViewDataBinding, which returns the concrete subclass for
 * the layout. That subclass implements setViewModel.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryViewModel;

/**
 * Subclasses pass the views in the order of this constructor and supply the setViewModel
 * behaviour.
 */
public abstract class ActivityDepositHistoryBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton bankWireDepositFab;

  @NonNull
  public final LinearLayout bankWireDepositFabLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton depositCreateFAB;

  @NonNull
  public final RecyclerView depositHistoryRV;

  /**
   * The empty-state and offline sections are nested bindings, not plain views, so their own views
   * are reached through these objects.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyDepositHistoryLayout;

  @NonNull
  public final View fabBGLayout;

  @NonNull
  public final LayoutOfflineBinding offlineDepositHistoryLayout;

  @NonNull
  public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

  @NonNull
  public final FloatingActionButton onlinePaymentFab;

  @NonNull
  public final LinearLayout onlinePaymentFabLayout;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final NestedScrollView shimmerFrameLayoutNSV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set through setViewModel and read back by getViewModel; it is null until a view model is
   * assigned.
   */
  @Bindable
  public DepositHistoryViewModel mViewModel;

  /**
   * The local field count says how many observable values the subclass tracks. Each view argument
   * is stored as-is in its final field.
   */
  public ActivityDepositHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton bankWireDepositFab, LinearLayout bankWireDepositFabLayout,
      CoordinatorLayout coordinatorLayout, FloatingActionButton depositCreateFAB,
      RecyclerView depositHistoryRV, LayoutEmptyDataBinding emptyDepositHistoryLayout,
      View fabBGLayout, LayoutOfflineBinding offlineDepositHistoryLayout,
      SwipeRefreshLayout offlineEmptySwipeRefreshLayout, FloatingActionButton onlinePaymentFab,
      LinearLayout onlinePaymentFabLayout, ProgressBar progressBarCyclic,
      ShimmerFrameLayout shimmerFrameLayout, NestedScrollView shimmerFrameLayoutNSV,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankWireDepositFab = bankWireDepositFab;
    this.bankWireDepositFabLayout = bankWireDepositFabLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.depositCreateFAB = depositCreateFAB;
    this.depositHistoryRV = depositHistoryRV;
    this.emptyDepositHistoryLayout = emptyDepositHistoryLayout;
    this.fabBGLayout = fabBGLayout;
    this.offlineDepositHistoryLayout = offlineDepositHistoryLayout;
    this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
    this.onlinePaymentFab = onlinePaymentFab;
    this.onlinePaymentFabLayout = onlinePaymentFabLayout;
    this.progressBarCyclic = progressBarCyclic;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implemented by the subclass, which also records that a rebind is needed.
   */
  public abstract void setViewModel(@Nullable DepositHistoryViewModel viewModel);

  @Nullable
  public DepositHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; to build the view without attaching it to a parent, pass
    // false for attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the deposit-history layout id, so a wrong layout here
    // would break all of them.
    return ViewDataBinding.<ActivityDepositHistoryBinding>inflateInternal(inflater, R.layout.activity_deposit_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositHistoryBinding>inflateInternal(inflater, R.layout.activity_deposit_history, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityDepositHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_deposit_history; bind resolves the
    // binding class from that layout id.
    return (ActivityDepositHistoryBinding)bind(component, view, R.layout.activity_deposit_history);
  }
}

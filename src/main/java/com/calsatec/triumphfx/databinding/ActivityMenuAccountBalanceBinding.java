/*
 * Declares the binding for activity_menu_account_balance and keeps a final reference to each view
 * the layout exposes. These include three RecyclerViews, two SwipeRefreshLayouts, three
 * MaterialCardViews and three nested bindings for included layouts, plus a bindable
 * MenuAccountBalanceViewModel. A subclass passes every view to the constructor in a fixed order,
 * and the constructor stores each one as given. The static inflate and bind factories follow the
 * same pattern as the other bindings: overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * inflateInternal or bind with R.layout.activity_menu_account_balance.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceViewModel;

public abstract class ActivityMenuAccountBalanceBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view, so the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutAccountBalanceOptionsBinding accountBalanceOptionsLayout;

  /**
   * One of three RecyclerViews; the others are pendingRV and tradingAccountRV.
   */
  @NonNull
  public final RecyclerView accountBalanceRV;

  /**
   * Typed as a plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding for an included empty-state layout; offlineLayout below works the same way.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final TextView emptyPendingTV;

  /**
   * A ProgressBar reference; this binding sets neither its visibility nor anything else about it.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialCardView metaTraderCV;

  @NonNull
  public final ImageView metaTraderIV;

  @NonNull
  public final TextView metaTraderTitleTV;

  /**
   * One of two SwipeRefreshLayouts, with swipeRefreshLayout as the other, so code that refreshes
   * them must use the right field.
   */
  @NonNull
  public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

  @NonNull
  public final LayoutOfflineBinding offlineLayout;

  @NonNull
  public final MaterialCardView pendingCV;

  /**
   * A plain View, like blankView and separatorLinePending.
   */
  @NonNull
  public final View pendingClickableOverlay;

  @NonNull
  public final ImageView pendingNextIV;

  @NonNull
  public final RecyclerView pendingRV;

  @NonNull
  public final TextView pendingTitleTV;

  /**
   * Along with pendingTitleTV and emptyPendingTV, one of the TextViews tied to the pending card.
   */
  @NonNull
  public final TextView pendingViewAllTV;

  @NonNull
  public final View separatorLinePending;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialCardView traderRoomCV;

  @NonNull
  public final ImageView traderRoomIV;

  @NonNull
  public final TextView traderRoomTitleTV;

  /**
   * The last constructor argument; the order of the arguments must match the order in which a
   * subclass passes its casts.
   */
  @NonNull
  public final RecyclerView tradingAccountRV;

  /**
   * This field may be null until the abstract setViewModel assigns it.
   */
  @Bindable
  public MenuAccountBalanceViewModel mViewModel;

  public ActivityMenuAccountBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAccountBalanceOptionsBinding accountBalanceOptionsLayout,
      RecyclerView accountBalanceRV, View blankView, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorLayout, LayoutEmptyDataBinding emptyLayout,
      TextView emptyPendingTV, ProgressBar loading, MaterialCardView metaTraderCV,
      ImageView metaTraderIV, TextView metaTraderTitleTV,
      SwipeRefreshLayout offlineEmptySwipeRefreshLayout, LayoutOfflineBinding offlineLayout,
      MaterialCardView pendingCV, View pendingClickableOverlay, ImageView pendingNextIV,
      RecyclerView pendingRV, TextView pendingTitleTV, TextView pendingViewAllTV,
      View separatorLinePending, SwipeRefreshLayout swipeRefreshLayout,
      MaterialCardView traderRoomCV, ImageView traderRoomIV, TextView traderRoomTitleTV,
      RecyclerView tradingAccountRV) {
    // The local field count passed up sets how many observable fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, and this class adds no null check beyond
    // the @NonNull annotations.
    this.accountBalanceOptionsLayout = accountBalanceOptionsLayout;
    this.accountBalanceRV = accountBalanceRV;
    this.blankView = blankView;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.emptyPendingTV = emptyPendingTV;
    this.loading = loading;
    this.metaTraderCV = metaTraderCV;
    this.metaTraderIV = metaTraderIV;
    this.metaTraderTitleTV = metaTraderTitleTV;
    this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
    this.offlineLayout = offlineLayout;
    this.pendingCV = pendingCV;
    this.pendingClickableOverlay = pendingClickableOverlay;
    this.pendingNextIV = pendingNextIV;
    this.pendingRV = pendingRV;
    this.pendingTitleTV = pendingTitleTV;
    this.pendingViewAllTV = pendingViewAllTV;
    this.separatorLinePending = separatorLinePending;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.traderRoomCV = traderRoomCV;
    this.traderRoomIV = traderRoomIV;
    this.traderRoomTitleTV = traderRoomTitleTV;
    this.tradingAccountRV = tradingAccountRV;
  }

  @Nullable
  public MenuAccountBalanceViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  /**
   * The subclass decides whether assigning the view model marks views dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MenuAccountBalanceViewModel viewModel);

  @NonNull
  public static ActivityMenuAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMenuAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityMenuAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with
    // R.layout.activity_menu_account_balance as the layout.
    return ViewDataBinding.<ActivityMenuAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_menu_account_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityMenuAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMenuAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_menu_account_balance, null, false, component);
  }

  public static ActivityMenuAccountBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityMenuAccountBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityMenuAccountBalanceBinding)bind(component, view, R.layout.activity_menu_account_balance);
  }
}

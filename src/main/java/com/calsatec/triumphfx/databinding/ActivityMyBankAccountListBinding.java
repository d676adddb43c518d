/*
 * Gives typed, final access to the views of the activity_my_bank_account_list layout and holds its
 * MyBankAccountListViewModel. Two fields are nested bindings for included layouts rather than
 * plain views, so their own views are reached through those objects. Instances come from the
 * inflate overloads or from bind on a view that is already inflated, and every path ends in a
 * ViewDataBinding helper called with R.layout.activity_my_bank_account_list. The view model
 * changes only through the abstract setViewModel, whose implementation is expected to record the
 * change and request a rebind.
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
import com.calsatec.triumphfx.ui.menu.myBankAccount.MyBankAccountListViewModel;

public abstract class ActivityMyBankAccountListBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton bankAccountCreateFAB;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A binding object for an included layout, not a View; use its fields or getRoot() to reach the
   * views inside it.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyMyBankAccountLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView myBankAccountRV;

  /**
   * One of two SwipeRefreshLayout fields; this one is separate from swipeRefreshLayout, so each
   * needs its own refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

  /**
   * A binding object for an included layout, like emptyMyBankAccountLayout.
   */
  @NonNull
  public final LayoutOfflineBinding offlineMyBankAccountLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final NestedScrollView shimmerFrameLayoutNSV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assign this only through setViewModel: a direct write skips the change notification and the
   * views are not refreshed.
   */
  @Bindable
  public MyBankAccountListViewModel mViewModel;

  /**
   * Stores each view and nested binding passed in by the concrete subclass; they are final and
   * never reassigned after construction.
   */
  public ActivityMyBankAccountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton bankAccountCreateFAB,
      CoordinatorLayout coordinatorLayout, LayoutEmptyDataBinding emptyMyBankAccountLayout,
      ProgressBar loading, RecyclerView myBankAccountRV,
      SwipeRefreshLayout offlineEmptySwipeRefreshLayout,
      LayoutOfflineBinding offlineMyBankAccountLayout, ShimmerFrameLayout shimmerFrameLayout,
      NestedScrollView shimmerFrameLayoutNSV, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccountCreateFAB = bankAccountCreateFAB;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyMyBankAccountLayout = emptyMyBankAccountLayout;
    this.loading = loading;
    this.myBankAccountRV = myBankAccountRV;
    this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
    this.offlineMyBankAccountLayout = offlineMyBankAccountLayout;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Null is accepted and clears the view model used by later binding passes.
   */
  public abstract void setViewModel(@Nullable MyBankAccountListViewModel viewModel);

  @Nullable
  public MyBankAccountListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityMyBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets its layout params only once it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityMyBankAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and the overloads above delegate to them
   * with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityMyBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBankAccountListBinding>inflateInternal(inflater, R.layout.activity_my_bank_account_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBankAccountListBinding>inflateInternal(inflater, R.layout.activity_my_bank_account_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMyBankAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the superclass which binding to create, and the result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityMyBankAccountListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyBankAccountListBinding)bind(component, view, R.layout.activity_my_bank_account_list);
  }
}

/*
 * Gives typed access to the fragment_my_fa_viewpager layout: public final fields hold its views
 * and its empty and offline included-layout bindings. It also holds a bindable view model that a
 * concrete subclass sets through setViewModel. The inflate and bind overloads delegate to
 * ViewDataBinding with that layout resource, using DataBindingUtil's default component when none
 * is given.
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
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager.MyFaViewPagerViewModel;

public abstract class FragmentMyFaViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LayoutEmptyDataBinding emptyFundAttachmentLayout;

  @NonNull
  public final RecyclerView fundAttachmentRV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

  @NonNull
  public final LayoutOfflineBinding offlineFundAttachmentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final NestedScrollView shimmerFrameLayoutNSV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stays null until setViewModel runs; getViewModel returns this field without any check.
   */
  @Bindable
  public MyFaViewPagerViewModel mViewModel;

  public FragmentMyFaViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, LayoutEmptyDataBinding emptyFundAttachmentLayout,
      RecyclerView fundAttachmentRV, ProgressBar loading,
      SwipeRefreshLayout offlineEmptySwipeRefreshLayout,
      LayoutOfflineBinding offlineFundAttachmentLayout, ShimmerFrameLayout shimmerFrameLayout,
      NestedScrollView shimmerFrameLayoutNSV, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks; the view
    // references are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.emptyFundAttachmentLayout = emptyFundAttachmentLayout;
    this.fundAttachmentRV = fundAttachmentRV;
    this.loading = loading;
    this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
    this.offlineFundAttachmentLayout = offlineFundAttachmentLayout;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable MyFaViewPagerViewModel viewModel);

  @Nullable
  public MyFaViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyFaViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyFaViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFaViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_my_fa_viewpager and returns its binding; when attachToParent is true, the
    // root is added to parent.
    return ViewDataBinding.<FragmentMyFaViewpagerBinding>inflateInternal(inflater, R.layout.fragment_my_fa_viewpager, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyFaViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFaViewpagerBinding>inflateInternal(inflater, R.layout.fragment_my_fa_viewpager, null, false, component);
  }

  public static FragmentMyFaViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFaViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_my_fa_viewpager layout.
    return (FragmentMyFaViewpagerBinding)bind(component, view, R.layout.fragment_my_fa_viewpager);
  }
}

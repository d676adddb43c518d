/*
 * Declares the binding type for the closing batch items screen: it holds the list, the empty and
 * offline sub-bindings, the loading indicators, the refresh container and the bound
 * ClosingBatchItemsViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.activity_closing_batch_items, and both bind overloads cast the base bind result for
 * that layout. A subclass supplies setViewModel, which is expected to update mViewModel and
 * trigger a rebind.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.closing.closingBatchItems.ClosingBatchItemsViewModel;

public abstract class ActivityClosingBatchItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView closingRV;

  @NonNull
  public final LayoutEmptyDataBinding emptyClosingLayout;

  @NonNull
  public final LayoutOfflineBinding offlineClosingLayout;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final NestedScrollView shimmerFrameLayoutNSV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by getViewModel. It is only written by the subclass's setViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  public ClosingBatchItemsViewModel mViewModel;

  /**
   * Receives views already resolved from the inflated layout and stores them. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  public ActivityClosingBatchItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView closingRV, LayoutEmptyDataBinding emptyClosingLayout,
      LayoutOfflineBinding offlineClosingLayout, ProgressBar progressBarCyclic,
      ShimmerFrameLayout shimmerFrameLayout, NestedScrollView shimmerFrameLayoutNSV,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closingRV = closingRV;
    this.emptyClosingLayout = emptyClosingLayout;
    this.offlineClosingLayout = offlineClosingLayout;
    this.progressBarCyclic = progressBarCyclic;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Stores the model and requests a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable ClosingBatchItemsViewModel viewModel);

  @Nullable
  public ClosingBatchItemsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClosingBatchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClosingBatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClosingBatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClosingBatchItemsBinding>inflateInternal(inflater, R.layout.activity_closing_batch_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClosingBatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClosingBatchItemsBinding>inflateInternal(inflater, R.layout.activity_closing_batch_items, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from the same layout, using the default
   * component.
   */
  public static ActivityClosingBatchItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClosingBatchItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from activity_closing_batch_items, so that the
    // base bind returns this type.
    return (ActivityClosingBatchItemsBinding)bind(component, view, R.layout.activity_closing_batch_items);
  }
}

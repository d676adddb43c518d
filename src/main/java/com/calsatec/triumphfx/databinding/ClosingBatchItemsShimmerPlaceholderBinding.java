/*
 * Declares the typed binding for the closing batch items shimmer placeholder layout. It exposes a
 * heading TextView, a header TableLayout and a total amount TextView, but declares no data
 * variable, so there is nothing to set or get. Every inflate overload inflates
 * R.layout.closing_batch_items_shimmer_placeholder through ViewDataBinding.inflateInternal, using
 * the default component when none is given. bind wraps an existing view of that layout.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public abstract class ClosingBatchItemsShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView panelHeading;

  @NonNull
  public final TableLayout tableLayoutHeader;

  @NonNull
  public final TextView totalAmountTV;

  /**
   * Stores the three views resolved by the subclass. With no variables, there is no getter or
   * setter pair beside them.
   */
  public ClosingBatchItemsShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView panelHeading, TableLayout tableLayoutHeader,
      TextView totalAmountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelHeading = panelHeading;
    this.tableLayoutHeader = tableLayoutHeader;
    this.totalAmountTV = totalAmountTV;
  }

  @NonNull
  public static ClosingBatchItemsShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosingBatchItemsShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosingBatchItemsShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so attaching is the caller's choice.
    return ViewDataBinding.<ClosingBatchItemsShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.closing_batch_items_shimmer_placeholder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClosingBatchItemsShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ClosingBatchItemsShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.closing_batch_items_shimmer_placeholder, null, false, component);
  }

  public static ClosingBatchItemsShimmerPlaceholderBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent(), like the inflate overloads that take no
    // component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosingBatchItemsShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClosingBatchItemsShimmerPlaceholderBinding)bind(component, view, R.layout.closing_batch_items_shimmer_placeholder);
  }
}

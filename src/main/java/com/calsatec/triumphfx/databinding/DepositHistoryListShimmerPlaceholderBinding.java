/*
 * Gives typed access to the seven views of the deposit_history_list_shimmer_placeholder layout.
 * inflate creates that layout and bind wraps a view that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take one, and those
 * do the actual inflation or lookup.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

/**
 * Binding for the deposit_history_list_shimmer_placeholder layout. It declares no variables, so
 * it only exposes the layout's views by id.
 */
public abstract class DepositHistoryListShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView createdAtTV;

  @NonNull
  public final TextView depositAmountTV;

  @NonNull
  public final ImageView depositIV;

  @NonNull
  public final TextView depositIdTV;

  @NonNull
  public final ImageView depositNextIV;

  @NonNull
  public final TextView depositTypeTV;

  @NonNull
  public final TextView statusTV;

  /**
   * The views arrive already found and cast by the subclass, which passes them in this fixed
   * parameter order.
   */
  public DepositHistoryListShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createdAtTV, TextView depositAmountTV, ImageView depositIV,
      TextView depositIdTV, ImageView depositNextIV, TextView depositTypeTV, TextView statusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdAtTV = createdAtTV;
    this.depositAmountTV = depositAmountTV;
    this.depositIV = depositIV;
    this.depositIdTV = depositIdTV;
    this.depositNextIV = depositNextIV;
    this.depositTypeTV = depositTypeTV;
    this.statusTV = statusTV;
  }

  @NonNull
  public static DepositHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root, when given, supplies layout parameters for the placeholder's root view; the view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<DepositHistoryListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.deposit_history_list_shimmer_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static DepositHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false creates the placeholder detached and without parent layout
    // parameters.
    return ViewDataBinding.<DepositHistoryListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.deposit_history_list_shimmer_placeholder, null, false, component);
  }

  public static DepositHistoryListShimmerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositHistoryListShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a deposit_history_list_shimmer_placeholder layout for the layout
    // lookup and the cast to succeed.
    return (DepositHistoryListShimmerPlaceholderBinding)bind(component, view, R.layout.deposit_history_list_shimmer_placeholder);
  }
}

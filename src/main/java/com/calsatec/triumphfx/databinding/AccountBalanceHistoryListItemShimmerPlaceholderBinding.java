/*
 * Abstract binding for the shimmer placeholder row: it keeps eight views as final fields and
 * offers static factories. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their siblings, which call inflateInternal with the
 * placeholder layout id; bind looks up the binding of a view already inflated from that layout.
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
 * Binding for the placeholder row shown in the shimmer while the balance history loads. It has
 * no variables.
 */
public abstract class AccountBalanceHistoryListItemShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView shimmerABHistoryAmountTV;

  @NonNull
  public final TextView shimmerABHistoryDateTV;

  @NonNull
  public final ImageView shimmerABHistoryIV;

  @NonNull
  public final TextView shimmerABHistoryIdTV;

  @NonNull
  public final ImageView shimmerABHistoryNextIV;

  @NonNull
  public final TextView shimmerABHistoryStatusTV;

  @NonNull
  public final TextView shimmerABHistoryTypeTV;

  /**
   * Several arguments share a type, so a caller must pass the views in exactly this order or they
   * land in the wrong fields.
   */
  public AccountBalanceHistoryListItemShimmerPlaceholderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View separatorLine1, TextView shimmerABHistoryAmountTV,
      TextView shimmerABHistoryDateTV, ImageView shimmerABHistoryIV,
      TextView shimmerABHistoryIdTV, ImageView shimmerABHistoryNextIV,
      TextView shimmerABHistoryStatusTV, TextView shimmerABHistoryTypeTV) {
    // _localFieldCount goes straight to the base class; this class itself declares no variables or
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorLine1 = separatorLine1;
    this.shimmerABHistoryAmountTV = shimmerABHistoryAmountTV;
    this.shimmerABHistoryDateTV = shimmerABHistoryDateTV;
    this.shimmerABHistoryIV = shimmerABHistoryIV;
    this.shimmerABHistoryIdTV = shimmerABHistoryIdTV;
    this.shimmerABHistoryNextIV = shimmerABHistoryNextIV;
    this.shimmerABHistoryStatusTV = shimmerABHistoryStatusTV;
    this.shimmerABHistoryTypeTV = shimmerABHistoryTypeTV;
  }

  @NonNull
  public static AccountBalanceHistoryListItemShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBalanceHistoryListItemShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root gives layout parameters only and the placeholder is not
    // attached to it.
    return ViewDataBinding.<AccountBalanceHistoryListItemShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.account_balance_history_list_item_shimmer_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static AccountBalanceHistoryListItemShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBalanceHistoryListItemShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the placeholder starts detached with no parent layout
    // parameters.
    return ViewDataBinding.<AccountBalanceHistoryListItemShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.account_balance_history_list_item_shimmer_placeholder, null, false, component);
  }

  public static AccountBalanceHistoryListItemShimmerPlaceholderBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBalanceHistoryListItemShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding of a view already inflated from the placeholder layout and casts it to
    // this type.
    return (AccountBalanceHistoryListItemShimmerPlaceholderBinding)bind(component, view, R.layout.account_balance_history_list_item_shimmer_placeholder);
  }
}

/*
 * Binding for one shimmer placeholder row of the withdrawal history list, with its five views held
 * as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.withdrawal_history_list_shimmer_placeholder, and both bind overloads end in the
 * inherited bind with that same layout id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and pass everything else through. Callers get the abstract
 * type back; the instance is a subclass built by the data binding runtime for this layout.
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
 * Placeholder row for the withdrawal history list; it declares no variables, so it only holds
 * view references.
 */
public abstract class WithdrawalHistoryListShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView shimmerWithdrawalAmountTV;

  @NonNull
  public final ImageView shimmerWithdrawalIV;

  @NonNull
  public final TextView shimmerWithdrawalIdTV;

  @NonNull
  public final TextView shimmerWithdrawalStatusTV;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its table of observed fields; the subclass in this document passes 0.
   */
  public WithdrawalHistoryListShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separatorLine1, TextView shimmerWithdrawalAmountTV,
      ImageView shimmerWithdrawalIV, TextView shimmerWithdrawalIdTV,
      TextView shimmerWithdrawalStatusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorLine1 = separatorLine1;
    this.shimmerWithdrawalAmountTV = shimmerWithdrawalAmountTV;
    this.shimmerWithdrawalIV = shimmerWithdrawalIV;
    this.shimmerWithdrawalIdTV = shimmerWithdrawalIdTV;
    this.shimmerWithdrawalStatusTV = shimmerWithdrawalStatusTV;
  }

  @NonNull
  public static WithdrawalHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the returned root has no layout params from a container
    // until something adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawalHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once. With false, root only supplies
    // layout params, which is what a RecyclerView adapter needs because the list adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawalHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is passed through unchanged; the placeholder's bind step in this document
    // never reads it.
    return ViewDataBinding.<WithdrawalHistoryListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.withdrawal_history_list_shimmer_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawalHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same call as the three-argument form, with root fixed to null and attachToRoot
    // to false.
    return ViewDataBinding.<WithdrawalHistoryListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.withdrawal_history_list_shimmer_placeholder, null, false, component);
  }

  public static WithdrawalHistoryListShimmerPlaceholderBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; only the default component is added
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalHistoryListShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (WithdrawalHistoryListShimmerPlaceholderBinding)bind(component, view, R.layout.withdrawal_history_list_shimmer_placeholder);
  }
}

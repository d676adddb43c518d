/*
 * Abstract base for a withdrawal row. It exposes the nine views of withdrawal_history_list_item as
 * public final fields set once by the constructor, and holds the row's data and click callback
 * that the subclass stores and renders. Static inflate and bind methods create the binding either
 * by inflating the layout or by attaching to an existing view. The overloads without a component
 * fill in DataBindingUtil's default component.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory;
import com.calsatec.triumphfx.ui.menu.withdrawal.WithdrawalHistoryListAdapter;

/**
 * Binding for the withdrawal_history_list_item layout; one view field per id, plus the withdrawal
 * history and its click callback.
 */
public abstract class WithdrawalHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView createdAtTV;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView typeTV;

  @NonNull
  public final TextView withdrawalAmountTV;

  @NonNull
  public final ImageView withdrawalIV;

  @NonNull
  public final TextView withdrawalIdTV;

  @NonNull
  public final ImageView withdrawalNextIV;

  @NonNull
  public final TextView withdrawalStatusTV;

  /**
   * Assigning this public field directly sets no dirty bit, so the views do not change; go through
   * setWithdrawalHistory so the row rebinds.
   */
  @Bindable
  public WithdrawalHistory mWithdrawalHistory;

  /**
   * The subclass reads this when the overlay is tapped, not when views are bound, so a replacement
   * applies from the next tap.
   */
  @Bindable
  public WithdrawalHistoryListAdapter.WithdrawalHistoryClick mWithdrawalHistoryDataCallback;

  /**
   * Each argument must already be cast to its field's widget type; the fields are final and are
   * set only here.
   */
  public WithdrawalHistoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickableOverlay, TextView createdAtTV, View separatorLine1,
      TextView typeTV, TextView withdrawalAmountTV, ImageView withdrawalIV,
      TextView withdrawalIdTV, ImageView withdrawalNextIV, TextView withdrawalStatusTV) {
    // Passes the component, root and local field count up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableOverlay = clickableOverlay;
    this.createdAtTV = createdAtTV;
    this.separatorLine1 = separatorLine1;
    this.typeTV = typeTV;
    this.withdrawalAmountTV = withdrawalAmountTV;
    this.withdrawalIV = withdrawalIV;
    this.withdrawalIdTV = withdrawalIdTV;
    this.withdrawalNextIV = withdrawalNextIV;
    this.withdrawalStatusTV = withdrawalStatusTV;
  }

  /**
   * Implementations store the value in mWithdrawalHistory, set a dirty bit and request a rebind.
   */
  public abstract void setWithdrawalHistory(@Nullable WithdrawalHistory withdrawalHistory);

  @Nullable
  public WithdrawalHistory getWithdrawalHistory() {
    return mWithdrawalHistory;
  }

  /**
   * Implementations store the callback in mWithdrawalHistoryDataCallback, set a dirty bit and
   * request a rebind.
   */
  public abstract void setWithdrawalHistoryDataCallback(
      @Nullable WithdrawalHistoryListAdapter.WithdrawalHistoryClick withdrawalHistoryDataCallback);

  @Nullable
  public WithdrawalHistoryListAdapter.WithdrawalHistoryClick getWithdrawalHistoryDataCallback() {
    return mWithdrawalHistoryDataCallback;
  }

  @NonNull
  public static WithdrawalHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<WithdrawalHistoryListItemBinding>inflateInternal(inflater, R.layout.withdrawal_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawalHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<WithdrawalHistoryListItemBinding>inflateInternal(inflater, R.layout.withdrawal_history_list_item, null, false, component);
  }

  public static WithdrawalHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalHistoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is built for the existing view.
    return (WithdrawalHistoryListItemBinding)bind(component, view, R.layout.withdrawal_history_list_item);
  }
}

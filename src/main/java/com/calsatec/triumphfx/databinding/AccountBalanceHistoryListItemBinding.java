/*
 * Abstract binding for one balance-history row: it holds the row's nine views as final fields, the
 * entry and the click callback as bindable variables, and static factories to create it. Each
 * inflate overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its sibling, which calls inflateInternal with the row layout id; bind does the same lookup for a
 * view that is already inflated. The setters are abstract, so a concrete subclass decides how a
 * new value reaches the views, and the getters return the stored fields directly.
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
import com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.MenuHistoryListAdapter;

/**
 * Binding for one balance history row; a tap on clickableOverlay is routed to the callback with
 * the row's entry.
 */
public abstract class AccountBalanceHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView abHistoryAmountTV;

  @NonNull
  public final TextView abHistoryDateTV;

  @NonNull
  public final ImageView abHistoryIV;

  @NonNull
  public final TextView abHistoryIdTV;

  @NonNull
  public final ImageView abHistoryNextIV;

  @NonNull
  public final TextView abHistoryStatusTV;

  @NonNull
  public final TextView abHistoryTypeTV;

  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final View separatorLine1;

  /**
   * Holds the last entry given to the setter; the concrete class reads it both when rebinding and
   * when a click arrives.
   */
  @Bindable
  public MenuAccountHistory mMenuAccountHistory;

  @Bindable
  public MenuHistoryListAdapter.MenuHistoryClick mMenuAccountHistoryDataCallback;

  public AccountBalanceHistoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView abHistoryAmountTV, TextView abHistoryDateTV,
      ImageView abHistoryIV, TextView abHistoryIdTV, ImageView abHistoryNextIV,
      TextView abHistoryStatusTV, TextView abHistoryTypeTV, View clickableOverlay,
      View separatorLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abHistoryAmountTV = abHistoryAmountTV;
    this.abHistoryDateTV = abHistoryDateTV;
    this.abHistoryIV = abHistoryIV;
    this.abHistoryIdTV = abHistoryIdTV;
    this.abHistoryNextIV = abHistoryNextIV;
    this.abHistoryStatusTV = abHistoryStatusTV;
    this.abHistoryTypeTV = abHistoryTypeTV;
    this.clickableOverlay = clickableOverlay;
    this.separatorLine1 = separatorLine1;
  }

  /**
   * In the concrete class this stores the entry, sets dirty bit 0x1 and schedules a rebind;
   * writing the field directly skips those steps.
   */
  public abstract void setMenuAccountHistory(@Nullable MenuAccountHistory menuAccountHistory);

  @Nullable
  public MenuAccountHistory getMenuAccountHistory() {
    return mMenuAccountHistory;
  }

  /**
   * Changing only the callback refreshes no view, because clicks read this field at the moment
   * they happen.
   */
  public abstract void setMenuAccountHistoryDataCallback(
      @Nullable MenuHistoryListAdapter.MenuHistoryClick menuAccountHistoryDataCallback);

  @Nullable
  public MenuHistoryListAdapter.MenuHistoryClick getMenuAccountHistoryDataCallback() {
    return mMenuAccountHistoryDataCallback;
  }

  @NonNull
  public static AccountBalanceHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBalanceHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<AccountBalanceHistoryListItemBinding>inflateInternal(inflater, R.layout.account_balance_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountBalanceHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBalanceHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no parent layout parameters until it is added somewhere.
    return ViewDataBinding.<AccountBalanceHistoryListItemBinding>inflateInternal(inflater, R.layout.account_balance_history_list_item, null, false, component);
  }

  public static AccountBalanceHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBalanceHistoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view by the row layout id and casts it to this type.
    return (AccountBalanceHistoryListItemBinding)bind(component, view, R.layout.account_balance_history_list_item);
  }
}

/*
 * Declares the row binding for the account balance list item, holding its amount and currency text
 * views and an AccountBalance that a concrete subclass writes into them. Callers get an instance
 * from the static inflate overloads, which build views from
 * R.layout.menu_account_balance_list_item, or from bind, which wraps a view already inflated from
 * that layout.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.menuAccountBalance.AccountBalance;

public abstract class MenuAccountBalanceListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currency;

  /**
   * Holds the value last passed to setAccountBalanceData; assigning it directly does not refresh
   * the views, because only the setter flags a rebind.
   */
  @Bindable
  public AccountBalance mAccountBalanceData;

  /**
   * Takes views the subclass has already located; the subclass passes zero for _localFieldCount.
   */
  public MenuAccountBalanceListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView currency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.currency = currency;
  }

  public abstract void setAccountBalanceData(@Nullable AccountBalance accountBalanceData);

  @Nullable
  public AccountBalance getAccountBalanceData() {
    return mAccountBalanceData;
  }

  @NonNull
  public static MenuAccountBalanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads fill in DataBindingUtil's default component and defer
    // to the deprecated overloads below, which carry the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuAccountBalanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuAccountBalanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuAccountBalanceListItemBinding>inflateInternal(inflater, R.layout.menu_account_balance_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuAccountBalanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<MenuAccountBalanceListItemBinding>inflateInternal(inflater, R.layout.menu_account_balance_list_item, null, false, component);
  }

  public static MenuAccountBalanceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuAccountBalanceListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from menu_account_balance_list_item.
    return (MenuAccountBalanceListItemBinding)bind(component, view, R.layout.menu_account_balance_list_item);
  }
}

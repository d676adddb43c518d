/*
 * Declares the row binding for a trading account list item, holding amount and currency text views
 * and a TradingAccount that a concrete subclass writes into them. Instances come from the static
 * inflate overloads for R.layout.menu_trading_account_list_item or from bind on a view inflated
 * from that layout.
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
import com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount;

public abstract class MenuTradingAccountListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currency;

  /**
   * Holds the value last passed to setTradingAccountData; assigning it directly does not refresh
   * the views, since only the setter flags a rebind.
   */
  @Bindable
  public TradingAccount mTradingAccountData;

  /**
   * Takes views the subclass has already located; the subclass supplies the count of observable
   * local fields.
   */
  public MenuTradingAccountListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView currency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.currency = currency;
  }

  public abstract void setTradingAccountData(@Nullable TradingAccount tradingAccountData);

  @Nullable
  public TradingAccount getTradingAccountData() {
    return mTradingAccountData;
  }

  @NonNull
  public static MenuTradingAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated inflate overloads supply DataBindingUtil's default component and defer to
    // the deprecated overloads, which name the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuTradingAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuTradingAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuTradingAccountListItemBinding>inflateInternal(inflater, R.layout.menu_trading_account_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuTradingAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<MenuTradingAccountListItemBinding>inflateInternal(inflater, R.layout.menu_trading_account_list_item, null, false, component);
  }

  public static MenuTradingAccountListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuTradingAccountListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from menu_trading_account_list_item.
    return (MenuTradingAccountListItemBinding)bind(component, view, R.layout.menu_trading_account_list_item);
  }
}

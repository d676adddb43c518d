/*
 * Declares the row binding for one currency conversion rate, holding three text views and a
 * CurrencyRates value that a concrete subclass renders. Instances come from the static inflate
 * overloads, which build views from R.layout.menu_currency_conversion_rate_table_list_item, or
 * from bind on a view already inflated from that layout. New data must go through the abstract
 * setter so that the subclass schedules a rebind.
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
import com.calsatec.triumphfx.network.menuAccountBalance.CurrencyRates;

public abstract class MenuCurrencyConversionRateTableListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView forEachTV;

  @NonNull
  public final TextView weBuyTV;

  @NonNull
  public final TextView weSellTV;

  /**
   * Holds the value last given to setCurrencyRatesData; writing the field directly skips the
   * rebind that the setter requests.
   */
  @Bindable
  public CurrencyRates mCurrencyRatesData;

  /**
   * Receives the three views already located by the subclass, which passes zero observable local
   * fields.
   */
  public MenuCurrencyConversionRateTableListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView forEachTV, TextView weBuyTV, TextView weSellTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forEachTV = forEachTV;
    this.weBuyTV = weBuyTV;
    this.weSellTV = weSellTV;
  }

  public abstract void setCurrencyRatesData(@Nullable CurrencyRates currencyRatesData);

  @Nullable
  public CurrencyRates getCurrencyRatesData() {
    return mCurrencyRatesData;
  }

  @NonNull
  public static MenuCurrencyConversionRateTableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuCurrencyConversionRateTableListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Both non-deprecated overloads supply DataBindingUtil's default component and defer to the
    // deprecated overloads that carry the layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCurrencyConversionRateTableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MenuCurrencyConversionRateTableListItemBinding>inflateInternal(inflater, R.layout.menu_currency_conversion_rate_table_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuCurrencyConversionRateTableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<MenuCurrencyConversionRateTableListItemBinding>inflateInternal(inflater, R.layout.menu_currency_conversion_rate_table_list_item, null, false, component);
  }

  public static MenuCurrencyConversionRateTableListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuCurrencyConversionRateTableListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // menu_currency_conversion_rate_table_list_item.
    return (MenuCurrencyConversionRateTableListItemBinding)bind(component, view, R.layout.menu_currency_conversion_rate_table_list_item);
  }
}

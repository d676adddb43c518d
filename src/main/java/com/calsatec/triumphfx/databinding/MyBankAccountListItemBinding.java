/*
 * Holds the seven view handles and two bindable variables, a bank account and a click callback,
 * for the bank-account list item layout. It also offers static inflate and bind factories that all
 * end in ViewDataBinding.inflateInternal or bind with the my_bank_account_list_item layout id. A
 * subclass supplies the two setters, and the getters read back the public fields. The overloads
 * without a component argument pass DataBindingUtil's default component to the component
 * overloads.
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
import com.calsatec.triumphfx.network.myBankAccount.BankAccount;
import com.calsatec.triumphfx.ui.menu.myBankAccount.MyBankAccountListAdapter;

public abstract class MyBankAccountListItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final ImageView myBankAccountIV;

  @NonNull
  public final TextView myBankAccountNameTV;

  @NonNull
  public final ImageView myBankAccountNextIV;

  @NonNull
  public final TextView myBankAccountNickNameTV;

  @NonNull
  public final TextView myBankAccountNumberErcTrc20AddTV;

  @NonNull
  public final View separatorLine1;

  @Bindable
  public BankAccount mBankAccount;

  @Bindable
  public MyBankAccountListAdapter.MyBankAccountClick mBankAccountCallback;

  /**
   * Each view argument is kept in a final field in the same order. The local field count is passed
   * on to ViewDataBinding, which uses it for the observable fields a subclass tracks.
   */
  public MyBankAccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickableOverlay, ImageView myBankAccountIV, TextView myBankAccountNameTV,
      ImageView myBankAccountNextIV, TextView myBankAccountNickNameTV,
      TextView myBankAccountNumberErcTrc20AddTV, View separatorLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableOverlay = clickableOverlay;
    this.myBankAccountIV = myBankAccountIV;
    this.myBankAccountNameTV = myBankAccountNameTV;
    this.myBankAccountNextIV = myBankAccountNextIV;
    this.myBankAccountNickNameTV = myBankAccountNickNameTV;
    this.myBankAccountNumberErcTrc20AddTV = myBankAccountNumberErcTrc20AddTV;
    this.separatorLine1 = separatorLine1;
  }

  /**
   * getBankAccount returns mBankAccount directly, so it reflects whatever the implementation of
   * this setter stores there.
   */
  public abstract void setBankAccount(@Nullable BankAccount bankAccount);

  @Nullable
  public BankAccount getBankAccount() {
    return mBankAccount;
  }

  /**
   * getBankAccountCallback likewise returns only what the implementation stores in
   * mBankAccountCallback.
   */
  public abstract void setBankAccountCallback(
      @Nullable MyBankAccountListAdapter.MyBankAccountClick bankAccountCallback);

  @Nullable
  public MyBankAccountListAdapter.MyBankAccountClick getBankAccountCallback() {
    return mBankAccountCallback;
  }

  @NonNull
  public static MyBankAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the view is not attached anywhere: the component overload passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBankAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBankAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, but added to it only when attachToRoot is true, and the
    // result is typed as this binding.
    return ViewDataBinding.<MyBankAccountListItemBinding>inflateInternal(inflater, R.layout.my_bank_account_list_item,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyBankAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyBankAccountListItemBinding>inflateInternal(inflater, R.layout.my_bank_account_list_item, null, false, component);
  }

  public static MyBankAccountListItemBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBankAccountListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from my_bank_account_list_item.
    return (MyBankAccountListItemBinding)bind(component, view, R.layout.my_bank_account_list_item);
  }
}

/*
 * Holds the six child views of a shimmer placeholder row for the bank-account list. It provides
 * static inflate and bind factories for the my_bank_account_list_shimmer_placeholder layout. There
 * are no bindable variables, so callers use it only to inflate the placeholder and reach its
 * views. The overloads without a component pass DataBindingUtil's default component to the
 * component overloads, which call inflateInternal or bind.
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

public abstract class MyBankAccountListShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View separatorLine1;

  @NonNull
  public final ImageView shimmerMyBankAccountIV;

  @NonNull
  public final TextView shimmerMyBankAccountNameTV;

  @NonNull
  public final ImageView shimmerMyBankAccountNextIV;

  @NonNull
  public final TextView shimmerMyBankAccountNickNameTV;

  @NonNull
  public final TextView shimmerMyBankAccountNumberTV;

  /**
   * The views are kept in final fields in parameter order. A subclass must pass them in this
   * sequence.
   */
  public MyBankAccountListShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separatorLine1, ImageView shimmerMyBankAccountIV,
      TextView shimmerMyBankAccountNameTV, ImageView shimmerMyBankAccountNextIV,
      TextView shimmerMyBankAccountNickNameTV, TextView shimmerMyBankAccountNumberTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorLine1 = separatorLine1;
    this.shimmerMyBankAccountIV = shimmerMyBankAccountIV;
    this.shimmerMyBankAccountNameTV = shimmerMyBankAccountNameTV;
    this.shimmerMyBankAccountNextIV = shimmerMyBankAccountNextIV;
    this.shimmerMyBankAccountNickNameTV = shimmerMyBankAccountNickNameTV;
    this.shimmerMyBankAccountNumberTV = shimmerMyBankAccountNumberTV;
  }

  @NonNull
  public static MyBankAccountListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With only an inflater, the view is not attached anywhere: the component overload passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBankAccountListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBankAccountListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout is inflated into root, but added to it only when attachToRoot is true, and the
    // result is typed as this binding.
    return ViewDataBinding.<MyBankAccountListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.my_bank_account_list_shimmer_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyBankAccountListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyBankAccountListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.my_bank_account_list_shimmer_placeholder, null, false, component);
  }

  public static MyBankAccountListShimmerPlaceholderBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBankAccountListShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the shimmer placeholder layout.
    return (MyBankAccountListShimmerPlaceholderBinding)bind(component, view, R.layout.my_bank_account_list_shimmer_placeholder);
  }
}

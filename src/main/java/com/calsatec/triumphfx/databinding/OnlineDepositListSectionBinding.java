/*
 * Declares the binding for one section of the online deposit list. It holds a category heading
 * TextView and a RecyclerView, plus the bindable category and gateway list. Static inflate and
 * bind methods create an instance for the section layout or attach one to an existing view. The
 * abstract setters leave it to the concrete subclass to push values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory;

import java.util.ArrayList;

public abstract class OnlineDepositListSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTV;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  public OnlinePaymentCategory mOnlineDepositCategory;

  /**
   * This is a raw ArrayList, so this declaration does not enforce its element type.
   */
  @Bindable
  public ArrayList mPaymentGateways;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  public OnlineDepositListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTV, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTV = categoryTV;
    this.recyclerview = recyclerview;
  }

  public abstract void setOnlineDepositCategory(@Nullable OnlinePaymentCategory onlineDepositCategory);

  @Nullable
  public OnlinePaymentCategory getOnlineDepositCategory() {
    return mOnlineDepositCategory;
  }

  public abstract void setPaymentGateways(@Nullable ArrayList paymentGateways);

  @Nullable
  public ArrayList getPaymentGateways() {
    return mPaymentGateways;
  }

  @NonNull
  public static OnlineDepositListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated section is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineDepositListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlineDepositListSectionBinding>inflateInternal(inflater, R.layout.online_deposit_list_section, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineDepositListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineDepositListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<OnlineDepositListSectionBinding>inflateInternal(inflater, R.layout.online_deposit_list_section, null, false, component);
  }

  public static OnlineDepositListSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineDepositListSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view. The layout id selects which binding is built before the cast.
    return (OnlineDepositListSectionBinding)bind(component, view, R.layout.online_deposit_list_section);
  }
}

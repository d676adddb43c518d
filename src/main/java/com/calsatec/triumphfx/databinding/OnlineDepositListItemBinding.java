/*
 * Declares the row binding for the online deposit list item layout. It holds the card and radio
 * button views plus the bindable payment gateway and its click callback. Its static inflate and
 * bind methods create an instance for that layout or attach one to an existing view. The setters
 * are abstract, so the concrete subclass decides how each value reaches the views.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.deposit.PaymentGateway;
import com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositListItemAdapter;

public abstract class OnlineDepositListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView materialCV1;

  @NonNull
  public final MaterialRadioButton radioButton;

  @Bindable
  public PaymentGateway mPaymentGateway;

  @Bindable
  public OnlineDepositListItemAdapter.PaymentGatewayClick mPaymentGatewayCallBack;

  /**
   * _localFieldCount is passed on to ViewDataBinding. The two views come from the subclass, which
   * finds them in the inflated layout.
   */
  public OnlineDepositListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView materialCV1, MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialCV1 = materialCV1;
    this.radioButton = radioButton;
  }

  public abstract void setPaymentGateway(@Nullable PaymentGateway paymentGateway);

  @Nullable
  public PaymentGateway getPaymentGateway() {
    return mPaymentGateway;
  }

  public abstract void setPaymentGatewayCallBack(@Nullable OnlineDepositListItemAdapter.PaymentGatewayClick paymentGatewayCallBack);

  @Nullable
  public OnlineDepositListItemAdapter.PaymentGatewayClick getPaymentGatewayCallBack() {
    return mPaymentGatewayCallBack;
  }

  @NonNull
  public static OnlineDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated row is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlineDepositListItemBinding>inflateInternal(inflater, R.layout.online_deposit_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineDepositListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlineDepositListItemBinding>inflateInternal(inflater, R.layout.online_deposit_list_item, null, false, component);
  }

  public static OnlineDepositListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineDepositListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding to build for view; the result is then
    // cast to this type.
    return (OnlineDepositListItemBinding)bind(component, view, R.layout.online_deposit_list_item);
  }
}

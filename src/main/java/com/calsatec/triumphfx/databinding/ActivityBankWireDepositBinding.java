/*
 * Declares the typed binding for the bank wire deposit layout: it holds the step indicator and the
 * ViewPager2 found in that layout plus a bindable view model slot, and offers static inflate and
 * bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bank_wire_deposit, using DataBindingUtil's default component when the caller
 * passes none. What setViewModel does is left to the concrete subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.shuhart.stepview.StepView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.BankWireDepositViewModel;

public abstract class ActivityBankWireDepositBinding extends ViewDataBinding {
  @NonNull
  public final StepView stepView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until set.
   */
  @Bindable
  public BankWireDepositViewModel mViewModel;

  /**
   * The two views are final and set once here; _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  public ActivityBankWireDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StepView stepView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepView = stepView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BankWireDepositViewModel viewModel);

  @Nullable
  public BankWireDepositViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityBankWireDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankWireDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankWireDepositBinding>inflateInternal(inflater, R.layout.activity_bank_wire_deposit, root, attachToRoot, component);
  }

  /**
   * With no parent, layout parameters on the layout's root element are not applied and the
   * inflated view is left detached.
   */
  @NonNull
  public static ActivityBankWireDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankWireDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankWireDepositBinding>inflateInternal(inflater, R.layout.activity_bank_wire_deposit, null, false, component);
  }

  public static ActivityBankWireDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankWireDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_bank_wire_deposit layout.
    return (ActivityBankWireDepositBinding)bind(component, view, R.layout.activity_bank_wire_deposit);
  }
}

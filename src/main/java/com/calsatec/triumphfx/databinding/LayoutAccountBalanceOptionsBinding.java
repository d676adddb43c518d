/*
 * Base binding for the account balance options card. It holds the MaterialCardView root and a
 * bindable MenuAccountBalanceViewModel, and leaves setViewModel to the subclass so that setting
 * the model can schedule a rebind. The static inflate overloads inflate
 * R.layout.layout_account_balance_options through inflateInternal, and bind wraps a view that is
 * already inflated. Overloads without a component pass DataBindingUtil's default one.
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
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceViewModel;

/**
 * Binding for the card of account balance actions (pull, push, internal transfer, conversion).
 * The card is the layout root.
 */
public abstract class LayoutAccountBalanceOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView abOptionsMCV;

  /**
   * This field is public and can be assigned directly, but only setViewModel marks the binding
   * dirty and notifies listeners.
   */
  @Bindable
  public MenuAccountBalanceViewModel mViewModel;

  /**
   * The superclass uses the local field count to size its tracking of observable fields; the
   * subclass passes 0.
   */
  public LayoutAccountBalanceOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView abOptionsMCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abOptionsMCV = abOptionsMCV;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted; while it is null, the
   * button clicks do nothing.
   */
  public abstract void setViewModel(@Nullable MenuAccountBalanceViewModel viewModel);

  @Nullable
  public MenuAccountBalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAccountBalanceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountBalanceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated card to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutAccountBalanceOptionsBinding>inflateInternal(inflater, R.layout.layout_account_balance_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountBalanceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountBalanceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied, and the caller must add the view.
    return ViewDataBinding.<LayoutAccountBalanceOptionsBinding>inflateInternal(inflater, R.layout.layout_account_balance_options, null, false, component);
  }

  public static LayoutAccountBalanceOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountBalanceOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_account_balance_options for the cast to succeed.
    return (LayoutAccountBalanceOptionsBinding)bind(component, view, R.layout.layout_account_balance_options);
  }
}

/*
 * Holds typed references to the first bank-wire deposit step's card, title and proceed button,
 * plus one bindable view-model variable. The setter is abstract so the concrete subclass can flag
 * the change and request a rebind, while getViewModel just returns the field. Static inflate and
 * bind overloads fetch DataBindingUtil's default component and delegate to ViewDataBinding with
 * the fragment_bank_wire_deposit_step1 layout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep1ViewModel;

public abstract class FragmentBankWireDepositStep1Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView materialCV1;

  @NonNull
  public final MaterialButton proceedBTN;

  @NonNull
  public final TextView titleTV;

  /**
   * The subclass reads this at click time to forward proceed clicks. Set it through setViewModel,
   * because writing the field directly skips the dirty flag and the property notification.
   */
  @Bindable
  public BankWireDepositStep1ViewModel mViewModel;

  /**
   * Stores the three views located from the layout. _localFieldCount tells the base class how many
   * observable fields to watch; the subclass passes zero.
   */
  public FragmentBankWireDepositStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView materialCV1, MaterialButton proceedBTN,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialCV1 = materialCV1;
    this.proceedBTN = proceedBTN;
    this.titleTV = titleTV;
  }

  /**
   * A null view model is accepted, and proceed clicks are then dropped.
   */
  public abstract void setViewModel(@Nullable BankWireDepositStep1ViewModel viewModel);

  @Nullable
  public BankWireDepositStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBankWireDepositStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. A fragment's onCreateView normally passes
    // false and lets the fragment attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankWireDepositStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankWireDepositStep1Binding>inflateInternal(inflater, R.layout.fragment_bank_wire_deposit_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankWireDepositStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankWireDepositStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned view
    // itself.
    return ViewDataBinding.<FragmentBankWireDepositStep1Binding>inflateInternal(inflater, R.layout.fragment_bank_wire_deposit_step1, null, false, component);
  }

  public static FragmentBankWireDepositStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankWireDepositStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (FragmentBankWireDepositStep1Binding)bind(component, view, R.layout.fragment_bank_wire_deposit_step1);
  }
}

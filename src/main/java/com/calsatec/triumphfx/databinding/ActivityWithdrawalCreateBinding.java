/*
 * Holds typed references to the views of the withdrawal-create layout and the
 * WithdrawalCreateViewModel bound to them, and offers static ways to get an instance for that
 * layout. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * call ViewDataBinding's inflateInternal or bind with R.layout.activity_withdrawal_create.
 * ActivityWithdrawalCreateBindingImpl supplies setViewModel and the logic that moves view-model
 * data into the views. A caller gets an instance first and then sets a view model so the spinners,
 * list and buttons receive data.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate.WithdrawalCreateViewModel;

/**
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding; only mViewModel can change afterwards.
 */
public abstract class ActivityWithdrawalCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountUsdET;

  @NonNull
  public final TextInputLayout amountUsdTIL;

  @NonNull
  public final TextInputEditText authenticatorET;

  @NonNull
  public final TextInputLayout authenticatorTIL;

  @NonNull
  public final MaterialCardView clientBankMCV;

  @NonNull
  public final Spinner clientBankSpinner;

  @NonNull
  public final TextView clientBankTitleTV;

  @NonNull
  public final RecyclerView documentRV;

  @NonNull
  public final ImageView fromIV;

  @NonNull
  public final MaterialCardView fromMCV;

  @NonNull
  public final Spinner fromSpinner;

  @NonNull
  public final TextView fromTitleTV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextInputEditText otherReasonOfWithdrawalET;

  @NonNull
  public final TextInputLayout otherReasonOfWithdrawalTIL;

  @NonNull
  public final MaterialCardView reasonOfWithdrawalMCV;

  @NonNull
  public final Spinner reasonOfWithdrawalSpinner;

  @NonNull
  public final TextView reasonOfWithdrawalTitleTV;

  @NonNull
  public final TextInputEditText remarkET;

  @NonNull
  public final TextInputLayout remarkTIL;

  @NonNull
  public final MaterialButton submitRequestBTN;

  @NonNull
  public final MaterialCheckBox sufficientFundCB;

  @NonNull
  public final TextView sufficientFundTV;

  @NonNull
  public final MaterialCheckBox termsOfWithdrawalCB;

  @NonNull
  public final TextView termsOfWithdrawalTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final MaterialCardView uploadDocumentMCV;

  @Bindable
  public WithdrawalCreateViewModel mViewModel;

  /**
   * The subclass passes views it has already found in the inflated layout, already cast to these
   * types. _localFieldCount is the number of observable slots the base class tracks; the subclass
   * passes 4, one for each LiveData it observes.
   */
  public ActivityWithdrawalCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amountUsdET, TextInputLayout amountUsdTIL,
      TextInputEditText authenticatorET, TextInputLayout authenticatorTIL,
      MaterialCardView clientBankMCV, Spinner clientBankSpinner, TextView clientBankTitleTV,
      RecyclerView documentRV, ImageView fromIV, MaterialCardView fromMCV, Spinner fromSpinner,
      TextView fromTitleTV, ProgressBar loading, ImageView logoIV,
      TextInputEditText otherReasonOfWithdrawalET, TextInputLayout otherReasonOfWithdrawalTIL,
      MaterialCardView reasonOfWithdrawalMCV, Spinner reasonOfWithdrawalSpinner,
      TextView reasonOfWithdrawalTitleTV, TextInputEditText remarkET, TextInputLayout remarkTIL,
      MaterialButton submitRequestBTN, MaterialCheckBox sufficientFundCB,
      TextView sufficientFundTV, MaterialCheckBox termsOfWithdrawalCB, TextView termsOfWithdrawalTV,
      TextView titleTV, MaterialCardView uploadDocumentMCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountUsdET = amountUsdET;
    this.amountUsdTIL = amountUsdTIL;
    this.authenticatorET = authenticatorET;
    this.authenticatorTIL = authenticatorTIL;
    this.clientBankMCV = clientBankMCV;
    this.clientBankSpinner = clientBankSpinner;
    this.clientBankTitleTV = clientBankTitleTV;
    this.documentRV = documentRV;
    this.fromIV = fromIV;
    this.fromMCV = fromMCV;
    this.fromSpinner = fromSpinner;
    this.fromTitleTV = fromTitleTV;
    this.loading = loading;
    this.logoIV = logoIV;
    this.otherReasonOfWithdrawalET = otherReasonOfWithdrawalET;
    this.otherReasonOfWithdrawalTIL = otherReasonOfWithdrawalTIL;
    this.reasonOfWithdrawalMCV = reasonOfWithdrawalMCV;
    this.reasonOfWithdrawalSpinner = reasonOfWithdrawalSpinner;
    this.reasonOfWithdrawalTitleTV = reasonOfWithdrawalTitleTV;
    this.remarkET = remarkET;
    this.remarkTIL = remarkTIL;
    this.submitRequestBTN = submitRequestBTN;
    this.sufficientFundCB = sufficientFundCB;
    this.sufficientFundTV = sufficientFundTV;
    this.termsOfWithdrawalCB = termsOfWithdrawalCB;
    this.termsOfWithdrawalTV = termsOfWithdrawalTV;
    this.titleTV = titleTV;
    this.uploadDocumentMCV = uploadDocumentMCV;
  }

  /**
   * The implementation stores the model, flags it dirty and schedules executeBindings. Passing
   * null is allowed: the next pass then hands null data to the spinners and the list.
   */
  public abstract void setViewModel(@Nullable WithdrawalCreateViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, or null if it has not been called yet.
   */
  @Nullable
  public WithdrawalCreateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has its usual LayoutInflater meaning: when true the inflated layout is added to
   * root; when false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWithdrawalCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the resulting root is not attached anywhere and the caller must
   * add it to the screen itself.
   */
  @NonNull
  public static ActivityWithdrawalCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWithdrawalCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout every inflate overload produces and which
    // binding class is created for it.
    return ViewDataBinding.<ActivityWithdrawalCreateBinding>inflateInternal(inflater, R.layout.activity_withdrawal_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalCreateBinding>inflateInternal(inflater, R.layout.activity_withdrawal_create, null, false, component);
  }

  @Deprecated
  public static ActivityWithdrawalCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for the given
    // layout id.
    return (ActivityWithdrawalCreateBinding)bind(component, view, R.layout.activity_withdrawal_create);
  }
}

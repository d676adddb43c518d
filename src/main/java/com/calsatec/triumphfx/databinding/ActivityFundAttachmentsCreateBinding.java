/*
 * Holds typed references to nine of the activity_fund_attachments_create layout's views plus a
 * bindable FundAttachmentCreateViewModel slot, so an activity can reach its views without looking
 * them up by id. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the superclass bind with that one layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must supply setViewModel, and that is
 * where the model is stored and a rebind is scheduled.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate.FundAttachmentCreateViewModel;

public abstract class ActivityFundAttachmentsCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountUSDET;

  @NonNull
  public final TextInputLayout amountUSDTIL;

  @NonNull
  public final MaterialCardView fundManagerMCV;

  @NonNull
  public final TextView fundManagerTV;

  @NonNull
  public final TextView fundManagerTitleTV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton submitFaRequestBTN;

  @NonNull
  public final MaterialCheckBox termsOfFundManagerCB;

  @NonNull
  public final TextView termsOfFundManagerTV;

  /**
   * The model currently bound to the layout, null until setViewModel runs. The concrete subclass
   * reads it each time it recomputes view values and again when the submit button is clicked, so a
   * replacement takes effect on the next pass or click.
   */
  @Bindable
  public FundAttachmentCreateViewModel mViewModel;

  /**
   * Stores each view reference once, by position, so the argument order must match the order in
   * which the concrete subclass passes its mapped views. _localFieldCount tells the superclass how
   * many observable fields the subclass watches.
   */
  public ActivityFundAttachmentsCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amountUSDET, TextInputLayout amountUSDTIL,
      MaterialCardView fundManagerMCV, TextView fundManagerTV, TextView fundManagerTitleTV,
      ProgressBar loading, MaterialButton submitFaRequestBTN, MaterialCheckBox termsOfFundManagerCB,
      TextView termsOfFundManagerTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountUSDET = amountUSDET;
    this.amountUSDTIL = amountUSDTIL;
    this.fundManagerMCV = fundManagerMCV;
    this.fundManagerTV = fundManagerTV;
    this.fundManagerTitleTV = fundManagerTitleTV;
    this.loading = loading;
    this.submitFaRequestBTN = submitFaRequestBTN;
    this.termsOfFundManagerCB = termsOfFundManagerCB;
    this.termsOfFundManagerTV = termsOfFundManagerTV;
  }

  /**
   * Implementations must both assign mViewModel and request a rebind; assigning the field alone
   * would leave the views showing old values.
   */
  public abstract void setViewModel(@Nullable FundAttachmentCreateViewModel viewModel);

  @Nullable
  public FundAttachmentCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFundAttachmentsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFundAttachmentsCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundAttachmentsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityFundAttachmentsCreateBinding>inflateInternal(inflater, R.layout.activity_fund_attachments_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFundAttachmentsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityFundAttachmentsCreateBinding>inflateInternal(inflater, R.layout.activity_fund_attachments_create, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must be the root of
   * activity_fund_attachments_create.
   */
  public static ActivityFundAttachmentsCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundAttachmentsCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFundAttachmentsCreateBinding)bind(component, view, R.layout.activity_fund_attachments_create);
  }
}

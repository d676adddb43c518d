/*
 * Holds typed references to thirty-one views of the activity_fund_attachments_details layout, most
 * of them table rows and their tables, plus a bindable FundAttachmentsDetailsViewModel slot.
 * Callers either create it through the static inflate overloads or attach it to an existing root
 * with bind. Each path ends in ViewDataBinding.inflateInternal or the superclass bind with that
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * setViewModel is left to a concrete subclass, which decides how the model's values reach these
 * views.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsViewModel;

public abstract class ActivityFundAttachmentsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TableRow FixedCapitalDeductionTR;

  @NonNull
  public final TableLayout amountDeductedTL;

  @NonNull
  public final TableRow amountDeductedTitleTR;

  @NonNull
  public final TableRow amountDetachedUSDTR;

  @NonNull
  public final TableRow amountTR;

  @NonNull
  public final TableRow attachedTR;

  @NonNull
  public final TableRow currentlyMaturityTR;

  @NonNull
  public final TextView currentlyMaturityTV;

  @NonNull
  public final TableRow dateAtTR;

  @NonNull
  public final MaterialButton detachOrCancelRequestBTN;

  @NonNull
  public final TableRow detachedTR;

  @NonNull
  public final ImageView dottedLineIV;

  @NonNull
  public final TableLayout firstProfitSharingTL;

  @NonNull
  public final TableRow firstProfitSharingTitleTR;

  @NonNull
  public final TableRow forFirstImmaturedSharingTR;

  @NonNull
  public final TableRow forLossingTR;

  @NonNull
  public final TableRow fullyMaturedAtTR;

  @NonNull
  public final TextView fundAttachDetailsAmountTV;

  @NonNull
  public final TextView fundAttachDetailsAmountTitleCurrencyTV;

  @NonNull
  public final TextView fundAttachDetailsStatusDescTV;

  /**
   * Typed as MaterialCardView, so code using it gets card methods and must not treat it as an
   * ImageView.
   */
  @NonNull
  public final MaterialCardView fundAttachDetailsStatusIV;

  @NonNull
  public final TextView fundAttachDetailsStatusTV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TableRow maturityStateTR;

  @NonNull
  public final TableRow requestedToAttachTR;

  @NonNull
  public final TableRow requestedToDetachTR;

  /**
   * Typed as a plain View, so only generic View operations such as visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TableLayout statusTL;

  @NonNull
  public final TableRow statusTR;

  @NonNull
  public final MaterialCheckBox termsOfDetachmentCB;

  @NonNull
  public final TextView termsOfDetachmentTV;

  /**
   * The model bound to the layout, null until setViewModel runs. getViewModel returns it as is, so
   * callers must handle null.
   */
  @Bindable
  public FundAttachmentsDetailsViewModel mViewModel;

  /**
   * Assigns all thirty-one references by position, so a subclass must pass its views in exactly
   * this parameter order. Swapping two TableRow arguments would still compile and would bind the
   * wrong rows.
   */
  public ActivityFundAttachmentsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableRow FixedCapitalDeductionTR, TableLayout amountDeductedTL,
      TableRow amountDeductedTitleTR, TableRow amountDetachedUSDTR, TableRow amountTR,
      TableRow attachedTR, TableRow currentlyMaturityTR, TextView currentlyMaturityTV,
      TableRow dateAtTR, MaterialButton detachOrCancelRequestBTN, TableRow detachedTR,
      ImageView dottedLineIV, TableLayout firstProfitSharingTL,
      TableRow firstProfitSharingTitleTR, TableRow forFirstImmaturedSharingTR,
      TableRow forLossingTR, TableRow fullyMaturedAtTR, TextView fundAttachDetailsAmountTV,
      TextView fundAttachDetailsAmountTitleCurrencyTV, TextView fundAttachDetailsStatusDescTV,
      MaterialCardView fundAttachDetailsStatusIV, TextView fundAttachDetailsStatusTV,
      ProgressBar loading, TableRow maturityStateTR, TableRow requestedToAttachTR,
      TableRow requestedToDetachTR, View separatorLine1, TableLayout statusTL, TableRow statusTR,
      MaterialCheckBox termsOfDetachmentCB, TextView termsOfDetachmentTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FixedCapitalDeductionTR = FixedCapitalDeductionTR;
    this.amountDeductedTL = amountDeductedTL;
    this.amountDeductedTitleTR = amountDeductedTitleTR;
    this.amountDetachedUSDTR = amountDetachedUSDTR;
    this.amountTR = amountTR;
    this.attachedTR = attachedTR;
    this.currentlyMaturityTR = currentlyMaturityTR;
    this.currentlyMaturityTV = currentlyMaturityTV;
    this.dateAtTR = dateAtTR;
    this.detachOrCancelRequestBTN = detachOrCancelRequestBTN;
    this.detachedTR = detachedTR;
    this.dottedLineIV = dottedLineIV;
    this.firstProfitSharingTL = firstProfitSharingTL;
    this.firstProfitSharingTitleTR = firstProfitSharingTitleTR;
    this.forFirstImmaturedSharingTR = forFirstImmaturedSharingTR;
    this.forLossingTR = forLossingTR;
    this.fullyMaturedAtTR = fullyMaturedAtTR;
    this.fundAttachDetailsAmountTV = fundAttachDetailsAmountTV;
    this.fundAttachDetailsAmountTitleCurrencyTV = fundAttachDetailsAmountTitleCurrencyTV;
    this.fundAttachDetailsStatusDescTV = fundAttachDetailsStatusDescTV;
    this.fundAttachDetailsStatusIV = fundAttachDetailsStatusIV;
    this.fundAttachDetailsStatusTV = fundAttachDetailsStatusTV;
    this.loading = loading;
    this.maturityStateTR = maturityStateTR;
    this.requestedToAttachTR = requestedToAttachTR;
    this.requestedToDetachTR = requestedToDetachTR;
    this.separatorLine1 = separatorLine1;
    this.statusTL = statusTL;
    this.statusTR = statusTR;
    this.termsOfDetachmentCB = termsOfDetachmentCB;
    this.termsOfDetachmentTV = termsOfDetachmentTV;
  }

  /**
   * Implementations must assign mViewModel and request a rebind; writing the field directly would
   * leave the views showing the old values.
   */
  public abstract void setViewModel(@Nullable FundAttachmentsDetailsViewModel viewModel);

  @Nullable
  public FundAttachmentsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFundAttachmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFundAttachmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the two-argument form, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundAttachmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityFundAttachmentsDetailsBinding>inflateInternal(inflater, R.layout.activity_fund_attachments_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFundAttachmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityFundAttachmentsDetailsBinding>inflateInternal(inflater, R.layout.activity_fund_attachments_details, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must be the root of
   * activity_fund_attachments_details.
   */
  public static ActivityFundAttachmentsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundAttachmentsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is told the layout id, and the result is cast to this type for the
    // caller.
    return (ActivityFundAttachmentsDetailsBinding)bind(component, view, R.layout.activity_fund_attachments_details);
  }
}

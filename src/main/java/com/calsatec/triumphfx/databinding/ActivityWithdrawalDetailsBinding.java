/*
 * Holds typed references to the views of the withdrawal-details screen layout and to the
 * WithdrawalDetailsViewModel bound to it, so screen code reaches rows, buttons, lists and status
 * views without looking them up by id. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed on R.layout.activity_withdrawal_details. The overloads without a
 * component argument pass DataBindingUtil's default component. The constructor receives each view
 * once and stores it in a final field, so the references stay fixed for the binding's lifetime.
 * The view model lives in mViewModel, and storing it goes through the abstract setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails.WithdrawalDetailsViewModel;

public abstract class ActivityWithdrawalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TableRow approvedTR;

  @NonNull
  public final View blankView;

  @NonNull
  public final MaterialButton cancelRequestBTN;

  @NonNull
  public final TableRow clientBankAccountNumberTR;

  @NonNull
  public final TableRow clientBankBankAddressTR;

  @NonNull
  public final TableRow clientBankBankCountryTR;

  @NonNull
  public final TableRow clientBankBankNameTR;

  @NonNull
  public final TableRow clientBankBeneficiaryNameTR;

  @NonNull
  public final TableRow clientBankBranchTR;

  @NonNull
  public final TableRow clientBankBsbCodeTR;

  @NonNull
  public final TableRow clientBankCityTR;

  @NonNull
  public final TableRow clientBankCurrencyCodeTR;

  @NonNull
  public final TableRow clientBankErc20AddressTR;

  @NonNull
  public final TableRow clientBankIbanTR;

  @NonNull
  public final TableRow clientBankRoutingNumberTR;

  @NonNull
  public final TableRow clientBankStateTR;

  @NonNull
  public final TableRow clientBankSwiftCodeTR;

  /**
   * Holds the container table itself; each clientBank…TR field above and below is a separate
   * reference to one row inside it.
   */
  @NonNull
  public final TableLayout clientBankTL;

  @NonNull
  public final TableRow clientBankTrc20AddressTR;

  @NonNull
  public final TableLayout detailsTL;

  @NonNull
  public final RecyclerView documentRV;

  @NonNull
  public final RecyclerView documentUploadRV;

  @NonNull
  public final ImageView dottedLineIV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final MaterialCardView uploadDocumentMCV;

  @NonNull
  public final MaterialButton uploadFilesBTN;

  @NonNull
  public final TextView withdrawalAmountTV;

  @NonNull
  public final TextView withdrawalAmountTitleCurrencyTV;

  @NonNull
  public final TextView withdrawalStatusDescTV;

  @NonNull
  public final ImageView withdrawalStatusIV;

  @NonNull
  public final TextView withdrawalStatusTV;

  @Bindable
  public WithdrawalDetailsViewModel mViewModel;

  /**
   * The first three arguments go to the ViewDataBinding base, which Java requires before any field
   * assignment. _localFieldCount tells the base how many observable expressions it tracks. The
   * view parameters follow the fields in the same alphabetical order. Sixteen of them are
   * TableRow, so swapping two rows would still compile and leave a field pointing at the wrong
   * row.
   */
  public ActivityWithdrawalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableRow approvedTR, View blankView, MaterialButton cancelRequestBTN,
      TableRow clientBankAccountNumberTR, TableRow clientBankBankAddressTR,
      TableRow clientBankBankCountryTR, TableRow clientBankBankNameTR,
      TableRow clientBankBeneficiaryNameTR, TableRow clientBankBranchTR,
      TableRow clientBankBsbCodeTR, TableRow clientBankCityTR, TableRow clientBankCurrencyCodeTR,
      TableRow clientBankErc20AddressTR, TableRow clientBankIbanTR,
      TableRow clientBankRoutingNumberTR, TableRow clientBankStateTR,
      TableRow clientBankSwiftCodeTR, TableLayout clientBankTL, TableRow clientBankTrc20AddressTR,
      TableLayout detailsTL, RecyclerView documentRV, RecyclerView documentUploadRV,
      ImageView dottedLineIV, ProgressBar loading, ImageView logoIV, View separatorLine1,
      TextView titleTV, MaterialCardView uploadDocumentMCV, MaterialButton uploadFilesBTN,
      TextView withdrawalAmountTV, TextView withdrawalAmountTitleCurrencyTV,
      TextView withdrawalStatusDescTV, ImageView withdrawalStatusIV, TextView withdrawalStatusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedTR = approvedTR;
    this.blankView = blankView;
    this.cancelRequestBTN = cancelRequestBTN;
    this.clientBankAccountNumberTR = clientBankAccountNumberTR;
    this.clientBankBankAddressTR = clientBankBankAddressTR;
    this.clientBankBankCountryTR = clientBankBankCountryTR;
    this.clientBankBankNameTR = clientBankBankNameTR;
    this.clientBankBeneficiaryNameTR = clientBankBeneficiaryNameTR;
    this.clientBankBranchTR = clientBankBranchTR;
    this.clientBankBsbCodeTR = clientBankBsbCodeTR;
    this.clientBankCityTR = clientBankCityTR;
    this.clientBankCurrencyCodeTR = clientBankCurrencyCodeTR;
    this.clientBankErc20AddressTR = clientBankErc20AddressTR;
    this.clientBankIbanTR = clientBankIbanTR;
    this.clientBankRoutingNumberTR = clientBankRoutingNumberTR;
    this.clientBankStateTR = clientBankStateTR;
    this.clientBankSwiftCodeTR = clientBankSwiftCodeTR;
    this.clientBankTL = clientBankTL;
    this.clientBankTrc20AddressTR = clientBankTrc20AddressTR;
    this.detailsTL = detailsTL;
    this.documentRV = documentRV;
    this.documentUploadRV = documentUploadRV;
    this.dottedLineIV = dottedLineIV;
    this.loading = loading;
    this.logoIV = logoIV;
    this.separatorLine1 = separatorLine1;
    this.titleTV = titleTV;
    this.uploadDocumentMCV = uploadDocumentMCV;
    this.uploadFilesBTN = uploadFilesBTN;
    this.withdrawalAmountTV = withdrawalAmountTV;
    this.withdrawalAmountTitleCurrencyTV = withdrawalAmountTitleCurrencyTV;
    this.withdrawalStatusDescTV = withdrawalStatusDescTV;
    this.withdrawalStatusIV = withdrawalStatusIV;
    this.withdrawalStatusTV = withdrawalStatusTV;
  }

  /**
   * Abstract, so a concrete subclass decides how the value reaches mViewModel and how bound
   * expressions are refreshed; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable WithdrawalDetailsViewModel viewModel);

  @Nullable
  public WithdrawalDetailsViewModel getViewModel() {
    // Returns the field as is, so this is null until a model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent. With a non-null root and attachToRoot true, the
    // inflated tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_withdrawal_details and creates the binding for it in one step; the type
    // argument only fixes the result type.
    return ViewDataBinding.<ActivityWithdrawalDetailsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view gets no parent layout
    // parameters until it is placed somewhere, such as through setContentView.
    return ViewDataBinding.<ActivityWithdrawalDetailsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_details, null, false, component);
  }

  public static ActivityWithdrawalDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, which the cast narrows; the view passed in
    // must come from activity_withdrawal_details for the cast to hold.
    return (ActivityWithdrawalDetailsBinding)bind(component, view, R.layout.activity_withdrawal_details);
  }
}

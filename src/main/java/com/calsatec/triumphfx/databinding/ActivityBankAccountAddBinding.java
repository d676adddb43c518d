/*
 * Holds typed references to every view with an id in the add-bank-account layout, plus a bindable
 * view-model slot, and offers static factories that inflate or bind
 * R.layout.activity_bank_account_add and return an instance. A subclass calls the constructor with
 * the views already looked up, and each one is stored in its matching final field. setViewModel is
 * abstract, so how a new model is pushed into the views is left to that subclass. The inflate
 * overloads without a component parameter forward to the deprecated ones with DataBindingUtil's
 * default component, which end in ViewDataBinding.inflateInternal. bind forwards the same way to
 * ViewDataBinding's bind.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd.BankAccountAddViewModel;

/**
 * Abstract because it has no binding logic of its own. Instances come from inflate or bind, which
 * return whatever concrete subclass the data-binding runtime maps to this layout.
 */
public abstract class ActivityBankAccountAddBinding extends ViewDataBinding {
  /**
   * Each ...ET field is a TextInputEditText that holds the typed value, and the ...TIL field with
   * the same prefix is the TextInputLayout around it, which carries the hint and any error text.
   * All view fields are assigned once in the constructor and never change.
   */
  @NonNull
  public final TextInputEditText abaRoutingTransitNumberET;

  @NonNull
  public final TextInputLayout abaRoutingTransitNumberTIL;

  @NonNull
  public final TextInputEditText bankAccountNumberET;

  @NonNull
  public final TextInputLayout bankAccountNumberTIL;

  @NonNull
  public final TextInputEditText bankAddressET;

  @NonNull
  public final TextInputLayout bankAddressTIL;

  @NonNull
  public final MaterialCardView bankCountryMCV;

  /**
   * Bank country, currency code and type are chosen through Spinners rather than text fields. Each
   * sits in a ...MCV card with a ...TitleTV label.
   */
  @NonNull
  public final Spinner bankCountrySpinner;

  @NonNull
  public final TextView bankCountryTitleTV;

  @NonNull
  public final TextInputEditText bankNameET;

  @NonNull
  public final TextInputLayout bankNameTIL;

  @NonNull
  public final TextInputEditText beneficiaryFullNameET;

  @NonNull
  public final TextInputLayout beneficiaryFullNameTIL;

  @NonNull
  public final View blankView;

  @NonNull
  public final TextInputEditText branchET;

  @NonNull
  public final TextInputLayout branchTIL;

  @NonNull
  public final TextInputEditText bsbCodeET;

  @NonNull
  public final TextInputLayout bsbCodeTIL;

  @NonNull
  public final TextInputEditText cityET;

  @NonNull
  public final TextInputLayout cityTIL;

  @NonNull
  public final MaterialButton createBankAccountBTN;

  @NonNull
  public final MaterialCardView currencyCodeMCV;

  @NonNull
  public final Spinner currencyCodeSpinner;

  @NonNull
  public final TextView currencyCodeTitleTV;

  @NonNull
  public final TextInputEditText erc20AddressET;

  @NonNull
  public final TextInputLayout erc20AddressTIL;

  @NonNull
  public final TextInputEditText ibanET;

  @NonNull
  public final TextInputLayout ibanTIL;

  /**
   * The progress indicator for the screen. Nothing in this class shows or hides it.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputEditText nickNameET;

  @NonNull
  public final TextInputLayout nickNameTIL;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText stateET;

  @NonNull
  public final TextInputLayout stateTIL;

  @NonNull
  public final TextInputEditText swiftCodeET;

  @NonNull
  public final TextInputLayout swiftCodeTIL;

  @NonNull
  public final TextInputEditText trc20AddressET;

  @NonNull
  public final TextInputLayout trc20AddressTIL;

  @NonNull
  public final ImageView typeLogoIV;

  @NonNull
  public final MaterialCardView typeMCV;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView typeTitleTV;

  @Bindable
  public BankAccountAddViewModel mViewModel;

  /**
   * Parameters are assigned by position, so a subclass must pass views in exactly this order.
   * Swapping two views of the same type would still compile but would bind the wrong widget.
   */
  public ActivityBankAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText abaRoutingTransitNumberET, TextInputLayout abaRoutingTransitNumberTIL,
      TextInputEditText bankAccountNumberET, TextInputLayout bankAccountNumberTIL,
      TextInputEditText bankAddressET, TextInputLayout bankAddressTIL,
      MaterialCardView bankCountryMCV, Spinner bankCountrySpinner, TextView bankCountryTitleTV,
      TextInputEditText bankNameET, TextInputLayout bankNameTIL,
      TextInputEditText beneficiaryFullNameET, TextInputLayout beneficiaryFullNameTIL,
      View blankView, TextInputEditText branchET, TextInputLayout branchTIL,
      TextInputEditText bsbCodeET, TextInputLayout bsbCodeTIL, TextInputEditText cityET,
      TextInputLayout cityTIL, MaterialButton createBankAccountBTN,
      MaterialCardView currencyCodeMCV, Spinner currencyCodeSpinner,
      TextView currencyCodeTitleTV, TextInputEditText erc20AddressET,
      TextInputLayout erc20AddressTIL, TextInputEditText ibanET, TextInputLayout ibanTIL,
      ProgressBar loading, TextInputEditText nickNameET, TextInputLayout nickNameTIL,
      ScrollView scrollView, TextInputEditText stateET, TextInputLayout stateTIL,
      TextInputEditText swiftCodeET, TextInputLayout swiftCodeTIL,
      TextInputEditText trc20AddressET, TextInputLayout trc20AddressTIL, ImageView typeLogoIV,
      MaterialCardView typeMCV, Spinner typeSpinner, TextView typeTitleTV) {
    // _localFieldCount sizes the table of observed fields the subclass will register with
    // updateLiveDataRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.abaRoutingTransitNumberET = abaRoutingTransitNumberET;
    this.abaRoutingTransitNumberTIL = abaRoutingTransitNumberTIL;
    this.bankAccountNumberET = bankAccountNumberET;
    this.bankAccountNumberTIL = bankAccountNumberTIL;
    this.bankAddressET = bankAddressET;
    this.bankAddressTIL = bankAddressTIL;
    this.bankCountryMCV = bankCountryMCV;
    this.bankCountrySpinner = bankCountrySpinner;
    this.bankCountryTitleTV = bankCountryTitleTV;
    this.bankNameET = bankNameET;
    this.bankNameTIL = bankNameTIL;
    this.beneficiaryFullNameET = beneficiaryFullNameET;
    this.beneficiaryFullNameTIL = beneficiaryFullNameTIL;
    this.blankView = blankView;
    this.branchET = branchET;
    this.branchTIL = branchTIL;
    this.bsbCodeET = bsbCodeET;
    this.bsbCodeTIL = bsbCodeTIL;
    this.cityET = cityET;
    this.cityTIL = cityTIL;
    this.createBankAccountBTN = createBankAccountBTN;
    this.currencyCodeMCV = currencyCodeMCV;
    this.currencyCodeSpinner = currencyCodeSpinner;
    this.currencyCodeTitleTV = currencyCodeTitleTV;
    this.erc20AddressET = erc20AddressET;
    this.erc20AddressTIL = erc20AddressTIL;
    this.ibanET = ibanET;
    this.ibanTIL = ibanTIL;
    this.loading = loading;
    this.nickNameET = nickNameET;
    this.nickNameTIL = nickNameTIL;
    this.scrollView = scrollView;
    this.stateET = stateET;
    this.stateTIL = stateTIL;
    this.swiftCodeET = swiftCodeET;
    this.swiftCodeTIL = swiftCodeTIL;
    this.trc20AddressET = trc20AddressET;
    this.trc20AddressTIL = trc20AddressTIL;
    this.typeLogoIV = typeLogoIV;
    this.typeMCV = typeMCV;
    this.typeSpinner = typeSpinner;
    this.typeTitleTV = typeTitleTV;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. Passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable BankAccountAddViewModel viewModel);

  /**
   * Returns whatever was last set, or null if nothing has been set yet.
   */
  @Nullable
  public BankAccountAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBankAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityBankAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always passes a null parent and false for attachToRoot; only the binding component varies.
    return ViewDataBinding.<ActivityBankAccountAddBinding>inflateInternal(inflater, R.layout.activity_bank_account_add, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityBankAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The single point where this layout's resource id meets the caller's parent and component.
    // The other inflate overloads end here or in the one above.
    return ViewDataBinding.<ActivityBankAccountAddBinding>inflateInternal(inflater, R.layout.activity_bank_account_add, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view that was already inflated from this layout; uses the default component.
   */
  public static ActivityBankAccountAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankAccountAddBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_bank_account_add. A view from another layout
    // does not yield this binding type.
    return (ActivityBankAccountAddBinding)bind(bindingComponent, view, R.layout.activity_bank_account_add);
  }
}

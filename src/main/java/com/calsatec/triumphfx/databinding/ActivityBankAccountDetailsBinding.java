/*
 * Data-binding class for the bank account details layout. It holds a final reference to each view
 * in that layout plus a bindable view-model slot. A concrete subclass supplies the views through
 * the constructor and implements setViewModel. The static bind and inflate factories pass the
 * layout id to the ViewDataBinding helpers and cast the result to this type. Callers first inflate
 * or bind, then set the view model so the layout's bound expressions can read it.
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
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails.BankAccountDetailsViewModel;

/**
 * Abstract because setViewModel has no body here, so every instance comes from a subclass that
 * supplies it.
 */
public abstract class ActivityBankAccountDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final, assigned once in the constructor and annotated NonNull, so callers
   * reach the views directly without lookups or null checks.
   */
  @NonNull
  public final TableRow abaRoutingTransitNumberTR;

  @NonNull
  public final MaterialCardView bankAccountVerificationMCV;

  @NonNull
  public final ImageView bankAccountVerificationNextIV;

  @NonNull
  public final TextView bankAccountVerificationTitleTV;

  @NonNull
  public final ImageView bankAccountVerificationWarningIV;

  @NonNull
  public final TableRow bankAddressTR;

  @NonNull
  public final TableRow bankCountryTR;

  @NonNull
  public final TextView bankDetailsAccNumberErcTrc20AddTV;

  @NonNull
  public final ImageView bankDetailsIV;

  @NonNull
  public final TextView bankDetailsNameTV;

  @NonNull
  public final TableRow beneficiaryFullNameTR;

  /**
   * Typed as a plain View, unlike the other fields, so only View members are reachable through it.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final TableRow branchTR;

  @NonNull
  public final TableRow bsbCodeTR;

  @NonNull
  public final TableRow cityTR;

  @NonNull
  public final TableRow createdTR;

  @NonNull
  public final TableRow currencyCodeTR;

  @NonNull
  public final MaterialButton deleteBankAccountBTN;

  @NonNull
  public final TableLayout detailsTL;

  @NonNull
  public final ImageView dottedLineIV;

  @NonNull
  public final TableRow ibanTR;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TableRow nicknameTR;

  @NonNull
  public final TableRow stateTR;

  @NonNull
  public final TableRow swiftCodeTR;

  @NonNull
  public final TableRow typeTR;

  /**
   * Read by getViewModel and null until set. The Bindable annotation makes it part of the
   * observable binding state that setViewModel updates.
   */
  @Bindable
  public BankAccountDetailsViewModel mViewModel;

  /**
   * The view arguments must arrive in the same order as the fields they fill. _localFieldCount
   * goes straight to the superclass, which sizes its observed-field tracking from it.
   */
  public ActivityBankAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableRow abaRoutingTransitNumberTR,
      MaterialCardView bankAccountVerificationMCV, ImageView bankAccountVerificationNextIV,
      TextView bankAccountVerificationTitleTV, ImageView bankAccountVerificationWarningIV,
      TableRow bankAddressTR, TableRow bankCountryTR,
      TextView bankDetailsAccNumberErcTrc20AddTV, ImageView bankDetailsIV,
      TextView bankDetailsNameTV, TableRow beneficiaryFullNameTR, View blankView, TableRow branchTR,
      TableRow bsbCodeTR, TableRow cityTR, TableRow createdTR, TableRow currencyCodeTR,
      MaterialButton deleteBankAccountBTN, TableLayout detailsTL, ImageView dottedLineIV,
      TableRow ibanTR, ProgressBar loading, TableRow nicknameTR, TableRow stateTR,
      TableRow swiftCodeTR, TableRow typeTR) {
    // Java requires the superclass to be initialised before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.abaRoutingTransitNumberTR = abaRoutingTransitNumberTR;
    this.bankAccountVerificationMCV = bankAccountVerificationMCV;
    this.bankAccountVerificationNextIV = bankAccountVerificationNextIV;
    this.bankAccountVerificationTitleTV = bankAccountVerificationTitleTV;
    this.bankAccountVerificationWarningIV = bankAccountVerificationWarningIV;
    this.bankAddressTR = bankAddressTR;
    this.bankCountryTR = bankCountryTR;
    this.bankDetailsAccNumberErcTrc20AddTV = bankDetailsAccNumberErcTrc20AddTV;
    this.bankDetailsIV = bankDetailsIV;
    this.bankDetailsNameTV = bankDetailsNameTV;
    this.beneficiaryFullNameTR = beneficiaryFullNameTR;
    this.blankView = blankView;
    this.branchTR = branchTR;
    this.bsbCodeTR = bsbCodeTR;
    this.cityTR = cityTR;
    this.createdTR = createdTR;
    this.currencyCodeTR = currencyCodeTR;
    this.deleteBankAccountBTN = deleteBankAccountBTN;
    this.detailsTL = detailsTL;
    this.dottedLineIV = dottedLineIV;
    this.ibanTR = ibanTR;
    this.loading = loading;
    this.nicknameTR = nicknameTR;
    this.stateTR = stateTR;
    this.swiftCodeTR = swiftCodeTR;
    this.typeTR = typeTR;
  }

  /**
   * Accepts null, so a binding can drop its view model, and getViewModel then returns null again.
   */
  public abstract void setViewModel(@Nullable BankAccountDetailsViewModel viewModel);

  @Nullable
  public BankAccountDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut for the two-argument bind using the default component, for a view already inflated
   * from this layout.
   */
  public static ActivityBankAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankAccountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_bank_account_details; a root from
    // another layout does not produce this binding type.
    return (ActivityBankAccountDetailsBinding)bind(component, view, R.layout.activity_bank_account_details);
  }

  @NonNull
  public static ActivityBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one below, each passing the same layout id
    // to inflateInternal.
    return (ActivityBankAccountDetailsBinding)inflateInternal(inflater, R.layout.activity_bank_account_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no layout parameters from a container are applied to
    // the root view.
    return (ActivityBankAccountDetailsBinding)inflateInternal(inflater, R.layout.activity_bank_account_details, null, false, component);
  }
}

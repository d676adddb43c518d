/*
 * Declares the typed view holder for the fund manager portfolio layout. Its constructor takes the
 * root plus each view and keeps them in public final fields, while a bindable view model field is
 * left for a concrete subclass to set. The static inflate and bind methods hand the layout
 * resource to ViewDataBinding, which builds the concrete binding, and return it cast to this type.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.FundManagerPortfolioViewModel;

public abstract class ActivityFundManagerPortfolioBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it refers to the same view for
   * the life of the binding; fundManagerProfileIV is typed as a card view, not an image view.
   */
  @NonNull
  public final TextView accountIdTV;

  @NonNull
  public final TextView accountIdTitleTV;

  @NonNull
  public final ImageView agreementStatusIV;

  @NonNull
  public final TextView agreementTV;

  @NonNull
  public final TextView agreementTitleTV;

  @NonNull
  public final View blankView;

  @NonNull
  public final TextView clientProfitSharingPercentTV;

  @NonNull
  public final TextView clientTitleTV;

  @NonNull
  public final ConstraintLayout fundManagerAgreementCL;

  @NonNull
  public final MaterialCardView fundManagerAgreementMCV;

  @NonNull
  public final ImageView fundManagerAgreementNextIV;

  @NonNull
  public final ConstraintLayout fundManagerInfoCL;

  @NonNull
  public final MaterialCardView fundManagerInfoMCV;

  @NonNull
  public final MaterialCardView fundManagerProfileIV;

  @NonNull
  public final ConstraintLayout fundManagerProfitSharingCL;

  @NonNull
  public final MaterialCardView fundManagerProfitSharingMCV;

  @NonNull
  public final TextView fundManagerProfitSharingPercentTV;

  @NonNull
  public final TextView fundManagerTitleTV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton manageMyFaBTN;

  @NonNull
  public final TableRow maturityDurationTR;

  @NonNull
  public final TextView maturityDurationTV;

  @NonNull
  public final TextView maturityDurationTitleTV;

  @NonNull
  public final TextView minAttachmentTV;

  @NonNull
  public final TextView minAttachmentTitleTV;

  @NonNull
  public final TextView numberOfCalories;

  @NonNull
  public final TextView pammTV;

  @NonNull
  public final ProgressBar profitClientProgressbar;

  @NonNull
  public final ProgressBar profitManagerProgressbar;

  @NonNull
  public final ConstraintLayout profitSharingChartCL;

  @NonNull
  public final TextView registeredTV;

  @NonNull
  public final TextView registeredTitleTV;

  /**
   * Public and bindable so a subclass's setViewModel can store it and getViewModel can read it; it
   * stays null until set.
   */
  @Bindable
  public FundManagerPortfolioViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields the
   * subclass tracks; the view arguments are stored in the order given.
   */
  public ActivityFundManagerPortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountIdTV, TextView accountIdTitleTV,
      ImageView agreementStatusIV, TextView agreementTV, TextView agreementTitleTV,
      View blankView, TextView clientProfitSharingPercentTV, TextView clientTitleTV,
      ConstraintLayout fundManagerAgreementCL, MaterialCardView fundManagerAgreementMCV,
      ImageView fundManagerAgreementNextIV, ConstraintLayout fundManagerInfoCL,
      MaterialCardView fundManagerInfoMCV, MaterialCardView fundManagerProfileIV,
      ConstraintLayout fundManagerProfitSharingCL, MaterialCardView fundManagerProfitSharingMCV,
      TextView fundManagerProfitSharingPercentTV, TextView fundManagerTitleTV, ProgressBar loading,
      MaterialButton manageMyFaBTN, TableRow maturityDurationTR, TextView maturityDurationTV,
      TextView maturityDurationTitleTV, TextView minAttachmentTV, TextView minAttachmentTitleTV,
      TextView numberOfCalories, TextView pammTV, ProgressBar profitClientProgressbar,
      ProgressBar profitManagerProgressbar, ConstraintLayout profitSharingChartCL,
      TextView registeredTV, TextView registeredTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIdTV = accountIdTV;
    this.accountIdTitleTV = accountIdTitleTV;
    this.agreementStatusIV = agreementStatusIV;
    this.agreementTV = agreementTV;
    this.agreementTitleTV = agreementTitleTV;
    this.blankView = blankView;
    this.clientProfitSharingPercentTV = clientProfitSharingPercentTV;
    this.clientTitleTV = clientTitleTV;
    this.fundManagerAgreementCL = fundManagerAgreementCL;
    this.fundManagerAgreementMCV = fundManagerAgreementMCV;
    this.fundManagerAgreementNextIV = fundManagerAgreementNextIV;
    this.fundManagerInfoCL = fundManagerInfoCL;
    this.fundManagerInfoMCV = fundManagerInfoMCV;
    this.fundManagerProfileIV = fundManagerProfileIV;
    this.fundManagerProfitSharingCL = fundManagerProfitSharingCL;
    this.fundManagerProfitSharingMCV = fundManagerProfitSharingMCV;
    this.fundManagerProfitSharingPercentTV = fundManagerProfitSharingPercentTV;
    this.fundManagerTitleTV = fundManagerTitleTV;
    this.loading = loading;
    this.manageMyFaBTN = manageMyFaBTN;
    this.maturityDurationTR = maturityDurationTR;
    this.maturityDurationTV = maturityDurationTV;
    this.maturityDurationTitleTV = maturityDurationTitleTV;
    this.minAttachmentTV = minAttachmentTV;
    this.minAttachmentTitleTV = minAttachmentTitleTV;
    this.numberOfCalories = numberOfCalories;
    this.pammTV = pammTV;
    this.profitClientProgressbar = profitClientProgressbar;
    this.profitManagerProgressbar = profitManagerProgressbar;
    this.profitSharingChartCL = profitSharingChartCL;
    this.registeredTV = registeredTV;
    this.registeredTitleTV = registeredTitleTV;
  }

  /**
   * Left abstract so the concrete binding can mark its own dirty state and request a rebind when
   * the model changes.
   */
  public abstract void setViewModel(@Nullable FundManagerPortfolioViewModel viewModel);

  /**
   * Returns whatever was last stored, or null before any view model is set.
   */
  @Nullable
  public FundManagerPortfolioViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static ActivityFundManagerPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass a binding component; it inflates with no parent,
   * leaving the new root unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityFundManagerPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFundManagerPortfolioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fund_manager_portfolio, null, false, component);
  }

  /**
   * Inflates against root and attaches only when attachToRoot is true, using the default
   * component.
   */
  @NonNull
  public static ActivityFundManagerPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for the parented overloads; the cast relies on this layout resource yielding a
   * binding of this type.
   */
  @Deprecated
  @NonNull
  public static ActivityFundManagerPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityFundManagerPortfolioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fund_manager_portfolio, root, attachToRoot, component));
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityFundManagerPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; it passes the layout id so the library builds
   * the binding for this layout.
   */
  @Deprecated
  public static ActivityFundManagerPortfolioBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFundManagerPortfolioBinding)ViewDataBinding.bind(component, view, R.layout.activity_fund_manager_portfolio);
  }
}

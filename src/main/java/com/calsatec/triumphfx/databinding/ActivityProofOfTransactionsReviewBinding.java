/*
 * Gives typed access to the views of the layout activity_proof_of_transactions_review and holds
 * the view model they show. Callers get an instance only through the static inflate and bind
 * methods, which pass that layout id to ViewDataBinding and return the
 * ActivityProofOfTransactionsReviewBindingImpl the runtime builds for it. setViewModel is abstract
 * so that the subclass can mark the model dirty and schedule a rebind when it is set.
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
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview.ProofOfTransactionsReviewViewModel;

public abstract class ActivityProofOfTransactionsReviewBinding extends ViewDataBinding {

  @NonNull
  public final View blankView;

  @NonNull
  public final ImageView dottedLineIV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView potReviewAmountTV;

  @NonNull
  public final TextView potReviewAmountTitleCurrencyTV;

  @NonNull
  public final TableRow potReviewBankTR;

  @NonNull
  public final TableRow potReviewCountryTR;

  @NonNull
  public final TableRow potReviewDateTR;

  @NonNull
  public final ImageView potReviewDescIV;

  @NonNull
  public final MaterialCardView potReviewDescMCV;

  @NonNull
  public final TextView potReviewDescTV;

  @NonNull
  public final TableRow potReviewDocumentsTR;

  @NonNull
  public final TextView potReviewDocumentsTV;

  @NonNull
  public final MaterialButton potReviewDoneBTN;

  @NonNull
  public final TableRow potReviewRefNumTR;

  @NonNull
  public final TableRow potReviewRemarkTR;

  @NonNull
  public final TableRow potReviewTypeTR;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * The subclass reads this when it rebinds. Assigning the public field directly marks nothing
   * dirty and schedules no rebind, so the views keep their old text until some other change
   * triggers one.
   */
  @Bindable
  public ProofOfTransactionsReviewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; it passes 1, for its
   * single LiveData. The views arrive already found inside the inflated root and are stored as
   * given.
   */
  public ActivityProofOfTransactionsReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blankView, ImageView dottedLineIV, ProgressBar loading,
      TextView potReviewAmountTV, TextView potReviewAmountTitleCurrencyTV, TableRow potReviewBankTR,
      TableRow potReviewCountryTR, TableRow potReviewDateTR, ImageView potReviewDescIV,
      MaterialCardView potReviewDescMCV, TextView potReviewDescTV, TableRow potReviewDocumentsTR,
      TextView potReviewDocumentsTV, MaterialButton potReviewDoneBTN, TableRow potReviewRefNumTR,
      TableRow potReviewRemarkTR, TableRow potReviewTypeTR, TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.dottedLineIV = dottedLineIV;
    this.loading = loading;
    this.potReviewAmountTV = potReviewAmountTV;
    this.potReviewAmountTitleCurrencyTV = potReviewAmountTitleCurrencyTV;
    this.potReviewBankTR = potReviewBankTR;
    this.potReviewCountryTR = potReviewCountryTR;
    this.potReviewDateTR = potReviewDateTR;
    this.potReviewDescIV = potReviewDescIV;
    this.potReviewDescMCV = potReviewDescMCV;
    this.potReviewDescTV = potReviewDescTV;
    this.potReviewDocumentsTR = potReviewDocumentsTR;
    this.potReviewDocumentsTV = potReviewDocumentsTV;
    this.potReviewDoneBTN = potReviewDoneBTN;
    this.potReviewRefNumTR = potReviewRefNumTR;
    this.potReviewRemarkTR = potReviewRemarkTR;
    this.potReviewTypeTR = potReviewTypeTR;
    this.tableLayout = tableLayout;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies id 44 and requests a rebind.
   * A null model is allowed and turns each bound text except the date into the noValue string.
   */
  public abstract void setViewModel(@Nullable ProofOfTransactionsReviewViewModel viewModel);

  @Nullable
  public ProofOfTransactionsReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to the given parent, which may be
   * null.
   */
  @NonNull
  public static ActivityProofOfTransactionsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProofOfTransactionsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProofOfTransactionsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root view's layout_ attributes, so the caller
    // must attach the view, for example as the activity content.
    return ViewDataBinding.<ActivityProofOfTransactionsReviewBinding>inflateInternal(inflater, R.layout.activity_proof_of_transactions_review, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProofOfTransactionsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProofOfTransactionsReviewBinding>inflateInternal(inflater, R.layout.activity_proof_of_transactions_review, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityProofOfTransactionsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProofOfTransactionsReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, so the cast narrows it to
    // this type.
    return (ActivityProofOfTransactionsReviewBinding)bind(component, view, R.layout.activity_proof_of_transactions_review);
  }
}

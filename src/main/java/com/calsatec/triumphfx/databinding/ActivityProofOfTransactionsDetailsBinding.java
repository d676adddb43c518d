/*
 * Holds typed references to the views of the proof-of-transactions details layout, plus the
 * bindable view model, and offers the static ways to obtain an instance. The inflate overloads
 * that take no component pass the default binding component to the two-argument or four-argument
 * versions. Those versions call inflateInternal with the activity_proof_of_transactions_details
 * layout; the two-argument form never gives it a parent or attaches it. bind wraps a view tree
 * that was already inflated from that layout. The class is abstract: a subclass supplies
 * setViewModel and the logic that pushes view model data into these views.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails.ProofOfTransactionsDetailsViewModel;

public abstract class ActivityProofOfTransactionsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View blankView;

  @NonNull
  public final TextView detailsDocumentTitleTV;

  @NonNull
  public final TextView detailsNoDocumentDescTV;

  @NonNull
  public final MaterialCardView detailsRemarkMCV;

  @NonNull
  public final TextView detailsRemarkTV;

  @NonNull
  public final TextView detailsRemarkTitleTV;

  @NonNull
  public final MaterialCardView detailsSendingBankCountryMCV;

  @NonNull
  public final TextView detailsSendingBankCountryTV;

  @NonNull
  public final TextView detailsSendingBankCountryTitleTV;

  @NonNull
  public final MaterialCardView detailsSendingBankNameMCV;

  @NonNull
  public final TextView detailsSendingBankNameTV;

  @NonNull
  public final TextView detailsSendingBankNameTitleTV;

  @NonNull
  public final MaterialCardView detailsTransactionDateMCV;

  @NonNull
  public final TextView detailsTransactionDateTV;

  @NonNull
  public final TextView detailsTransactionDateTitleTV;

  @NonNull
  public final MaterialCardView detailsTransactionRefNumMCV;

  @NonNull
  public final TextView detailsTransactionRefNumTV;

  @NonNull
  public final TextView detailsTransactionRefNumTitleTV;

  @NonNull
  public final MaterialCardView detailsTransactionTypeMCV;

  @NonNull
  public final TextView detailsTransactionTypeTV;

  @NonNull
  public final TextView detailsTransactionTypeTitleTV;

  /**
   * Tapping this card starts adding a document; the subclass attaches its click callback here
   * rather than to one of the text views inside.
   */
  @NonNull
  public final MaterialCardView detailsUploadDocumentMCV;

  /**
   * Receives the view model's documents list through bindRecyclerView whenever that list, the view
   * model or everything is rebound.
   */
  @NonNull
  public final RecyclerView documentRV;

  /**
   * Receives the view model's list of upload Uris, rebound separately from documentRV so a change
   * in one list does not redraw the other.
   */
  @NonNull
  public final RecyclerView documentUploadRV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final MaterialButton submitRequestBTN;

  @NonNull
  public final TextView titleTV;

  /**
   * Null until setViewModel runs. The subclass reads it both during binding and at click time, so
   * replacing it redirects data and clicks alike.
   */
  @Bindable
  public ProofOfTransactionsDetailsViewModel mViewModel;

  /**
   * Only stores the views it is given. Several parameters share a type, so views passed in the
   * wrong order would still compile; _localFieldCount tells the base class how many observable
   * sources the subclass may register.
   */
  public ActivityProofOfTransactionsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blankView, TextView detailsDocumentTitleTV,
      TextView detailsNoDocumentDescTV, MaterialCardView detailsRemarkMCV, TextView detailsRemarkTV,
      TextView detailsRemarkTitleTV, MaterialCardView detailsSendingBankCountryMCV,
      TextView detailsSendingBankCountryTV, TextView detailsSendingBankCountryTitleTV,
      MaterialCardView detailsSendingBankNameMCV, TextView detailsSendingBankNameTV,
      TextView detailsSendingBankNameTitleTV, MaterialCardView detailsTransactionDateMCV,
      TextView detailsTransactionDateTV, TextView detailsTransactionDateTitleTV,
      MaterialCardView detailsTransactionRefNumMCV, TextView detailsTransactionRefNumTV,
      TextView detailsTransactionRefNumTitleTV, MaterialCardView detailsTransactionTypeMCV,
      TextView detailsTransactionTypeTV, TextView detailsTransactionTypeTitleTV,
      MaterialCardView detailsUploadDocumentMCV, RecyclerView documentRV,
      RecyclerView documentUploadRV, ProgressBar loading, ImageView logoIV,
      MaterialButton submitRequestBTN, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.detailsDocumentTitleTV = detailsDocumentTitleTV;
    this.detailsNoDocumentDescTV = detailsNoDocumentDescTV;
    this.detailsRemarkMCV = detailsRemarkMCV;
    this.detailsRemarkTV = detailsRemarkTV;
    this.detailsRemarkTitleTV = detailsRemarkTitleTV;
    this.detailsSendingBankCountryMCV = detailsSendingBankCountryMCV;
    this.detailsSendingBankCountryTV = detailsSendingBankCountryTV;
    this.detailsSendingBankCountryTitleTV = detailsSendingBankCountryTitleTV;
    this.detailsSendingBankNameMCV = detailsSendingBankNameMCV;
    this.detailsSendingBankNameTV = detailsSendingBankNameTV;
    this.detailsSendingBankNameTitleTV = detailsSendingBankNameTitleTV;
    this.detailsTransactionDateMCV = detailsTransactionDateMCV;
    this.detailsTransactionDateTV = detailsTransactionDateTV;
    this.detailsTransactionDateTitleTV = detailsTransactionDateTitleTV;
    this.detailsTransactionRefNumMCV = detailsTransactionRefNumMCV;
    this.detailsTransactionRefNumTV = detailsTransactionRefNumTV;
    this.detailsTransactionRefNumTitleTV = detailsTransactionRefNumTitleTV;
    this.detailsTransactionTypeMCV = detailsTransactionTypeMCV;
    this.detailsTransactionTypeTV = detailsTransactionTypeTV;
    this.detailsTransactionTypeTitleTV = detailsTransactionTypeTitleTV;
    this.detailsUploadDocumentMCV = detailsUploadDocumentMCV;
    this.documentRV = documentRV;
    this.documentUploadRV = documentUploadRV;
    this.loading = loading;
    this.logoIV = logoIV;
    this.submitRequestBTN = submitRequestBTN;
    this.titleTV = titleTV;
  }

  /**
   * The subclass must also mark the binding dirty and request a rebind so that the new model's
   * data reaches the views.
   */
  public abstract void setViewModel(@Nullable ProofOfTransactionsDetailsViewModel viewModel);

  @Nullable
  public ProofOfTransactionsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Equivalent to the two-argument form with the default component; the new tree has no parent and
   * is not attached.
   */
  @NonNull
  public static ActivityProofOfTransactionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the views should be inflated against a container, so the container's layout
   * parameters apply.
   */
  @NonNull
  public static ActivityProofOfTransactionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false to inflateInternal, so no parent's layout parameters are used.
   */
  @Deprecated
  @NonNull
  public static ActivityProofOfTransactionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityProofOfTransactionsDetailsBinding>inflateInternal(inflater, R.layout.activity_proof_of_transactions_details, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityProofOfTransactionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityProofOfTransactionsDetailsBinding>inflateInternal(inflater, R.layout.activity_proof_of_transactions_details, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view tree already inflated from this layout, such as one created by setContentView; uses
   * the default component.
   */
  public static ActivityProofOfTransactionsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProofOfTransactionsDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns ViewDataBinding, hence the cast; it is given this layout's id so that
    // it builds this binding type.
    return (ActivityProofOfTransactionsDetailsBinding)bind(bindingComponent, view, R.layout.activity_proof_of_transactions_details);
  }
}

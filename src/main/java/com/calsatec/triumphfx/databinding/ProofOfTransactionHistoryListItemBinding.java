/*
 * Declares the views and the two bindable variables of a proof-of-transaction history list row:
 * the DepositProofOfTransactions shown in the row and the ProofOfTransactionsHistoryClick callback
 * from ProofOfTransactionsHistoryListAdapter. Rows are obtained through inflate or bind, which
 * route to ViewDataBinding with the proof_of_transaction_history_list_item layout and the default
 * component when none is given. The variables live in the m-prefixed fields read by the getters,
 * while the setters are abstract so the concrete subclass can mark its dirty flags and schedule a
 * rebind whenever one changes.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions;
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryListAdapter;

/**
 * Callers hold this abstract type and fill each row through setProofOfTransactions and
 * setProofOfTransactionsHistoryDataCallback.
 */
public abstract class ProofOfTransactionHistoryListItemBinding extends ViewDataBinding {
  /**
   * A plain View rather than a widget; the subclass attaches the row's click listener to it.
   */
  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView createdAtTV;

  @NonNull
  public final ImageView potIV;

  @NonNull
  public final TextView potIdTV;

  @NonNull
  public final FrameLayout potImageFL;

  @NonNull
  public final ImageView potNextIV;

  @NonNull
  public final TextView potSendingBankCountryTV;

  @NonNull
  public final TextView potTransactionTypeTV;

  @NonNull
  public final View separatorLine1;

  /**
   * Row data read by the subclass on each rebind; it may be null, and the subclass then shows id 0
   * and the noValue text.
   */
  @Bindable
  public DepositProofOfTransactions mProofOfTransactions;

  /**
   * Called with the row data when clickableOverlay is tapped; while it is null, taps do nothing.
   */
  @Bindable
  public ProofOfTransactionsHistoryListAdapter.ProofOfTransactionsHistoryClick mProofOfTransactionsHistoryDataCallback;

  /**
   * View order here differs from the slot order the subclass reads them in, so each argument is
   * passed by position and must match this list.
   */
  public ProofOfTransactionHistoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickableOverlay, TextView createdAtTV, ImageView potIV,
      TextView potIdTV, FrameLayout potImageFL, ImageView potNextIV, TextView potSendingBankCountryTV,
      TextView potTransactionTypeTV, View separatorLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableOverlay = clickableOverlay;
    this.createdAtTV = createdAtTV;
    this.potIV = potIV;
    this.potIdTV = potIdTV;
    this.potImageFL = potImageFL;
    this.potNextIV = potNextIV;
    this.potSendingBankCountryTV = potSendingBankCountryTV;
    this.potTransactionTypeTV = potTransactionTypeTV;
    this.separatorLine1 = separatorLine1;
  }

  @NonNull
  public static ProofOfTransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProofOfTransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProofOfTransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; list rows are usually inflated with
    // false and added by their container.
    return ViewDataBinding.<ProofOfTransactionHistoryListItemBinding>inflateInternal(inflater, R.layout.proof_of_transaction_history_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProofOfTransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root receives no layout params until it is added somewhere.
    return ViewDataBinding.<ProofOfTransactionHistoryListItemBinding>inflateInternal(inflater, R.layout.proof_of_transaction_history_list_item, null, false, component);
  }

  public static ProofOfTransactionHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProofOfTransactionHistoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from proof_of_transaction_history_list_item.
    return (ProofOfTransactionHistoryListItemBinding)bind(component, view, R.layout.proof_of_transaction_history_list_item);
  }

  @Nullable
  public DepositProofOfTransactions getProofOfTransactions() {
    // Returns the last value passed to setProofOfTransactions, or null before any call.
    return mProofOfTransactions;
  }

  /**
   * Implementations must store the value in mProofOfTransactions and request a rebind, because
   * executeBindings reads the field rather than a parameter.
   */
  public abstract void setProofOfTransactions(@Nullable DepositProofOfTransactions proofOfTransactions);

  @Nullable
  public ProofOfTransactionsHistoryListAdapter.ProofOfTransactionsHistoryClick getProofOfTransactionsHistoryDataCallback() {
    return mProofOfTransactionsHistoryDataCallback;
  }

  /**
   * Implementations store the callback in mProofOfTransactionsHistoryDataCallback, which the click
   * handler reads at the moment of each tap.
   */
  public abstract void setProofOfTransactionsHistoryDataCallback(
      @Nullable ProofOfTransactionsHistoryListAdapter.ProofOfTransactionsHistoryClick proofOfTransactionsHistoryDataCallback);
}

/*
 * Holds the views of the proof-of-transaction history shimmer placeholder row and offers static
 * ways to inflate or bind it. Compared with ProofOfTransactionHistoryListItemBinding it has no
 * clickableOverlay, potIV, separatorLine1 or bindable variables. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with the
 * proof_of_transaction_history_list_shimmer_placeholder layout, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

/**
 * Exposes views only, so a placeholder can be shown without any setter calls.
 */
public abstract class ProofOfTransactionHistoryListShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView createdAtTV;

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

  /**
   * Receives views already resolved by the concrete subclass; each field is final and assigned
   * only here.
   */
  public ProofOfTransactionHistoryListShimmerPlaceholderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView createdAtTV, TextView potIdTV,
      FrameLayout potImageFL, ImageView potNextIV, TextView potSendingBankCountryTV,
      TextView potTransactionTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdAtTV = createdAtTV;
    this.potIdTV = potIdTV;
    this.potImageFL = potImageFL;
    this.potNextIV = potNextIV;
    this.potSendingBankCountryTV = potSendingBankCountryTV;
    this.potTransactionTypeTV = potTransactionTypeTV;
  }

  @NonNull
  public static ProofOfTransactionHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProofOfTransactionHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent as root with attachToRoot false to get its layout params without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProofOfTransactionHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the placeholder is added to root immediately.
    return ViewDataBinding.<ProofOfTransactionHistoryListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.proof_of_transaction_history_list_shimmer_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProofOfTransactionHistoryListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ProofOfTransactionHistoryListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.proof_of_transaction_history_list_shimmer_placeholder, null, false, component);
  }

  public static ProofOfTransactionHistoryListShimmerPlaceholderBinding bind(@NonNull View view) {
    // Uses the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProofOfTransactionHistoryListShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the shimmer placeholder layout, since the
    // lookup is keyed by that layout id.
    return (ProofOfTransactionHistoryListShimmerPlaceholderBinding)bind(component, view, R.layout.proof_of_transaction_history_list_shimmer_placeholder);
  }
}

/*
 * Declares the binding type for the internal-transfer screen. It holds final references to the
 * amount, authenticator, reference, recipient-reference, recipient-id and full-name input fields
 * with their layouts, the source-account texts and image, the proceed button, a progress bar and a
 * blank view, plus the bindable view model. The static inflate and bind methods create or attach
 * an instance for R.layout.activity_menu_internal_transfer. The view model is read through
 * getViewModel and set through the abstract setViewModel, which a concrete subclass implements.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferViewModel;

/**
 * Abstract because setViewModel has no body here, so callers obtain a concrete instance through
 * inflate or bind.
 */
public abstract class ActivityMenuInternalTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountET;

  @NonNull
  public final TextInputLayout amountTIL;

  @NonNull
  public final TextInputEditText authenticatorET;

  @NonNull
  public final TextInputLayout authenticatorTIL;

  @NonNull
  public final View blankView;

  @NonNull
  public final TextView fromAccountWithIdTV;

  @NonNull
  public final TextView fromBalanceTV;

  @NonNull
  public final ImageView fromIV;

  @NonNull
  public final TextView fromTitleTV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton proceedBTN;

  @NonNull
  public final TextInputEditText recipientReferenceET;

  @NonNull
  public final TextInputLayout recipientReferenceTIL;

  @NonNull
  public final TextInputEditText referenceET;

  @NonNull
  public final TextInputLayout referenceTIL;

  @NonNull
  public final TextInputEditText toFullNameET;

  @NonNull
  public final TextInputLayout toFullNameTIL;

  @NonNull
  public final TextInputEditText toRecipientIdET;

  @NonNull
  public final TextInputLayout toRecipientIdTIL;

  @Bindable
  public MenuInternalTransferViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout and stores each one in its final field;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  public ActivityMenuInternalTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amountET, TextInputLayout amountTIL,
      TextInputEditText authenticatorET, TextInputLayout authenticatorTIL, View blankView,
      TextView fromAccountWithIdTV, TextView fromBalanceTV, ImageView fromIV, TextView fromTitleTV,
      ProgressBar loading, MaterialButton proceedBTN, TextInputEditText recipientReferenceET,
      TextInputLayout recipientReferenceTIL, TextInputEditText referenceET,
      TextInputLayout referenceTIL, TextInputEditText toFullNameET, TextInputLayout toFullNameTIL,
      TextInputEditText toRecipientIdET, TextInputLayout toRecipientIdTIL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountET = amountET;
    this.amountTIL = amountTIL;
    this.authenticatorET = authenticatorET;
    this.authenticatorTIL = authenticatorTIL;
    this.blankView = blankView;
    this.fromAccountWithIdTV = fromAccountWithIdTV;
    this.fromBalanceTV = fromBalanceTV;
    this.fromIV = fromIV;
    this.fromTitleTV = fromTitleTV;
    this.loading = loading;
    this.proceedBTN = proceedBTN;
    this.recipientReferenceET = recipientReferenceET;
    this.recipientReferenceTIL = recipientReferenceTIL;
    this.referenceET = referenceET;
    this.referenceTIL = referenceTIL;
    this.toFullNameET = toFullNameET;
    this.toFullNameTIL = toFullNameTIL;
    this.toRecipientIdET = toRecipientIdET;
    this.toRecipientIdTIL = toRecipientIdTIL;
  }

  @Nullable
  public MenuInternalTransferViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MenuInternalTransferViewModel viewModel);

  /**
   * Uses the default component from DataBindingUtil; the inflated layout has no parent and is not
   * attached to one.
   */
  @NonNull
  public static ActivityMenuInternalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMenuInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate R.layout.activity_menu_internal_transfer through
    // inflateInternal, which returns the binding built for that layout.
    return ViewDataBinding.<ActivityMenuInternalTransferBinding>inflateInternal(inflater, R.layout.activity_menu_internal_transfer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMenuInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuInternalTransferBinding>inflateInternal(inflater, R.layout.activity_menu_internal_transfer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, instead of inflating a new one, using the default
   * component.
   */
  public static ActivityMenuInternalTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuInternalTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_menu_internal_transfer, so the binding
    // found for it is of this type.
    return (ActivityMenuInternalTransferBinding)bind(component, view, R.layout.activity_menu_internal_transfer);
  }
}

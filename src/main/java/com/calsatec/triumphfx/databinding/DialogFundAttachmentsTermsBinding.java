/*
 * Declares the typed view fields of a dialog layout with an ImageButton, a message TextView and a
 * MaterialButton. It also provides static entry points that inflate
 * R.layout.dialog_fund_attachments_terms or attach to a view that is already inflated. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind ends in the base bind;
 * the forms without a component fill in DataBindingUtil's default one.
 * DialogFundAttachmentsTermsBindingImpl supplies the views through the constructor.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;

public abstract class DialogFundAttachmentsTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeIB;

  @NonNull
  public final TextView msgTV;

  @NonNull
  public final MaterialButton neutralBTN;

  public DialogFundAttachmentsTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeIB, TextView msgTV, MaterialButton neutralBTN) {
    // The count tells the base class how many observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIB = closeIB;
    this.msgTV = msgTV;
    this.neutralBTN = neutralBTN;
  }

  @NonNull
  public static DialogFundAttachmentsTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFundAttachmentsTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<DialogFundAttachmentsTermsBinding>inflateInternal(inflater, R.layout.dialog_fund_attachments_terms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFundAttachmentsTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFundAttachmentsTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogFundAttachmentsTermsBinding>inflateInternal(inflater, R.layout.dialog_fund_attachments_terms, null, false, component);
  }

  public static DialogFundAttachmentsTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFundAttachmentsTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which generated class the mapper builds, and the result is cast to
    // this type.
    return (DialogFundAttachmentsTermsBinding)bind(component, view, R.layout.dialog_fund_attachments_terms);
  }
}

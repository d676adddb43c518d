/*
 * Declares typed references to the views of the dialog_wrn_term layout (two image/text pairs and a
 * button) and static factories that inflate or bind that layout and return the binding. The
 * inflate and bind overloads without a component argument forward to the ones that take one,
 * passing DataBindingUtil's default component. Those overloads call the ViewDataBinding helpers
 * with the fixed layout id.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;

public abstract class DialogWrnTermBinding extends ViewDataBinding {
  @NonNull
  public final ImageView correctIV;

  @NonNull
  public final TextView correctTV;

  @NonNull
  public final ImageView incorrectIV;

  @NonNull
  public final TextView incorrectTV;

  @NonNull
  public final MaterialButton neutralBTN;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The view references are stored once
   * here, are final, and are never reassigned.
   */
  public DialogWrnTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView correctIV, TextView correctTV, ImageView incorrectIV, TextView incorrectTV,
      MaterialButton neutralBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctIV = correctIV;
    this.correctTV = correctTV;
    this.incorrectIV = incorrectIV;
    this.incorrectTV = incorrectTV;
    this.neutralBTN = neutralBTN;
  }

  @NonNull
  public static DialogWrnTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWrnTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the returned root is detached, and the caller must
    // add it to a hierarchy or set it as dialog content.
    return ViewDataBinding.<DialogWrnTermBinding>inflateInternal(inflater, R.layout.dialog_wrn_term, null, false, component);
  }

  @NonNull
  public static DialogWrnTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWrnTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, its layout params apply to the root. attachToParent decides whether
    // the root is also added to that parent.
    return ViewDataBinding.<DialogWrnTermBinding>inflateInternal(inflater, R.layout.dialog_wrn_term, parent, attachToParent, component);
  }

  public static DialogWrnTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWrnTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this existing view. The
    // result is then cast to this type.
    return (DialogWrnTermBinding)bind(component, view, R.layout.dialog_wrn_term);
  }
}

package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.dialog_simple_title_msg: a title, a message and one MaterialButton.
 */
public abstract class DialogSimpleTitleMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgTV;

  @NonNull
  public final MaterialButton neutralBTN;

  @NonNull
  public final TextView titleTV;

  /**
   * Parameters are ordered msgTV, neutralBTN, titleTV, which is not slot order. The implementation
   * maps slots to match.
   */
  protected DialogSimpleTitleMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView msgTV, MaterialButton neutralBTN, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgTV = msgTV;
    this.neutralBTN = neutralBTN;
    this.titleTV = titleTV;
  }

  @NonNull
  public static DialogSimpleTitleMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_simple_title_msg, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSimpleTitleMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to dialog_simple_title_msg. attachToRoot decides whether root adopts
    // the view.
    return ViewDataBinding.<DialogSimpleTitleMsgBinding>inflateInternal(inflater, R.layout.dialog_simple_title_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleTitleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the unparented form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_simple_title_msg, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSimpleTitleMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout params are not applied. The caller attaches the
    // view.
    return ViewDataBinding.<DialogSimpleTitleMsgBinding>inflateInternal(inflater, R.layout.dialog_simple_title_msg, null, false, component);
  }

  public static DialogSimpleTitleMsgBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSimpleTitleMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_simple_title_msg.
    return (DialogSimpleTitleMsgBinding)bind(component, view, R.layout.dialog_simple_title_msg);
  }
}

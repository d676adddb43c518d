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
 * Binding for R.layout.dialog_simple_msg: a message TextView and one MaterialButton.
 */
public abstract class DialogSimpleMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgTV;

  @NonNull
  public final MaterialButton neutralBTN;

  /**
   * Views arrive already cast, in this parameter order.
   */
  protected DialogSimpleMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView msgTV, MaterialButton neutralBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgTV = msgTV;
    this.neutralBTN = neutralBTN;
  }

  @NonNull
  public static DialogSimpleMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The parent only adopts the view when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_simple_msg, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSimpleMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always builds dialog_simple_msg.
    return ViewDataBinding.<DialogSimpleMsgBinding>inflateInternal(inflater, R.layout.dialog_simple_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the unparented form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_simple_msg, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSimpleMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, and the caller
    // attaches the view.
    return ViewDataBinding.<DialogSimpleMsgBinding>inflateInternal(inflater, R.layout.dialog_simple_msg, null, false, component);
  }

  public static DialogSimpleMsgBinding bind(@NonNull View view) {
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
  public static DialogSimpleMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of dialog_simple_msg.
    return (DialogSimpleMsgBinding)bind(component, view, R.layout.dialog_simple_msg);
  }
}

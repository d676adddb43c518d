/*
 * Holds the four views of dialog_discard_unsaved_reply (a close button, a discard button and two
 * texts) and creates or wraps that layout. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the overloads that take one.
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

/**
 * Binding for dialog_discard_unsaved_reply. It has no variables; the caller sets the texts and
 * the button listeners.
 */
public abstract class DialogDiscardUnsavedReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeIB;

  @NonNull
  public final MaterialButton discardBTN;

  @NonNull
  public final TextView msgTV;

  @NonNull
  public final TextView titleTV;

  public DialogDiscardUnsavedReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeIB, MaterialButton discardBTN, TextView msgTV,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIB = closeIB;
    this.discardBTN = discardBTN;
    this.msgTV = msgTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static DialogDiscardUnsavedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscardUnsavedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the dialog's root view, and receives the view itself only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogDiscardUnsavedReplyBinding>inflateInternal(inflater, R.layout.dialog_discard_unsaved_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscardUnsavedReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscardUnsavedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout detached, leaving it to the caller to place the
    // view.
    return ViewDataBinding.<DialogDiscardUnsavedReplyBinding>inflateInternal(inflater, R.layout.dialog_discard_unsaved_reply, null, false, component);
  }

  public static DialogDiscardUnsavedReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscardUnsavedReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Applies the binding to an existing view tree, which must be the root of
    // dialog_discard_unsaved_reply for the cast to hold.
    return (DialogDiscardUnsavedReplyBinding)bind(component, view, R.layout.dialog_discard_unsaved_reply);
  }
}

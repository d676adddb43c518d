package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.dialog_save_as_draft: a close button and two MaterialButtons.
 */
public abstract class DialogSaveAsDraftBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeIB;

  @NonNull
  public final MaterialButton discardBTN;

  @NonNull
  public final MaterialButton saveAsDraftBTN;

  /**
   * Parameters are ordered closeIB, discardBTN, saveAsDraftBTN, which is not slot order. The
   * implementation must pass slots to match.
   */
  protected DialogSaveAsDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeIB, MaterialButton discardBTN, MaterialButton saveAsDraftBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIB = closeIB;
    this.discardBTN = discardBTN;
    this.saveAsDraftBTN = saveAsDraftBTN;
  }

  @NonNull
  public static DialogSaveAsDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component. attachToRoot decides whether the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_save_as_draft, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSaveAsDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to dialog_save_as_draft.
    return ViewDataBinding.<DialogSaveAsDraftBinding>inflateInternal(inflater, R.layout.dialog_save_as_draft, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveAsDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the unparented form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_save_as_draft, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSaveAsDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout params are not applied. The caller attaches the
    // view.
    return ViewDataBinding.<DialogSaveAsDraftBinding>inflateInternal(inflater, R.layout.dialog_save_as_draft, null, false, component);
  }

  public static DialogSaveAsDraftBinding bind(@NonNull View view) {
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
  public static DialogSaveAsDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_save_as_draft.
    return (DialogSaveAsDraftBinding)bind(component, view, R.layout.dialog_save_as_draft);
  }
}

package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

/**
 * Binding for R.layout.dialog_language_fragment: a RadioGroup holding three language RadioButtons.
 */
public abstract class DialogLanguageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup RGroup;

  @NonNull
  public final RadioButton languageEN;

  @NonNull
  public final RadioButton languageZH;

  @NonNull
  public final RadioButton languageZHTW;

  /**
   * Field names copy the layout ids, including RGroup's capital letter. Renaming an id in XML
   * renames the field here.
   */
  protected DialogLanguageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup RGroup, RadioButton languageEN, RadioButton languageZH, RadioButton languageZHTW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RGroup = RGroup;
    this.languageEN = languageEN;
    this.languageZH = languageZH;
    this.languageZHTW = languageZHTW;
  }

  @NonNull
  public static DialogLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The parent only receives the view when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_language_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always builds this dialog's view tree.
    return ViewDataBinding.<DialogLanguageFragmentBinding>inflateInternal(inflater, R.layout.dialog_language_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the unparented form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_language_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's XML layout params, and the caller attaches
    // the view.
    return ViewDataBinding.<DialogLanguageFragmentBinding>inflateInternal(inflater, R.layout.dialog_language_fragment, null, false, component);
  }

  public static DialogLanguageFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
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
  public static DialogLanguageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of dialog_language_fragment.
    return (DialogLanguageFragmentBinding)bind(component, view, R.layout.dialog_language_fragment);
  }
}

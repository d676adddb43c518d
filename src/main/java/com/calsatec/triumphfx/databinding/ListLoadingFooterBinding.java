package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

/**
 * This is the binding for list_loading_footer. Its three view fields are fixed at construction and
 * never null.
 */
public abstract class ListLoadingFooterBinding extends ViewDataBinding {
  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtError;

  /**
   * The argument order is overlay, progress bar, error text. The subclass must pass views in this
   * order, because two of them are plain Views or TextViews and a swap would still compile.
   */
  protected ListLoadingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, View clickableOverlay, ProgressBar progressBar, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableOverlay = clickableOverlay;
    this.progressBar = progressBar;
    this.txtError = txtError;
  }

  @NonNull
  public static ListLoadingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component falls back to the process-wide default from DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_loading_footer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListLoadingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ListLoadingFooterBinding>inflateInternal(inflater, R.layout.list_loading_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_loading_footer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListLoadingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout_ attributes of the XML root, and the
    // view is returned unattached.
    return ViewDataBinding.<ListLoadingFooterBinding>inflateInternal(inflater, R.layout.list_loading_footer, null, false, component);
  }

  public static ListLoadingFooterBinding bind(@NonNull View view) {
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
  public static ListLoadingFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated list_loading_footer layout for the cast to hold.
    return (ListLoadingFooterBinding)bind(component, view, R.layout.list_loading_footer);
  }
}

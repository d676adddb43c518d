package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

/**
 * Holds the empty-state views of R.layout.layout_empty_data: the root RelativeLayout plus a title
 * and a body text view. The layout binds no variables, so callers set the texts themselves.
 */
public abstract class LayoutEmptyDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyRL;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final TextView emptyTitleTV;

  /**
   * emptyRL is the layout root, slot 0 in the subclass, so it is the same view getRoot returns.
   * _localFieldCount is 0.
   */
  protected LayoutEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout emptyRL, TextView emptyTV, TextView emptyTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRL = emptyRL;
    this.emptyTV = emptyTV;
    this.emptyTitleTV = emptyTitleTV;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_empty_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyDataBinding>inflateInternal(inflater, R.layout.layout_empty_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_empty_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyDataBinding>inflateInternal(inflater, R.layout.layout_empty_data, null, false, component);
  }

  /**
   * The view must be the root of R.layout.layout_empty_data.
   */
  public static LayoutEmptyDataBinding bind(@NonNull View view) {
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
  public static LayoutEmptyDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyDataBinding)bind(component, view, R.layout.layout_empty_data);
  }
}

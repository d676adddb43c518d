package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.layout_offline: the error button and the RelativeLayout errorRL. The
 * layout declares no variables, so callers attach their own click handling to errorBTN.
 */
public abstract class LayoutOfflineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton errorBTN;

  @NonNull
  public final RelativeLayout errorRL;

  /**
   * Both views come from the subclass, already looked up in the inflated layout. _localFieldCount
   * is the number of observed fields.
   */
  protected LayoutOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton errorBTN, RelativeLayout errorRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBTN = errorBTN;
    this.errorRL = errorRL;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_offline, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOfflineBinding>inflateInternal(inflater, R.layout.layout_offline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_offline, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutOfflineBinding>inflateInternal(inflater, R.layout.layout_offline, null, false, component);
  }

  /**
   * The view must be the root of R.layout.layout_offline, since the binding is looked up for that
   * layout id.
   */
  public static LayoutOfflineBinding bind(@NonNull View view) {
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
  public static LayoutOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOfflineBinding)bind(component, view, R.layout.layout_offline);
  }
}

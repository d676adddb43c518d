/*
 * Abstract binding for a details screen: it keeps a description view, an image view and a title
 * view, stores a bindable view model, and offers static inflate and bind factories. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on, and every inflate
 * path calls inflateInternal with this screen's layout id.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.disableAppOptimizeDetails.DisableAppOptimizeDetailsViewModel;

public abstract class ActivityDisableAppOptimizeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsDescTV;

  @NonNull
  public final ImageView detailsImageIV;

  @NonNull
  public final TextView detailsTitleTV;

  /**
   * getViewModel returns this field as is, so it reports whatever was last stored here.
   */
  @Bindable
  public DisableAppOptimizeDetailsViewModel mViewModel;

  public ActivityDisableAppOptimizeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailsDescTV, ImageView detailsImageIV,
      TextView detailsTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsDescTV = detailsDescTV;
    this.detailsImageIV = detailsImageIV;
    this.detailsTitleTV = detailsTitleTV;
  }

  /**
   * Abstract, so how a new model reaches the three views is left to a concrete subclass.
   */
  public abstract void setViewModel(@Nullable DisableAppOptimizeDetailsViewModel viewModel);

  @Nullable
  public DisableAppOptimizeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDisableAppOptimizeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisableAppOptimizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters.
    return ViewDataBinding.<ActivityDisableAppOptimizeDetailsBinding>inflateInternal(inflater, R.layout.activity_disable_app_optimize_details, null, false, component);
  }

  @NonNull
  public static ActivityDisableAppOptimizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisableAppOptimizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDisableAppOptimizeDetailsBinding>inflateInternal(inflater, R.layout.activity_disable_app_optimize_details, parent, attachToParent, component);
  }

  public static ActivityDisableAppOptimizeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisableAppOptimizeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view inflated from this layout and casts it to this type.
    return (ActivityDisableAppOptimizeDetailsBinding)bind(component, view, R.layout.activity_disable_app_optimize_details);
  }
}

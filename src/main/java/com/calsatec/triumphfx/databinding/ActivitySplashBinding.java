/*
 * Declares the binding type for the splash layout: the layout's ProgressBar and ImageView, a
 * bindable SplashViewModel, and static inflate and bind entry points. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call inflateInternal or bind with R.layout.activity_splash. The concrete subclass supplies
 * setViewModel.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  public SplashViewModel mViewModel;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView splashImage;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.splashImage = splashImage;
  }

  /**
   * Abstract so each implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is an ActivitySplashBinding.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}

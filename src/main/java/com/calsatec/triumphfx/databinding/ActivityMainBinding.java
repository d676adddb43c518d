/*
 * Declares the binding for activity_main, which holds the container, the nav host fragment
 * container and the bottom navigation view, plus a bindable MainActivityViewModel. Its static
 * factories either inflate R.layout.activity_main or bind an existing view. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that do, and those build
 * the concrete subclass through ViewDataBinding.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.main.MainActivityViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * A subclass writes this field in its setViewModel, and getViewModel returns it; the field may
   * be null.
   */
  @Bindable
  public MainActivityViewModel mViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FragmentContainerView navHostFragment,
      BottomNavigationView navView) {
    // The local field count tells ViewDataBinding how many observable fields it must track for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or in bind, and all of them use R.layout.activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, no parent is given to the inflation.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_main layout for this cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

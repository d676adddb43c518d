/*
 * Declares typed view references and an AboutViewModel variable for the activity_about layout,
 * plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_about, and both bind overloads end in
 * ViewDataBinding.bind. Either way the caller gets a subclass instance whose constructor fills the
 * final view fields. Subclasses must supply setViewModel; getViewModel returns whatever was last
 * stored in mViewModel, which may be null.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutIV;

  @NonNull
  public final ImageView aboutNextIV;

  @NonNull
  public final TextView aboutTitleTV;

  @NonNull
  public final ImageView balanceIV;

  @NonNull
  public final ImageView balanceNextIV;

  @NonNull
  public final TextView balanceTitleTV;

  @NonNull
  public final TextView copyrightTV;

  @NonNull
  public final ImageView disableAppOptimizeIV;

  @NonNull
  public final ImageView disableAppOptimizeNextIV;

  @NonNull
  public final TextView disableAppOptimizeTitleTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextView policyTV;

  @NonNull
  public final TextView termOfServiceTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView versionTV;

  /**
   * The variable the layout's expressions read. It stays null until setViewModel stores a value,
   * and the subclass reads it both during binding passes and when handling clicks.
   */
  @Bindable
  public AboutViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument goes into the final field of the same name.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutIV, ImageView aboutNextIV, TextView aboutTitleTV, ImageView balanceIV,
      ImageView balanceNextIV, TextView balanceTitleTV, TextView copyrightTV,
      ImageView disableAppOptimizeIV, ImageView disableAppOptimizeNextIV,
      TextView disableAppOptimizeTitleTV, ImageView iconIV, ProgressBar loading, ImageView logoIV,
      TextView policyTV, TextView termOfServiceTV, TextView titleTV, TextView versionTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIV = aboutIV;
    this.aboutNextIV = aboutNextIV;
    this.aboutTitleTV = aboutTitleTV;
    this.balanceIV = balanceIV;
    this.balanceNextIV = balanceNextIV;
    this.balanceTitleTV = balanceTitleTV;
    this.copyrightTV = copyrightTV;
    this.disableAppOptimizeIV = disableAppOptimizeIV;
    this.disableAppOptimizeNextIV = disableAppOptimizeNextIV;
    this.disableAppOptimizeTitleTV = disableAppOptimizeTitleTV;
    this.iconIV = iconIV;
    this.loading = loading;
    this.logoIV = logoIV;
    this.policyTV = policyTV;
    this.termOfServiceTV = termOfServiceTV;
    this.titleTV = titleTV;
    this.versionTV = versionTV;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so any binding adapters
    // registered there apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflated view take layout params from that parent, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller receives a detached root to add or
    // set as the content view.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Builds the binding over a view already inflated from activity_about without inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given R.layout.activity_about, the layout this class
    // describes.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

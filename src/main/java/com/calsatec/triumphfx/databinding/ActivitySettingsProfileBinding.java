/*
 * Gives typed access to the seven views of the layout activity_settings_profile and holds the
 * SettingsProfileViewModel they show. Callers get an instance through the static inflate and bind
 * methods, which pass that layout id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing the model and
 * scheduling a rebind are left to the subclass the runtime creates.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.settingsProfile.SettingsProfileViewModel;

public abstract class ActivitySettingsProfileBinding extends ViewDataBinding {

  @NonNull
  public final TextView documentVerificationStatusTV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loginIdTV;

  @NonNull
  public final ImageView userIV;

  @NonNull
  public final TextView usernameTV;

  @NonNull
  public final TableRow wrnTR;

  @NonNull
  public final TextView wrnTV;

  /**
   * Writing this public field directly schedules no rebind; the views change only when
   * setViewModel or another change triggers one.
   */
  @Bindable
  public SettingsProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The views arrive
   * already found within the inflated root and are stored unchanged.
   */
  public ActivitySettingsProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentVerificationStatusTV, ProgressBar loading,
      TextView loginIdTV, ImageView userIV, TextView usernameTV, TableRow wrnTR, TextView wrnTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentVerificationStatusTV = documentVerificationStatusTV;
    this.loading = loading;
    this.loginIdTV = loginIdTV;
    this.userIV = userIV;
    this.usernameTV = usernameTV;
    this.wrnTR = wrnTR;
    this.wrnTV = wrnTV;
  }

  public abstract void setViewModel(@Nullable SettingsProfileViewModel viewModel);

  @Nullable
  public SettingsProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached; LayoutInflater then
    // ignores its layout_ attributes until a parent is given.
    return ViewDataBinding.<ActivitySettingsProfileBinding>inflateInternal(inflater, R.layout.activity_settings_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsProfileBinding>inflateInternal(inflater, R.layout.activity_settings_profile, root, attachToRoot, component);
  }

  public static ActivitySettingsProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, so the cast narrows it to
    // this type.
    return (ActivitySettingsProfileBinding)bind(component, view, R.layout.activity_settings_profile);
  }
}

/*
 * Declares the binding type for the activity_lpoa_agreement layout: final references to the agree
 * and sign button, the progress bar and two text views, plus a bindable LpoaAgreementViewModel.
 * Its static inflate and bind methods create or attach an instance for
 * R.layout.activity_lpoa_agreement, and a subclass supplies setViewModel and the bind logic.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.lpoaAgreement.LpoaAgreementViewModel;

public abstract class ActivityLpoaAgreementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreeAndSignBTN;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView lpoaAgreementTV;

  @NonNull
  public final TextView signedDescTV;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  public LpoaAgreementViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * views come from the mapped layout.
   */
  public ActivityLpoaAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton agreeAndSignBTN, ProgressBar loading,
      TextView lpoaAgreementTV, TextView signedDescTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndSignBTN = agreeAndSignBTN;
    this.loading = loading;
    this.lpoaAgreementTV = lpoaAgreementTV;
    this.signedDescTV = signedDescTV;
  }

  public abstract void setViewModel(@Nullable LpoaAgreementViewModel viewModel);

  @Nullable
  public LpoaAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLpoaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLpoaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLpoaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lpoa_agreement into root when attachToRoot is true, and otherwise
    // only uses root's layout parameters.
    return ViewDataBinding.<ActivityLpoaAgreementBinding>inflateInternal(inflater, R.layout.activity_lpoa_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLpoaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a view that is attached to no parent.
    return ViewDataBinding.<ActivityLpoaAgreementBinding>inflateInternal(inflater, R.layout.activity_lpoa_agreement, null, false, component);
  }

  public static ActivityLpoaAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLpoaAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_lpoa_agreement and casts the result to this
    // type.
    return (ActivityLpoaAgreementBinding)bind(component, view, R.layout.activity_lpoa_agreement);
  }
}

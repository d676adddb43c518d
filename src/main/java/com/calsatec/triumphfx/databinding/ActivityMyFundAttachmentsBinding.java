/*
 * Declares typed handles for the fund attachments screen: a status radio group with four options,
 * a create FAB, a ViewPager2 and the MyFundAttachmentsViewModel slot. Static factories either
 * inflate activity_my_fund_attachments or bind a view that already exists. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding with the layout id. A concrete subclass must implement setViewModel;
 * getViewModel returns the stored field.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.MyFundAttachmentsViewModel;

public abstract class ActivityMyFundAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton attachedRB;

  @NonNull
  public final FloatingActionButton createFaFAB;

  @NonNull
  public final RadioButton detachedRB;

  @NonNull
  public final RadioButton pendingRB;

  @NonNull
  public final RadioButton rejectedRB;

  @NonNull
  public final RadioGroup statusRG;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nothing here assigns it, so it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  public MyFundAttachmentsViewModel mViewModel;

  /**
   * Stores views in argument order. Four arguments are RadioButtons, so swapping two would compile
   * yet wire the wrong option.
   */
  public ActivityMyFundAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton attachedRB, FloatingActionButton createFaFAB,
      RadioButton detachedRB, RadioButton pendingRB, RadioButton rejectedRB, RadioGroup statusRG,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedRB = attachedRB;
    this.createFaFAB = createFaFAB;
    this.detachedRB = detachedRB;
    this.pendingRB = pendingRB;
    this.rejectedRB = rejectedRB;
    this.statusRG = statusRG;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyFundAttachmentsViewModel viewModel);

  @Nullable
  public MyFundAttachmentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyFundAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated layout is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFundAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFundAttachmentsBinding>inflateInternal(inflater, R.layout.activity_my_fund_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFundAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFundAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<ActivityMyFundAttachmentsBinding>inflateInternal(inflater, R.layout.activity_my_fund_attachments, null, false, component);
  }

  public static ActivityMyFundAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFundAttachmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited bind result and binds the view against activity_my_fund_attachments.
    return (ActivityMyFundAttachmentsBinding)bind(component, view, R.layout.activity_my_fund_attachments);
  }
}

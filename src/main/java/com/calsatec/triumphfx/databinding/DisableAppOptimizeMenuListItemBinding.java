/*
 * Declares the view references and two bindable variables for a row of the
 * disable_app_optimize_menu_list_item layout: the row's data item and a click callback. The
 * setters are abstract, so the implementing class can record change flags and schedule a rebind;
 * the getters here just read the public fields. Static inflate and bind overloads without a
 * component argument delegate to those taking DataBindingUtil's default component, which inflate
 * or bind this fixed layout id.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.about.DisableAppOptimizeData;
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuListItemAdapter;

public abstract class DisableAppOptimizeMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final ImageView deviceIV;

  @NonNull
  public final TextView deviceTV;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView nextIV;

  @NonNull
  public final View separatorLine4;

  /**
   * The row's data, read both when the views are bound and when a row click is dispatched.
   */
  @Bindable
  public DisableAppOptimizeData mItem;

  /**
   * Called with the clicked view and the current item when the row overlay is tapped. It may be
   * null, in which case clicks do nothing.
   */
  @Bindable
  public DisableAppOptimizeMenuListItemAdapter.DisableAppOptimizeDataClick mDataCallBack;

  /**
   * The view parameters are listed in alphabetical order of field name, and a subclass must pass
   * its views in this order.
   */
  public DisableAppOptimizeMenuListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickableOverlay, ImageView deviceIV, TextView deviceTV,
      Guideline guideline1, ImageView nextIV, View separatorLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableOverlay = clickableOverlay;
    this.deviceIV = deviceIV;
    this.deviceTV = deviceTV;
    this.guideline1 = guideline1;
    this.nextIV = nextIV;
    this.separatorLine4 = separatorLine4;
  }

  /**
   * Assigning the public mItem field directly sets no dirty flag and schedules no rebind. Setting
   * it through this method is what updates the views.
   */
  public abstract void setItem(@Nullable DisableAppOptimizeData item);

  @Nullable
  public DisableAppOptimizeData getItem() {
    return mItem;
  }

  public abstract void setDataCallBack(
      @Nullable DisableAppOptimizeMenuListItemAdapter.DisableAppOptimizeDataClick DataCallBack);

  @Nullable
  public DisableAppOptimizeMenuListItemAdapter.DisableAppOptimizeDataClick getDataCallBack() {
    return mDataCallBack;
  }

  @NonNull
  public static DisableAppOptimizeMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisableAppOptimizeMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is detached and has no layout params from a parent.
    return ViewDataBinding.<DisableAppOptimizeMenuListItemBinding>inflateInternal(inflater, R.layout.disable_app_optimize_menu_list_item, null, false, component);
  }

  @NonNull
  public static DisableAppOptimizeMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisableAppOptimizeMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the parent with attachToParent false lets inflation take the parent's layout params
    // while leaving attachment to the caller, as a list adapter creating rows needs.
    return ViewDataBinding.<DisableAppOptimizeMenuListItemBinding>inflateInternal(inflater, R.layout.disable_app_optimize_menu_list_item, parent, attachToParent, component);
  }

  public static DisableAppOptimizeMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisableAppOptimizeMenuListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from disable_app_optimize_menu_list_item.
    return (DisableAppOptimizeMenuListItemBinding)bind(component, view, R.layout.disable_app_optimize_menu_list_item);
  }
}

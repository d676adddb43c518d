/*
 * Declares the typed binding for the activity_disable_app_optimize_menu layout: it holds the
 * RecyclerView devicesRV and a bindable view-model slot, and leaves setViewModel to the concrete
 * subclass. Every static inflate and bind overload ends in the base class's inflateInternal or
 * bind with this one layout id. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take the component directly.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuViewModel;

public abstract class ActivityDisableAppOptimizeMenuBinding extends ViewDataBinding {

   /**
    * Written by the subclass's setViewModel, which also marks the binding dirty; assigning this
    * field directly skips that, so the views are not refreshed.
    */
   @Bindable
   public DisableAppOptimizeMenuViewModel mViewModel;
   @NonNull
   public final RecyclerView devicesRV;

   /**
    * Receives views already located by the caller; _localFieldCount is the number of observable
    * slots the base class allocates, and the subclass passes 1 for its single LiveData.
    */
   public ActivityDisableAppOptimizeMenuBinding(Object _bindingComponent, View _root,
       int _localFieldCount, RecyclerView devicesRV) {
      super(_bindingComponent, _root, _localFieldCount);
      this.devicesRV = devicesRV;
   }

   public abstract void setViewModel(@Nullable DisableAppOptimizeMenuViewModel
       disableAppOptimizeMenuViewModel);

   @Nullable
   public DisableAppOptimizeMenuViewModel getViewModel() {
      return mViewModel;
   }

   @NonNull
   public static ActivityDisableAppOptimizeMenuBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no parent, through the two-argument overload.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityDisableAppOptimizeMenuBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // When attachToParent is false the inflated root is not added to parent, and parent only
      // supplies its layout parameters.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivityDisableAppOptimizeMenuBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<ActivityDisableAppOptimizeMenuBinding>inflateInternal(inflater, R.layout.activity_disable_app_optimize_menu, parent, attachToParent, component);
   }

   @NonNull
   @Deprecated
   public static ActivityDisableAppOptimizeMenuBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // Parent null and attachToParent false, so the root comes back detached.
      return ViewDataBinding.<ActivityDisableAppOptimizeMenuBinding>inflateInternal(inflater, R.layout.activity_disable_app_optimize_menu, null, false, component);
   }

   public static ActivityDisableAppOptimizeMenuBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityDisableAppOptimizeMenuBinding bind(@NonNull View view,
       @Nullable Object component) {
      // The cast assumes the view was inflated from activity_disable_app_optimize_menu.
      return (ActivityDisableAppOptimizeMenuBinding)bind(component, view, R.layout.activity_disable_app_optimize_menu);
   }
}

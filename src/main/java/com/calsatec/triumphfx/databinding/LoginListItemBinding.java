/*
 * Abstract binding for the login_list_item layout, holding one bindable LoginViewData item, with
 * static factories that either inflate the layout or attach to an existing view. The overloads
 * without a component fill in DataBindingUtil's default component. They then forward to the
 * overloads that take it as an Object.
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

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.login.LoginViewData;

public abstract class LoginListItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem, which also marks it dirty; getItem just reads the field.
   */
  @Bindable
  protected LoginViewData mItem;

  protected LoginListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item in mItem and schedule a rebind, because getItem reads only
   * that field.
   */
  public abstract void setItem(@Nullable LoginViewData item);

  @Nullable
  public LoginViewData getItem() {
    return mItem;
  }

  @NonNull
  public static LoginListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root; root only supplies layout params.
    return ViewDataBinding.<LoginListItemBinding>inflateInternal(inflater, R.layout.login_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoginListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<LoginListItemBinding>inflateInternal(inflater, R.layout.login_list_item, null, false, component);
  }

  public static LoginListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the given view.
    return (LoginListItemBinding)bind(component, view, R.layout.login_list_item);
  }
}

/*
 * Gives typed access to one change-account row: the six views of the change_account_list_item
 * layout, the account shown and the two click callbacks. Writing the account or a callback goes
 * through abstract setters, so the subclass decides how the views are refreshed, while the getters
 * only read the fields back. Callers get an instance from inflate, which builds the layout, or
 * from bind, which wraps a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component on to the overloads that take one.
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
import com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject;
import com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountListItemAdapter;
import com.google.android.material.card.MaterialCardView;

public abstract class ChangeAccountListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountIV;

  @NonNull
  public final MaterialCardView accountMCV;

  @NonNull
  public final ImageView accountNextIV;

  @NonNull
  public final ImageView accountRemoveIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView thisAccountTV;

  /**
   * The account currently shown in the row. Writes go through setItem rather than straight to this
   * field, so the subclass can mark the name text for rebinding.
   */
  @Bindable
  public UserProfilePrefsObject mItem;

  /**
   * Callback for taps on the whole card, read back through getAccountCallback.
   */
  @Bindable
  public ChangeAccountListItemAdapter.AccountClick mAccountCallback;

  /**
   * Callback for taps on the remove icon, read back through getDeleteAccountCallback.
   */
  @Bindable
  public ChangeAccountListItemAdapter.DeleteAccountClick mDeleteAccountCallback;

  public ChangeAccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountIV, MaterialCardView accountMCV, ImageView accountNextIV,
      ImageView accountRemoveIV, TextView nameTV, TextView thisAccountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIV = accountIV;
    this.accountMCV = accountMCV;
    this.accountNextIV = accountNextIV;
    this.accountRemoveIV = accountRemoveIV;
    this.nameTV = nameTV;
    this.thisAccountTV = thisAccountTV;
  }

  /**
   * Abstract so the subclass can store the value and schedule a refresh of the views that depend
   * on it.
   */
  public abstract void setItem(@Nullable UserProfilePrefsObject item);

  @Nullable
  public UserProfilePrefsObject getItem() {
    return mItem;
  }

  public abstract void setAccountCallback(
      @Nullable ChangeAccountListItemAdapter.AccountClick accountCallback);

  @Nullable
  public ChangeAccountListItemAdapter.AccountClick getAccountCallback() {
    return mAccountCallback;
  }

  public abstract void setDeleteAccountCallback(
      @Nullable ChangeAccountListItemAdapter.DeleteAccountClick deleteAccountCallback);

  @Nullable
  public ChangeAccountListItemAdapter.DeleteAccountClick getDeleteAccountCallback() {
    return mDeleteAccountCallback;
  }

  @NonNull
  public static ChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the row detached and without parent layout parameters; the
    // caller adds it to a parent later.
    return ViewDataBinding.<ChangeAccountListItemBinding>inflateInternal(inflater, R.layout.change_account_list_item, null, false, component);
  }

  @NonNull
  public static ChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent, when not null, supplies the layout parameters for the row's root view, even when
    // attachToParent is false.
    return ViewDataBinding.<ChangeAccountListItemBinding>inflateInternal(inflater, R.layout.change_account_list_item, parent, attachToParent, component);
  }

  public static ChangeAccountListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeAccountListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for change_account_list_item and applies it to the existing view tree,
    // so view must be the root of that layout for the cast to hold.
    return (ChangeAccountListItemBinding)bind(component, view, R.layout.change_account_list_item);
  }
}

/*
 * Exposes the views of the activity_change_account layout as final fields and holds the
 * ChangeAccountViewModel that feeds them. Callers get an instance from one of the inflate
 * overloads, which inflate the layout first, or from bind, which wraps a view already inflated
 * from it. The concrete subclass does the actual binding work. The caller then hands in a view
 * model with setViewModel, and getViewModel returns whatever was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountViewModel;

public abstract class ActivityChangeAccountBinding extends ViewDataBinding {
  /**
   * The seven view references are assigned once in the constructor and never reassigned, so they
   * stay valid for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView accountRV;

  @NonNull
  public final ImageView addAccountLogoIV;

  @NonNull
  public final MaterialCardView addAccountMCV;

  @NonNull
  public final TextView addAccountTitleTV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton logoutAllAccountsBTN;

  @NonNull
  public final TextView warningMsgTV;

  /**
   * Written by the subclass's setViewModel and null until a view model is set, so any code reading
   * it directly must allow for null.
   */
  @Bindable
  public ChangeAccountViewModel mViewModel;

  public ActivityChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRV, ImageView addAccountLogoIV, MaterialCardView addAccountMCV,
      TextView addAccountTitleTV, ProgressBar loading, MaterialButton logoutAllAccountsBTN,
      TextView warningMsgTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRV = accountRV;
    this.addAccountLogoIV = addAccountLogoIV;
    this.addAccountMCV = addAccountMCV;
    this.addAccountTitleTV = addAccountTitleTV;
    this.loading = loading;
    this.logoutAllAccountsBTN = logoutAllAccountsBTN;
    this.warningMsgTV = warningMsgTV;
  }

  /**
   * Left abstract so the concrete binding can also mark the view model dirty and schedule a
   * rebind, not just store the reference.
   */
  public abstract void setViewModel(@Nullable ChangeAccountViewModel viewModel);

  @Nullable
  public ChangeAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need no component argument. With
    // attachToRoot true the inflated tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, null, false, component);
  }

  public static ActivityChangeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_change_account layout; the
    // library's result is cast to this type.
    return (ActivityChangeAccountBinding)bind(component, view, R.layout.activity_change_account);
  }
}

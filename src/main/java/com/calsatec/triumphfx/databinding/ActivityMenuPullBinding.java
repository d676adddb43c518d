/*
 * Declares the typed view fields and bindable view model slot for the activity_menu_pull layout,
 * plus the static entry points that create a binding. inflate builds the layout and its binding
 * together, while bind attaches a binding to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding's inflateInternal or bind with R.layout.activity_menu_pull. A
 * concrete subclass supplies the views through the constructor and implements setViewModel.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullViewModel;

/**
 * Callers use this type, while the concrete subclass holds the dirty-flag state and writes values
 * into the views.
 */
public abstract class ActivityMenuPullBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountET;

  @NonNull
  public final TextInputLayout amountTIL;

  @NonNull
  public final TextInputEditText authenticatorET;

  @NonNull
  public final TextInputLayout authenticatorTIL;

  @NonNull
  public final View blankView;

  @NonNull
  public final TextView fromAccountWithIdTV;

  @NonNull
  public final TextView fromBalanceTV;

  @NonNull
  public final ImageView fromIV;

  @NonNull
  public final TextView fromTitleTV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton proceedBTN;

  @NonNull
  public final TextInputEditText referenceET;

  @NonNull
  public final TextInputLayout referenceTIL;

  @NonNull
  public final TextView toAccountWithIdTV;

  @NonNull
  public final TextView toBalanceTV;

  @NonNull
  public final ImageView toIV;

  @NonNull
  public final TextView toTitleTV;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is public, so a
   * direct write skips the dirty flag and triggers no rebind.
   */
  @Bindable
  public MenuPullViewModel mViewModel;

  /**
   * The views are passed positionally and stored in the final fields below. A subclass must supply
   * them in exactly this parameter order, or views would be stored under the wrong names.
   */
  public ActivityMenuPullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountET, TextInputLayout amountTIL, TextInputEditText authenticatorET,
      TextInputLayout authenticatorTIL, View blankView, TextView fromAccountWithIdTV,
      TextView fromBalanceTV, ImageView fromIV, TextView fromTitleTV, ProgressBar loading,
      MaterialButton proceedBTN, TextInputEditText referenceET, TextInputLayout referenceTIL,
      TextView toAccountWithIdTV, TextView toBalanceTV, ImageView toIV, TextView toTitleTV) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountET = amountET;
    this.amountTIL = amountTIL;
    this.authenticatorET = authenticatorET;
    this.authenticatorTIL = authenticatorTIL;
    this.blankView = blankView;
    this.fromAccountWithIdTV = fromAccountWithIdTV;
    this.fromBalanceTV = fromBalanceTV;
    this.fromIV = fromIV;
    this.fromTitleTV = fromTitleTV;
    this.loading = loading;
    this.proceedBTN = proceedBTN;
    this.referenceET = referenceET;
    this.referenceTIL = referenceTIL;
    this.toAccountWithIdTV = toAccountWithIdTV;
    this.toBalanceTV = toBalanceTV;
    this.toIV = toIV;
    this.toTitleTV = toTitleTV;
  }

  /**
   * The implementation must store the value in mViewModel and mark the binding dirty so the views
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable MenuPullViewModel viewModel);

  @Nullable
  public MenuPullViewModel getViewModel() {
    // Returns null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static ActivityMenuPullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent without attaching, so the returned binding's root view has no parent
    // until the caller adds it, for example with setContentView.
    return ViewDataBinding.<ActivityMenuPullBinding>inflateInternal(inflater, R.layout.activity_menu_pull, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMenuPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root. Either way, root supplies
    // the layout parameters used for inflation.
    return ViewDataBinding.<ActivityMenuPullBinding>inflateInternal(inflater, R.layout.activity_menu_pull, root, attachToRoot, bindingComponent);
  }

  public static ActivityMenuPullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuPullBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_menu_pull layout. The cast assumes bind
    // returns a binding for that layout.
    return (ActivityMenuPullBinding)bind(bindingComponent, view, R.layout.activity_menu_pull);
  }
}

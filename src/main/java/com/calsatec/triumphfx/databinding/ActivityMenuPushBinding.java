/*
 * Gives typed, final access to the views of the activity_menu_push layout and holds the
 * MenuPushViewModel that fills them. An instance comes from an inflate overload, which inflates
 * the layout, or from bind, which wraps a view that is already inflated. Every path ends in a
 * ViewDataBinding helper called with R.layout.activity_menu_push. The view fields are set once in
 * the constructor, while mViewModel is meant to change only through setViewModel, whose body is in
 * the subclass.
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
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushViewModel;

public abstract class ActivityMenuPushBinding extends ViewDataBinding {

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
   * Public, but write it only through setViewModel: assigning it directly sets no dirty flag and
   * requests no rebind, so the views keep their old text.
   */
  @Bindable
  public MenuPushViewModel mViewModel;

  /**
   * Receives each view already looked up by the subclass and stores it as is;
   * ActivityMenuPushBindingImpl passes zero for _localFieldCount because it observes no fields.
   */
  public ActivityMenuPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountET, TextInputLayout amountTIL, TextInputEditText authenticatorET,
      TextInputLayout authenticatorTIL, View blankView, TextView fromAccountWithIdTV,
      TextView fromBalanceTV, ImageView fromIV, TextView fromTitleTV, ProgressBar loading,
      MaterialButton proceedBTN, TextInputEditText referenceET, TextInputLayout referenceTIL,
      TextView toAccountWithIdTV, TextView toBalanceTV, ImageView toIV, TextView toTitleTV) {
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
   * Null is accepted; the next rebind then shows the fallback strings instead of values.
   */
  public abstract void setViewModel(@Nullable MenuPushViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has not been called yet.
   */
  @Nullable
  public MenuPushViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityMenuPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMenuPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component, and the non-deprecated inflate overloads
   * delegate to them with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityMenuPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuPushBinding>inflateInternal(inflater, R.layout.activity_menu_push, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMenuPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuPushBinding>inflateInternal(inflater, R.layout.activity_menu_push, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_menu_push instead of inflating a new one.
   */
  public static ActivityMenuPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the superclass which binding to build for the view, and the result is cast
   * down to this type.
   */
  @Deprecated
  public static ActivityMenuPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMenuPushBinding)bind(component, view, R.layout.activity_menu_push);
  }
}

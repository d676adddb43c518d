/*
 * Typed view references, two bindable variables and factory methods for one row of a PAMM order
 * list. The row exposes eleven views plus an order and a click callback; the getters simply return
 * the fields, while the setters are abstract so the subclass can mark what changed and schedule a
 * rebind. The inflate and bind overloads mirror the placeholder binding but use
 * R.layout.pamm_orders_list_item, substituting DataBindingUtil's default component when none is
 * given.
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

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.fundManagement.PammOrder;
import com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListAdapter;

public abstract class PammOrdersListItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView pammOrdersAmountTV;

  @NonNull
  public final TextView pammOrdersCloseTimeTV;

  @NonNull
  public final TextView pammOrdersFmNameTV;

  @NonNull
  public final TextView pammOrdersIdTV;

  @NonNull
  public final ImageView pammOrdersNextIV;

  @NonNull
  public final ImageView pammOrdersProfileIV;

  @NonNull
  public final MaterialCardView pammOrdersProfileMCV;

  @NonNull
  public final TextView pammOrdersSymbolTV;

  @NonNull
  public final TextView pammOrdersTypeTV;

  @NonNull
  public final View separatorLine1;

  /**
   * The order whose fields fill the row's text views and which is passed to the click callback;
   * set it through setPammOrder, because writing the field directly marks nothing dirty and the
   * views keep their old text.
   */
  @Bindable
  public PammOrder mPammOrder;

  /**
   * Read only when the overlay is clicked, so it can be replaced at any time without a rebind;
   * null means clicks do nothing.
   */
  @Bindable
  public PammOrdersListAdapter.PammOrderClick mPammOrderDataCallback;

  /**
   * View arguments come from the subclass's mapped bindings array in this exact order; swapping
   * two of the same type would compile and silently bind the wrong view.
   */
  public PammOrdersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickableOverlay, TextView pammOrdersAmountTV, TextView pammOrdersCloseTimeTV,
      TextView pammOrdersFmNameTV, TextView pammOrdersIdTV, ImageView pammOrdersNextIV,
      ImageView pammOrdersProfileIV, MaterialCardView pammOrdersProfileMCV,
      TextView pammOrdersSymbolTV, TextView pammOrdersTypeTV, View separatorLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableOverlay = clickableOverlay;
    this.pammOrdersAmountTV = pammOrdersAmountTV;
    this.pammOrdersCloseTimeTV = pammOrdersCloseTimeTV;
    this.pammOrdersFmNameTV = pammOrdersFmNameTV;
    this.pammOrdersIdTV = pammOrdersIdTV;
    this.pammOrdersNextIV = pammOrdersNextIV;
    this.pammOrdersProfileIV = pammOrdersProfileIV;
    this.pammOrdersProfileMCV = pammOrdersProfileMCV;
    this.pammOrdersSymbolTV = pammOrdersSymbolTV;
    this.pammOrdersTypeTV = pammOrdersTypeTV;
    this.separatorLine1 = separatorLine1;
  }

  /**
   * Implementations store the value, mark the order's dirty bit and request a rebind, so the text
   * updates on the next frame rather than immediately.
   */
  public abstract void setPammOrder(@Nullable PammOrder pammOrder);

  @Nullable
  public PammOrder getPammOrder() {
    return mPammOrder;
  }

  /**
   * Implementations store the callback and request a rebind; no text depends on it.
   */
  public abstract void setPammOrderDataCallback(@Nullable PammOrdersListAdapter.PammOrderClick pammOrderDataCallback);

  @Nullable
  public PammOrdersListAdapter.PammOrderClick getPammOrderDataCallback() {
    return mPammOrderDataCallback;
  }

  @NonNull
  public static PammOrdersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with the default component; list adapters usually want the
    // three-argument form with the parent and false instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PammOrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets layout parameters be resolved against it while attachToRoot false
    // leaves adding the view to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PammOrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here with the row layout id.
    return ViewDataBinding.<PammOrdersListItemBinding>inflateInternal(inflater, R.layout.pamm_orders_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PammOrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is inflated detached.
    return ViewDataBinding.<PammOrdersListItemBinding>inflateInternal(inflater, R.layout.pamm_orders_list_item, null, false, component);
  }

  public static PammOrdersListItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PammOrdersListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the row layout and casts it to this type.
    return (PammOrdersListItemBinding)bind(component, view, R.layout.pamm_orders_list_item);
  }
}

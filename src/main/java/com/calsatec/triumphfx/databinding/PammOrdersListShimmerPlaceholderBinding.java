/*
 * Declares a typed handle over the views of the pamm_orders_list_shimmer_placeholder layout. It
 * has one final field for each view that carries an id, plus static factories that either inflate
 * that layout or attach to a view already inflated from it. Each inflate or bind overload without
 * a component argument fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding, and the concrete subclass
 * fills the fields through the constructor.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;

/**
 * The layout declares no binding variables, so this handle exposes only views and has no setters
 * or getters for data.
 */
public abstract class PammOrdersListShimmerPlaceholderBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, from the views the subclass
   * resolved, and nothing reassigns it afterwards.
   */
  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView shimmerPammOrdersAmountTV;

  @NonNull
  public final TextView shimmerPammOrdersCloseTimeTV;

  @NonNull
  public final TextView shimmerPammOrdersFmNameTV;

  @NonNull
  public final TextView shimmerPammOrdersIdTV;

  @NonNull
  public final ImageView shimmerPammOrdersNextIV;

  @NonNull
  public final ImageView shimmerPammOrdersProfileIV;

  @NonNull
  public final MaterialCardView shimmerPammOrdersProfileMCV;

  @NonNull
  public final TextView shimmerPammOrdersSymbolTV;

  @NonNull
  public final TextView shimmerPammOrdersTypeTV;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass casts each slot
   * of its bindings array to match this list, so the two orders must stay aligned or a cast fails.
   */
  public PammOrdersListShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separatorLine1, TextView shimmerPammOrdersAmountTV,
      TextView shimmerPammOrdersCloseTimeTV, TextView shimmerPammOrdersFmNameTV,
      TextView shimmerPammOrdersIdTV, ImageView shimmerPammOrdersNextIV,
      ImageView shimmerPammOrdersProfileIV, MaterialCardView shimmerPammOrdersProfileMCV,
      TextView shimmerPammOrdersSymbolTV, TextView shimmerPammOrdersTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorLine1 = separatorLine1;
    this.shimmerPammOrdersAmountTV = shimmerPammOrdersAmountTV;
    this.shimmerPammOrdersCloseTimeTV = shimmerPammOrdersCloseTimeTV;
    this.shimmerPammOrdersFmNameTV = shimmerPammOrdersFmNameTV;
    this.shimmerPammOrdersIdTV = shimmerPammOrdersIdTV;
    this.shimmerPammOrdersNextIV = shimmerPammOrdersNextIV;
    this.shimmerPammOrdersProfileIV = shimmerPammOrdersProfileIV;
    this.shimmerPammOrdersProfileMCV = shimmerPammOrdersProfileMCV;
    this.shimmerPammOrdersSymbolTV = shimmerPammOrdersSymbolTV;
    this.shimmerPammOrdersTypeTV = shimmerPammOrdersTypeTV;
  }

  @NonNull
  public static PammOrdersListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so no parent layout
    // params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PammOrdersListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<PammOrdersListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.pamm_orders_list_shimmer_placeholder, null, false, component);
  }

  @NonNull
  public static PammOrdersListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflater can take layout params from the parent
    // while leaving attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PammOrdersListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PammOrdersListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.pamm_orders_list_shimmer_placeholder, root, attachToRoot, component);
  }

  public static PammOrdersListShimmerPlaceholderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PammOrdersListShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (PammOrdersListShimmerPlaceholderBinding)bind(component, view, R.layout.pamm_orders_list_shimmer_placeholder);
  }
}

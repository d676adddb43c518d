/*
 * Gives typed access to the views of the activity_pamm_orders_details layout and holds the
 * PammOrdersDetailsViewModel bound to it. The static inflate and bind overloads resolve to the
 * base class with that layout id, returning an instance typed as this class. The constructor fixes
 * the views in final fields. setViewModel is abstract, so a subclass decides how the model reaches
 * the views.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.pamm.pammOrdersDetails.PammOrdersDetailsViewModel;

public abstract class ActivityPammOrdersDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dottedLineIV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView pammDetailsAmountTV;

  @NonNull
  public final TextView pammDetailsAmountTitleCurrencyTV;

  @NonNull
  public final TextView pammDetailsFmNameTV;

  /**
   * Holds a MaterialCardView, not an ImageView, whatever the name suggests.
   */
  @NonNull
  public final MaterialCardView pammDetailsStatusIV;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TableLayout statusTL;

  /**
   * Bindable so observers of the binding see it change; null until a model is assigned, and
   * getViewModel returns it as is.
   */
  @Bindable
  public PammOrdersDetailsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the views arrive already
   * located in the inflated hierarchy.
   */
  public ActivityPammOrdersDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dottedLineIV, ProgressBar loading, TextView pammDetailsAmountTV,
      TextView pammDetailsAmountTitleCurrencyTV, TextView pammDetailsFmNameTV,
      MaterialCardView pammDetailsStatusIV, View separatorLine1, TableLayout statusTL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dottedLineIV = dottedLineIV;
    this.loading = loading;
    this.pammDetailsAmountTV = pammDetailsAmountTV;
    this.pammDetailsAmountTitleCurrencyTV = pammDetailsAmountTitleCurrencyTV;
    this.pammDetailsFmNameTV = pammDetailsFmNameTV;
    this.pammDetailsStatusIV = pammDetailsStatusIV;
    this.separatorLine1 = separatorLine1;
    this.statusTL = statusTL;
  }

  public abstract void setViewModel(@Nullable PammOrdersDetailsViewModel viewModel);

  @Nullable
  public PammOrdersDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPammOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root; the default component supplies any
    // component-scoped binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPammOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPammOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component replaces the default one for this inflation only.
    return ViewDataBinding.<ActivityPammOrdersDetailsBinding>inflateInternal(inflater, R.layout.activity_pamm_orders_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPammOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPammOrdersDetailsBinding>inflateInternal(inflater, R.layout.activity_pamm_orders_details, null, false, component);
  }

  public static ActivityPammOrdersDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_pamm_orders_details rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPammOrdersDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPammOrdersDetailsBinding)bind(component, view, R.layout.activity_pamm_orders_details);
  }
}

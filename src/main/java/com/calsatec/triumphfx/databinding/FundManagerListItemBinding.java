/*
 * Declares the binding for one fund manager list row: ten view references from
 * fund_manager_list_item, two bindable variables (a FundManager and a
 * FundManagementListAdapter.FundManagerClick callback), and static factories that inflate or bind
 * that layout. Callers set both variables through the abstract setters. The concrete subclass
 * implements them to store the value, mark it changed and schedule a rebind that writes the
 * manager's fields into the views. The getters only return the stored fields, so they give the
 * last value set, or null before any set. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking forms.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.fundManagement.FundManager;
import com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementListAdapter;

public abstract class FundManagerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fundManagerCL;

  @NonNull
  public final ImageView fundManagerIV;

  @NonNull
  public final TextView fundManagerIdTV;

  @NonNull
  public final MaterialCardView fundManagerMCV;

  @NonNull
  public final TextView fundManagerMinAttachmentAmountTV;

  @NonNull
  public final TextView fundManagerMinAttachmentTV;

  @NonNull
  public final TextView fundManagerNameTV;

  @NonNull
  public final ImageView fundManagerNextIV;

  @NonNull
  public final MaterialCardView fundManagerProfileMCV;

  @NonNull
  public final TextView pammTV;

  /**
   * Public for subclass access. Assigning it directly skips setFundManagerDataCallback, so no
   * property change is notified and no rebind is requested.
   */
  @Bindable
  public FundManagementListAdapter.FundManagerClick mFundManagerDataCallback;

  /**
   * Read when the views are rebound and again when the card is tapped, so replacing it through the
   * setter also changes what a later tap reports.
   */
  @Bindable
  public FundManager mFundManager;

  /**
   * The concrete subclass passes views in exactly this order, taken from its bindings array by
   * index. Two views of the same type swapped here would still compile but would fill the wrong
   * field.
   */
  public FundManagerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fundManagerCL, ImageView fundManagerIV, TextView fundManagerIdTV,
      MaterialCardView fundManagerMCV, TextView fundManagerMinAttachmentAmountTV,
      TextView fundManagerMinAttachmentTV, TextView fundManagerNameTV, ImageView fundManagerNextIV,
      MaterialCardView fundManagerProfileMCV, TextView pammTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundManagerCL = fundManagerCL;
    this.fundManagerIV = fundManagerIV;
    this.fundManagerIdTV = fundManagerIdTV;
    this.fundManagerMCV = fundManagerMCV;
    this.fundManagerMinAttachmentAmountTV = fundManagerMinAttachmentAmountTV;
    this.fundManagerMinAttachmentTV = fundManagerMinAttachmentTV;
    this.fundManagerNameTV = fundManagerNameTV;
    this.fundManagerNextIV = fundManagerNextIV;
    this.fundManagerProfileMCV = fundManagerProfileMCV;
    this.pammTV = pammTV;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and property id. A null callback is
   * accepted, and the row's tap handler then does nothing.
   */
  public abstract void setFundManagerDataCallback(
      @Nullable FundManagementListAdapter.FundManagerClick fundManagerDataCallback);

  @Nullable
  public FundManagementListAdapter.FundManagerClick getFundManagerDataCallback() {
    return mFundManagerDataCallback;
  }

  /**
   * Null is accepted: the row then shows the noValue string for name, id and minimum amount, and
   * hides the PAMM label.
   */
  public abstract void setFundManager(@Nullable FundManager fundManager);

  @Nullable
  public FundManager getFundManager() {
    return mFundManager;
  }

  @NonNull
  public static FundManagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows attachToRoot is normally false. In that case root only supplies layout
    // parameters, and the adapter attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundManagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundManagerListItemBinding>inflateInternal(inflater, R.layout.fund_manager_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FundManagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundManagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root has no container layout parameters until someone adds
    // it.
    return ViewDataBinding.<FundManagerListItemBinding>inflateInternal(inflater, R.layout.fund_manager_list_item, null, false, component);
  }

  public static FundManagerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundManagerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from fund_manager_list_item.
    return (FundManagerListItemBinding)bind(component, view, R.layout.fund_manager_list_item);
  }
}

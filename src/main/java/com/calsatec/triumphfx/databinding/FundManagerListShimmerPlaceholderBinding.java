/*
 * Declares the binding for the fund manager list shimmer placeholder layout: eight view references
 * plus two bindable variables, a FundManager and a FundManagementListAdapter.FundManagerClick
 * callback. The abstract setters leave storing, change tracking and rebinding to a concrete
 * subclass, while the getters return the stored fields, which are null until set. Static inflate
 * overloads create views from fund_manager_list_shimmer_placeholder, and bind overloads wrap an
 * existing view of it. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FundManagerListShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout shimmerFundManagerCL;

  @NonNull
  public final ImageView shimmerFundManagerIV;

  @NonNull
  public final TextView shimmerFundManagerIdTV;

  @NonNull
  public final MaterialCardView shimmerFundManagerMCV;

  @NonNull
  public final TextView shimmerFundManagerMinAttachmentTV;

  @NonNull
  public final TextView shimmerFundManagerNameTV;

  @NonNull
  public final ImageView shimmerFundManagerNextIV;

  @NonNull
  public final TextView shimmerPammTV;

  /**
   * Assigning this public field directly bypasses setFundManagerDataCallback, so nothing is
   * notified and no rebind is requested.
   */
  @Bindable
  public FundManagementListAdapter.FundManagerClick mFundManagerDataCallback;

  /**
   * Null until setFundManager is called; getFundManager returns it exactly as stored.
   */
  @Bindable
  public FundManager mFundManager;

  /**
   * The subclass must pass views in this parameter order. Swapping two views of the same type
   * would still compile but would fill the wrong field.
   */
  public FundManagerListShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout shimmerFundManagerCL, ImageView shimmerFundManagerIV,
      TextView shimmerFundManagerIdTV, MaterialCardView shimmerFundManagerMCV,
      TextView shimmerFundManagerMinAttachmentTV, TextView shimmerFundManagerNameTV,
      ImageView shimmerFundManagerNextIV, TextView shimmerPammTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerFundManagerCL = shimmerFundManagerCL;
    this.shimmerFundManagerIV = shimmerFundManagerIV;
    this.shimmerFundManagerIdTV = shimmerFundManagerIdTV;
    this.shimmerFundManagerMCV = shimmerFundManagerMCV;
    this.shimmerFundManagerMinAttachmentTV = shimmerFundManagerMinAttachmentTV;
    this.shimmerFundManagerNameTV = shimmerFundManagerNameTV;
    this.shimmerFundManagerNextIV = shimmerFundManagerNextIV;
    this.shimmerPammTV = shimmerPammTV;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind; null is allowed.
   */
  public abstract void setFundManagerDataCallback(
      @Nullable FundManagementListAdapter.FundManagerClick fundManagerDataCallback);

  @Nullable
  public FundManagementListAdapter.FundManagerClick getFundManagerDataCallback() {
    return mFundManagerDataCallback;
  }

  /**
   * Abstract for the same reason; a null manager is accepted.
   */
  public abstract void setFundManager(@Nullable FundManager fundManager);

  @Nullable
  public FundManager getFundManager() {
    return mFundManager;
  }

  @NonNull
  public static FundManagerListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // placeholder itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundManagerListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundManagerListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.fund_manager_list_shimmer_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FundManagerListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundManagerListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view with no parent layout parameters, for callers that add it
    // themselves.
    return ViewDataBinding.<FundManagerListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.fund_manager_list_shimmer_placeholder, null, false, component);
  }

  public static FundManagerListShimmerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundManagerListShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view of this layout id and narrows the base type returned
    // by ViewDataBinding.bind.
    return (FundManagerListShimmerPlaceholderBinding)bind(component, view, R.layout.fund_manager_list_shimmer_placeholder);
  }
}

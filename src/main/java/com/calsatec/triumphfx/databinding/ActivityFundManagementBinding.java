/*
 * Gives typed access to the views of the fund management layout and holds the view model for it.
 * The layout has a RecyclerView with a shimmer container, a progress bar, two refresh layouts, the
 * empty and offline includes, and two card rows. Each card row has a container, an icon, a card, a
 * next arrow and a title. The constructor stores every reference exactly as passed. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * subclass that also implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementViewModel;

public abstract class ActivityFundManagementBinding extends ViewDataBinding {
  /**
   * A binding object for the included empty-data layout, not a View. Its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyFundManagerLayout;

  /**
   * The fund attachments row arrives in this order: container, icon, card, arrow, then title.
   */
  @NonNull
  public final ConstraintLayout fundAttachmentsCL;

  @NonNull
  public final ImageView fundAttachmentsIV;

  @NonNull
  public final MaterialCardView fundAttachmentsMCV;

  @NonNull
  public final ImageView fundAttachmentsNextIV;

  @NonNull
  public final TextView fundAttachmentsTitleTV;

  @NonNull
  public final RecyclerView fundManagerRV;

  @NonNull
  public final TextView fundManagersTitleTV;

  @NonNull
  public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

  /**
   * A binding object for the included offline layout, held like the empty one.
   */
  @NonNull
  public final LayoutOfflineBinding offlineFundManagerLayout;

  /**
   * The pamm row has the same five parts, in the same order.
   */
  @NonNull
  public final ConstraintLayout pammCL;

  @NonNull
  public final ImageView pammIV;

  @NonNull
  public final MaterialCardView pammMCV;

  @NonNull
  public final ImageView pammNextIV;

  @NonNull
  public final TextView pammTV;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final NestedScrollView shimmerFrameLayoutNSV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  public FundManagementViewModel mViewModel;

  /**
   * Nineteen references, two of them include bindings, arrive sorted by field name. Several
   * neighbours share a type, such as fundAttachmentsIV and fundAttachmentsNextIV, so a swapped
   * argument would compile and store a view under the wrong field.
   */
  public ActivityFundManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyDataBinding emptyFundManagerLayout,
      ConstraintLayout fundAttachmentsCL, ImageView fundAttachmentsIV,
      MaterialCardView fundAttachmentsMCV, ImageView fundAttachmentsNextIV,
      TextView fundAttachmentsTitleTV, RecyclerView fundManagerRV, TextView fundManagersTitleTV,
      SwipeRefreshLayout offlineEmptySwipeRefreshLayout,
      LayoutOfflineBinding offlineFundManagerLayout, ConstraintLayout pammCL, ImageView pammIV,
      MaterialCardView pammMCV, ImageView pammNextIV, TextView pammTV,
      ProgressBar progressBarCyclic, ShimmerFrameLayout shimmerFrameLayout,
      NestedScrollView shimmerFrameLayoutNSV, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount tells the base class how many observed slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFundManagerLayout = emptyFundManagerLayout;
    this.fundAttachmentsCL = fundAttachmentsCL;
    this.fundAttachmentsIV = fundAttachmentsIV;
    this.fundAttachmentsMCV = fundAttachmentsMCV;
    this.fundAttachmentsNextIV = fundAttachmentsNextIV;
    this.fundAttachmentsTitleTV = fundAttachmentsTitleTV;
    this.fundManagerRV = fundManagerRV;
    this.fundManagersTitleTV = fundManagersTitleTV;
    this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
    this.offlineFundManagerLayout = offlineFundManagerLayout;
    this.pammCL = pammCL;
    this.pammIV = pammIV;
    this.pammMCV = pammMCV;
    this.pammNextIV = pammNextIV;
    this.pammTV = pammTV;
    this.progressBarCyclic = progressBarCyclic;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable FundManagementViewModel viewModel);

  @Nullable
  public FundManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<ActivityFundManagementBinding>inflateInternal(inflater, R.layout.activity_fund_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // The same default component is used, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is not attached and the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityFundManagementBinding>inflateInternal(inflater, R.layout.activity_fund_management, null, false, component);
  }

  public static ActivityFundManagementBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the cast expects the binding returned for it
    // to be of this type.
    return (ActivityFundManagementBinding)bind(component, view, R.layout.activity_fund_management);
  }
}

/*
 * Gives typed access to the views of the fund attachments list layout and holds the view model for
 * any code that inflates or binds that layout. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which builds the concrete subclass. The constructor only stores the
 * references it receives, and setViewModel is left to that subclass.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.FundAttachmentsListViewModel;

public abstract class ActivityFundAttachmentsListBinding extends ViewDataBinding {
  /**
   * A binding object for the included empty-data layout, not a View. Its views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyFundAttachmentLayout;

  @NonNull
  public final RecyclerView fundAttachmentRV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

  /**
   * A binding object for the included offline layout, held the same way as the empty one.
   */
  @NonNull
  public final LayoutOfflineBinding offlineFundAttachmentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final NestedScrollView shimmerFrameLayoutNSV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  public FundAttachmentsListViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed slots the base class reserves. The references must
   * already come from the mapped layout and are stored unchanged. Two of them,
   * offlineEmptySwipeRefreshLayout and swipeRefreshLayout, share a type, so swapping them would
   * still compile.
   */
  public ActivityFundAttachmentsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyDataBinding emptyFundAttachmentLayout,
      RecyclerView fundAttachmentRV, ProgressBar loading,
      SwipeRefreshLayout offlineEmptySwipeRefreshLayout,
      LayoutOfflineBinding offlineFundAttachmentLayout, ShimmerFrameLayout shimmerFrameLayout,
      NestedScrollView shimmerFrameLayoutNSV, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFundAttachmentLayout = emptyFundAttachmentLayout;
    this.fundAttachmentRV = fundAttachmentRV;
    this.loading = loading;
    this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
    this.offlineFundAttachmentLayout = offlineFundAttachmentLayout;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable FundAttachmentsListViewModel viewModel);

  @Nullable
  public FundAttachmentsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFundAttachmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundAttachmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<ActivityFundAttachmentsListBinding>inflateInternal(inflater, R.layout.activity_fund_attachments_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundAttachmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The same default component is used, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundAttachmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is not attached and the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityFundAttachmentsListBinding>inflateInternal(inflater, R.layout.activity_fund_attachments_list, null, false, component);
  }

  public static ActivityFundAttachmentsListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundAttachmentsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the cast expects the binding returned for it
    // to be of this type.
    return (ActivityFundAttachmentsListBinding)bind(component, view, R.layout.activity_fund_attachments_list);
  }
}

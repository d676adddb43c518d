/*
 * Holds the history screen's views and its MenuHistoryViewModel on top of ViewDataBinding,
 * exposing each view as a final field set once in the constructor. emptyHistoryLayout and
 * offlineHistoryLayout are bindings of their own layouts rather than plain views. The inflate
 * overloads all end in the four-argument form that inflates R.layout.activity_menu_history, and
 * bind attaches to an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Setting the view model is left to a subclass through
 * setViewModel, while getViewModel only returns the stored field.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.MenuHistoryViewModel;

public abstract class ActivityMenuHistoryBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LayoutEmptyDataBinding emptyHistoryLayout;
    @NonNull
    public final RecyclerView historyRV;
    @NonNull
    public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;
    @NonNull
    public final LayoutOfflineBinding offlineHistoryLayout;
    @NonNull
    public final ProgressBar progressBarCyclic;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final NestedScrollView shimmerFrameLayoutNSV;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    public MenuHistoryViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
     * may register.
     */
    public ActivityMenuHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CoordinatorLayout coordinatorLayout, LayoutEmptyDataBinding emptyHistoryLayout, RecyclerView historyRV, SwipeRefreshLayout offlineEmptySwipeRefreshLayout, LayoutOfflineBinding offlineHistoryLayout, ProgressBar progressBarCyclic, ShimmerFrameLayout shimmerFrameLayout, NestedScrollView shimmerFrameLayoutNSV, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.emptyHistoryLayout = emptyHistoryLayout;
        this.historyRV = historyRV;
        this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
        this.offlineHistoryLayout = offlineHistoryLayout;
        this.progressBarCyclic = progressBarCyclic;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

  @Deprecated
  public static ActivityMenuHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the history layout and returns its binding; with a null parent the root is left
    // unattached.
    return ViewDataBinding.<ActivityMenuHistoryBinding>inflateInternal(inflater, R.layout.activity_menu_history, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMenuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the binding's root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityMenuHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMenuHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_menu_history, so the returned binding is of
    // this type.
    return (ActivityMenuHistoryBinding)bind(component, view, R.layout.activity_menu_history);
  }

    public abstract void setViewModel(@Nullable MenuHistoryViewModel viewModel);

    @Nullable
    public MenuHistoryViewModel getViewModel() {
        // Null until setViewModel has been called with a model.
        return mViewModel;
    }
}

/*
 * Declares the typed binding for the proof-of-transactions history screen: one final field for
 * each view or included layout the screen reaches, plus the bound view model. The constructor only
 * stores references; a concrete subclass finds the views, fills these fields and implements
 * setViewModel. An instance comes either from inflating the layout through an inflate overload,
 * all of which end in inflateInternal with the same layout id, or from wrapping an already
 * inflated root with bind.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryViewModel;

/**
 * Binding for the activity_proof_of_transactions_history layout. The included empty and offline
 * layouts are exposed as their own bindings.
 */
public abstract class ActivityProofOfTransactionsHistoryBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included empty-state layout rather than a raw view, so its fields and
   * rebinding are reached through it; offlinePotHistoryLayout works the same way.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyPotHistoryLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout offlineEmptySwipeRefreshLayout;

  @NonNull
  public final LayoutOfflineBinding offlinePotHistoryLayout;

  @NonNull
  public final FloatingActionButton potCreateFAB;

  @NonNull
  public final RecyclerView potHistoryRV;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final NestedScrollView shimmerFrameLayoutNSV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the view model last passed to setViewModel; it may be null.
   */
  @Bindable
  public ProofOfTransactionsHistoryViewModel mViewModel;

  /**
   * Stores the references the subclass resolves from its mapped views; _localFieldCount is the
   * number of observable sources the subclass tracks, which the proof-of-transactions subclass
   * sets to 3.
   */
  public ActivityProofOfTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyDataBinding emptyPotHistoryLayout, ProgressBar loading,
      SwipeRefreshLayout offlineEmptySwipeRefreshLayout,
      LayoutOfflineBinding offlinePotHistoryLayout, FloatingActionButton potCreateFAB,
      RecyclerView potHistoryRV, ShimmerFrameLayout shimmerFrameLayout,
      NestedScrollView shimmerFrameLayoutNSV, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPotHistoryLayout = emptyPotHistoryLayout;
    this.loading = loading;
    this.offlineEmptySwipeRefreshLayout = offlineEmptySwipeRefreshLayout;
    this.offlinePotHistoryLayout = offlinePotHistoryLayout;
    this.potCreateFAB = potCreateFAB;
    this.potHistoryRV = potHistoryRV;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayoutNSV = shimmerFrameLayoutNSV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so the list and the
   * create button use the new model on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ProofOfTransactionsHistoryViewModel viewModel);

  @Nullable
  public ProofOfTransactionsHistoryViewModel getViewModel() {
    // Returns the stored reference only and triggers no binding.
    return mViewModel;
  }

  @NonNull
  public static ActivityProofOfTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, so adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProofOfTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofOfTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here; the layout id fixes which layout is inflated, and
    // attachToRoot decides whether the new root view is added to root.
    return ViewDataBinding.<ActivityProofOfTransactionsHistoryBinding>inflateInternal(inflater, R.layout.activity_proof_of_transactions_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProofOfTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityProofOfTransactionsHistoryBinding>inflateInternal(inflater, R.layout.activity_proof_of_transactions_history, null, false, component);
  }

  public static ActivityProofOfTransactionsHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProofOfTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_proof_of_transactions_history.
    return (ActivityProofOfTransactionsHistoryBinding)bind(component, view, R.layout.activity_proof_of_transactions_history);
  }
}

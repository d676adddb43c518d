/*
 * Holds typed references to the views of the placeholder shown in the closing batch list; the
 * layout declares no bindable variables. The static bind and inflate methods pass the
 * closing_batch_list_shimmer_placeholder layout to the ViewDataBinding base and cast the result to
 * this type. The view fields are set once in the constructor and never change.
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

public abstract class ClosingBatchListShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView shimmerClosingAmountTV;

  @NonNull
  public final TextView shimmerClosingDateTV;

  @NonNull
  public final ImageView shimmerClosingIV;

  @NonNull
  public final TextView shimmerClosingIdTV;

  @NonNull
  public final MaterialCardView shimmerClosingMCV;

  @NonNull
  public final ImageView shimmerClosingNextIV;

  @NonNull
  public final TextView shimmerClosingTypeTV;

  /**
   * The eight views come already located by the subclass, which passes 0 observable fields because
   * nothing in this layout is bound.
   */
  public ClosingBatchListShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separatorLine1, TextView shimmerClosingAmountTV,
      TextView shimmerClosingDateTV, ImageView shimmerClosingIV, TextView shimmerClosingIdTV,
      MaterialCardView shimmerClosingMCV, ImageView shimmerClosingNextIV,
      TextView shimmerClosingTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorLine1 = separatorLine1;
    this.shimmerClosingAmountTV = shimmerClosingAmountTV;
    this.shimmerClosingDateTV = shimmerClosingDateTV;
    this.shimmerClosingIV = shimmerClosingIV;
    this.shimmerClosingIdTV = shimmerClosingIdTV;
    this.shimmerClosingMCV = shimmerClosingMCV;
    this.shimmerClosingNextIV = shimmerClosingNextIV;
    this.shimmerClosingTypeTV = shimmerClosingTypeTV;
  }

  /**
   * Wraps a view inflated elsewhere, using the default component from DataBindingUtil, which may
   * be null.
   */
  public static ClosingBatchListShimmerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosingBatchListShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClosingBatchListShimmerPlaceholderBinding)bind(component, view, R.layout.closing_batch_list_shimmer_placeholder);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static ClosingBatchListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosingBatchListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClosingBatchListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because this layout id makes the base build the placeholder binding.
    return (ClosingBatchListShimmerPlaceholderBinding)inflateInternal(inflater, R.layout.closing_batch_list_shimmer_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClosingBatchListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return (ClosingBatchListShimmerPlaceholderBinding)inflateInternal(inflater, R.layout.closing_batch_list_shimmer_placeholder, null, false, component);
  }
}

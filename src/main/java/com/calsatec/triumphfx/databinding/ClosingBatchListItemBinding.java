/*
 * Holds typed references to the views of the closing batch list item and the two values that fill
 * it: a closing batch and a click callback. The static bind and inflate methods pass the
 * closing_batch_list_item layout to the ViewDataBinding base and cast the result to this type. The
 * abstract setters are implemented in ClosingBatchListItemBindingImpl, which stores the value,
 * marks it dirty and schedules a rebind. The getters only read the fields, so they return the last
 * value set, or null before any set.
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
import com.calsatec.triumphfx.network.closing.ClosingBatch;
import com.calsatec.triumphfx.ui.closing.ClosingBatchListAdapter;

public abstract class ClosingBatchListItemBinding extends ViewDataBinding {
  /**
   * The overlay view that receives the item's click listener; taps on it, not on the card, reach
   * the callback.
   */
  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView closingAmountTV;

  @NonNull
  public final TextView closingDateTV;

  @NonNull
  public final ImageView closingIV;

  @NonNull
  public final TextView closingIdTV;

  @NonNull
  public final MaterialCardView closingMCV;

  @NonNull
  public final ImageView closingNextIV;

  @NonNull
  public final TextView closingTypeTV;

  @NonNull
  public final View separatorLine1;

  /**
   * Written only through setClosingBatch; assigning the field directly would skip the dirty mark,
   * so the views would not update.
   */
  @Bindable
  public ClosingBatch mClosingBatch;

  /**
   * Read again on every click, so replacing it takes effect on the next tap without redrawing
   * anything.
   */
  @Bindable
  public ClosingBatchListAdapter.ClosingBatchClick mClosingBatchCallback;

  /**
   * The views come already located by the subclass; _localFieldCount is the number of observable
   * fields the base watches, and the subclass passes 0.
   */
  public ClosingBatchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickableOverlay, TextView closingAmountTV, TextView closingDateTV, ImageView closingIV,
      TextView closingIdTV, MaterialCardView closingMCV, ImageView closingNextIV,
      TextView closingTypeTV, View separatorLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableOverlay = clickableOverlay;
    this.closingAmountTV = closingAmountTV;
    this.closingDateTV = closingDateTV;
    this.closingIV = closingIV;
    this.closingIdTV = closingIdTV;
    this.closingMCV = closingMCV;
    this.closingNextIV = closingNextIV;
    this.closingTypeTV = closingTypeTV;
    this.separatorLine1 = separatorLine1;
  }

  public abstract void setClosingBatch(@Nullable ClosingBatch closingBatch);

  @Nullable
  public ClosingBatch getClosingBatch() {
    return mClosingBatch;
  }

  public abstract void setClosingBatchCallback(
      @Nullable ClosingBatchListAdapter.ClosingBatchClick closingBatchCallback);

  @Nullable
  public ClosingBatchListAdapter.ClosingBatchClick getClosingBatchCallback() {
    return mClosingBatchCallback;
  }

  /**
   * Wraps a view that is already inflated, using whatever default component is set on
   * DataBindingUtil, which may be null.
   */
  public static ClosingBatchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosingBatchListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClosingBatchListItemBinding)bind(component, view, R.layout.closing_batch_list_item);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view has no
   * parent yet, as LayoutInflater does it.
   */
  @NonNull
  public static ClosingBatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosingBatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClosingBatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed here makes the base build a binding of this
    // layout.
    return (ClosingBatchListItemBinding)inflateInternal(inflater, R.layout.closing_batch_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClosingBatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // parent.
    return (ClosingBatchListItemBinding)inflateInternal(inflater, R.layout.closing_batch_list_item, null, false, component);
  }
}

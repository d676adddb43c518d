/*
 * Holds typed references to the views of the deposit history list item and its two values: a
 * deposit history entry and a click callback. The static bind and inflate methods pass the
 * deposit_history_list_item layout to the ViewDataBinding base and cast the result to this type.
 * The setters are abstract, while the getters only return the last stored field, which is null
 * until a setter has run.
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

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.deposit.DepositHistory;
import com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryListAdapter;

public abstract class DepositHistoryListItemBinding extends ViewDataBinding {
  /**
   * The overlay view that sits over the row; the click handling tied to it is left to the
   * implementing binding.
   */
  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView createdAtTV;

  @NonNull
  public final TextView depositAmountTV;

  @NonNull
  public final ImageView depositIV;

  @NonNull
  public final TextView depositIdTV;

  @NonNull
  public final ImageView depositNextIV;

  @NonNull
  public final TextView depositStatusTV;

  @NonNull
  public final TextView depositTypeTV;

  @NonNull
  public final View separatorLine1;

  /**
   * Meant to be written through setDepositHistory; a direct assignment bypasses the setter that
   * the implementing binding provides.
   */
  @Bindable
  public DepositHistory mDepositHistory;

  /**
   * Paired with the entry above; getDepositHistoryDataCallback reads it back without any side
   * effect.
   */
  @Bindable
  public DepositHistoryListAdapter.DepositHistoryClick mDepositHistoryDataCallback;

  /**
   * The nine views come already located by the implementing binding; _localFieldCount is the
   * number of observable fields the base watches.
   */
  public DepositHistoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickableOverlay, TextView createdAtTV, TextView depositAmountTV,
      ImageView depositIV, TextView depositIdTV, ImageView depositNextIV, TextView depositStatusTV,
      TextView depositTypeTV, View separatorLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableOverlay = clickableOverlay;
    this.createdAtTV = createdAtTV;
    this.depositAmountTV = depositAmountTV;
    this.depositIV = depositIV;
    this.depositIdTV = depositIdTV;
    this.depositNextIV = depositNextIV;
    this.depositStatusTV = depositStatusTV;
    this.depositTypeTV = depositTypeTV;
    this.separatorLine1 = separatorLine1;
  }

  public abstract void setDepositHistory(@Nullable DepositHistory depositHistory);

  @Nullable
  public DepositHistory getDepositHistory() {
    return mDepositHistory;
  }

  public abstract void setDepositHistoryDataCallback(
      @Nullable DepositHistoryListAdapter.DepositHistoryClick depositHistoryDataCallback);

  @Nullable
  public DepositHistoryListAdapter.DepositHistoryClick getDepositHistoryDataCallback() {
    return mDepositHistoryDataCallback;
  }

  /**
   * Wraps a view that is already inflated, using the default component from DataBindingUtil, which
   * may be null.
   */
  public static DepositHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DepositHistoryListItemBinding)bind(component, view, R.layout.deposit_history_list_item);
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view has no parent
   * yet.
   */
  @NonNull
  public static DepositHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepositHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id makes the base build the deposit history binding.
    return (DepositHistoryListItemBinding)inflateInternal(inflater, R.layout.deposit_history_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DepositHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters.
    return (DepositHistoryListItemBinding)inflateInternal(inflater, R.layout.deposit_history_list_item, null, false, component);
  }
}

/*
 * Declares the row binding for a pending balance entry. It exposes six views, including a
 * clickable overlay, and two bindable values: the PendingBalanceHistory to show and the
 * PendingListClick that receives taps. A concrete subclass fills the views from the data and
 * routes overlay clicks to the callback. Instances come from inflate on
 * R.layout.menu_pending_list_item or from bind on a view inflated from it. Both values must be set
 * through the abstract setters so that changes are flagged.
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
import com.calsatec.triumphfx.network.menuAccountBalance.PendingBalanceHistory;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalancePendingListItemAdapter;

public abstract class MenuPendingListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView nextIV;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView typeIV;

  /**
   * The record shown in the row; it is also the argument handed to the click callback.
   */
  @Bindable
  public PendingBalanceHistory mPendingBalanceData;

  /**
   * The receiver of overlay taps. The subclass reads it at click time, not at bind time.
   */
  @Bindable
  public MenuAccountBalancePendingListItemAdapter.PendingListClick mPendingDataCallback;

  /**
   * Receives the six views already located by the subclass, which passes zero observable local
   * fields.
   */
  public MenuPendingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, View clickableOverlay, TextView currency,
      ImageView nextIV, TextView type, ImageView typeIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.clickableOverlay = clickableOverlay;
    this.currency = currency;
    this.nextIV = nextIV;
    this.type = type;
    this.typeIV = typeIV;
  }

  public abstract void setPendingBalanceData(@Nullable PendingBalanceHistory pendingBalanceData);

  @Nullable
  public PendingBalanceHistory getPendingBalanceData() {
    return mPendingBalanceData;
  }

  public abstract void setPendingDataCallback(
      @Nullable MenuAccountBalancePendingListItemAdapter.PendingListClick pendingDataCallback);

  @Nullable
  public MenuAccountBalancePendingListItemAdapter.PendingListClick getPendingDataCallback() {
    return mPendingDataCallback;
  }

  @NonNull
  public static MenuPendingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuPendingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and defer to the
    // deprecated ones, which name the layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPendingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuPendingListItemBinding>inflateInternal(inflater, R.layout.menu_pending_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuPendingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<MenuPendingListItemBinding>inflateInternal(inflater, R.layout.menu_pending_list_item, null, false, component);
  }

  public static MenuPendingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPendingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from menu_pending_list_item.
    return (MenuPendingListItemBinding)bind(component, view, R.layout.menu_pending_list_item);
  }
}

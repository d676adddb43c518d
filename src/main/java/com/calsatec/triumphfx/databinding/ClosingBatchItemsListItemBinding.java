/*
 * Declares the typed binding for the closing batch items list item layout. It exposes the layout's
 * TableLayout and holds the bound BatchItems, while the concrete subclass supplies setBatchItems
 * and the view updates. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.closing_batch_items_list_item. The bind overloads cast the binding the base class
 * resolves for an existing view. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.closing.BatchItems;

public abstract class ClosingBatchItemsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Holds the item last passed to setBatchItems, and getBatchItems returns it unchanged. It stays
   * null until a value is set.
   */
  @Bindable
  public BatchItems mBatchItems;

  public ClosingBatchItemsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
  }

  /**
   * ClosingBatchItemsListItemBindingImpl stores the value, sets dirty bit 0x1 and requests a
   * rebind, so the texts change only when executeBindings runs later.
   */
  public abstract void setBatchItems(@Nullable BatchItems batchItems);

  @Nullable
  public BatchItems getBatchItems() {
    return mBatchItems;
  }

  @NonNull
  public static ClosingBatchItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosingBatchItemsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosingBatchItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflation. With attachToRoot false, the caller
    // gets the row back unattached, which is what a list adapter needs.
    return ViewDataBinding.<ClosingBatchItemsListItemBinding>inflateInternal(inflater, R.layout.closing_batch_items_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClosingBatchItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClosingBatchItemsListItemBinding>inflateInternal(inflater, R.layout.closing_batch_items_list_item, null, false, component);
  }

  public static ClosingBatchItemsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosingBatchItemsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the base class resolves for view against this layout id, cast to this
    // type.
    return (ClosingBatchItemsListItemBinding)bind(component, view, R.layout.closing_batch_items_list_item);
  }
}

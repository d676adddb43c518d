/*
 * Declares the typed binding for the closing batch items section layout. It exposes the chip
 * group, heading text, RecyclerView, header table and total amount text, and holds the bound
 * BatchItemsData. The concrete subclass implements setBatchItemsData and fills the heading, list
 * and total from it. Every inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.closing_batch_items_list_section, and bind casts the binding found for an existing
 * view. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.closing.BatchItemsData;

public abstract class ClosingBatchItemsListSectionBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView panelHeading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TableLayout tableLayoutHeader;

  @NonNull
  public final TextView totalAmountTV;

  /**
   * Holds the section data last passed to setBatchItemsData, and getBatchItemsData returns it
   * unchanged. It is null until set.
   */
  @Bindable
  public BatchItemsData mBatchItemsData;

  /**
   * The view arguments arrive already resolved from the layout, and this constructor only stores
   * them in the public final fields.
   */
  public ClosingBatchItemsListSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, TextView panelHeading, RecyclerView recyclerview,
      TableLayout tableLayoutHeader, TextView totalAmountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.panelHeading = panelHeading;
    this.recyclerview = recyclerview;
    this.tableLayoutHeader = tableLayoutHeader;
    this.totalAmountTV = totalAmountTV;
  }

  /**
   * ClosingBatchItemsListSectionBindingImpl stores the value, sets dirty bit 0x1 and schedules a
   * rebind that refreshes the heading, the list and the total together.
   */
  public abstract void setBatchItemsData(@Nullable BatchItemsData batchItemsData);

  @Nullable
  public BatchItemsData getBatchItemsData() {
    return mBatchItemsData;
  }

  @NonNull
  public static ClosingBatchItemsListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosingBatchItemsListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosingBatchItemsListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClosingBatchItemsListSectionBinding>inflateInternal(inflater, R.layout.closing_batch_items_list_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClosingBatchItemsListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view, which the caller must add
    // to a parent itself.
    return ViewDataBinding.<ClosingBatchItemsListSectionBinding>inflateInternal(inflater, R.layout.closing_batch_items_list_section, null, false, component);
  }

  public static ClosingBatchItemsListSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosingBatchItemsListSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for views of the closing_batch_items_list_section layout, whose layout id is
    // passed to the base bind.
    return (ClosingBatchItemsListSectionBinding)bind(component, view, R.layout.closing_batch_items_list_section);
  }
}

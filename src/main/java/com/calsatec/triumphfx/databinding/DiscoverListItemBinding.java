/*
 * Declares view references for the discover_list_item layout (author, title, news text and link
 * text views, an image and a separator line) along with two bindable variables: the entry's data
 * and its click callback. The variable setters are abstract, leaving it to the implementing class
 * to flag changes and schedule rebinding, while the getters read the public fields directly.
 * Static inflate and bind methods without a component argument pass DataBindingUtil's default
 * component on to overloads that inflate or bind this fixed layout id.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.discover.DiscoverData;
import com.calsatec.triumphfx.ui.discover.DiscoverListAdapter;

public abstract class DiscoverListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTV;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView linkUrlTV;

  @NonNull
  public final TextView newsTextTV;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView titleTV;

  /**
   * The data for the row. Writing this public field directly does not notify anything by itself,
   * whereas the abstract setter is where change tracking belongs.
   */
  @Bindable
  public DiscoverData mDiscoverData;

  /**
   * The click handler for the row, held alongside mDiscoverData. It may be null.
   */
  @Bindable
  public DiscoverListAdapter.DiscoverDataClick mDiscoverDataCallback;

  /**
   * The view parameters are listed in alphabetical order of field name, not layout order, and an
   * implementation must pass its views in this order.
   */
  public DiscoverListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTV, ShapeableImageView imageView, TextView linkUrlTV, TextView newsTextTV,
      View separatorLine1, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTV = authorTV;
    this.imageView = imageView;
    this.linkUrlTV = linkUrlTV;
    this.newsTextTV = newsTextTV;
    this.separatorLine1 = separatorLine1;
    this.titleTV = titleTV;
  }

  public abstract void setDiscoverData(@Nullable DiscoverData discoverData);

  @Nullable
  public DiscoverData getDiscoverData() {
    return mDiscoverData;
  }

  public abstract void setDiscoverDataCallback(
      @Nullable DiscoverListAdapter.DiscoverDataClick DiscoverDataCallback);

  @Nullable
  public DiscoverListAdapter.DiscoverDataClick getDiscoverDataCallback() {
    return mDiscoverDataCallback;
  }

  @NonNull
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without layout params from a parent.
    return ViewDataBinding.<DiscoverListItemBinding>inflateInternal(inflater, R.layout.discover_list_item, null, false, component);
  }

  @NonNull
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the parent with attachToParent false gives the root the parent's layout params while
    // leaving it unattached, as a list adapter creating rows needs.
    return ViewDataBinding.<DiscoverListItemBinding>inflateInternal(inflater, R.layout.discover_list_item, parent, attachToParent, component);
  }

  public static DiscoverListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build, and the cast assumes the view was inflated
    // from discover_list_item.
    return (DiscoverListItemBinding)bind(component, view, R.layout.discover_list_item);
  }
}

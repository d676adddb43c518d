/*
 * Declares the binding for the placeholder row layout,
 * tickets_details_list_item_shimmer_placeholder. It holds final references to six of the layout's
 * views: the root RelativeLayout, a card, an image and three text views. Unlike the reply row, it
 * declares no bindable variable, so callers only inflate it and reach the views directly. The
 * inflate and bind overloads that take no component fetch DataBindingUtil.getDefaultComponent()
 * and forward it to the overloads that inflate or bind the layout through ViewDataBinding.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;

public abstract class TicketsDetailsListItemShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView replyAnsweredTimeTV;

  @NonNull
  public final TextView replyDescTV;

  @NonNull
  public final ImageView replyIV;

  @NonNull
  public final MaterialCardView replyMCV;

  @NonNull
  public final TextView replyUsernameTV;

  /**
   * Stores the views as given; the subclass decides which mapped slot feeds each parameter.
   */
  public TicketsDetailsListItemShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayout, TextView replyAnsweredTimeTV,
      TextView replyDescTV, ImageView replyIV, MaterialCardView replyMCV,
      TextView replyUsernameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.replyAnsweredTimeTV = replyAnsweredTimeTV;
    this.replyDescTV = replyDescTV;
    this.replyIV = replyIV;
    this.replyMCV = replyMCV;
    this.replyUsernameTV = replyUsernameTV;
  }

  @NonNull
  public static TicketsDetailsListItemShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketsDetailsListItemShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no container layout params
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TicketsDetailsListItemShimmerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsDetailsListItemShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated row to be added to it.
    return ViewDataBinding.<TicketsDetailsListItemShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.tickets_details_list_item_shimmer_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TicketsDetailsListItemShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketsDetailsListItemShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.tickets_details_list_item_shimmer_placeholder, null, false, component);
  }

  @Deprecated
  public static TicketsDetailsListItemShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the placeholder row layout; a view from another layout
    // does not yield this type.
    return (TicketsDetailsListItemShimmerPlaceholderBinding)bind(component, view, R.layout.tickets_details_list_item_shimmer_placeholder);
  }
}

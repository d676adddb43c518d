/*
 * Abstract binding for the ticket list shimmer placeholder layout. It has the same nine view
 * references as the ticket row binding but no bindable variables, so it only holds views. Its
 * static inflate and bind overloads all end on R.layout.tickets_list_shimmer_placeholder and use
 * the default DataBindingComponent unless a component is passed in.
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

import com.calsatec.triumphfx.R;

public abstract class TicketsListShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastReplyAtTV;

  @NonNull
  public final TextView postsCountTV;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final ImageView ticketIV;

  @NonNull
  public final TextView ticketIdTV;

  @NonNull
  public final TextView ticketLastReplyMsgTV;

  @NonNull
  public final ImageView ticketNextIV;

  @NonNull
  public final TextView ticketTitleTV;

  /**
   * The view arguments arrive already cast from the mapped slots; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public TicketsListShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lastReplyAtTV, TextView postsCountTV, View separatorLine1,
      TextView statusTV, ImageView ticketIV, TextView ticketIdTV, TextView ticketLastReplyMsgTV,
      ImageView ticketNextIV, TextView ticketTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastReplyAtTV = lastReplyAtTV;
    this.postsCountTV = postsCountTV;
    this.separatorLine1 = separatorLine1;
    this.statusTV = statusTV;
    this.ticketIV = ticketIV;
    this.ticketIdTV = ticketIdTV;
    this.ticketLastReplyMsgTV = ticketLastReplyMsgTV;
    this.ticketNextIV = ticketNextIV;
    this.ticketTitleTV = ticketTitleTV;
  }

  @NonNull
  public static TicketsListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, with no parent, because root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketsListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the inflated placeholder is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketsListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.tickets_list_shimmer_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TicketsListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketsListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.tickets_list_shimmer_placeholder, null, false, component);
  }

  /**
   * Wraps a view already inflated from tickets_list_shimmer_placeholder instead of inflating a new
   * one.
   */
  public static TicketsListShimmerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsListShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to this binding type, which is what lets the cast hold.
    return (TicketsListShimmerPlaceholderBinding)bind(component, view, R.layout.tickets_list_shimmer_placeholder);
  }
}

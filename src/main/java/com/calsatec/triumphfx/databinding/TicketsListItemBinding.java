/*
 * Abstract binding for the ticket list row layout. It exposes nine view references and two
 * bindable variables, a click callback and a SupportTicket, whose setters the implementation
 * provides. Every static inflate and bind overload ends on R.layout.tickets_list_item and uses the
 * default DataBindingComponent unless a component is passed in.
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
import com.calsatec.triumphfx.network.tickets.SupportTicket;
import com.calsatec.triumphfx.ui.tickets.TicketsListItemAdapter;

public abstract class TicketsListItemBinding extends ViewDataBinding {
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
   * Read when a row is clicked; while it is null a click does nothing.
   */
  @Bindable
  public TicketsListItemAdapter.TicketsDataClick mTicketDataCallback;

  /**
   * The ticket every displayed field is read from; null leaves text fields empty and the count
   * hidden.
   */
  @Bindable
  public SupportTicket mTicketsData;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks. The view
   * arguments arrive already cast from the mapped binding slots.
   */
  public TicketsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastReplyAtTV, TextView postsCountTV, View separatorLine1, TextView statusTV,
      ImageView ticketIV, TextView ticketIdTV, TextView ticketLastReplyMsgTV,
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

  @Nullable
  public TicketsListItemAdapter.TicketsDataClick getTicketDataCallback() {
    return mTicketDataCallback;
  }

  /**
   * Implementations store the value, set a dirty bit, notify listeners and request a rebind.
   */
  public abstract void setTicketDataCallback(
      @Nullable TicketsListItemAdapter.TicketsDataClick ticketDataCallback);

  @Nullable
  public SupportTicket getTicketsData() {
    return mTicketsData;
  }

  public abstract void setTicketsData(@Nullable SupportTicket ticketsData);

  @NonNull
  public static TicketsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: the result has no parent and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketsListItemBinding>inflateInternal(inflater, R.layout.tickets_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TicketsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketsListItemBinding>inflateInternal(inflater, R.layout.tickets_list_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from tickets_list_item instead of inflating a new one.
   */
  public static TicketsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id ties the view to this binding type.
    return (TicketsListItemBinding)bind(component, view, R.layout.tickets_list_item);
  }
}

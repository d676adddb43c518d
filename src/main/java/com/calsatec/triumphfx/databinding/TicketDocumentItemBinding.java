/*
 * Declares the binding for the ticket_document_item layout. It holds eight of the layout's views
 * as final public fields, plus two bindable variables: a document and a click callback. The
 * concrete subclass supplies the setters, which store these variables and schedule view updates.
 * The inflate overloads create the layout's views and this binding in one step, and the bind
 * overloads attach a binding to views already inflated from that layout. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the form that
 * takes one.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.Document;
import com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsDocumentAdapter;

public abstract class TicketDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentIV;

  @NonNull
  public final TextView documentMimeTypeTV;

  @NonNull
  public final TextView documentNameTV;

  @NonNull
  public final TextView documentSizeTV;

  @NonNull
  public final ImageView lockedIV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialCardView replyMCV;

  /**
   * The subclass's click handler passes the tapped view and mItem to this callback; while it is
   * null, taps on the card do nothing.
   */
  @Bindable
  public TicketsDetailsDocumentAdapter.DocumentClick mDocumentDataCallback;

  /**
   * Source of the name, size, icon and card tint that the subclass writes into the views; null
   * clears them.
   */
  @Bindable
  public Document mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public TicketDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentIV, TextView documentMimeTypeTV, TextView documentNameTV,
      TextView documentSizeTV, ImageView lockedIV, ProgressBar progressBar,
      RelativeLayout relativeLayout, MaterialCardView replyMCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentIV = documentIV;
    this.documentMimeTypeTV = documentMimeTypeTV;
    this.documentNameTV = documentNameTV;
    this.documentSizeTV = documentSizeTV;
    this.lockedIV = lockedIV;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.replyMCV = replyMCV;
  }

  /**
   * Implementations store the callback and request a rebind, but no view is redrawn from it.
   */
  public abstract void setDocumentDataCallback(
      @Nullable TicketsDetailsDocumentAdapter.DocumentClick DocumentDataCallback);

  @Nullable
  public TicketsDetailsDocumentAdapter.DocumentClick getDocumentDataCallback() {
    return mDocumentDataCallback;
  }

  /**
   * Implementations store the document, flag it dirty and request a rebind so the row's views are
   * refreshed.
   */
  public abstract void setItem(@Nullable Document item);

  @Nullable
  public Document getItem() {
    return mItem;
  }

  @NonNull
  public static TicketDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TicketDocumentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_document_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TicketDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TicketDocumentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_document_item, root, attachToRoot, component);
  }

  /**
   * Meant for a view inflated from ticket_document_item; the result of the lookup is cast to this
   * type.
   */
  public static TicketDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketDocumentItemBinding)bind(component, view, R.layout.ticket_document_item);
  }
}

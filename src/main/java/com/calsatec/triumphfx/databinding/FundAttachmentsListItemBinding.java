/*
 * Declares the view fields and the two bindable variables of the fund attachment list row, plus
 * static factories that inflate or bind that layout. Subclasses supply the setters and the code
 * that fills the views. The factories without a component pass DataBindingUtil's default component
 * to the overloads that take one.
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
import com.calsatec.triumphfx.network.fundManagement.FundAttachment;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.FundAttachmentsListAdapter;

/**
 * Abstract, so setters and executeBindings come from a subclass; all view fields are final and are
 * set once in the constructor.
 */
public abstract class FundAttachmentsListItemBinding extends ViewDataBinding {
  /**
   * In FundAttachmentsListItemBindingImpl this view receives the row's click listener.
   */
  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView fundAttachmentAmountTV;

  @NonNull
  public final ImageView fundAttachmentIV;

  @NonNull
  public final TextView fundAttachmentIdTV;

  @NonNull
  public final TextView fundAttachmentNameTV;

  @NonNull
  public final ImageView fundAttachmentNextIV;

  @NonNull
  public final MaterialCardView fundAttachmentProfileMCV;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView statusTV;

  /**
   * Public and written by the subclass setter; getFundAttachment returns it directly, so it is
   * null until a value is set.
   */
  @Bindable
  public FundAttachment mFundAttachment;

  /**
   * Read at click time by the subclass's click handler, so it may be set or changed after the row
   * is bound.
   */
  @Bindable
  public FundAttachmentsListAdapter.FundAttachmentClick mFundAttachmentDataCallback;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * FundAttachmentsListItemBindingImpl passes 0.
   */
  public FundAttachmentsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickableOverlay, TextView fundAttachmentAmountTV,
      ImageView fundAttachmentIV, TextView fundAttachmentIdTV, TextView fundAttachmentNameTV,
      ImageView fundAttachmentNextIV, MaterialCardView fundAttachmentProfileMCV,
      View separatorLine1, TextView statusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableOverlay = clickableOverlay;
    this.fundAttachmentAmountTV = fundAttachmentAmountTV;
    this.fundAttachmentIV = fundAttachmentIV;
    this.fundAttachmentIdTV = fundAttachmentIdTV;
    this.fundAttachmentNameTV = fundAttachmentNameTV;
    this.fundAttachmentNextIV = fundAttachmentNextIV;
    this.fundAttachmentProfileMCV = fundAttachmentProfileMCV;
    this.separatorLine1 = separatorLine1;
    this.statusTV = statusTV;
  }

  /**
   * Implementations must store the value and request a rebind so that the row's text and photo are
   * refreshed.
   */
  public abstract void setFundAttachment(@Nullable FundAttachment fundAttachment);

  @Nullable
  public FundAttachment getFundAttachment() {
    return mFundAttachment;
  }

  public abstract void setFundAttachmentDataCallback(
      @Nullable FundAttachmentsListAdapter.FundAttachmentClick fundAttachmentDataCallback);

  @Nullable
  public FundAttachmentsListAdapter.FundAttachmentClick getFundAttachmentDataCallback() {
    return mFundAttachmentDataCallback;
  }

  /**
   * Inflates the row without a parent, so no layout params come from a container.
   */
  @NonNull
  public static FundAttachmentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static FundAttachmentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; the non-deprecated overloads above fill it with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FundAttachmentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundAttachmentsListItemBinding>inflateInternal(inflater, R.layout.fund_attachments_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FundAttachmentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach create a detached row, the same as the single-argument inflate.
    return ViewDataBinding.<FundAttachmentsListItemBinding>inflateInternal(inflater, R.layout.fund_attachments_list_item, null, false, component);
  }

  /**
   * For a view that is already inflated; it should be the root of fund_attachments_list_item.
   */
  public static FundAttachmentsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundAttachmentsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created or found for this view is of this type.
    return (FundAttachmentsListItemBinding)bind(component, view, R.layout.fund_attachments_list_item);
  }
}

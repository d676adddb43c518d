/*
 * Declares the binding for one ticket reply row. It holds final references to nine views of
 * tickets_details_list_item and one bindable SupportPosts variable, mItem. The constructor only
 * stores the views it is given, and setItem is abstract, so a subclass decides how a new item is
 * stored and rebound. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the overloads that take one, which
 * inflate or bind the tickets_details_list_item layout through ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.tickets.SupportPosts;

public abstract class TicketsDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView replyAnsweredTimeTV;

  @NonNull
  public final TextView replyDescTV;

  @NonNull
  public final ImageView replyIV;

  @NonNull
  public final RecyclerView replyImageRV;

  @NonNull
  public final MaterialCardView replyMCV;

  @NonNull
  public final RecyclerView replyPdfRV;

  @NonNull
  public final TextView replyUsernameTV;

  @NonNull
  public final TextView warningMsgTV;

  /**
   * Public and mutable, so assigning it directly changes what getItem returns but skips the dirty
   * flag and rebind that TicketsDetailsListItemBindingImpl.setItem requests.
   */
  @Bindable
  public SupportPosts mItem;

  /**
   * Stores each view without checks, so callers must pass them already cast to the layout's types;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public TicketsDetailsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, TextView replyAnsweredTimeTV, TextView replyDescTV,
      ImageView replyIV, RecyclerView replyImageRV, MaterialCardView replyMCV,
      RecyclerView replyPdfRV, TextView replyUsernameTV, TextView warningMsgTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.replyAnsweredTimeTV = replyAnsweredTimeTV;
    this.replyDescTV = replyDescTV;
    this.replyIV = replyIV;
    this.replyImageRV = replyImageRV;
    this.replyMCV = replyMCV;
    this.replyPdfRV = replyPdfRV;
    this.replyUsernameTV = replyUsernameTV;
    this.warningMsgTV = warningMsgTV;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable SupportPosts item);

  @Nullable
  public SupportPosts getItem() {
    return mItem;
  }

  @NonNull
  public static TicketsDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketsDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TicketsDetailsListItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketsDetailsListItemBinding>inflateInternal(inflater, R.layout.tickets_details_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TicketsDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketsDetailsListItemBinding>inflateInternal(inflater, R.layout.tickets_details_list_item, null, false, component);
  }

  @Deprecated
  public static TicketsDetailsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from tickets_details_list_item; a view from another layout
    // does not yield this type.
    return (TicketsDetailsListItemBinding)bind(component, view, R.layout.tickets_details_list_item);
  }
}

/*
 * Declares the binding for the ticket_image_item layout. It exposes six views as final public
 * fields and four bindable variables: a bitmap, a click callback, a loaded flag and a Document.
 * The concrete subclass implements the abstract setters, which store each variable and schedule a
 * rebind; the getters here return what those setters stored. The inflate overloads build the
 * layout's views and binding together, and bind attaches a binding to views already inflated from
 * ticket_image_item. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.calsatec.triumphfx.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.Document;
import com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsImageAdapter;

public abstract class TicketImageItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final CardView uriItemCV;

  @NonNull
  public final TextView uriItemCountTV;

  @NonNull
  public final ImageView uriItemIV;

  @NonNull
  public final ImageView uriItemIVShimmer;

  /**
   * The only variable the subclass draws into a view, uriItemIV.
   */
  @Bindable
  public Bitmap mBitmapImage;

  /**
   * Called with the tapped view, mItem and mIsItemLoaded; while null, taps on the card do nothing.
   */
  @Bindable
  public TicketsDetailsImageAdapter.ImageClick mImageDataCallback;

  /**
   * Boxed, so it may be null; the subclass hands it to the callback as is rather than showing it.
   */
  @Bindable
  public Boolean mIsItemLoaded;

  @Bindable
  public Document mItem;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0.
   */
  public TicketImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout relativeLayout, ShimmerFrameLayout shimmerFrameLayout, CardView uriItemCV,
      TextView uriItemCountTV, ImageView uriItemIV, ImageView uriItemIVShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.uriItemCV = uriItemCV;
    this.uriItemCountTV = uriItemCountTV;
    this.uriItemIV = uriItemIV;
    this.uriItemIVShimmer = uriItemIVShimmer;
  }

  public abstract void setBitmapImage(@Nullable Bitmap bitmapImage);

  @Nullable
  public Bitmap getBitmapImage() {
    return mBitmapImage;
  }

  public abstract void setImageDataCallback(
      @Nullable TicketsDetailsImageAdapter.ImageClick imageDataCallback);

  @Nullable
  public TicketsDetailsImageAdapter.ImageClick getImageDataCallback() {
    return mImageDataCallback;
  }

  public abstract void setIsItemLoaded(@Nullable Boolean isItemLoaded);

  @Nullable
  public Boolean getIsItemLoaded() {
    return mIsItemLoaded;
  }

  public abstract void setItem(@Nullable Document item);

  @Nullable
  public Document getItem() {
    return mItem;
  }

  @NonNull
  public static TicketImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TicketImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_image_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TicketImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TicketImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_image_item, root, attachToRoot, component);
  }

  /**
   * Meant for a view inflated from ticket_image_item; the lookup result is cast to this type.
   */
  public static TicketImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketImageItemBinding)bind(component, view, R.layout.ticket_image_item);
  }
}

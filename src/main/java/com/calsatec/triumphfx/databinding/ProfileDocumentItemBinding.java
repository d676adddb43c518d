/*
 * Typed handle over the profile_document_item layout, with final fields for its views and five
 * bindable properties holding what a row needs. Those properties are a Document, a loaded flag,
 * two click callbacks typed by ProfileDocumentDocumentAdapter, and a Bitmap. Setters are abstract
 * so the concrete subclass can record which property changed and schedule a rebind, while the
 * getters here only read the backing fields. Static inflate and bind overloads create or attach
 * the binding, and those without a component argument supply DataBindingUtil's default and
 * forward.
 */
package com.calsatec.triumphfx.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.Document;
import com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentDocumentAdapter;

public abstract class ProfileDocumentItemBinding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor from the slots the subclass resolved, and nothing
   * reassigns them.
   */
  @NonNull
  public final ConstraintLayout documentCL;

  @NonNull
  public final ImageView documentCancelIV;

  @NonNull
  public final TextView documentCreatedAtTV;

  @NonNull
  public final ImageView documentIV;

  @NonNull
  public final CardView documentImageCV;

  @NonNull
  public final ProgressBar documentLoading;

  @NonNull
  public final MaterialCardView documentMCV;

  @NonNull
  public final TextView documentNameTV;

  @NonNull
  public final TextView documentStatusTV;

  @NonNull
  public final TextView documentTypeTV;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ImageView uriItemIV;

  @NonNull
  public final ImageView uriItemIVShimmer;

  /**
   * The m-prefixed bindable fields are public and written by the subclass setters. Writing them
   * directly skips the dirty bits, so the views would not refresh until some other rebind reads
   * them.
   */
  @Bindable
  public Bitmap mBitmapImage;

  @Bindable
  public ProfileDocumentDocumentAdapter.CancelDocumentClick mCancelDataCallback;

  @Bindable
  public ProfileDocumentDocumentAdapter.DocumentClick mDocumentDataCallback;

  /**
   * Boxed Boolean, so it can be null. The subclass forwards it unchanged to the document click
   * callback.
   */
  @Bindable
  public Boolean mIsItemLoaded;

  /**
   * Supplies the name, type, creation time and status shown in the row. When it is null, the
   * subclass shows the noValue string for three of those four texts.
   */
  @Bindable
  public Document mItem;

  /**
   * Parameters follow alphabetical field order, and the subclass casts each bindings slot to
   * match. Reordering either side breaks the casts.
   */
  public ProfileDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout documentCL, ImageView documentCancelIV, TextView documentCreatedAtTV,
      ImageView documentIV, CardView documentImageCV, ProgressBar documentLoading,
      MaterialCardView documentMCV, TextView documentNameTV, TextView documentStatusTV,
      TextView documentTypeTV, ShimmerFrameLayout shimmerFrameLayout, ImageView uriItemIV,
      ImageView uriItemIVShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCL = documentCL;
    this.documentCancelIV = documentCancelIV;
    this.documentCreatedAtTV = documentCreatedAtTV;
    this.documentIV = documentIV;
    this.documentImageCV = documentImageCV;
    this.documentLoading = documentLoading;
    this.documentMCV = documentMCV;
    this.documentNameTV = documentNameTV;
    this.documentStatusTV = documentStatusTV;
    this.documentTypeTV = documentTypeTV;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.uriItemIV = uriItemIV;
    this.uriItemIVShimmer = uriItemIVShimmer;
  }

  /**
   * The subclass implementation stores the value, sets the item's dirty bit and requests a rebind.
   * Callers should use it rather than writing mItem.
   */
  public abstract void setItem(@Nullable Document item);

  @Nullable
  public Document getItem() {
    return mItem;
  }

  public abstract void setIsItemLoaded(@Nullable Boolean isItemLoaded);

  @Nullable
  public Boolean getIsItemLoaded() {
    return mIsItemLoaded;
  }

  /**
   * Callbacks take effect at click time, because the subclass reads the current field when a click
   * arrives, so changing one needs no view refresh.
   */
  public abstract void setDocumentDataCallback(
      @Nullable ProfileDocumentDocumentAdapter.DocumentClick documentDataCallback);

  @Nullable
  public ProfileDocumentDocumentAdapter.DocumentClick getDocumentDataCallback() {
    return mDocumentDataCallback;
  }

  public abstract void setCancelDataCallback(
      @Nullable ProfileDocumentDocumentAdapter.CancelDocumentClick cancelDataCallback);

  @Nullable
  public ProfileDocumentDocumentAdapter.CancelDocumentClick getCancelDataCallback() {
    return mCancelDataCallback;
  }

  public abstract void setBitmapImage(@Nullable Bitmap bitmapImage);

  @Nullable
  public Bitmap getBitmapImage() {
    return mBitmapImage;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ProfileDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileDocumentItemBinding>inflateInternal(inflater, R.layout.profile_document_item, null, false, component);
  }

  @NonNull
  public static ProfileDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, while attachToRoot false leaves adding the view to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDocumentItemBinding>inflateInternal(inflater, R.layout.profile_document_item, root, attachToRoot, component);
  }

  public static ProfileDocumentItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from profile_document_item instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileDocumentItemBinding)bind(component, view, R.layout.profile_document_item);
  }
}

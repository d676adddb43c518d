/*
 * Typed holder for one document-upload list item. It exposes the item's layout, delete button,
 * name and size labels, card, icon and preview views. It also carries four bindable variables: the
 * document Uri, a preview Bitmap, and callbacks for clicking the document and removing it. Setters
 * are abstract so the concrete subclass can record which variable changed and request a rebind,
 * while getters just return the fields. Static inflate and bind overloads resolve the default
 * binding component and delegate to ViewDataBinding with the document_upload_item layout.
 */
package com.calsatec.triumphfx.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter;

public abstract class DocumentUploadItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout documentCL;

  @NonNull
  public final ImageButton documentDeleteIV;

  @NonNull
  public final TextView documentNameTV;

  @NonNull
  public final TextView documentSizeTV;

  @NonNull
  public final CardView documentUploadCV;

  @NonNull
  public final ImageView documentUploadIV;

  @NonNull
  public final ImageView uriItemIV;

  /**
   * The subclass's executeBindings and click handler read these public fields directly. Write them
   * through the setters, because assigning a field alone sets no dirty flag and triggers no
   * rebind.
   */
  @Bindable
  public Uri mItem;

  /**
   * Called with the clicked view and the current mItem when documentCL is clicked.
   */
  @Bindable
  public DocumentUploadAdapter.DocumentClick mDocumentDataCallback;

  /**
   * Shown in uriItemIV. It is tracked apart from mItem, so changing it rebinds only that image.
   */
  @Bindable
  public Bitmap mBitmapImage;

  /**
   * Called with mItem alone when documentDeleteIV is clicked; if this is null, the click does
   * nothing.
   */
  @Bindable
  public DocumentUploadAdapter.RemoveDocumentBTNClick mRemoveDataCallback;

  public DocumentUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout documentCL, ImageButton documentDeleteIV, TextView documentNameTV,
      TextView documentSizeTV, CardView documentUploadCV, ImageView documentUploadIV,
      ImageView uriItemIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCL = documentCL;
    this.documentDeleteIV = documentDeleteIV;
    this.documentNameTV = documentNameTV;
    this.documentSizeTV = documentSizeTV;
    this.documentUploadCV = documentUploadCV;
    this.documentUploadIV = documentUploadIV;
    this.uriItemIV = uriItemIV;
  }

  /**
   * The implementation marks the Uri dirty, so the name, size and icon views refresh on the next
   * rebind.
   */
  public abstract void setItem(@Nullable Uri item);

  @Nullable
  public Uri getItem() {
    return mItem;
  }

  /**
   * Setting a callback changes no view; the click handler picks up the new value on the next
   * click.
   */
  public abstract void setDocumentDataCallback(@Nullable DocumentUploadAdapter.DocumentClick documentDataCallback);

  @Nullable
  public DocumentUploadAdapter.DocumentClick getDocumentDataCallback() {
    return mDocumentDataCallback;
  }

  public abstract void setBitmapImage(@Nullable Bitmap bitmapImage);

  @Nullable
  public Bitmap getBitmapImage() {
    return mBitmapImage;
  }

  public abstract void setRemoveDataCallback(@Nullable DocumentUploadAdapter.RemoveDocumentBTNClick removeDataCallback);

  @Nullable
  public DocumentUploadAdapter.RemoveDocumentBTNClick getRemoveDataCallback() {
    return mRemoveDataCallback;
  }

  @NonNull
  public static DocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root. A RecyclerView adapter normally
    // passes false and lets the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentUploadItemBinding>inflateInternal(inflater, R.layout.document_upload_item, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<DocumentUploadItemBinding>inflateInternal(inflater, R.layout.document_upload_item, null, false, component);
  }

  public static DocumentUploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for the document_upload_item layout.
    return (DocumentUploadItemBinding)bind(component, view, R.layout.document_upload_item);
  }
}

/*
 * Holds typed references to the views of the document-options bottom sheet layout and provides
 * static factories that inflate or bind that layout. The overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * the document_options_bottom_sheet resource to ViewDataBinding, which returns the concrete
 * subclass instance. The view fields are final and set once in the constructor, so callers can
 * read them as soon as inflate or bind returns.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public abstract class DocumentOptionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSheetAlbum;

  @NonNull
  public final TextView bottomSheetCamera;

  @NonNull
  public final TextView bottomSheetDocument;

  @NonNull
  public final TextView bottomSheetTitleTV;

  @NonNull
  public final ImageButton closeBTNIV;

  /**
   * Receives the views already located from the layout and stores each one once. _localFieldCount
   * tells the base class how many observable fields to track; the subclass in this document passes
   * zero.
   */
  public DocumentOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomSheetAlbum, TextView bottomSheetCamera, TextView bottomSheetDocument,
      TextView bottomSheetTitleTV, ImageButton closeBTNIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlbum = bottomSheetAlbum;
    this.bottomSheetCamera = bottomSheetCamera;
    this.bottomSheetDocument = bottomSheetDocument;
    this.bottomSheetTitleTV = bottomSheetTitleTV;
    this.closeBTNIV = closeBTNIV;
  }

  @NonNull
  public static DocumentOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.document_options_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no container
    // until the caller adds it.
    return ViewDataBinding.<DocumentOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.document_options_bottom_sheet, null, false, component);
  }

  public static DocumentOptionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentOptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this same layout id.
    return (DocumentOptionsBottomSheetBinding)bind(component, view, R.layout.document_options_bottom_sheet);
  }
}

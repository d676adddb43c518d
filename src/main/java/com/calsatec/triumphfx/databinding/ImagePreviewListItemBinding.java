/*
 * Abstract binding for the image preview list item. It exposes the zoomable TouchImageView and
 * holds two bindable values, an ImageUrlData item and a directory name; subclasses write them
 * through the abstract setters, and the getters read them back. The static inflate and bind
 * overloads go through ViewDataBinding with R.layout.image_preview_list_item, using the default
 * component when none is passed.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.tickets.ImageUrlData;
import com.ortiz.touchview.TouchImageView;

public abstract class ImagePreviewListItemBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView imagePreviewIV;

  /**
   * Written by the subclass setter, which also marks the binding dirty; getItem returns it as
   * stored, so it is null until it is set.
   */
  @Bindable
  protected ImageUrlData mItem;

  /**
   * Used together with mItem to pick the image, so a change to either one reruns the binding.
   */
  @Bindable
  protected String mFileDirName;

  protected ImagePreviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView imagePreviewIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePreviewIV = imagePreviewIV;
  }

  /**
   * Implementations must store the value and schedule a rebind; assigning mItem directly would set
   * no dirty flag, and the image would not update.
   */
  public abstract void setItem(@Nullable ImageUrlData item);

  @Nullable
  public ImageUrlData getItem() {
    return mItem;
  }

  public abstract void setFileDirName(@Nullable String fileDirName);

  @Nullable
  public String getFileDirName() {
    return mFileDirName;
  }

  @NonNull
  public static ImagePreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list item layout, attaches it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ImagePreviewListItemBinding>inflateInternal(inflater, R.layout.image_preview_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied, and the caller must add
    // the view itself.
    return ViewDataBinding.<ImagePreviewListItemBinding>inflateInternal(inflater, R.layout.image_preview_list_item, null, false, component);
  }

  public static ImagePreviewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from image_preview_list_item for the cast to succeed.
    return (ImagePreviewListItemBinding)bind(component, view, R.layout.image_preview_list_item);
  }
}

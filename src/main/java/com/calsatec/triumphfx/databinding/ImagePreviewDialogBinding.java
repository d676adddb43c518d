package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calsatec.triumphfx.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the id'd views of R.layout.image_preview_dialog: the close and more buttons, the tab strip
 * and the view pager. The layout declares no variables, so these views are all a caller gets.
 */
public abstract class ImagePreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBTN;

  @NonNull
  public final TabLayout imagePreviewTabLayout;

  @NonNull
  public final ViewPager imagePreviewVP;

  @NonNull
  public final ImageButton moreBTN;

  /**
   * The four views come from the subclass, already looked up in the inflated layout.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ImagePreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeBTN, TabLayout imagePreviewTabLayout, ViewPager imagePreviewVP, ImageButton moreBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBTN = closeBTN;
    this.imagePreviewTabLayout = imagePreviewTabLayout;
    this.imagePreviewVP = imagePreviewVP;
    this.moreBTN = moreBTN;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static ImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image_preview_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewDialogBinding>inflateInternal(inflater, R.layout.image_preview_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image_preview_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewDialogBinding>inflateInternal(inflater, R.layout.image_preview_dialog, null, false, component);
  }

  /**
   * The view must be the root of R.layout.image_preview_dialog, since the binding is looked up for
   * that layout id.
   */
  public static ImagePreviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ImagePreviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagePreviewDialogBinding)bind(component, view, R.layout.image_preview_dialog);
  }
}

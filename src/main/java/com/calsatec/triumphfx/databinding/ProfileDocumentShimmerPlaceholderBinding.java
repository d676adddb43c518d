/*
 * Holds typed references to the views of the profile document shimmer placeholder layout and
 * offers static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.profile_document_shimmer_placeholder, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. The class
 * exposes views only and declares no bindable variables, so nothing has to be set before the
 * layout is shown.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;

/**
 * Abstract so that inflate and bind can return the library's concrete implementation while callers
 * see only the final view fields.
 */
public abstract class ProfileDocumentShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout shimmerDocumentCL;

  @NonNull
  public final TextView shimmerDocumentCreatedAtTV;

  @NonNull
  public final CardView shimmerDocumentImageCV;

  @NonNull
  public final MaterialCardView shimmerDocumentMCV;

  @NonNull
  public final TextView shimmerDocumentNameTV;

  @NonNull
  public final TextView shimmerDocumentStatusTV;

  @NonNull
  public final TextView shimmerDocumentTypeTV;

  @NonNull
  public final ImageView uriItemIV;

  /**
   * Called by the subclass with the views already looked up from the root; _localFieldCount goes
   * straight to ViewDataBinding, and each final field is assigned only here.
   */
  public ProfileDocumentShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout shimmerDocumentCL, TextView shimmerDocumentCreatedAtTV,
      CardView shimmerDocumentImageCV, MaterialCardView shimmerDocumentMCV,
      TextView shimmerDocumentNameTV, TextView shimmerDocumentStatusTV,
      TextView shimmerDocumentTypeTV, ImageView uriItemIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerDocumentCL = shimmerDocumentCL;
    this.shimmerDocumentCreatedAtTV = shimmerDocumentCreatedAtTV;
    this.shimmerDocumentImageCV = shimmerDocumentImageCV;
    this.shimmerDocumentMCV = shimmerDocumentMCV;
    this.shimmerDocumentNameTV = shimmerDocumentNameTV;
    this.shimmerDocumentStatusTV = shimmerDocumentStatusTV;
    this.shimmerDocumentTypeTV = shimmerDocumentTypeTV;
    this.uriItemIV = uriItemIV;
  }

  @NonNull
  public static ProfileDocumentShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileDocumentShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent as root with attachToRoot false to get that parent's layout params without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDocumentShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root immediately.
    return ViewDataBinding.<ProfileDocumentShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.profile_document_shimmer_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileDocumentShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileDocumentShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.profile_document_shimmer_placeholder, null, false, component);
  }

  public static ProfileDocumentShimmerPlaceholderBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDocumentShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the lookup is keyed by the
    // layout resource id.
    return (ProfileDocumentShimmerPlaceholderBinding)bind(component, view, R.layout.profile_document_shimmer_placeholder);
  }
}

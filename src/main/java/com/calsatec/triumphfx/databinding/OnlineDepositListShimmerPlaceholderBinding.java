/*
 * Typed view references and factory methods for the online deposit list shimmer placeholder
 * layout: nine views, two cards each with an image, a title and a radio image, plus one section
 * label. Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.online_deposit_list_shimmer_placeholder, and substitutes DataBindingUtil's default
 * component when the caller gives none. A concrete subclass locates the views and hands them to
 * the constructor, so a caller only ever holds this abstract type.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;

public abstract class OnlineDepositListShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shimmerImage1IV;

  @NonNull
  public final ImageView shimmerImage2IV;

  @NonNull
  public final MaterialCardView shimmerMaterialCV1;

  @NonNull
  public final MaterialCardView shimmerMaterialCV2;

  @NonNull
  public final ImageView shimmerRadioImage1IV;

  @NonNull
  public final ImageView shimmerRadioImage2IV;

  @NonNull
  public final TextView shimmerSectionTV;

  @NonNull
  public final TextView shimmerTitle1TV;

  @NonNull
  public final TextView shimmerTitle2TV;

  /**
   * The subclass passes views it has already pulled out of the inflated hierarchy, and the fields
   * are final, so they are fixed for the binding's lifetime; _localFieldCount is the number of
   * observed fields handed to ViewDataBinding.
   */
  public OnlineDepositListShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView shimmerImage1IV, ImageView shimmerImage2IV,
      MaterialCardView shimmerMaterialCV1, MaterialCardView shimmerMaterialCV2,
      ImageView shimmerRadioImage1IV, ImageView shimmerRadioImage2IV, TextView shimmerSectionTV,
      TextView shimmerTitle1TV, TextView shimmerTitle2TV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerImage1IV = shimmerImage1IV;
    this.shimmerImage2IV = shimmerImage2IV;
    this.shimmerMaterialCV1 = shimmerMaterialCV1;
    this.shimmerMaterialCV2 = shimmerMaterialCV2;
    this.shimmerRadioImage1IV = shimmerRadioImage1IV;
    this.shimmerRadioImage2IV = shimmerRadioImage2IV;
    this.shimmerSectionTV = shimmerSectionTV;
    this.shimmerTitle1TV = shimmerTitle1TV;
    this.shimmerTitle2TV = shimmerTitle2TV;
  }

  @NonNull
  public static OnlineDepositListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlineDepositListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated layout is added to root as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineDepositListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, so changing the layout resource only needs this line and
    // the one in the two-argument overload below.
    return ViewDataBinding.<OnlineDepositListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.online_deposit_list_shimmer_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OnlineDepositListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated detached, matching the
    // one-argument overload that calls this.
    return ViewDataBinding.<OnlineDepositListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.online_deposit_list_shimmer_placeholder, null, false, component);
  }

  public static OnlineDepositListShimmerPlaceholderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, where no new inflation is wanted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineDepositListShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type using the layout id to pick the
    // binding class.
    return (OnlineDepositListShimmerPlaceholderBinding)bind(component, view, R.layout.online_deposit_list_shimmer_placeholder);
  }
}

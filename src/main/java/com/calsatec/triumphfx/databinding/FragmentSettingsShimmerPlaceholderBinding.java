/*
 * Declares the binding type for the fragment_settings_shimmer_placeholder layout: a card holding
 * two images and two text views, exposed as final fields, plus static factories. Each bind and
 * inflate overload ends in the library's bind or inflateInternal with that layout id and casts the
 * result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSettingsShimmerPlaceholderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView shimmerMaterialCV;

    @NonNull
    public final ImageView shimmerNavigationNextIV;

    @NonNull
    public final TextView shimmerUserActiveTimeTV;

    @NonNull
    public final ImageView shimmerUserIV;

    @NonNull
    public final TextView shimmerUsernameTV;

    /**
     * Keeps the views exactly as passed; the subclass supplies them from its mapped slots, and
     * _localFieldCount is the number of observed fields.
     */
    public FragmentSettingsShimmerPlaceholderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView shimmerMaterialCV,
            ImageView shimmerNavigationNextIV, TextView shimmerUserActiveTimeTV,
            ImageView shimmerUserIV, TextView shimmerUsernameTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerMaterialCV = shimmerMaterialCV;
        this.shimmerNavigationNextIV = shimmerNavigationNextIV;
        this.shimmerUserActiveTimeTV = shimmerUserActiveTimeTV;
        this.shimmerUserIV = shimmerUserIV;
        this.shimmerUsernameTV = shimmerUsernameTV;
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static FragmentSettingsShimmerPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsShimmerPlaceholderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSettingsShimmerPlaceholderBinding)bind(component, view, R.layout.fragment_settings_shimmer_placeholder);
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentSettingsShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static FragmentSettingsShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsShimmerPlaceholderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentSettingsShimmerPlaceholderBinding)inflateInternal(inflater, R.layout.fragment_settings_shimmer_placeholder, root, attachToRoot, component);
    }

    /**
     * Passes a null root and false, which matches the single-argument form but takes an explicit
     * component.
     */
    @Deprecated
    @NonNull
    public static FragmentSettingsShimmerPlaceholderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSettingsShimmerPlaceholderBinding)inflateInternal(inflater, R.layout.fragment_settings_shimmer_placeholder, null, false, component);
    }
}

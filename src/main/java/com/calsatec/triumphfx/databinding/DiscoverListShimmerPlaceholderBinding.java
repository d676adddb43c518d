/*
 * Declares the view holder for the discover shimmer placeholder layout, keeping final references
 * to the six views that mirror a discover row: image, title, text, separator, author and link. The
 * static inflate and bind factories create the binding for that layout. The shorter forms fill in
 * DataBindingUtil's default component and delegate to the deprecated forms, which hand the layout
 * id to the library's inflateInternal or bind and cast the result to this type.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsatec.triumphfx.R;

public abstract class DiscoverListShimmerPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorTV;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView linkUrlTV;
    @NonNull
    public final TextView newsTextTV;
    @NonNull
    public final View separatorLine1;
    @NonNull
    public final TextView titleTV;
    /**
     * The view references are assigned once here and never change. _localFieldCount tells the base
     * class how many observable fields the subclass watches.
     */
    public DiscoverListShimmerPlaceholderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView authorTV, ShapeableImageView imageView,
            TextView linkUrlTV, TextView newsTextTV, View separatorLine1,
            TextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorTV = authorTV;
        this.imageView = imageView;
        this.linkUrlTV = linkUrlTV;
        this.newsTextTV = newsTextTV;
        this.separatorLine1 = separatorLine1;
        this.titleTV = titleTV;
    }

    @NonNull
    public static DiscoverListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoverListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false
        // with a non-null root uses root only for layout parameters.
        return ViewDataBinding.<DiscoverListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.discover_list_shimmer_placeholder, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DiscoverListShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<DiscoverListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.discover_list_shimmer_placeholder, null, false, component);
    }

    public static DiscoverListShimmerPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscoverListShimmerPlaceholderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind builds a binding for this layout id from an already inflated view, and the result
        // is cast to this type.
        return (DiscoverListShimmerPlaceholderBinding)bind(component, view, R.layout.discover_list_shimmer_placeholder);
    }
}

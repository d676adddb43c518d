/*
 * Declares the typed binding for the activity_discover_details layout. It holds ten public view
 * references, including several TextViews, an ImageView, a separator View, a WebView and two
 * containers, plus a bindable DiscoverDetailsViewModel slot. The constructor only stores the views
 * it is handed. The static inflate and bind overloads all resolve to the base class's
 * inflateInternal or bind with this one layout id, filling in DataBindingUtil's default component
 * when none is given, and setViewModel is left to the concrete subclass.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.discover.discoverDetails.DiscoverDetailsViewModel;

public abstract class ActivityDiscoverDetailsBinding extends ViewDataBinding {

   @NonNull
   public final TextView authorTV;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final TextView createdAtDate;
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final TextView linkUrlTV;
   @NonNull
   public final TextView newsText;
   @NonNull
   public final View separatorLineType;
   @NonNull
   public final TextView title;
   @NonNull
   public final WebView webView;

   /**
    * Written by the subclass's setViewModel, which also marks the binding dirty; assigning it
    * directly does not refresh the views.
    */
   @Bindable
   public DiscoverDetailsViewModel mViewModel;

   /**
    * Views arrive already located, and the parameter order must match the subclass's super call,
    * which passes bindings indices 6, 8, 4, 9, 1, 7, 5, 2, 3, 10 in that order.
    */
   public ActivityDiscoverDetailsBinding(Object _bindingComponent, View _root,
       int _localFieldCount, TextView authorTV, ConstraintLayout constraintLayout,
       TextView createdAtDate, FrameLayout frameLayout, ImageView imageView, TextView linkUrlTV,
       TextView newsText, View separatorLineType, TextView title, WebView webView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.authorTV = authorTV;
      this.constraintLayout = constraintLayout;
      this.createdAtDate = createdAtDate;
      this.frameLayout = frameLayout;
      this.imageView = imageView;
      this.linkUrlTV = linkUrlTV;
      this.newsText = newsText;
      this.separatorLineType = separatorLineType;
      this.title = title;
      this.webView = webView;
   }

   public abstract void setViewModel(@Nullable DiscoverDetailsViewModel discoverDetailsViewModel);

   @Nullable
   public DiscoverDetailsViewModel getViewModel() {
      return mViewModel;
   }

   @NonNull
   public static ActivityDiscoverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityDiscoverDetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent decides whether the inflated root is added to parent; either way, parent
      // supplies the layout parameters.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivityDiscoverDetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<ActivityDiscoverDetailsBinding>inflateInternal(inflater, R.layout.activity_discover_details, parent, attachToParent, component);
   }

   @NonNull
   @Deprecated
   public static ActivityDiscoverDetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // Inflates with no parent, so the root is returned detached.
      return ViewDataBinding.<ActivityDiscoverDetailsBinding>inflateInternal(inflater, R.layout.activity_discover_details, null, false, component);
   }

   public static ActivityDiscoverDetailsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityDiscoverDetailsBinding bind(@NonNull View view,
       @Nullable Object component) {
      // The cast assumes the view was inflated from activity_discover_details.
      return (ActivityDiscoverDetailsBinding)bind(component, view, R.layout.activity_discover_details);
   }
}

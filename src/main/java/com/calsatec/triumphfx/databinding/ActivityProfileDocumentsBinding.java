/*
 * Declares the public view fields and the view-model slot for the profile documents layout,
 * leaving setViewModel to a subclass. Callers get an instance through the static inflate or bind
 * methods, which either inflate activity_profile_documents or attach to an existing view, then
 * cast the result to this type. The view fields are set once in the constructor and are final.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds direct references to the layout's views, so callers reach them without looking them up by
 * id.
 */
public abstract class ActivityProfileDocumentsBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View blankView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView documentRV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView documentUploadRV;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.ImageView logoIV;
    @NonNull
    public final android.widget.TextView noDocumentDescTV;
    @NonNull
    public final android.widget.TextView noDocumentTitleTV;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleTV;
    @NonNull
    public final com.google.android.material.button.MaterialButton uploadBTN;
    @NonNull
    public final com.google.android.material.card.MaterialCardView uploadDocumentMCV;
    @NonNull
    public final android.widget.TextView uploadDocumentTitleTV;
    // variable
    @Bindable
    public com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsViewModel mViewModel;

    // constructor
    public ActivityProfileDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View blankView
        , androidx.recyclerview.widget.RecyclerView documentRV
        , androidx.recyclerview.widget.RecyclerView documentUploadRV
        , android.widget.ProgressBar loading
        , android.widget.ImageView logoIV
        , android.widget.TextView noDocumentDescTV
        , android.widget.TextView noDocumentTitleTV
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView titleTV
        , com.google.android.material.button.MaterialButton uploadBTN
        , com.google.android.material.card.MaterialCardView uploadDocumentMCV
        , android.widget.TextView uploadDocumentTitleTV
        ) {
        // _localFieldCount tells the base class how many observable slots a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.blankView = blankView;
        this.documentRV = documentRV;
        this.documentUploadRV = documentUploadRV;
        this.loading = loading;
        this.logoIV = logoIV;
        this.noDocumentDescTV = noDocumentDescTV;
        this.noDocumentTitleTV = noDocumentTitleTV;
        this.scrollView = scrollView;
        this.titleTV = titleTV;
        this.uploadBTN = uploadBTN;
        this.uploadDocumentMCV = uploadDocumentMCV;
        this.uploadDocumentTitleTV = uploadDocumentTitleTV;
    }

    // variable/value setters
    public abstract void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsViewModel viewModel);

    /**
     * Returns the last view model stored through setViewModel in the subclass, or null before one
     * is set.
     */
    @Nullable
    public com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsViewModel getViewModel() {
        return mViewModel;
    }

    // binders

    @NonNull
    public static ActivityProfileDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // has been installed there.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; it must be the root of an activity_profile_documents layout
     * for the cast to this type to succeed.
     */
    public static ActivityProfileDocumentsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, root only supplies layout parameters and the binding's root
        // view is not added to it.
        return (ActivityProfileDocumentsBinding) ViewDataBinding.inflateInternal(inflater, com.calsatec.triumphfx.R.layout.activity_profile_documents, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProfileDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return (ActivityProfileDocumentsBinding) ViewDataBinding.inflateInternal(inflater, com.calsatec.triumphfx.R.layout.activity_profile_documents, null, false, component);
    }

    @Deprecated
    public static ActivityProfileDocumentsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ActivityProfileDocumentsBinding)bind(component, view, com.calsatec.triumphfx.R.layout.activity_profile_documents);
    }
}

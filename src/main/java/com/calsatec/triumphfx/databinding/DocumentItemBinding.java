/*
 * Declares the view holder for a document list item. It keeps final references to ten views of the
 * document item layout and four bindable inputs: a bitmap, a click callback, a loaded flag and a
 * document. The abstract setters are left to a subclass; in DocumentItemBindingImpl each one
 * records a dirty bit and requests a rebind. The getters return the last stored value and trigger
 * nothing. The static inflate and bind factories create the binding for the document item layout,
 * and the shorter forms fill in DataBindingUtil's default component.
 */
package com.calsatec.triumphfx.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.Document;
import com.calsatec.triumphfx.util.adapter.DocumentAdapter;

public abstract class DocumentItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout documentCL;
    @NonNull
    public final CardView documentCV;
    @NonNull
    public final ImageView documentDoneIV;
    @NonNull
    public final ImageView documentIV;
    @NonNull
    public final ProgressBar documentLoading;
    @NonNull
    public final TextView documentNameTV;
    @NonNull
    public final TextView documentSizeTV;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final ImageView uriItemIV;
    @NonNull
    public final ImageView uriItemIVShimmer;
    /**
     * These public fields are written by the subclass setters. Assigning them directly sends no
     * change notification and requests no rebind, so no view changes until some other pass runs.
     */
    @Bindable
    public Bitmap mBitmapImage;
    @Bindable
    public DocumentAdapter.DocumentClick mDocumentDataCallback;
    /**
     * A boxed Boolean, so it can be null before it is set; in DocumentItemBindingImpl it drives no
     * view and is only handed to the click callback.
     */
    @Bindable
    public Boolean mIsItemLoaded;
    @Bindable
    public Document mItem;
    /**
     * The ten view references are assigned once here and never change afterwards.
     */
    public DocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout documentCL, CardView documentCV, ImageView documentDoneIV,
            ImageView documentIV, ProgressBar documentLoading, TextView documentNameTV,
            TextView documentSizeTV, ShimmerFrameLayout shimmerFrameLayout,
            ImageView uriItemIV, ImageView uriItemIVShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentCL = documentCL;
        this.documentCV = documentCV;
        this.documentDoneIV = documentDoneIV;
        this.documentIV = documentIV;
        this.documentLoading = documentLoading;
        this.documentNameTV = documentNameTV;
        this.documentSizeTV = documentSizeTV;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.uriItemIV = uriItemIV;
        this.uriItemIVShimmer = uriItemIVShimmer;
    }

    /**
     * An implementation is expected to store the value in the matching m-field, since the getters
     * below read those fields.
     */
    public abstract void setBitmapImage(@Nullable Bitmap bitmapImage);

    public abstract void setDocumentDataCallback(
            @Nullable DocumentAdapter.DocumentClick documentDataCallback);

    public abstract void setIsItemLoaded(@Nullable Boolean isItemLoaded);

    public abstract void setItem(@Nullable Document item);

    /**
     * Returns the stored bitmap, which is null until setBitmapImage or a direct assignment gives
     * it a value.
     */
    @Nullable
    public Bitmap getBitmapImage() {
        return mBitmapImage;
    }

    @Nullable
    public DocumentAdapter.DocumentClick getDocumentDataCallback() {
        return mDocumentDataCallback;
    }

    @Nullable
    public Boolean getIsItemLoaded() {
        return mIsItemLoaded;
    }

    @Nullable
    public Document getItem() {
        return mItem;
    }

    @NonNull
    public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal creates, and the result is typed as
        // this class.
        return ViewDataBinding.<DocumentItemBinding>inflateInternal(inflater, R.layout.document_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<DocumentItemBinding>inflateInternal(inflater, R.layout.document_item, null, false, component);
    }

    public static DocumentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the document item layout; bind builds the binding for that
        // layout id and casts it here.
        return (DocumentItemBinding)bind(component, view, R.layout.document_item);
    }
}

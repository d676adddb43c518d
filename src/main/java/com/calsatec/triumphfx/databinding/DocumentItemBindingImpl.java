/*
 * Binds one document list row. Four setters each store an input, set their own dirty bit and
 * request a rebind. executeBindings then takes the bits under the lock and updates only what
 * changed: the name and size texts from the document, the preview image from the bitmap, and the
 * row's click listener on an invalidate-all pass. A click comes back through a numbered click
 * listener and is forwarded to the callback with the clicked view, the document and the loaded
 * flag as read at click time.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class DocumentItemBindingImpl extends DocumentItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id into slots 4 to 9. Slots 0 to 3 hold
        // the root layout, the preview image, the name and the size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.documentCV, 4);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 5);
        sViewsWithIds.put(R.id.uri_itemIVShimmer, 6);
        sViewsWithIds.put(R.id.documentIV, 7);
        sViewsWithIds.put(R.id.documentDoneIV, 8);
        sViewsWithIds.put(R.id.documentLoading, 9);
    }
    /**
     * Created once with source id 1 and attached to the root constraint layout, so a tap anywhere
     * on the row reaches _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // flag 0 (0x1L): item
    // flag 1 (0x2L): isItemLoaded
    // flag 2 (0x4L): documentDataCallback
    // flag 3 (0x8L): bitmapImage
    // flag 4 (0x10L): invalidate all
    private long mDirtyFlags = -1L;

    public DocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: four for the bound views and six for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's argument order, for example documentCL from slot 0,
        // uriItemIV from slot 1 and uriItemIVShimmer from slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.documentCL.setTag(null);
        this.documentNameTV.setTag(null);
        this.documentSizeTV.setTag(null);
        this.uriItemIV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // The first pass sets the click listener and refreshes every bound view even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 & 0x11 and 0x10 & 0x18 are both 0x10, so this one bit passes every test in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matched here is the one its setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast.
        if (27 == variableId) {
            setItem((com.calsatec.triumphfx.network.Document) variable);
        }
        else if (26 == variableId) {
            setIsItemLoaded((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setDocumentDataCallback((com.calsatec.triumphfx.util.adapter.DocumentAdapter.DocumentClick) variable);
        }
        else if (8 == variableId) {
            setBitmapImage((android.graphics.Bitmap) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsatec.triumphfx.network.Document Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsItemLoaded(@Nullable java.lang.Boolean IsItemLoaded) {
        // Bit 0x2 is in none of the masks checked in executeBindings, so a new flag changes no
        // view; it only reaches the callback on the next click.
        this.mIsItemLoaded = IsItemLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDocumentDataCallback(@Nullable com.calsatec.triumphfx.util.adapter.DocumentAdapter.DocumentClick DocumentDataCallback) {
        // Bit 0x4 is likewise outside every mask, and the callback is read directly when a click
        // arrives.
        this.mDocumentDataCallback = DocumentDataCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setBitmapImage(@Nullable android.graphics.Bitmap BitmapImage) {
        // Bit 0x8 falls inside the 0x18 mask, so only the preview image is rewritten.
        this.mBitmapImage = BitmapImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits together under the lock means a setter that runs during
            // the pass schedules a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.Document item = mItem;
        android.graphics.Bitmap bitmapImage = mBitmapImage;
        java.lang.String itemOriginalName = null;
        java.lang.String itemSize = null;

        // Passes for a new item (0x1) or invalidate-all (0x10). A null item leaves both strings
        // null, which clears the name and size texts.
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.originalName
                    itemOriginalName = item.getOriginalName();
                    // read item.size
                    itemSize = item.getSize();
                }
        }

        // Set only on invalidate-all passes, so the listener object never changes after the first
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.documentCL.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNameTV, itemOriginalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentSizeTV, itemSize);
        }
        // Passes for a new bitmap (0x8) or invalidate-all; a null bitmap is handed to the adapter
        // as is.
        if ((dirtyFlags & 0x18L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setImageBitmap(this.uriItemIV, bitmapImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calsatec.triumphfx.network.Document item = mItem;
        // documentDataCallback != null
        boolean documentDataCallbackJavaLangObjectNull = false;
        // documentDataCallback
        com.calsatec.triumphfx.util.adapter.DocumentAdapter.DocumentClick documentDataCallback = mDocumentDataCallback;
        // isItemLoaded
        java.lang.Boolean isItemLoaded = mIsItemLoaded;

        // With no callback set the tap is ignored. Otherwise the callback receives the tapped
        // view, and the item and flag may each still be null.
        documentDataCallbackJavaLangObjectNull = (documentDataCallback) != (null);
        if (documentDataCallbackJavaLangObjectNull) {

            documentDataCallback.onClick(callbackArg_0, item, isItemLoaded);
        }
    }
}

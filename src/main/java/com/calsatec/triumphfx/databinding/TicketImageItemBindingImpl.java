/*
 * Shows a ticket image row's bitmap and forwards taps on its card to an ImageClick callback,
 * together with the row's Document and loaded flag. Each of the four setters stores its value, ORs
 * its own bit into mDirtyFlags and requests a rebind. executeBindings then reads and clears the
 * flags and updates only what changed. Of the four variables only the bitmap reaches a view. The
 * item, flag and callback are read only when a tap arrives, so changing them redraws nothing.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public class TicketImageItemBindingImpl extends TicketImageItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; slots 0 to 2 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.uri_itemCountTV, 3);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 4);
        sViewsWithIds.put(R.id.uri_itemIVShimmer, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Bits: 0x1 callback, 0x2 item, 0x4 loaded flag, 0x8 bitmap, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public TicketImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.relativeLayout.setTag(null);
        this.uriItemCV.setTag(null);
        this.uriItemIV.setTag(null);
        setRootTag(root);
        // Source id 1 labels the card's clicks; _internalCallbackOnClick ignores it since there is
        // only one source.
        mCallback16 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both masks in executeBindings, so both the listener and the bitmap
                // are applied.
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
        // Ids 25, 27, 26 and 8 select the callback, item, loaded flag and bitmap; any other id
        // changes nothing and returns false.
        if (25 == variableId) {
            setImageDataCallback((com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsImageAdapter.ImageClick) variable);
        }
        else if (27 == variableId) {
            setItem((com.calsatec.triumphfx.network.Document) variable);
        }
        else if (26 == variableId) {
            setIsItemLoaded((java.lang.Boolean) variable);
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
    public void setImageDataCallback(@Nullable com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsImageAdapter.ImageClick ImageDataCallback) {
        this.mImageDataCallback = ImageDataCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.calsatec.triumphfx.network.Document Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsItemLoaded(@Nullable java.lang.Boolean IsItemLoaded) {
        this.mIsItemLoaded = IsItemLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setBitmapImage(@Nullable android.graphics.Bitmap BitmapImage) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap bitmapImage = mBitmapImage;

        // No setter sets 0x10, so the listener is attached only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.uriItemCV.setOnClickListener(mCallback16);
        }
        // 0x18 is bitmap (0x8) or full refresh (0x10). For example, after setIsItemLoaded alone
        // the flags are 0x4, 0x4 & 0x18 is 0, and the image is left as it was; a null bitmap is
        // passed on unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setImageBitmap(this.uriItemIV, bitmapImage);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsImageAdapter.ImageClick ImageDataCallback = mImageDataCallback;
        // Reading the fields once into locals lets the null test and the call use the same
        // callback; item and loaded flag may be null and are passed through.
        com.calsatec.triumphfx.network.Document item = mItem;
        java.lang.Boolean IsItemLoaded = mIsItemLoaded;
        // ImageDataCallback != null
        boolean ImageDataCalbackJavaLangObjectNull = false;



        ImageDataCalbackJavaLangObjectNull = (ImageDataCallback) != (null);
        if (ImageDataCalbackJavaLangObjectNull) {






            ImageDataCallback.onClick(callbackArg_0, item, IsItemLoaded);
        }
    }
}

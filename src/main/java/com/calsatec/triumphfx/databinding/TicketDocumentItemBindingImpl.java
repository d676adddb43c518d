/*
 * Keeps a document row's views in step with a Document and routes taps on the card to a
 * DocumentClick callback. Each setter stores its value, ORs one bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose inputs changed. Name, size, icon and card tint come from the Document. The click
 * listener is attached on a full refresh, and it reads the current document and callback only when
 * a tap arrives.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public class TicketDocumentItemBindingImpl extends TicketDocumentItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 hold views found by id; slots 0 to 4 are the root and the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.documentMimeTypeTV, 5);
        sViewsWithIds.put(R.id.lockedIV, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * Flag bits: 0x1 item, 0x2 callback, 0x4 full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TicketDocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TicketDocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.documentIV.setTag(null);
        this.documentNameTV.setTag(null);
        this.documentSizeTV.setTag(null);
        this.relativeLayout.setTag(null);
        this.replyMCV.setTag(null);
        setRootTag(root);
        // Source id 1 labels this card's clicks; _internalCallbackOnClick does not check the id,
        // as there is only one source.
        mCallback19 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any item or callback bit, but 0x4 alone passes
                // both masks in executeBindings, so every view is still refreshed.
                mDirtyFlags = 0x4L;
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
        // Id 27 selects the item and id 19 the callback; any other id changes nothing and returns
        // false.
        if (27 == variableId) {
            setItem((com.calsatec.triumphfx.network.Document) variable);
        }
        else if (19 == variableId) {
            setDocumentDataCallback((com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsDocumentAdapter.DocumentClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentDataCallback(@Nullable com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsDocumentAdapter.DocumentClick DocumentDataCallback) {
        this.mDocumentDataCallback = DocumentDataCallback;
        synchronized(this) {
            // Bit 0x2 is tested by neither mask in executeBindings, so no view is touched; taps
            // still reach the new callback because the handler reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block means a setter running during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.Document item = mItem;
        java.lang.String itemOriginalName = null;
        java.lang.String itemSize = null;
        android.graphics.drawable.Drawable itemDocumentIconByMimeType = null;
        int itemDocumentBackgroundColorByMimeTypeColorDrawableForColor = 0;

        // 0x5 covers a new item (0x1) or a full refresh (0x4). For example, after setItem alone
        // the flags are 0x1, 0x1 & 0x5 is nonzero, and all four values are read and written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals stay null and 0, so the icon and texts are cleared
                // and the card tint is built from color 0.
                if (item != null) {
                    // read item.originalName
                    itemOriginalName = item.getOriginalName();
                    // read item.getDocumentBackgroundColorByMimeType()
                    itemDocumentBackgroundColorByMimeTypeColorDrawableForColor = item.getDocumentBackgroundColorByMimeType();
                    // read item.size
                    itemSize = item.getSize();
                    // read item.getDocumentIconByMimeType()
                    itemDocumentIconByMimeType = item.getDocumentIconByMimeType();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.documentIV, itemDocumentIconByMimeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNameTV, itemOriginalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentSizeTV, itemSize);
            // setBackgroundTintList exists only from API level 21, so on older devices the card
            // keeps its layout background.
            if(getBuildSdkInt() >= 21) {
                this.replyMCV.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDocumentBackgroundColorByMimeTypeColorDrawableForColor));
            }
        }
        // No setter sets 0x4, so the listener is reattached only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.replyMCV.setOnClickListener(mCallback19);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calsatec.triumphfx.network.Document item = mItem;
        com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsDocumentAdapter.DocumentClick DocumentDataCallback = mDocumentDataCallback;
        // DocumentDataCallback != null
        boolean DocumentDataCalbackJavaLangObjectNull = false;



        // The callback and item were read into locals once, so the null test and the call see the
        // same reference even if a setter runs meanwhile; a null item is passed through.
        DocumentDataCalbackJavaLangObjectNull = (DocumentDataCallback) != (null);
        if (DocumentDataCalbackJavaLangObjectNull) {


            DocumentDataCallback.onClick(callbackArg_0, item);
        }
    }
}

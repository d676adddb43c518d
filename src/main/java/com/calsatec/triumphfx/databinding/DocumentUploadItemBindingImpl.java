/*
 * Concrete binding for one upload list item: it pushes the Uri and Bitmap into views and routes
 * clicks to the adapter callbacks. Each setter stores its value, sets its own dirty bit, notifies
 * property observers and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose inputs changed. Two OnClickListener instances carry
 * source ids 1 and 2 and call back into _internalCallbackOnClick. That method reads the callbacks
 * and Uri at click time, so replacing a callback needs no listener reattachment.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class DocumentUploadItemBindingImpl extends DocumentUploadItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is the only view located by id. Slots 0 to 5 hold the views the layout binds
        // expressions to, which makes the array size 7.
        sViewsWithIds.put(R.id.documentUploadCV, 6);
    }
    /**
     * Created once in the constructor and attached only when the 0x10 bit is set; they hold no
     * callback themselves.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public DocumentUploadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DocumentUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags these views carried so mapBindings could locate them.
        this.documentCL.setTag(null);
        this.documentDeleteIV.setTag(null);
        this.documentNameTV.setTag(null);
        this.documentSizeTV.setTag(null);
        this.documentUploadIV.setTag(null);
        this.uriItemIV.setTag(null);
        setRootTag(root);
        // The integer is the sourceId that _internalCallbackOnClick switches on: 2 for the delete
        // button, 1 for the item layout.
        mCallback92 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit with no variable input and drives listener attachment. Both view
                // masks in executeBindings include it, so a full invalidate also refreshes the Uri
                // and Bitmap views.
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
        // Ids 27, 19, 8 and 40 map to the four setters, and any other id returns false. A value of
        // the wrong type for a matched id throws ClassCastException at the cast.
        if (27 == variableId) {
            setItem((android.net.Uri) variable);
        }
        else if (19 == variableId) {
            setDocumentDataCallback((com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter.DocumentClick) variable);
        }
        else if (8 == variableId) {
            setBitmapImage((android.graphics.Bitmap) variable);
        }
        else if (40 == variableId) {
            setRemoveDataCallback((com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter.RemoveDocumentBTNClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable android.net.Uri Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id matches the one setVariable uses for setItem, so observers of property 27 hear
        // about this change.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDocumentDataCallback(@Nullable com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter.DocumentClick DocumentDataCallback) {
        this.mDocumentDataCallback = DocumentDataCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setBitmapImage(@Nullable android.graphics.Bitmap BitmapImage) {
        this.mBitmapImage = BitmapImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setRemoveDataCallback(@Nullable com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter.RemoveDocumentBTNClick RemoveDataCallback) {
        this.mRemoveDataCallback = RemoveDataCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into locals once so every view in this pass sees the same Uri and Bitmap.
        android.net.Uri item = mItem;
        android.graphics.Bitmap bitmapImage = mBitmapImage;
        // Listeners are attached only after invalidateAll; a setter alone never reattaches them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.documentCL.setOnClickListener(mCallback91);
            this.documentDeleteIV.setOnClickListener(mCallback92);
        }
        // Mask 0x11 combines item (0x1) and the full-rebind bit (0x10). For example, setItem alone
        // leaves dirtyFlags at 0x1, and 0x1 & 0x11 = 0x1, so name, size and icon refresh while
        // uriItemIV does not.
        if ((dirtyFlags & 0x11L) != 0) {
            com.calsatec.triumphfx.util.BindingAdaptersKt.setTextWithFileName(this.documentNameTV, item);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setTextWithFileSize(this.documentSizeTV, item);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setImageForDoc(this.documentUploadIV, item);
        }
        // Mask 0x14 combines bitmapImage (0x4) and 0x10. The callback bits 0x2 and 0x8 match
        // neither mask, so setting a callback updates no view.
        if ((dirtyFlags & 0x14L) != 0) {
            com.calsatec.triumphfx.util.BindingAdaptersKt.setImageBitmap(this.uriItemIV, bitmapImage);
        }
    }
    // sourceId 1: document card clicked, 2: delete button clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter.DocumentClick documentDataCallback = mDocumentDataCallback;
        android.net.Uri item = mItem;
        boolean documentDataCallbackJavaLangObjectNull;
        boolean removeDataCallbackJavaLangObjectNull;
        com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter.RemoveDocumentBTNClick removeDataCallback = mRemoveDataCallback;

        // Any sourceId other than 1 or 2 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // A null callback turns the click into a no-op. item may be null if setItem was
                // never called, and it is passed on as is.
                documentDataCallbackJavaLangObjectNull = (documentDataCallback) != (null);
                if (documentDataCallbackJavaLangObjectNull) {
                    documentDataCallback.onClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                removeDataCallbackJavaLangObjectNull = (removeDataCallback) != (null);
                if (removeDataCallbackJavaLangObjectNull) {
                    removeDataCallback.onClick(item);
                }
                break;
            }
        }
    }
    /**
     * Any nonzero value means bindings are pending. The all-ones start is replaced by 0x10 when
     * the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): documentDataCallback
        flag 2 (0x4L): bitmapImage
        flag 3 (0x8L): removeDataCallback
        flag 4 (0x10L): null
    flag mapping end*/
}

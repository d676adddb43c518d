/*
 * Binds document rows: it resolves fourteen views, copies Document fields into the text views,
 * shows the bitmap, and routes two clicks to the adapter callbacks. Each setter stores its value,
 * sets its own bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings then
 * snapshots and clears the flags and refreshes only the views whose inputs changed. Clicks go
 * through two OnClickListener wrappers built once with source ids 1 and 2, which call back into
 * _internalCallbackOnClick. That method reads the current callbacks, item and loaded flag at click
 * time.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class ProfileDocumentItemBindingImpl extends ProfileDocumentItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.documentCL, 8);
        sViewsWithIds.put(R.id.documentImageCV, 9);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 10);
        sViewsWithIds.put(R.id.uri_itemIVShimmer, 11);
        sViewsWithIds.put(R.id.documentIV, 12);
        sViewsWithIds.put(R.id.documentLoading, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public ProfileDocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one past the highest slot used, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileDocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is watched, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the mapping tags from the bound views once they have been resolved into the
        // fields.
        this.documentCancelIV.setTag(null);
        this.documentCreatedAtTV.setTag(null);
        this.documentMCV.setTag(null);
        this.documentNameTV.setTag(null);
        this.documentStatusTV.setTag(null);
        this.documentTypeTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uriItemIV.setTag(null);
        // Records this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback89 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Source id 1 goes with the card listener and 2 with the cancel-icon listener. The same
        // numbers select the branch in _internalCallbackOnClick.
        mCallback90 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x20, which the first pass treats as covering every block, so listeners
        // get attached and every view gets filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone suffices because every block in executeBindings tests a mask
                // containing it (0x21, 0x20 or 0x30). The assignment replaces rather than ORs, but
                // any bits it drops are covered by 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 27, 26, 19, 9 and 8 are the same ids the setters below pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, while a value of
        // the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((com.calsatec.triumphfx.network.Document) variable);
        }
        else if (26 == variableId) {
            setIsItemLoaded((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setDocumentDataCallback((com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentDocumentAdapter.DocumentClick) variable);
        }
        else if (9 == variableId) {
            setCancelDataCallback((com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentDocumentAdapter.CancelDocumentClick) variable);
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
        // Bit 0x1 marks the item, and the four text views refresh when 0x1 or 0x20 is set. There
        // is no equality check, so setting the same instance again still flags it and rebinds.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsItemLoaded(@Nullable java.lang.Boolean isItemLoaded) {
        // Bit 0x2 triggers a rebind, but no block in executeBindings tests it. The loaded flag is
        // read only when the card is clicked.
        this.mIsItemLoaded = isItemLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDocumentDataCallback(@Nullable com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentDocumentAdapter.DocumentClick DocumentDataCallback) {
        // Bit 0x4 likewise changes no view on rebind, because the card listener looks up this
        // callback at click time.
        this.mDocumentDataCallback = DocumentDataCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCancelDataCallback(@Nullable com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentDocumentAdapter.CancelDocumentClick CancelDataCallback) {
        // Bit 0x8 works the same way for the cancel icon, whose listener reads this field when
        // clicked.
        this.mCancelDataCallback = CancelDataCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBitmapImage(@Nullable android.graphics.Bitmap BitmapImage) {
        // Bit 0x10 falls inside mask 0x30, so the bitmap is re-applied. For example,
        // setBitmapImage alone leaves flags at 0x10, and since 0x10 & 0x21 is 0, the texts are
        // skipped while only the image updates.
        this.mBitmapImage = BitmapImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreatedAtIsNoIteminJavaLangStringCreatedAtItemCreatedAt = null;
        java.lang.String itemStatusForDisplay = null;
        java.lang.String itemTypeIsNoIteminJavaLangStringTypeItemType = null;
        // The fields are read once into locals so that a single pass works from one consistent set
        // of values.
        com.calsatec.triumphfx.network.Document item = mItem;
        java.lang.String itemOriginalNameIsNoIteminJavaLangStringOriginalNameItemOriginalName = null;
        android.graphics.Bitmap bitmapImage = mBitmapImage;

        // Item work runs for bit 0x1 or 0x20. For example, after setItem(doc) the flags are 0x1,
        // so 0x1 & 0x21 is 0x1 and the texts are recomputed, while 0x1 & 0x20 is 0 and the
        // listeners are left alone.
        if ((dirtyFlags & 0x21L) != 0) {



                // A null item leaves all four strings null. The fallbacks below turn name, date
                // and type into the noValue resource string read from each view's resources, but
                // status stays null.
                if (item != null) {
                    // read item.originalName
                    itemOriginalNameIsNoIteminJavaLangStringOriginalNameItemOriginalName = item.getOriginalName();
                    // read item.createdAt
                    itemCreatedAtIsNoIteminJavaLangStringCreatedAtItemCreatedAt = item.getCreatedAt();
                    // read item.statusForDisplay
                    itemStatusForDisplay = item.getStatusForDisplay();
                    // read item.type
                    itemTypeIsNoIteminJavaLangStringTypeItemType = item.getType();
                }


                // read (item.originalName) == (null)
                boolean itemOriginalNameIsNoIteminJavaLangStringOriginalNameItemOriginalNameItemOriginalNullItemOriginalName = (itemOriginalNameIsNoIteminJavaLangStringOriginalNameItemOriginalName) == (null);
                // read (item.createdAt) == (null)
                boolean itemCreatedAtIsNoIteminJavaLangStringCreatedAtItemCreatedAtItemCreatedAtNullItemCreatedAt = (itemCreatedAtIsNoIteminJavaLangStringCreatedAtItemCreatedAt) == (null);
                // read (item.type) == (null)
                boolean itemTypeIsNoIteminJavaLangStringTypeItemTypeItemTypeNullItemType = (itemTypeIsNoIteminJavaLangStringTypeItemType) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(itemOriginalNameIsNoIteminJavaLangStringOriginalNameItemOriginalNameItemOriginalNullItemOriginalName) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemCreatedAtIsNoIteminJavaLangStringCreatedAtItemCreatedAtItemCreatedAtNullItemCreatedAt) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemTypeIsNoIteminJavaLangStringTypeItemTypeItemTypeNullItemType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (item.originalName) == (null) ? @string/noValue : item.originalName
                itemOriginalNameIsNoIteminJavaLangStringOriginalNameItemOriginalName = ((itemOriginalNameIsNoIteminJavaLangStringOriginalNameItemOriginalName) == (null)) ? documentNameTV.getResources().getString(R.string.noValue) : itemOriginalNameIsNoIteminJavaLangStringOriginalNameItemOriginalName;
                // read (item.createdAt) == (null) ? @string/noValue : item.createdAt
                itemCreatedAtIsNoIteminJavaLangStringCreatedAtItemCreatedAt = ((itemCreatedAtIsNoIteminJavaLangStringCreatedAtItemCreatedAt) == (null)) ? documentCreatedAtTV.getResources().getString(R.string.noValue) : itemCreatedAtIsNoIteminJavaLangStringCreatedAtItemCreatedAt;
                // read (item.type) == (null) ? @string/noValue : item.type
                itemTypeIsNoIteminJavaLangStringTypeItemType = ((itemTypeIsNoIteminJavaLangStringTypeItemType) == (null)) ? documentTypeTV.getResources().getString(R.string.noValue) : itemTypeIsNoIteminJavaLangStringTypeItemType;
        }
        // Listeners are attached only on a full pass. The wrapper objects never change and read
        // the callbacks at click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.documentCancelIV.setOnClickListener(mCallback90);
            this.documentMCV.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not touch unchanged texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCreatedAtTV, itemCreatedAtIsNoIteminJavaLangStringCreatedAtItemCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNameTV, itemOriginalNameIsNoIteminJavaLangStringOriginalNameItemOriginalName);
            // Status goes through the setRoundedCornerStatus adapter instead of setText, and
            // unlike the other three texts it gets no noValue fallback before this call.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setRoundedCornerStatus(this.documentStatusTV, itemStatusForDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTypeTV, itemTypeIsNoIteminJavaLangStringTypeItemType);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs for bit 0x10 or 0x20, and a null bitmap is handed to the setImageBitmap adapter
            // as is.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setImageBitmap(this.uriItemIV, bitmapImage);
        }
    }
    /**
     * Shared handler for both wrappers, where sourceId 1 is the card and 2 the cancel icon, as
     * fixed at construction. Fields are copied to locals first, so the null check and the call
     * that follows see the same callback object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calsatec.triumphfx.network.Document item = mItem;
        // documentDataCallback != null
        boolean documentDataCallbackJavaLangObjectNull = false;
        // isItemLoaded
        java.lang.Boolean isItemLoaded = mIsItemLoaded;
        // cancelDataCallback
        com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentDocumentAdapter.CancelDocumentClick cancelDataCallback = mCancelDataCallback;
        // documentDataCallback
        com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentDocumentAdapter.DocumentClick documentDataCallback = mDocumentDataCallback;
        // cancelDataCallback != null
        boolean cancelDataCallbackJavaLangObjectNull = false;



        // For a cancel click, forwards the view and the current item but not the loaded flag. With
        // no callback set, the click is ignored.
        if (sourceId == 2) {
            // cancelDataCallback != null
            cancelDataCallbackJavaLangObjectNull = (cancelDataCallback) != (null);
            if (cancelDataCallbackJavaLangObjectNull) {



                cancelDataCallback.onClick(callbackArg_0, item);
            }
        }
        else if (sourceId == 1) {
            // documentDataCallback != null
            documentDataCallbackJavaLangObjectNull = (documentDataCallback) != (null);
            if (documentDataCallbackJavaLangObjectNull) {



                // For a card click, also passes isItemLoaded, which may be null as a boxed
                // Boolean. The item may be null too if setItem was never called.
                documentDataCallback.onClick(callbackArg_0, item, isItemLoaded);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one discover list row: it holds a news item and a click callback, and on each rebind it
 * copies the item's title, text and author into the row's views, hides the author, link and
 * separator views when their data is absent, and loads the image through an app binding adapter.
 * Each setter stores its value, marks a dirty bit and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and touches only the views whose inputs
 * changed. A click on the card comes back to this object through a numbered click listener, which
 * passes the current item to the callback when one is set.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DiscoverListItemBindingImpl extends DiscoverListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no id-to-slot table for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Created once in the constructor with source id 1. It is attached to the card only on an
     * invalidate-all pass, so setting new data never replaces the listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // flag 0 (0x1L): discoverDataCallback
    // flag 1 (0x2L): discoverData
    // flag 2 (0x4L): invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 8 slots whose numbers match the casts in the private
     * constructor: slot 0 is the root layout, 1 the card, 2 the image, and 3 to 7 the title, text,
     * separator, author and link views.
     */
    public DiscoverListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiscoverListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the bound views are cleared once they have been mapped into fields.
        this.authorTV.setTag(null);
        this.imageView.setTag(null);
        this.linkUrlTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.newsTextTV.setTag(null);
        this.separatorLine1.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Starts with only the invalidate-all bit, so the first pass fills every view and attaches
        // the card listener even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x4 instead of OR-ing them in; 0x4 & 0x6 is 0x4, so this
        // single bit still passes every view test in executeBindings.
        synchronized(this) {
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
        // Any id other than the two handled here returns false, so the caller learns that this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setDiscoverDataCallback((com.calsatec.triumphfx.ui.discover.DiscoverListAdapter.DiscoverDataClick) variable);
        }
        else if (17 == variableId) {
            setDiscoverData((com.calsatec.triumphfx.network.discover.DiscoverData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscoverDataCallback(@Nullable com.calsatec.triumphfx.ui.discover.DiscoverListAdapter.DiscoverDataClick DiscoverDataCallback) {
        // Bit 0x1 falls outside the 0x6 and 0x4 masks, so a new callback causes a pass that writes
        // no view; clicks read the field directly.
        this.mDiscoverDataCallback = DiscoverDataCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDiscoverData(@Nullable com.calsatec.triumphfx.network.discover.DiscoverData DiscoverData) {
        // Bit 0x2 lies inside the 0x6 mask, so a new item refreshes every text, every visibility
        // and the image.
        this.mDiscoverData = DiscoverData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discoverDataNewsText = null;
        java.lang.String discoverDataTitle = null;
        boolean discoverDataLinkUrlNotNull = false;
        java.lang.String discoverDataAuthor = null;
        java.lang.String discoverDataLinkUrl = null;
        boolean discoverDataAuthorNotNull = false;
        com.calsatec.triumphfx.network.discover.DiscoverData discoverData = mDiscoverData;
        int discoverDataAuthorVisibility = 0;
        int discoverDataLinkUrlVisibility = 0;
        boolean discoverDataAuthorOrLinkUrlNotNull = false;
        int separatorLine1Visibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every string stays null, so both texts are cleared and the
                // author, link and separator views all become GONE. Example: author null and link
                // present gives author GONE, link VISIBLE and separator VISIBLE.
                if (discoverData != null) {
                    // read discoverData.newsText
                    discoverDataNewsText = discoverData.getNewsText();
                    // read discoverData.title
                    discoverDataTitle = discoverData.getTitle();
                    // read discoverData.author
                    discoverDataAuthor = discoverData.getAuthor();
                    // read discoverData.linkUrl
                    discoverDataLinkUrl = discoverData.getLinkUrl();
                }

                // read discoverData.author != null
                discoverDataAuthorNotNull = (discoverDataAuthor) != (null);
                // read discoverData.linkUrl != null
                discoverDataLinkUrlNotNull = (discoverDataLinkUrl) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(discoverDataAuthorNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(discoverDataLinkUrlNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read discoverData.author != null ? View.VISIBLE : View.GONE
                discoverDataAuthorVisibility = ((discoverDataAuthorNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read discoverData.linkUrl != null ? View.VISIBLE : View.GONE
                discoverDataLinkUrlVisibility = ((discoverDataLinkUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The separator shows whenever at least one of author and link is non-null, so it sits
        // above whichever of the two is visible.
        if ((dirtyFlags & 0x6L) != 0) {

                // read discoverData.author != null || discoverData.linkUrl != null
                discoverDataAuthorOrLinkUrlNotNull = (discoverDataAuthorNotNull) || (discoverDataLinkUrlNotNull);
            if((dirtyFlags & 0x6L) != 0) {
                if(discoverDataAuthorOrLinkUrlNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (discoverData.author != null || discoverData.linkUrl != null) ? View.VISIBLE : View.GONE
                separatorLine1Visibility = ((discoverDataAuthorOrLinkUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the author and title get text through the text adapter here; the link view gets
            // just a visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTV, discoverDataAuthor);
            this.authorTV.setVisibility(discoverDataAuthorVisibility);
            // The whole item, not a URL string, goes to the image adapter, so the adapter is
            // called with null when no item is set.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setImageUrl(this.imageView, discoverData);
            this.linkUrlTV.setVisibility(discoverDataLinkUrlVisibility);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setMarkDownTextPreview(this.newsTextTV, discoverDataNewsText);
            this.separatorLine1.setVisibility(separatorLine1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, discoverDataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is present, which happens on the constructor's first pass and
            // after any later invalidateAll.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // discoverData
        com.calsatec.triumphfx.network.discover.DiscoverData discoverData = mDiscoverData;
        // discoverDataCallback != null
        boolean discoverDataCallbackJavaLangObjectNull = false;
        // discoverDataCallback
        com.calsatec.triumphfx.ui.discover.DiscoverListAdapter.DiscoverDataClick discoverDataCallback = mDiscoverDataCallback;

        // With no callback set the click is ignored. The item is read at click time, so the
        // callback may receive null if no item was set.
        discoverDataCallbackJavaLangObjectNull = (discoverDataCallback) != (null);
        if (discoverDataCallbackJavaLangObjectNull) {

            discoverDataCallback.onClick(discoverData);
        }
    }
}

/*
 * Binds one SupportPosts reply to its row. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later reads and clears the flags under a lock, pulls the
 * item's time, message, role image, image list, document list and secretAt, and pushes them to the
 * views. Each optional view's visibility depends on whether its value is non-null, while the
 * helpers in BindingAdaptersKt fill the text and lists. The constructor maps the layout into a
 * nine-slot array, hands the views to the base class and calls invalidateAll so that the first
 * pass binds everything.
 */
package com.calsatec.triumphfx.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.Document;
import com.calsatec.triumphfx.network.tickets.SupportPosts;
import com.calsatec.triumphfx.util.BindingAdaptersKt;

import java.util.List;

public class TicketsDetailsListItemBindingImpl extends TicketsDetailsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // replyMCV is found by its id and put in slot 8, while mapBindings fills slots 0 to 7 with
        // the other views, which is why the array passed on below has 9 slots.
        sViewsWithIds.put(R.id.replyMCV, 8);
    }

    public TicketsDetailsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TicketsDetailsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, slot 3 becomes replyAnsweredTimeTV
        // and slot 1 becomes replyIV.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (MaterialCardView) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Clears the tag of each view taken from slots 0 to 7; replyMCV, reached by id, keeps its
        // tag.
        this.relativeLayout.setTag(null);
        this.replyAnsweredTimeTV.setTag(null);
        this.replyDescTV.setTag(null);
        this.replyIV.setTag(null);
        this.replyImageRV.setTag(null);
        this.replyPdfRV.setTag(null);
        this.replyUsernameTV.setTag(null);
        this.warningMsgTV.setTag(null);
        // Records this binding on the root before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 27, the same id that setItem notifies; any other id leaves mItem
        // untouched and returns false.
        if (27 == variableId) {
            setItem((SupportPosts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SupportPosts Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock that executeBindings uses, so either a pass that is already
            // reading the flags consumes the bit or it stays set for the pass that requestRebind
            // schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step; a setItem that arrives after
            // this step sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Document> itemDocumentAndLockedDocumentOnlyList = null;
        String itemSecretAt = null;
        Drawable itemRoleImage = null;
        String itemMessage = null;
        SupportPosts item = mItem;
        String itemPublishedAt = null;
        List<Document> itemImageOnlyList = null;
        int documentListVisibility = 0;
        int secretAtVisibility = 0;
        int messageVisibility = 0;
        int imageListVisibility = 0;

        // Either an item change (0x1) or a full rebind (0x2) recomputes every value. With a null
        // item, every value below stays null, so all four optional views become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemDocumentAndLockedDocumentOnlyList = item.getDocumentAndLockedDocumentOnlyList();
                    itemSecretAt = item.getSecretAt();
                    itemRoleImage = item.getRoleImage();
                    itemMessage = item.getMessage();
                    itemPublishedAt = item.getPublishedAt();
                    itemImageOnlyList = item.getImageOnlyList();
                }

                boolean hasDocumentList = itemDocumentAndLockedDocumentOnlyList != null;
                boolean hasSecretAt = itemSecretAt != null;
                boolean hasMessage = itemMessage != null;
                boolean hasImageList = itemImageOnlyList != null;

            if ((dirtyFlags & 0x3L) != 0) {
                if(hasDocumentList) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasSecretAt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasMessage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasImageList) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // each part is shown only when its value is present
            documentListVisibility = hasDocumentList ? View.VISIBLE : View.GONE;
            // For example, a post whose getSecretAt() returns null makes hasSecretAt false, so
            // warningMsgTV is set to GONE.
            secretAtVisibility = hasSecretAt ? View.VISIBLE : View.GONE;
            messageVisibility = hasMessage ? View.VISIBLE : View.GONE;
            imageListVisibility = hasImageList ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters run even when their value is null, so each one receives null as is;
            // setName gets the whole item, which may itself be null.
            BindingAdaptersKt.setAnsweredTimeSpanString(this.replyAnsweredTimeTV, itemPublishedAt);
            this.replyDescTV.setVisibility(messageVisibility);
            // The message text is still set while the view is hidden, so a hidden replyDescTV
            // holds whatever setMarkDownText does with null.
            BindingAdaptersKt.setMarkDownText(this.replyDescTV, itemMessage);
            ImageViewBindingAdapter.setImageDrawable(this.replyIV, itemRoleImage);
            this.replyImageRV.setVisibility(imageListVisibility);
            BindingAdaptersKt.bindRecyclerView(this.replyImageRV, itemImageOnlyList);
            this.replyPdfRV.setVisibility(documentListVisibility);
            BindingAdaptersKt.bindRecyclerView(this.replyPdfRV, itemDocumentAndLockedDocumentOnlyList);
            BindingAdaptersKt.setName(this.replyUsernameTV, item);
            // The warning text is set before its visibility, and both come from the same secretAt
            // value.
            BindingAdaptersKt.warningMsgWithDate(this.warningMsgTV, itemSecretAt);
            this.warningMsgTV.setVisibility(secretAtVisibility);
        }
    }
    // 0x1L: item changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

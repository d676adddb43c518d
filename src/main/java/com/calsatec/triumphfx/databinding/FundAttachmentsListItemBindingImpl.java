/*
 * Fills a fund attachment list row from a FundAttachment and sends taps on the overlay to a
 * FundAttachmentClick. The two setters store a value, set bit 0x1 or 0x2 and request a rebind.
 * executeBindings then reads the attachment and its FundManager, puts the noValue string in place
 * of a null amount or manager name, formats the id and amount through string resources, and writes
 * the text, photo and status through binding adapters. The overlay listener is attached only on a
 * pass that carries bit 0x4 from invalidateAll, and the click handler reads both variables at tap
 * time.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Implements the click Listener so that mCallback105 can call _internalCallbackOnClick on this
 * row.
 */
public class FundAttachmentsListItemBindingImpl extends FundAttachmentsListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * The row has no include tags, so no child bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views without binding tags take slots 7 to 9; slots 0 to 6 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fundAttachmentProfileMCV, 7);
        sViewsWithIds.put(R.id.fundAttachmentNextIV, 8);
        sViewsWithIds.put(R.id.separatorLine1, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    /**
     * Ten slots cover indexes 0 to 9.
     */
    public FundAttachmentsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * No observable fields are tracked (0). Slot mapping example: bindings[2] is the amount
     * TextView, and bindings[6] is the clickable overlay.
     */
    private FundAttachmentsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on every tagged view once mapping is done.
        this.clickableOverlay.setTag(null);
        this.fundAttachmentAmountTV.setTag(null);
        this.fundAttachmentIV.setTag(null);
        this.fundAttachmentIdTV.setTag(null);
        this.fundAttachmentNameTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first pass fills every view and attaches the overlay listener.
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x4 only, and that bit alone passes both the 0x5 check and the 0x4
     * check in executeBindings.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Id 21 is the attachment and id 22 is the click callback; any other id returns false. A value
     * of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (21 == variableId) {
                setFundAttachment((com.calsatec.triumphfx.network.fundManagement.FundAttachment) variable);
        }
        else if (22 == variableId) {
            setFundAttachmentDataCallback((com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.FundAttachmentsListAdapter.FundAttachmentClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass recompute every text, the photo and the status.
     */
    @Override
    public void setFundAttachment(@Nullable com.calsatec.triumphfx.network.fundManagement.FundAttachment FundAttachment) {
        this.mFundAttachment = FundAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested in executeBindings. The callback takes effect because
     * _internalCallbackOnClick reads the field on each tap.
     */
    @Override
    public void setFundAttachmentDataCallback(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.FundAttachmentsListAdapter.FundAttachmentClick FundAttachmentDataCallback) {
        this.mFundAttachmentDataCallback = FundAttachmentDataCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on a single attachment even if the setter
        // runs meanwhile.
        com.calsatec.triumphfx.network.fundManagement.FundAttachment fundAttachment = mFundAttachment;
        java.lang.String fundAttachmentAmountTVAmount = null;
        java.lang.String statusForDisplay = null;
        java.lang.String fundAttachmentProfilePhotoFundManagerProfilePhoto = null;
        int fundAttachmentId = 0;
        java.lang.String fundAttachmentIdTVNumberStringIdWithHashText = null;
        java.lang.String fundAttachmentAmountTVBalanceWithUSDAmountAmountString = null;
        java.lang.String statusForDisplayToUpperCase = null;
        boolean amountFlag = false;
        com.calsatec.triumphfx.network.fundManagement.FundManager fundAttachmentFundManager = null;
        boolean fundAttachmentFundManagerNameNull = false;
        java.lang.String fundAttachmentFundManagerName = null;

        // 0x5 is true when the attachment changed (0x1) or a full rebind was asked for (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null attachment, id stays 0 and the other values stay null, so the id
                // text is formatted with 0 and the amount and name fall back to noValue.
                if (fundAttachment != null) {
                    // read fundAttachment.id
                    fundAttachmentId = fundAttachment.getId();
                    // read fundAttachment.statusForDisplay
                    statusForDisplay = fundAttachment.getStatusForDisplay();
                    // read fundAttachment.fundManager
                    fundAttachmentFundManager = fundAttachment.getFundManager();
                    // read fundAttachment.amount
                    fundAttachmentAmountTVAmount = fundAttachment.getAmount();
                }


                // read @string/idWithHash
                fundAttachmentIdTVNumberStringIdWithHashText = fundAttachmentIdTV.getResources().getString(R.string.idWithHash, Integer.valueOf(fundAttachmentId));
            // read fundAttachment.amount != null
            amountFlag = (fundAttachmentAmountTVAmount) != (null);
            // Bits 0x10 (amount present) and 0x8 (amount absent) are set only in the local copy;
            // the field was already cleared, so they serve this pass only.
            if((dirtyFlags & 0x5L) != 0) {
                if(amountFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null status stays null and is passed to the status adapter unchanged;
                // toUpperCase uses the default locale.
                if (statusForDisplay != null) {
                    // read statusForDisplay.toUpperCase()
                    statusForDisplayToUpperCase = statusForDisplay.toUpperCase();
                }
            // With no fund manager, the photo stays null and the name becomes noValue below.
            if (fundAttachmentFundManager != null) {
                // read fundAttachment.fundManager.profilePhoto
                fundAttachmentProfilePhotoFundManagerProfilePhoto = fundAttachmentFundManager.getProfilePhoto();
                // read fundAttachment.fundManager.name
                fundAttachmentFundManagerName = fundAttachmentFundManager.getName();
            }


                // read fundAttachment.fundManager.name == null
                fundAttachmentFundManagerNameNull = (fundAttachmentFundManagerName) == (null);
            // 0x40 marks a null manager name and 0x20 a present one, again only in the local
            // flags.
            if((dirtyFlags & 0x5L) != 0) {
                if(fundAttachmentFundManagerNameNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x10 is set only when the amount is non-null, so the resource is always formatted with a
        // real amount as its argument.
        if ((dirtyFlags & 0x10L) != 0) {



                // read @string/noTranslate_balanceWithUSD
                fundAttachmentAmountTVBalanceWithUSDAmountAmountString = fundAttachmentAmountTV.getResources().getString(R.string.noTranslate_balanceWithUSD, fundAttachmentAmountTVAmount);
        }

        // Example: an attachment with a null amount and no manager gets noValue in both the amount
        // and name views, a null photo passed to setProfilePhoto, and an id text built from its
        // own id.
        if ((dirtyFlags & 0x5L) != 0) {

            if(fundAttachmentFundManagerNameNull) {
                    fundAttachmentFundManagerName = fundAttachmentNameTV.getResources().getString(R.string.noValue);
            }
            if(amountFlag) {
                    fundAttachmentAmountTVAmount = fundAttachmentAmountTVBalanceWithUSDAmountAmountString;
            }
            else {
                    fundAttachmentAmountTVAmount = fundAttachmentAmountTV.getResources().getString(R.string.noValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundAttachmentAmountTV, fundAttachmentAmountTVAmount);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setProfilePhoto(this.fundAttachmentIV, fundAttachmentProfilePhotoFundManagerProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundAttachmentIdTV, fundAttachmentIdTVNumberStringIdWithHashText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundAttachmentNameTV, fundAttachmentFundManagerName);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setRoundedCornerFaStatus(this.statusTV, statusForDisplayToUpperCase);
        }
        // Attaches the listener once on a full rebind; the same listener then serves every
        // attachment later bound to this row.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableOverlay.setOnClickListener(mCallback105);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fundAttachment
        com.calsatec.triumphfx.network.fundManagement.FundAttachment fundAttachment = mFundAttachment;
        // fundAttachmentDataCallback != null
        boolean fundAttachmentDataCallbackJavaLangObjectNull = false;
        // fundAttachmentDataCallback
        com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.FundAttachmentsListAdapter.FundAttachmentClick fundAttachmentDataCallback = mFundAttachmentDataCallback;



        // sourceId is not checked because only one callback exists. Without a callback a tap does
        // nothing; the attachment passed on may be null.
        fundAttachmentDataCallbackJavaLangObjectNull = (fundAttachmentDataCallback) != (null);
        if (fundAttachmentDataCallbackJavaLangObjectNull) {




            fundAttachmentDataCallback.onClick(fundAttachment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fundAttachment
        flag 1 (0x2L): fundAttachmentDataCallback
        flag 2 (0x4L): null
        flag 3 (0x8L): fundAttachment.amount != null ? @string/noTranslate_balanceWithUSD : @string/noValue
        flag 4 (0x10L): fundAttachment.amount != null ? @string/noTranslate_balanceWithUSD : @string/noValue
        flag 5 (0x20L): fundAttachment.fundManager.name == null ? @string/noValue : fundAttachment.fundManager.name
        flag 6 (0x40L): fundAttachment.fundManager.name == null ? @string/noValue : fundAttachment.fundManager.name
    flag mapping end*/
}

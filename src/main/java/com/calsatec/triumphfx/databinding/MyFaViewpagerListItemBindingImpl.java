/*
 * Binds one fund attachment into a list row and passes taps on the row's overlay to a click
 * callback. The views filled are the amount, the fund manager's photo and name, the id and the
 * upper-cased status. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views those
 * bits cover. Bit 0x1 marks a new attachment, 0x2 a new callback and 0x4 a full refresh from
 * invalidateAll, which the constructor calls so the first pass fills every view.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class MyFaViewpagerListItemBindingImpl extends MyFaViewpagerListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression. mapBindings places them at slots 7, 8 and 9 of
     * the ten-slot bindings array. Slots 0 to 6 are the tagged views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    private final android.view.View.OnClickListener mCallback98;

    public MyFaViewpagerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyFaViewpagerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags mapBindings used to find each bound view, now that every reference is
        // held in a field.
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
        mCallback98 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops the all-ones start value and any
                // pending bits, leaving only 0x4. That bit still matches the 0x5 mask, so every
                // view is refreshed and the listener is set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes generic variable ids to the typed setters; 21 and 22 are the ids those
            // setters pass to notifyPropertyChanged. Any other id changes nothing and returns
            // false.
            if (21 == variableId) {
                setFundAttachment((com.calsatec.triumphfx.network.fundManagement.FundAttachment) variable);
        }
        else if (22 == variableId) {
            setFundAttachmentDataCallback((com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager.MyFaViewPagerListAdapter.FundAttachmentClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFundAttachment(@Nullable com.calsatec.triumphfx.network.fundManagement.FundAttachment FundAttachment) {
        this.mFundAttachment = FundAttachment;
        synchronized(this) {
            // The OR keeps other pending bits. Setting the attachment and then the callback before
            // a rebind leaves 0x3, and both are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setFundAttachmentDataCallback(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager.MyFaViewPagerListAdapter.FundAttachmentClick FundAttachmentDataCallback) {
        this.mFundAttachmentDataCallback = FundAttachmentDataCallback;
        synchronized(this) {
            // Bit 0x2 is in no view mask in executeBindings, so a new callback refreshes no view;
            // the click handler reads the field when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes zero local fields), so no
        // change is handled and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits that cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.fundManagement.FundAttachment fundAttachment = mFundAttachment;
        java.lang.String fundAttachmentAmountTVAmount = null;
        java.lang.String statusForDisplay = null;
        java.lang.String fundAttachmentProfilePhotoFundManagerProfilePhoto = null;
        // The id defaults to 0, so a null attachment still formats the id string, showing id 0.
        int fundAttachmentId = 0;
        java.lang.String fundAttachmentIdTVNumberStringIdWithHashText = null;
        java.lang.String fundAttachmentAmountTVBalanceWithUSDAmountAmountString = null;
        java.lang.String statusForDisplayToUpperCase = null;
        boolean amountFlag = false;
        com.calsatec.triumphfx.network.fundManagement.FundManager fundAttachmentFundManager = null;
        boolean fundAttachmentFundManagerNameNull = false;
        java.lang.String fundAttachmentFundManagerName = null;

        // The 0x5 mask covers a new attachment (0x1) or a full refresh (0x4). Example: after only
        // setFundAttachment the bits are 0x1. Then 0x1 & 0x5 is non-zero and the texts are
        // rebuilt, while 0x1 & 0x4 is zero and the click listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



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
            // Bits 0x10 and 0x8 exist only in the local copy and record which side of the amount
            // choice applies; 0x10 gates the formatting step below.
            if((dirtyFlags & 0x5L) != 0) {
                if(amountFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null status stays null and is passed to setRoundedCornerFaStatus as null.
                if (statusForDisplay != null) {
                    // read statusForDisplay.toUpperCase()
                    statusForDisplayToUpperCase = statusForDisplay.toUpperCase();
                }
            // With no attachment or no fund manager, the photo and name stay null; the null name
            // then selects the noValue text below.
            if (fundAttachmentFundManager != null) {
                // read fundAttachment.fundManager.profilePhoto
                fundAttachmentProfilePhotoFundManagerProfilePhoto = fundAttachmentFundManager.getProfilePhoto();
                // read fundAttachment.fundManager.name
                fundAttachmentFundManagerName = fundAttachmentFundManager.getName();
            }


                // read fundAttachment.fundManager.name == null
                fundAttachmentFundManagerNameNull = (fundAttachmentFundManagerName) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(fundAttachmentFundManagerNameNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Only a non-null amount is formatted into the balance string, so the format call never
        // receives a null amount.
        if ((dirtyFlags & 0x10L) != 0) {



                // read @string/noTranslate_balanceWithUSD
                fundAttachmentAmountTVBalanceWithUSDAmountAmountString = fundAttachmentAmountTV.getResources().getString(R.string.noTranslate_balanceWithUSD, fundAttachmentAmountTVAmount);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A null manager name is replaced with the noValue string; otherwise the name is shown
            // as it is.
            if(fundAttachmentFundManagerNameNull) {
                    fundAttachmentFundManagerName = fundAttachmentNameTV.getResources().getString(R.string.noValue);
            }
            // The amount variable is reused for the final text: the formatted balance when an
            // amount exists, otherwise noValue. Example: a null amount set bit 0x8 rather than
            // 0x10, so the amount view shows noValue.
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
        // Only a full refresh installs the listener again; an attachment or callback change does
        // not need it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableOverlay.setOnClickListener(mCallback98);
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
        com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager.MyFaViewPagerListAdapter.FundAttachmentClick fundAttachmentDataCallback = mFundAttachmentDataCallback;



        // sourceId is not checked, because this listener is the only source. The attachment and
        // callback are read into locals once, so both refer to the same moment.
        fundAttachmentDataCallbackJavaLangObjectNull = (fundAttachmentDataCallback) != (null);
        if (fundAttachmentDataCallbackJavaLangObjectNull) {




            // The attachment passed here may be null if none was set. When there is no callback,
            // the tap does nothing.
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

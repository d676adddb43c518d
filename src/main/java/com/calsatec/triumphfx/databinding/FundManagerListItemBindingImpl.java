/*
 * Binds a FundManager to one list row and forwards taps on the card to a FundManagerClick
 * callback. Setters store a variable, set its dirty bit, notify its property id and request a
 * rebind. executeBindings later snapshots and clears the bits, derives display text with fallbacks
 * for missing values, and writes it into the views. The card's click listener, created once in the
 * constructor with source id 1, calls back into _internalCallbackOnClick, which reads the current
 * callback and manager at tap time. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.fundManagement.FundManager;
import com.calsatec.triumphfx.util.BindingAdaptersKt;

public class FundManagerListItemBindingImpl extends FundManagerListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views that take no bound values are mapped by id here. Slots 1 to 6 hold
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fundManagerCL, 7);
        sViewsWithIds.put(R.id.fundManagerProfileMCV, 8);
        sViewsWithIds.put(R.id.fundManagerMinAttachmentTV, 9);
        sViewsWithIds.put(R.id.fundManagerNextIV, 10);
    }
    // dirty flag bits: 0x1 callback, 0x2 fund manager, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public FundManagerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, six bound views at 1 to 6, and the four id-mapped views at
        // 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FundManagerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Bound views have their tags cleared once mapped, leaving the root's tag to setRootTag.
        this.fundManagerIV.setTag(null);
        this.fundManagerIdTV.setTag(null);
        this.fundManagerMCV.setTag(null);
        this.fundManagerMinAttachmentAmountTV.setTag(null);
        this.fundManagerNameTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pammTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies every branch of executeBindings, including the one that
                // attaches the click listener.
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
        // Variable id 24 selects the click callback and 23 the fund manager. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (24 == variableId) {
            setFundManagerDataCallback((com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementListAdapter.FundManagerClick) variable);
        }
        else if (23 == variableId) {
            setFundManager((com.calsatec.triumphfx.network.fundManagement.FundManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFundManagerDataCallback(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementListAdapter.FundManagerClick FundManagerDataCallback) {
        this.mFundManagerDataCallback = FundManagerDataCallback;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, because the callback is read only when
            // the card is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFundManager(@Nullable com.calsatec.triumphfx.network.fundManagement.FundManager FundManager) {
        this.mFundManager = FundManager;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new manager rewrites every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FundManager fundManager = mFundManager;

        java.lang.String fundManagerNameName = null;
        java.lang.String profilePhoto = null;
        java.lang.String attachmentMinimumAmount = null;
        boolean fundManagerNameNull = false;
        boolean attachmentMinimumAmountNotNull = false;
        boolean viewerLoginNotZero = false;
        int safeUnboxViewerLogin = 0;
        int pammTVVisibility = 0;

        // Runs when the manager changed (0x2) or on a full invalidate (0x4). A null manager leaves
        // every read value null, and the fallbacks below turn those into placeholder text.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Integer viewerLogin = null;
            java.lang.Boolean pammFundManager = null;
            if (fundManager != null) {
                // read fundManager.name
                fundManagerNameName = fundManager.getName();
                // read fundManager.viewerLogin
                viewerLogin = fundManager.getViewerLogin();
                // read fundManager.pammFundManager
                pammFundManager = fundManager.isPammFundManager();
                // read fundManager.profilePhoto
                profilePhoto = fundManager.getProfilePhoto();
                // read fundManager.attachmentMinimumAmount
                attachmentMinimumAmount = fundManager.getAttachmentMinimumAmount();
            }

            // read (fundManager.name) == (null)
            fundManagerNameNull = (fundManagerNameName) == (null);
            // A null viewerLogin unboxes to 0 and a null pammFundManager to false, so they take
            // the no-value and hidden paths.
            safeUnboxViewerLogin = ViewDataBinding.safeUnbox(viewerLogin);
            boolean pammFundManagerBoolean = ViewDataBinding.safeUnbox(pammFundManager);
            // read (fundManager.attachmentMinimumAmount) != (null)
            attachmentMinimumAmountNotNull = (attachmentMinimumAmount) != (null);
            // Each test records its branch as a local bit. 0x100 or 0x80 means name null or
            // present, 0x400 or 0x200 means PAMM true or false, 0x10 or 0x8 means minimum amount
            // present or null, and 0x40 or 0x20 means login non-zero or zero.
            if((dirtyFlags & 0x6L) != 0) {
                if(fundManagerNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(pammFundManagerBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(attachmentMinimumAmountNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (viewerLogin) != (0)
            viewerLoginNotZero = (safeUnboxViewerLogin) != (0);
            // read fundManager.pammFundManager ? View.VISIBLE : View.GONE
            pammTVVisibility = ((pammFundManagerBoolean) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(viewerLoginNotZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        java.lang.String minAttachmentAmountText = null;
        java.lang.String stringValueOfViewerLogin = null;
        java.lang.String nameText = null;
        java.lang.String idText = null;
        // Formats only a non-null amount. For a minimum amount of "250",
        // R.string.noTranslate_balanceWithUSD receives "250" as its format argument.
        if((dirtyFlags & 0x10L) != 0) {
            minAttachmentAmountText = fundManagerMinAttachmentAmountTV.getResources().getString(R.string.noTranslate_balanceWithUSD, attachmentMinimumAmount);
        }
        if((dirtyFlags & 0x40L) != 0) {
            // Converts the login only when it is non-zero. For 1234 the id text becomes "1234",
            // while 0 or a null login falls back to the noValue string below.
            stringValueOfViewerLogin = java.lang.Integer.toString(safeUnboxViewerLogin);
        }
        if((dirtyFlags & 0x6L) != 0) {
            // read (fundManager.name) == (null) ? @string/noValue : fundManager.name
            nameText = ((fundManagerNameNull) ? (fundManagerNameTV.getResources().getString(R.string.noValue)) : (fundManagerNameName));
            // A null amount gets the noValue string; a non-null amount keeps the formatted text
            // from above.
            if (!attachmentMinimumAmountNotNull) {
                minAttachmentAmountText = fundManagerMinAttachmentAmountTV.getResources().getString(R.string.noValue);
            }
            // read (fundManager.viewerLogin) != (0) ? fundManager.viewerLogin : @string/noValue
            idText = ((viewerLoginNotZero) ? (stringValueOfViewerLogin) : (fundManagerIdTV.getResources().getString(R.string.noValue)));
        }
        if((dirtyFlags & 0x6L) != 0) {
            // profilePhoto is passed even when null, leaving it to setProfilePhoto to decide how a
            // missing photo is shown.
            BindingAdaptersKt.setProfilePhoto(this.fundManagerIV, profilePhoto);
            TextViewBindingAdapter.setText(this.fundManagerIdTV, idText);
            TextViewBindingAdapter.setText(this.fundManagerMinAttachmentAmountTV, minAttachmentAmountText);
            TextViewBindingAdapter.setText(this.fundManagerNameTV, nameText);
            this.pammTV.setVisibility(pammTVVisibility);
        }
        // The listener is attached only on a full invalidate, which the constructor triggers;
        // later variable changes keep the same listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fundManagerMCV.setOnClickListener(mCallback56);
        }
    }

    /**
     * Reads both fields at tap time, so the callback gets whichever manager was last set, possibly
     * null. A null callback makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementListAdapter.FundManagerClick fundManagerDataCallback = mFundManagerDataCallback;
        com.calsatec.triumphfx.network.fundManagement.FundManager fundManager = mFundManager;
        boolean fundManagerDataJavaLangObjectNull = (fundManagerDataCallback) != (null);
        if (fundManagerDataJavaLangObjectNull) {
            fundManagerDataCallback.onClick(fundManager);
        }
    }
}

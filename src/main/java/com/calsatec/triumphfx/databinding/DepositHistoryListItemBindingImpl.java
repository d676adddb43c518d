/*
 * Fills a deposit-history row from one deposit object and forwards taps on its overlay to a
 * callback. setDepositHistory and setDepositHistoryDataCallback each record a dirty bit and
 * schedule a rebind. executeBindings takes and clears the bits under the lock, reads every
 * displayed field from the deposit in one pass, and hands the values to text setters and to three
 * BindingAdaptersKt helpers, for the date, the terminal image and the status. Only the deposit bit
 * or a full invalidation changes any view.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Binds one deposit row: terminal logo, amount, type, id, status and creation date. The click
 * overlay reports the row's deposit to the callback, which is read only at click time.
 */
public class DepositHistoryListItemBindingImpl extends DepositHistoryListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expression take slots 8 and 9, after the bound views.
        sViewsWithIds.put(R.id.depositNextIV, 8);
        sViewsWithIds.put(R.id.separatorLine1, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public DepositHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root in slot 0, the bound views in slots 1 to 7, and the id-only views in
        // slots 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DepositHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slot indices here are
        // not sequential. Handing a slot to the wrong parameter would bind the wrong view or fail
        // the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view, leaving those tags free
        // for other use.
        this.clickableOverlay.setTag(null);
        this.createdAtTV.setTag(null);
        this.depositAmountTV.setTag(null);
        this.depositIV.setTag(null);
        this.depositIdTV.setTag(null);
        this.depositStatusTV.setTag(null);
        this.depositTypeTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which fills the texts and attaches the overlay listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit. Both masks in executeBindings include it, so one
                // invalidation refreshes every view and the listener.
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
        // 15 and 16 are the generated ids of depositHistory and depositHistoryDataCallback.
        if (15 == variableId) {
            setDepositHistory((com.calsatec.triumphfx.network.deposit.DepositHistory) variable);
        }
        else if (16 == variableId) {
            setDepositHistoryDataCallback((com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryListAdapter.DepositHistoryClick) variable);
        }
        else {
            // An unknown id leaves both fields unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepositHistory(@Nullable com.calsatec.triumphfx.network.deposit.DepositHistory DepositHistory) {
        this.mDepositHistory = DepositHistory;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so the next bind rewrites all six data views of the
            // row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setDepositHistoryDataCallback(@Nullable com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryListAdapter.DepositHistoryClick DepositHistoryDataCallback) {
        this.mDepositHistoryDataCallback = DepositHistoryDataCallback;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so executeBindings updates nothing for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever needs a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during the bind
            // raise its bit again for a later pass.
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.deposit.DepositHistory depositHistory = mDepositHistory;
        int depositHistoryId = 0;
        java.lang.String depositHistoryServicesTerminal = null;
        java.lang.String depositHistoryAmount = null;
        java.lang.String depositHistoryType = null;
        java.lang.String depositHistoryStatusForDisplay = null;
        java.lang.String depositHistoryCreatedAt = null;
        java.lang.String depositIdTVIdWithHash = null;

        // Runs when the row changes or on a full bind. With a null row the id is formatted from 0
        // and the amount and type show noValue.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each field is read once per bind. When the deposit is null, the date, terminal
                // and status stay null and reach their BindingAdaptersKt helpers as null.
                if (depositHistory != null) {
                    // read depositHistory.id
                    depositHistoryId = depositHistory.getId();
                    // read depositHistory.servicesTerminal
                    depositHistoryServicesTerminal = depositHistory.getServicesTerminal();
                    // read depositHistory.amount
                    depositHistoryAmount = depositHistory.getAmount();
                    // read depositHistory.type
                    depositHistoryType = depositHistory.getType();
                    // read depositHistory.statusForDisplay
                    depositHistoryStatusForDisplay = depositHistory.getStatusForDisplay();
                    // read depositHistory.createdAt
                    depositHistoryCreatedAt = depositHistory.getCreatedAt();
                }


                // read @string/idWithHash
                depositIdTVIdWithHash = depositIdTV.getResources().getString(R.string.idWithHash, depositHistoryId);
                // read depositHistory.amount == null ? @string/noValue : depositHistory.amount
                if (depositHistoryAmount == null) {
                    depositHistoryAmount = depositAmountTV.getResources().getString(R.string.noValue);
                }
                // read depositHistory.type == null ? @string/noValue : depositHistory.type
                if (depositHistoryType == null) {
                    depositHistoryType = depositTypeTV.getResources().getString(R.string.noValue);
                }
        }
        // Uses the same mask as the computation above, so views are written only with values
        // computed in this pass. For example, flags 0x2 (callback only) give 0x2 & 0x5 = 0, and no
        // view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

            // Date formatting, the terminal's image and the status styling are all delegated to
            // BindingAdaptersKt helpers.
            com.calsatec.triumphfx.util.BindingAdaptersKt.changeDateTimeToDateType2(this.createdAtTV, depositHistoryCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositAmountTV, depositHistoryAmount);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setImageDrawable(this.depositIV, depositHistoryServicesTerminal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositIdTV, depositIdTVIdWithHash);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setRoundedCornerStatus(this.depositStatusTV, depositHistoryStatusForDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositTypeTV, depositHistoryType);
        }
        // The listener is attached only on a full invalidation, because mCallback123 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableOverlay.setOnClickListener(mCallback123);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // depositHistory
        com.calsatec.triumphfx.network.deposit.DepositHistory depositHistory = mDepositHistory;
        // depositHistoryDataCallback
        com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryListAdapter.DepositHistoryClick depositHistoryDataCallback = mDepositHistoryDataCallback;
        // depositHistoryDataCallback != null
        boolean depositHistoryDataCallbackJavaLangObjectNull = false;



        // Only one listener exists, so sourceId is never checked. A null callback makes the tap do
        // nothing, while a null deposit is still passed to a non-null callback.
        depositHistoryDataCallbackJavaLangObjectNull = (depositHistoryDataCallback) != (null);
        if (depositHistoryDataCallbackJavaLangObjectNull) {



            depositHistoryDataCallback.onClick(depositHistory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depositHistory
        flag 1 (0x2L): depositHistoryDataCallback
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Renders one withdrawal history row and turns taps on its overlay into a callback. The two
 * setters, or setVariable with ids 46 and 45, store a value, mark it dirty and request a rebind.
 * executeBindings then reads the history's id, amount, status, creation date and bank type,
 * formats them and hands each to a text setter or a binding adapter. The overlay listener is built
 * with this binding as its Listener and source id 1 and is installed on full refreshes.
 * _internalCallbackOnClick reads the current callback and history when a tap arrives.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

/**
 * Dirty bits: 0x1 is the callback, 0x2 is the row data, 0x4 is the initial full bind. Bits 0x8 and
 * 0x10 only record which side of the amount null branch was taken during executeBindings.
 */
public class WithdrawalHistoryListItemBindingImpl extends WithdrawalHistoryListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expression take slots 7 to 9; slots 1 to 6 are the tagged
        // views written by expressions.
        sViewsWithIds.put(R.id.typeTV, 7);
        sViewsWithIds.put(R.id.withdrawalNextIV, 8);
        sViewsWithIds.put(R.id.separatorLine1, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    public WithdrawalHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0, six tagged views in slots 1 to 6, and the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WithdrawalHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views alphabetically by name, so slots go out of order. Slot 6 is the
        // overlay, 5 the date, 9 the separator, 7 the type, 3 the amount, 1 the image, 2 the id, 8
        // the arrow and 4 the status.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Each view found through its binding tag has that tag cleared once mapped, and the root
        // is kept in mboundView0.
        this.clickableOverlay.setTag(null);
        this.createdAtTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.withdrawalAmountTV.setTag(null);
        this.withdrawalIV.setTag(null);
        this.withdrawalIdTV.setTag(null);
        this.withdrawalStatusTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback126 is created, so the listener exists when the full-refresh pass
        // installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so the next pass rewrites every view and reinstalls
                // the click listener.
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
        // These ids match those the setters pass to notifyPropertyChanged: 46 for the callback and
        // 45 for the history. Any other id returns false.
        if (46 == variableId) {
            setWithdrawalHistoryDataCallback((com.calsatec.triumphfx.ui.menu.withdrawal.WithdrawalHistoryListAdapter.WithdrawalHistoryClick) variable);
        }
        else if (45 == variableId) {
            setWithdrawalHistory((com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawalHistoryDataCallback(@Nullable com.calsatec.triumphfx.ui.menu.withdrawal.WithdrawalHistoryListAdapter.WithdrawalHistoryClick WithdrawalHistoryDataCallback) {
        // Only bit 0x1 is set, and no view-writing block tests 0x1, so changing the callback alone
        // rewrites no view; the tap handler reads the field itself.
        this.mWithdrawalHistoryDataCallback = WithdrawalHistoryDataCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setWithdrawalHistory(@Nullable com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory WithdrawalHistory) {
        // Bit 0x2 lies inside the 0x6 mask, so a new history rewrites all five text and image
        // views.
        this.mWithdrawalHistory = WithdrawalHistory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither value is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory withdrawalHistory = mWithdrawalHistory;
        // These defaults stand when the history is null: id 0 and null strings, and the views are
        // still written with them.
        int withdrawalHistoryId = 0;
        java.lang.String withdrawalHistoryIdText = null;
        java.lang.String withdrawalHistoryAmount = null;
        boolean withdrawalHistoryAmountJavaLangObjectNull = false;
        java.lang.String withdrawalHistoryAmountText = null;
        java.lang.String withdrawalHistoryStatusForDisplay = null;
        java.lang.String withdrawalHistoryCreatedAt = null;
        com.calsatec.triumphfx.network.myBankAccount.BankAccount withdrawalHistoryUserBank = null;
        java.lang.String withdrawalHistoryUserBankType = null;

        // Example: after setWithdrawalHistory alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // values are read. After invalidateAll they are 0x4, and the same block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null history every read here is skipped and the defaults stay.
                if (withdrawalHistory != null) {
                    // read withdrawalHistory.id
                    withdrawalHistoryId = withdrawalHistory.getId();
                    // read withdrawalHistory.amount
                    withdrawalHistoryAmount = withdrawalHistory.getAmount();
                    // read withdrawalHistory.statusForDisplay
                    withdrawalHistoryStatusForDisplay = withdrawalHistory.getStatusForDisplay();
                    // read withdrawalHistory.createdAt
                    withdrawalHistoryCreatedAt = withdrawalHistory.getCreatedAt();
                    // read withdrawalHistory.userBank
                    withdrawalHistoryUserBank = withdrawalHistory.getUserBank();
                }


                // format withdrawalHistory.id with @string/idWithHash
                withdrawalHistoryIdText = withdrawalIdTV.getResources().getString(R.string.idWithHash, withdrawalHistoryId);
                // The id text above is formatted even for a null history, showing idWithHash with
                // 0. The bank type is read only when userBank is present; otherwise null goes to
                // the image adapter.
                if (withdrawalHistoryUserBank != null) {
                    // read withdrawalHistory.userBank.type
                    withdrawalHistoryUserBankType = withdrawalHistoryUserBank.getType();
                }
            // read withdrawalHistory.amount == null
            withdrawalHistoryAmountJavaLangObjectNull = (withdrawalHistoryAmount) == (null);
        // These bits are set only on the local copy, after mDirtyFlags was cleared, so they never
        // become pending work.
        if((dirtyFlags & 0x6L) != 0) {
            if(withdrawalHistoryAmountJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        }

        // Example: an amount of "12.50" is shown as is, while a null amount, including one from a
        // null history, shows the noValue string.
        if ((dirtyFlags & 0x6L) != 0) {
            // read withdrawalHistory.amount == null ? @string/noValue : withdrawalHistory.amount
            withdrawalHistoryAmountText = withdrawalHistoryAmountJavaLangObjectNull
                    ? withdrawalAmountTV.getResources().getString(R.string.noValue)
                    : withdrawalHistoryAmount;
        }
        // Only invalidateAll sets 0x4, so the listener is installed on the first pass and on full
        // refreshes, not after every setter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableOverlay.setOnClickListener(mCallback126);
        }
        // Date, bank image and status go through adapters in the app's util package; amount and id
        // go through the library text setter.
        if ((dirtyFlags & 0x6L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.changeDateTimeToDateType2(this.createdAtTV, withdrawalHistoryCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawalAmountTV, withdrawalHistoryAmountText);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setBankAccountImageDrawable(this.withdrawalIV, withdrawalHistoryUserBankType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawalIdTV, withdrawalHistoryIdText);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setRoundedCornerStatus(this.withdrawalStatusTV, withdrawalHistoryStatusForDisplay);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // withdrawalHistoryDataCallback
        com.calsatec.triumphfx.ui.menu.withdrawal.WithdrawalHistoryListAdapter.WithdrawalHistoryClick withdrawalHistoryDataCallback = mWithdrawalHistoryDataCallback;
        // withdrawalHistory
        com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory withdrawalHistory = mWithdrawalHistory;
        // withdrawalHistoryDataCallback != null
        boolean withdrawalHistoryDataCallbackJavaLangObjectNull = false;



        // True when a callback is present, so a tap before setWithdrawalHistoryDataCallback is
        // ignored.
        withdrawalHistoryDataCallbackJavaLangObjectNull = (withdrawalHistoryDataCallback) != (null);
        if (withdrawalHistoryDataCallbackJavaLangObjectNull) {



            // Passes the history held at tap time, which is null if none was set.
            withdrawalHistoryDataCallback.onClick(withdrawalHistory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawalHistoryDataCallback
        flag 1 (0x2L): withdrawalHistory
        flag 2 (0x4L): null
        flag 3 (0x8L): withdrawalHistory.amount == null ? @string/noValue : withdrawalHistory.amount
        flag 4 (0x10L): withdrawalHistory.amount == null ? @string/noValue : withdrawalHistory.amount
    flag mapping end*/
}

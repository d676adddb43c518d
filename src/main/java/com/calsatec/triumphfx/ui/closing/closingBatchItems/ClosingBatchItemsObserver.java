/*
 * Combines LiveData observers for many unrelated screens into one Observer class. Each constructor
 * records its target and a fixed kind code. onChanged switches on that code, casts the target and
 * the emitted value to the types that case expects, and calls a static handler. The case fixes the
 * value's type, so an observer must only be attached to LiveData emitting that type, or the cast
 * throws ClassCastException. Some targets are view-binding objects rather than activities, so
 * their handlers work on the binding without the activity instance.
 */
package com.calsatec.triumphfx.ui.closing.closingBatchItems;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.databinding.ActivityMenuInternalTransferBinding;
import com.calsatec.triumphfx.databinding.ActivityMenuPullBinding;
import com.calsatec.triumphfx.databinding.ActivityMenuPushBinding;
import com.calsatec.triumphfx.databinding.ActivitySettingsProfileBinding;
import com.calsatec.triumphfx.network.settings.MultipleAppVersion;
import com.calsatec.triumphfx.network.userProfile.UserProfile;
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep1Fragment;
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryActivity;
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview.ProofOfTransactionsReviewActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.MyFundAttachmentsActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.lpoaAgreement.LpoaAgreementActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushActivity;
import com.calsatec.triumphfx.ui.menu.settingsProfile.SettingsProfileActivity;
import com.calsatec.triumphfx.ui.splash.SplashActivity;

public final class ClosingBatchItemsObserver implements Observer {
    // Selects which handler receives the value; set by the constructor matching the target type.
    public final int kind;
    /**
     * Typed as Object to hold any target; only the kind code tells onChanged which cast is valid.
     */
    public final Object target;

    /**
     * Binding-based targets get codes 6 to 8 and 10, and their activity classes still own the
     * static handlers that receive them.
     */
    public ClosingBatchItemsObserver(ActivityMenuInternalTransferBinding target) {
        this.kind = 6;
        this.target = target;
    }

    public ClosingBatchItemsObserver(ActivityMenuPullBinding target) {
        this.kind = 7;
        this.target = target;
    }

    public ClosingBatchItemsObserver(ActivityMenuPushBinding target) {
        this.kind = 8;
        this.target = target;
    }

    public ClosingBatchItemsObserver(ActivitySettingsProfileBinding target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Code 0 is the only one whose handler takes an Integer; codes 1 to 9 take a Boolean, 10 a
     * UserProfile and 11 a MultipleAppVersion.
     */
    public ClosingBatchItemsObserver(ClosingBatchItemsActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ClosingBatchItemsObserver(BankWireDepositStep1Fragment target) {
        this.kind = 1;
        this.target = target;
    }

    public ClosingBatchItemsObserver(ProofOfTransactionsHistoryActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public ClosingBatchItemsObserver(ProofOfTransactionsReviewActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public ClosingBatchItemsObserver(MyFundAttachmentsActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public ClosingBatchItemsObserver(LpoaAgreementActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public ClosingBatchItemsObserver(SettingsProfileActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public ClosingBatchItemsObserver(SplashActivity target) {
        this.kind = 11;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Each case returns after its handler, so one emitted value reaches exactly one handler.
        switch (this.kind) {
            case 0:
                ClosingBatchItemsActivity.onStateChanged((ClosingBatchItemsActivity) this.target, (Integer) value);
                return;
            case 1:
                BankWireDepositStep1Fragment.onFlagChanged((BankWireDepositStep1Fragment) this.target, (Boolean) value);
                return;
            case 2:
                ProofOfTransactionsHistoryActivity.onFlagChanged((ProofOfTransactionsHistoryActivity) this.target, (Boolean) value);
                return;
            case 3:
                ProofOfTransactionsReviewActivity.onFlagChanged((ProofOfTransactionsReviewActivity) this.target, (Boolean) value);
                return;
            case 4:
                MyFundAttachmentsActivity.onFlagChanged((MyFundAttachmentsActivity) this.target, (Boolean) value);
                return;
            case 5:
                LpoaAgreementActivity.onFlagChanged((LpoaAgreementActivity) this.target, (Boolean) value);
                return;
            case 6:
                MenuInternalTransferActivity.onFlagChanged((ActivityMenuInternalTransferBinding) this.target, (Boolean) value);
                return;
            case 7:
                // Unlike its neighbours, this case calls updateAuthenticatorVisibility instead of
                // onFlagChanged, still with the Boolean value.
                MenuPullActivity.updateAuthenticatorVisibility((ActivityMenuPullBinding) this.target, (Boolean) value);
                return;
            case 8:
                MenuPushActivity.onFlagChanged((ActivityMenuPushBinding) this.target, (Boolean) value);
                return;
            // Codes 9 and 10 both reach SettingsProfileActivity, but 9 passes the activity itself
            // with a Boolean and 10 passes its binding with a UserProfile.
            case 9:
                SettingsProfileActivity.onDocumentsNavigated((SettingsProfileActivity) this.target, (Boolean) value);
                return;
            case 10:
                SettingsProfileActivity.onProfileLoaded((ActivitySettingsProfileBinding) this.target, (UserProfile) value);
                return;
            // In practice only code 11, from the SplashActivity constructor, reaches the default,
            // since every other constructed code has its own case.
            default:
                SplashActivity.onLatestVersionReceived((SplashActivity) this.target, (MultipleAppVersion) value);
                return;
        }
    }
}

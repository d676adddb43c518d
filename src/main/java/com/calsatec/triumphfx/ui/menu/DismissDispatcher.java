/*
 * Adapts many screens' dialog dismiss callbacks to one DialogInterface.OnDismissListener. Each
 * constructor accepts one screen, fragment or view binding, stores it as an Object and fixes a
 * type code from 0 to 12. onDismiss switches on that code, casts the stored object back to its
 * constructor type and calls the matching handler with the dismissed dialog. For example, building
 * one from an ActivityMenuPullBinding gives type 8, so a dismiss calls
 * MenuPullActivity.enableProceedOnDismiss with that binding.
 */
package com.calsatec.triumphfx.ui.menu;

import android.content.DialogInterface;

import com.calsatec.triumphfx.databinding.ActivityBankAccountDetailsBinding;
import com.calsatec.triumphfx.databinding.ActivityMenuInternalTransferBinding;
import com.calsatec.triumphfx.databinding.ActivityMenuPullBinding;
import com.calsatec.triumphfx.databinding.ActivityMenuPushBinding;
import com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountActivity;
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep3Fragment;
import com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsActivity;
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate.ProofOfTransactionsCreateActivity;
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails.ProofOfTransactionsDetailsActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushActivity;
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd.BankAccountAddActivity;
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails.BankAccountDetailsActivity;
import com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsActivity;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    // Selects which handler receives the dismiss event; fixed by the constructor used.
    public final int type;
    /**
     * Holds the only state passed on besides the dialog. Its runtime class must match the type
     * code, or the cast in onDismiss throws ClassCastException.
     */
    public final Object target;

    public DismissDispatcher(SettingsFragment target) {
        this.type = 0;
        this.target = target;
    }

    public DismissDispatcher(ChangeAccountActivity target) {
        this.type = 1;
        this.target = target;
    }

    public DismissDispatcher(BankWireDepositStep3Fragment target) {
        this.type = 2;
        this.target = target;
    }

    public DismissDispatcher(DepositDetailsActivity target) {
        this.type = 3;
        this.target = target;
    }

    public DismissDispatcher(ProofOfTransactionsCreateActivity target) {
        this.type = 4;
        this.target = target;
    }

    public DismissDispatcher(ProofOfTransactionsDetailsActivity target) {
        this.type = 5;
        this.target = target;
    }

    public DismissDispatcher(MenuCurrencyConversionActivity target) {
        this.type = 6;
        this.target = target;
    }

    /**
     * Types 7, 8, 9 and 11 store a view binding rather than the screen, so their static handlers
     * receive only the binding and the dialog.
     */
    public DismissDispatcher(ActivityMenuInternalTransferBinding target) {
        this.type = 7;
        this.target = target;
    }

    public DismissDispatcher(ActivityMenuPullBinding target) {
        this.type = 8;
        this.target = target;
    }

    public DismissDispatcher(ActivityMenuPushBinding target) {
        this.type = 9;
        this.target = target;
    }

    public DismissDispatcher(BankAccountAddActivity target) {
        this.type = 10;
        this.target = target;
    }

    public DismissDispatcher(ActivityBankAccountDetailsBinding target) {
        this.type = 11;
        this.target = target;
    }

    public DismissDispatcher(ProfileDocumentsActivity target) {
        this.type = 12;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Types 0 and 1 call instance methods. Every other case calls a static method with the
        // target as its first argument.
        switch (this.type) {
            case 0 -> ((SettingsFragment) this.target).onLogoutDialogDismissed(dialog);
            case 1 -> ((ChangeAccountActivity) this.target).onLogoutDialogDismissed(dialog);
            case 2 -> BankWireDepositStep3Fragment.onDialogDismissed((BankWireDepositStep3Fragment) this.target, dialog);
            case 3 -> DepositDetailsActivity.onCancelDialogDismissed((DepositDetailsActivity) this.target, dialog);
            case 4 -> ProofOfTransactionsCreateActivity.onSubmitDialogDismiss((ProofOfTransactionsCreateActivity) this.target, dialog);
            case 5 -> ProofOfTransactionsDetailsActivity.onConfirmDialogDismissed((ProofOfTransactionsDetailsActivity) this.target, dialog);
            case 6 -> MenuCurrencyConversionActivity.onConvertDialogDismissed((MenuCurrencyConversionActivity) this.target, dialog);
            case 7 -> MenuInternalTransferActivity.onTransferDialogDismissed((ActivityMenuInternalTransferBinding) this.target, dialog);
            case 8 -> MenuPullActivity.enableProceedOnDismiss((ActivityMenuPullBinding) this.target, dialog);
            case 9 -> MenuPushActivity.onConfirmDialogDismissed((ActivityMenuPushBinding) this.target, dialog);
            case 10 -> BankAccountAddActivity.reenableCreateButton((BankAccountAddActivity) this.target, dialog);
            case 11 -> BankAccountDetailsActivity.enableDeleteButtonOnDismiss((ActivityBankAccountDetailsBinding) this.target, dialog);
            // Only type 12 reaches this branch from the shown constructors. It has no explicit
            // case, so a new type added without its own case would fall through to this cast and
            // throw ClassCastException.
            default -> ((ProfileDocumentsActivity) this.target).onUploadDialogDismissed(dialog);
        }
    }
}

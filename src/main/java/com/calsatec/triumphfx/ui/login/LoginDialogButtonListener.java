/*
 * Serves as one click listener for dialog buttons across the login, settings, about, deposit, fund
 * and account screens. The action code chosen at construction selects which screen's static
 * handler receives the dialog and the clicked view. The listener holds only the dialog and the
 * code, so a handler can reach only what those two and the view give it. Codes 0 to 28 each map to
 * one handler. Every other value, including negatives, reaches the bank account confirm handler.
 */
package com.calsatec.triumphfx.ui.login;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calsatec.triumphfx.ui.menu.SettingsFragment;
import com.calsatec.triumphfx.ui.menu.about.AboutActivity;
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuActivity;
import com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryActivity;
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep2Fragment;
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep3Fragment;
import com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate.FundAttachmentCreateActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails.MenuHistoryDetailsActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushActivity;
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd.BankAccountAddActivity;

public final class LoginDialogButtonListener implements View.OnClickListener {
    /**
     * Fixed at construction, and callers pass it as a plain int, so renumbering the cases means
     * updating every caller that passes a code.
     */
    public final int action;
    /**
     * The dialog whose button was clicked; each handler receives it unchanged.
     */
    public final AlertDialog dialog;

    public LoginDialogButtonListener(AlertDialog dialog, int id) {
        this.action = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Example: a listener built with code 7 calls
        // BankWireDepositStep3Fragment.onServerErrorDialogClick, while 29 or 100 both fall through
        // to BankAccountAddActivity.onConfirmDialogClick.
        switch (action) {
            // Codes 0 to 3 go to the login, settings, about and app-optimization screens, and 4 to
            // 11 to the deposit history, bank wire and deposit details screens.
            case 0:
                LoginActivity.dismissAlertIfShowing(dialog, view);
                return;
            case 1:
                SettingsFragment.dismissAlertIfShowing(dialog, view);
                return;
            case 2:
                AboutActivity.dismissIfShowing(dialog, view);
                return;
            case 3:
                DisableAppOptimizeMenuActivity.dismissDialogIfShowing(dialog, view);
                return;
            case 4:
                DepositHistoryActivity.onApiErrorDialogClick(dialog, view);
                return;
            // Cases 5 and 6 belong to the same step 2 fragment: its alert and the dialog opened
            // from its clickable span.
            case 5:
                BankWireDepositStep2Fragment.onSecCsAlertClick(dialog, view);
                return;
            case 6:
                BankWireDepositStep2Fragment.onSpanDialogClick(dialog, view);
                return;
            case 7:
                // Codes 7 and 8 both target the step 3 server error dialog through separate
                // handlers, so each handler needs its own code.
                BankWireDepositStep3Fragment.onServerErrorDialogClick(dialog, view);
                return;
            case 8:
                BankWireDepositStep3Fragment.onServerErrorDialogSecondClick(dialog, view);
                return;
            case 9:
                BankWireDepositStep3Fragment.onInfoDialogClick(dialog, view);
                return;
            case 10:
                // Codes 10 and 11 both belong to the deposit details screen: a status change alert
                // and a rate warning dialog.
                DepositDetailsActivity.onStatusChangeAlertClick(dialog, view);
                return;
            case 11:
                DepositDetailsActivity.onChangeRateWarningDialogClick(dialog, view);
                return;
            case 12:
                // Codes 12 to 16 route to the fund attachment create and details screens. Codes 17
                // to 27 route to the account balance screens, with one code for the balance screen
                // and two each for conversion, history, internal transfer, pull and push.
                FundAttachmentCreateActivity.onErrorPopupClick(dialog, view);
                return;
            case 13:
                FundAttachmentCreateActivity.onDeleteConfirmDialogClick(dialog, view);
                return;
            case 14:
                FundAttachmentsDetailsActivity.onCustomInfoDialogClick(dialog, view);
                return;
            case 15:
                FundAttachmentsDetailsActivity.onSaveDraftDialogClick(dialog, view);
                return;
            case 16:
                FundAttachmentsDetailsActivity.onErrorAlertClick(dialog, view);
                return;
            case 17:
                MenuAccountBalanceActivity.dismissDialogOnClick(dialog, view);
                return;
            case 18:
                MenuCurrencyConversionActivity.onConfirmDialogClick(dialog, view);
                return;
            case 19:
                MenuCurrencyConversionActivity.onServerErrorDialogClick(dialog, view);
                return;
            case 20:
                MenuHistoryDetailsActivity.onCancelConfirmDialogClick(dialog, view);
                return;
            case 21:
                MenuHistoryDetailsActivity.onCancelConfirmDialogSecondClick(dialog, view);
                return;
            case 22:
                MenuInternalTransferActivity.onSimpleInfoAlertClick(dialog, view);
                return;
            case 23:
                MenuInternalTransferActivity.onErrorDialogClick(dialog, view);
                return;
            case 24:
                // Codes 24 and 25 both end at MenuPullActivity through differently named handlers,
                // so they are separate entries with separate codes.
                MenuPullActivity.dismissDialog(dialog, view);
                return;
            case 25:
                MenuPullActivity.dismissIfShowing(dialog, view);
                return;
            case 26:
                MenuPushActivity.onServerErrorDialogClick(dialog, view);
                return;
            case 27:
                MenuPushActivity.onValidationSuccessDialogClick(dialog, view);
                return;
            case 28:
                BankAccountAddActivity.onErrorDialogClick(dialog, view);
                return;
            // This branch serves code 29 for the bank account confirm dialog. Any code outside 0
            // to 28 also lands here rather than throwing.
            default:
                BankAccountAddActivity.onConfirmDialogClick(dialog, view);
                return;
        }
    }
}

/*
 * Dispatches a dialog's dismiss event to a static handler on one of nine screen classes, chosen by
 * an integer fixed at construction. A single listener class serves dialogs across many screens.
 * Each instance carries the menu item that the chosen handler receives together with the dismissed
 * dialog.
 */
package com.calsatec.triumphfx.ui.menu.about.disableAppOptimize;

import android.content.DialogInterface;
import android.view.MenuItem;

import com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushActivity;
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd.BankAccountAddActivity;
import com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails.WithdrawalDetailsActivity;
import com.calsatec.triumphfx.ui.tickets.ticketCreate.TicketCreateActivity;

public final class MenuItemDismissListener implements DialogInterface.OnDismissListener {
    // Selects which screen's dismiss handler is invoked
    public final int kind;
    public final MenuItem menuItem;

    /**
     * Takes the menu item first and the kind second; swapping which screen a dialog belongs to
     * only means passing a different kind.
     */
    public MenuItemDismissListener(MenuItem menuItem, int kind) {
        this.kind = kind;
        this.menuItem = menuItem;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Values 0 to 7 each pick one screen, and each case returns at once, so exactly one
        // handler runs per dismiss.
        switch (this.kind) {
            case 0:
                DisableAppOptimizeMenuActivity.reenableMenuItemOnDismiss(this.menuItem, dialogInterface);
                return;
            case 1:
                DepositDetailsActivity.onInfoDialogDismissed(this.menuItem, dialogInterface);
                return;
            case 2:
                FundAttachmentsDetailsActivity.onInfoDialogDismissed(this.menuItem, dialogInterface);
                return;
            case 3:
                MenuInternalTransferActivity.enableMenuItemOnDismiss(this.menuItem, dialogInterface);
                return;
            case 4:
                MenuPullActivity.enableMenuItemOnDismiss(this.menuItem, dialogInterface);
                return;
            case 5:
                MenuPushActivity.onInfoDialogDismissed(this.menuItem, dialogInterface);
                return;
            case 6:
                BankAccountAddActivity.reenableMenuItem(this.menuItem, dialogInterface);
                return;
            case 7:
                WithdrawalDetailsActivity.enableMenuItemOnDismiss(this.menuItem, dialogInterface);
                return;
            // Any kind outside 0 to 7 lands here, so 8, 42 or -1 all reach the ticket-create
            // handler; a new screen needs its own case above this line.
            default:
                TicketCreateActivity.reEnableMenuItemOnDismiss(this.menuItem, dialogInterface);
                return;
        }
    }
}

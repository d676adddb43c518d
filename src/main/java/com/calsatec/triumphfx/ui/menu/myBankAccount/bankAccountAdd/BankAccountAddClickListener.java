package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Shared dialog click listener used by several screens and helpers;
 * {@code kind} selects the handler.
 */
public final class BankAccountAddClickListener implements View.OnClickListener {

    public final int kind;
    public final AlertDialog dialog;

    public BankAccountAddClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 6 map to fixed handlers across several screens; any other value dismisses
        // through WhatIsFreshDialogFragment, so renumbering a case changes behaviour on another
        // screen.
        switch (kind) {
            case 0: BankAccountAddActivity.dismissInfoDialog(dialog, v); break;
            case 1: com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails.BankAccountDetailsActivity.onDeleteCancelled(dialog, v); break;
            case 2: com.calsatec.triumphfx.ui.menu.withdrawal.WithdrawalHistoryActivity.handleDialogDismiss(dialog, v); break;
            case 3: com.calsatec.triumphfx.util.LogoutFunction.dismissNetworkErrorDialog(dialog, v); break;
            case 4: com.calsatec.triumphfx.util.MultiAccountFunction.dismissNetworkErrorDialog(dialog, v); break;
            case 5: com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment.onNeutralClick(dialog, v); break;
            case 6: com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment.onNeutralClick(dialog, v); break;
            default: com.calsatec.triumphfx.util.dialog.WhatIsFreshDialogFragment.dismissIfShowing(dialog, v); break;
        }
    }
}

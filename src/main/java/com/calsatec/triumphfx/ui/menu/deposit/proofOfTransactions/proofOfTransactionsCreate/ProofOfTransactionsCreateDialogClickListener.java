/*
 * Sends a click on a dialog view to one of four static handlers, each given only the dialog
 * captured at construction and the clicked view.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Forwards dialog clicks to ProofOfTransactionsCreateActivity handlers; the selector picks the handler.
public final class ProofOfTransactionsCreateDialogClickListener implements View.OnClickListener {
    public ProofOfTransactionsCreateDialogClickListener(AlertDialog alertDialog, int i) {
        this.selector = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            // Selectors 0, 1 and 2 each map to their own handler; case 0 calls into
            // ProofOfTransactionsCreateActivity$onCreate$4 rather than the activity class.
            case 0: ProofOfTransactionsCreateActivity$onCreate$4.dismissOnTap(this.dialog, view); break;
            case 1: ProofOfTransactionsCreateActivity.onDialogCloseClick(this.dialog, view); break;
            case 2: ProofOfTransactionsCreateActivity.onDialogDismissClick(this.dialog, view); break;
            // Any selector above 2 or below 0 lands on onDialogCancelClick.
            default: ProofOfTransactionsCreateActivity.onDialogCancelClick(this.dialog, view); break;
        }
    }

    public final int selector;
    public final AlertDialog dialog;
}

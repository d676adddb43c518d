/*
 * Sends a dialog view click to one of four static handlers with the dialog kept at construction
 * and the clicked view; no activity is stored.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Forwards dialog clicks to ProofOfTransactionsDetailsActivity handlers; the selector picks the handler.
public final class ProofOfTransactionsDetailsDialogClickListener implements View.OnClickListener {
    public ProofOfTransactionsDetailsDialogClickListener(AlertDialog alertDialog, int i) {
        this.selector = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            // Case 0 goes through ProofOfTransactionsDetailsActivity$onCreate$7 instead of the
            // activity class; cases 1 and 2 call the close and dismiss handlers.
            case 0: ProofOfTransactionsDetailsActivity$onCreate$7.dismissOnTap(this.dialog, view); break;
            case 1: ProofOfTransactionsDetailsActivity.onDialogCloseClick(this.dialog, view); break;
            case 2: ProofOfTransactionsDetailsActivity.onDialogDismissClick(this.dialog, view); break;
            // Every selector outside 0 to 2 ends here.
            default: ProofOfTransactionsDetailsActivity.onDialogCancelClick(this.dialog, view); break;
        }
    }

    public final int selector;
    public final AlertDialog dialog;
}

/*
 * Binds a click on a view to a static ProofOfTransactionsCreateActivity handler, handing it the
 * dialog and activity captured at construction along with the clicked view.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Forwards dialog button clicks to ProofOfTransactionsCreateActivity; the selector picks the handler.
public final class ProofOfTransactionsCreateClickListener implements View.OnClickListener {
    public ProofOfTransactionsCreateClickListener(AlertDialog alertDialog, ProofOfTransactionsCreateActivity activity, int i) {
        this.selector = i;
        this.dialog = alertDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            // Selector 0 reaches onDialogPrimaryClick; any other value goes to
            // onDialogSecondaryClick, so any unexpected selector still lands on the secondary
            // handler.
            case 0: ProofOfTransactionsCreateActivity.onDialogPrimaryClick(this.dialog, this.activity, view); break;
            default: ProofOfTransactionsCreateActivity.onDialogSecondaryClick(this.dialog, this.activity, view); break;
        }
    }

    public final int selector;
    public final AlertDialog dialog;
    public final ProofOfTransactionsCreateActivity activity;
}

/*
 * Binds a view click to a static ProofOfTransactionsDetailsActivity handler, passing the dialog
 * and activity stored at construction plus the clicked view.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Forwards dialog button clicks to ProofOfTransactionsDetailsActivity; the selector picks the handler.
public final class ProofOfTransactionsDetailsClickListener implements View.OnClickListener {
    public ProofOfTransactionsDetailsClickListener(AlertDialog alertDialog, ProofOfTransactionsDetailsActivity activity, int i) {
        this.selector = i;
        this.dialog = alertDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            // Selector 0 selects onDialogPrimaryClick; every other value, negative included,
            // selects onDialogSecondaryClick.
            case 0: ProofOfTransactionsDetailsActivity.onDialogPrimaryClick(this.dialog, this.activity, view); break;
            default: ProofOfTransactionsDetailsActivity.onDialogSecondaryClick(this.dialog, this.activity, view); break;
        }
    }

    /**
     * Fixed at construction, so each instance always calls the same handler.
     */
    public final int selector;
    public final AlertDialog dialog;
    public final ProofOfTransactionsDetailsActivity activity;
}

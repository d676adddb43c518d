/*
 * Routes clicks from deposit detail dialogs to either the cancel-confirm or the network-error
 * handler, passing the dialog, the activity and the view.
 */
package com.calsatec.triumphfx.ui.menu.deposit.depositDetails;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DepositDetailsClickListener implements View.OnClickListener {
    // Selects which click handler is invoked
    public final int kind;
    public final AlertDialog dialog;
    public final DepositDetailsActivity activity;

    /**
     * The dialog comes first, then the activity, then the kind, which matches the handlers'
     * argument order.
     */
    public DepositDetailsClickListener(AlertDialog alertDialog, DepositDetailsActivity depositDetailsActivity, int i) {
        this.kind = i;
        this.dialog = alertDialog;
        this.activity = depositDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 confirms cancellation; every other value goes to the network-error OK handler.
        switch (this.kind) {
            case 0:
                DepositDetailsActivity.onCancelConfirmClicked(this.dialog, this.activity, view);
                return;
            default:
                DepositDetailsActivity.onNetworkErrorOkClicked(this.dialog, this.activity, view);
                return;
        }
    }
}

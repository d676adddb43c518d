/*
 * Dispatches dialog button clicks on the bank-account details screen to
 * BankAccountDetailsActivity, passing the dialog, the activity and the clicked view.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener for BankAccountDetailsActivity dialog buttons.
 */
public final class BankAccountDetailsClickListener implements View.OnClickListener {

    public final int kind;
    public final AlertDialog dialog;
    public final BankAccountDetailsActivity activity;

    public BankAccountDetailsClickListener(AlertDialog dialog, BankAccountDetailsActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes to dismissNetworkErrorAndFinish, and every other kind to onDeleteConfirmed.
        // A listener built with any unexpected kind therefore takes the delete path.
        switch (kind) {
            case 0:
                BankAccountDetailsActivity.dismissNetworkErrorAndFinish(dialog, activity, v);
                break;
            default:
                BankAccountDetailsActivity.onDeleteConfirmed(dialog, activity, v);
                break;
        }
    }
}

/*
 * Click listener that passes the stored AlertDialog and the view to one of six static handlers,
 * chosen by the kind given at construction. Case 0 calls a method on
 * WithdrawalDetailsActivity$onCreate$10, while cases 1 to 4 and the default call methods on
 * WithdrawalDetailsActivity.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class WithdrawalDetailsAlertClick implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final AlertDialog dialog;
    public WithdrawalDetailsAlertClick(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 5 and every value outside 0 to 4, including negatives, end in
        // dismissFileNotExistAlert.
        switch (this.kind) {
            case 0:
                WithdrawalDetailsActivity$onCreate$10.dismissAlertOnClick(this.dialog, view);
                break;
            case 1:
                WithdrawalDetailsActivity.dismissInfoAlertOnClick(this.dialog, view);
                break;
            case 2:
                WithdrawalDetailsActivity.dismissErrorAlertOnClick(this.dialog, view);
                break;
            case 3:
                WithdrawalDetailsActivity.dismissAlertOnClick(this.dialog, view);
                break;
            case 4:
                WithdrawalDetailsActivity.dismissDialogOnClick(this.dialog, view);
                break;
            default:
                WithdrawalDetailsActivity.dismissFileNotExistAlert(this.dialog, view);
                break;
        }
    }
}

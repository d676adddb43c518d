/*
 * Click listener that hands the stored AlertDialog and the tapped view to one of five static
 * handlers, picked by the kind given at construction. It holds no reference to the activity, so
 * the handlers receive only the dialog and the view.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class WithdrawalCreateAlertClick implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final AlertDialog dialog;
    public WithdrawalCreateAlertClick(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 through 3 are explicit, and 4 or any value outside 0 to 3 runs
        // dismissErrorAlertOnClick. Case 0 targets WithdrawalCreateActivity$onCreate$6, a
        // different class from case 1's WithdrawalCreateActivity, even though the method names
        // match.
        switch (this.kind) {
            case 0:
                WithdrawalCreateActivity$onCreate$6.dismissAlertOnClick(this.dialog, view);
                break;
            case 1:
                WithdrawalCreateActivity.dismissAlertOnClick(this.dialog, view);
                break;
            case 2:
                WithdrawalCreateActivity.dismissFileNotExistOnClick(this.dialog, view);
                break;
            case 3:
                WithdrawalCreateActivity.dismissDialogOnClick(this.dialog, view);
                break;
            default:
                WithdrawalCreateActivity.dismissErrorAlertOnClick(this.dialog, view);
                break;
        }
    }
}

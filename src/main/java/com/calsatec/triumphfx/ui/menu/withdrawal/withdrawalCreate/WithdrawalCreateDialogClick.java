/*
 * Click listener for the withdrawal create screen that passes its AlertDialog, the
 * WithdrawalCreateActivity and the view to a static handler. Kind 0 goes to onErrorDialogOkClick.
 * Any other value, not only 1, reaches onSubmitConfirmClick, so a mistyped kind calls that handler
 * rather than failing.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class WithdrawalCreateDialogClick implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final WithdrawalCreateActivity activity;
    public final AlertDialog dialog;
    public WithdrawalCreateDialogClick(AlertDialog alertDialog, WithdrawalCreateActivity withdrawalCreateActivity, int i) {
        this.kind = i;
        this.dialog = alertDialog;
        this.activity = withdrawalCreateActivity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WithdrawalCreateActivity.onErrorDialogOkClick(this.dialog, this.activity, view);
                break;
            default:
                WithdrawalCreateActivity.onSubmitConfirmClick(this.dialog, this.activity, view);
                break;
        }
    }
}

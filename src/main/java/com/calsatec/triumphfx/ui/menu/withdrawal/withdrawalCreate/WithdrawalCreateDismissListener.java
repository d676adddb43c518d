/*
 * Dismiss listener that reports a closed dialog to WithdrawalCreateActivity through one of two
 * static handlers, passing the activity and the DialogInterface that was dismissed. Kind 0 calls
 * onSubmitDialogDismiss, and every other kind calls onSubmitDialogDismissEnable.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate;

import android.content.DialogInterface;

public final class WithdrawalCreateDismissListener implements DialogInterface.OnDismissListener {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final WithdrawalCreateActivity activity;
    public WithdrawalCreateDismissListener(WithdrawalCreateActivity withdrawalCreateActivity, int i) {
        this.kind = i;
        this.activity = withdrawalCreateActivity;
    }
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                WithdrawalCreateActivity.onSubmitDialogDismiss(this.activity, dialogInterface);
                break;
            default:
                WithdrawalCreateActivity.onSubmitDialogDismissEnable(this.activity, dialogInterface);
                break;
        }
    }
}

/*
 * Dismiss listener that tells WithdrawalDetailsActivity a dialog has closed, passing the activity
 * and the DialogInterface supplied by the callback.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails;

import android.content.DialogInterface;

public final class WithdrawalDetailsDismissListener implements DialogInterface.OnDismissListener {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final WithdrawalDetailsActivity activity;
    public WithdrawalDetailsDismissListener(WithdrawalDetailsActivity withdrawalDetailsActivity, int i) {
        this.kind = i;
        this.activity = withdrawalDetailsActivity;
    }
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 goes to onCancelDialogDismissed, while 1 and every other kind go to
        // onUploadDialogDismissed.
        switch (this.kind) {
            case 0:
                WithdrawalDetailsActivity.onCancelDialogDismissed(this.activity, dialogInterface);
                break;
            default:
                WithdrawalDetailsActivity.onUploadDialogDismissed(this.activity, dialogInterface);
                break;
        }
    }
}

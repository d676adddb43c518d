package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener that gives a static handler on WithdrawalDetailsActivity the stored AlertDialog,
 * the activity and the clicked view. Both references are final, so one instance stays bound to a
 * single dialog and activity.
 */
public final class WithdrawalDetailsDialogClick implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final WithdrawalDetailsActivity activity;
    public final AlertDialog dialog;
    public WithdrawalDetailsDialogClick(AlertDialog alertDialog, WithdrawalDetailsActivity withdrawalDetailsActivity, int i) {
        this.kind = i;
        this.dialog = alertDialog;
        this.activity = withdrawalDetailsActivity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 2 map to onSuccessAlertClick, confirmCancelRequestClick and
        // onNetworkErrorAlertClick in that order. Kind 3 and any other value fall to
        // submitDocumentsOnClick.
        switch (this.kind) {
            case 0:
                WithdrawalDetailsActivity.onSuccessAlertClick(this.dialog, this.activity, view);
                break;
            case 1:
                WithdrawalDetailsActivity.confirmCancelRequestClick(this.dialog, this.activity, view);
                break;
            case 2:
                WithdrawalDetailsActivity.onNetworkErrorAlertClick(this.dialog, this.activity, view);
                break;
            default:
                WithdrawalDetailsActivity.submitDocumentsOnClick(this.dialog, this.activity, view);
                break;
        }
    }
}

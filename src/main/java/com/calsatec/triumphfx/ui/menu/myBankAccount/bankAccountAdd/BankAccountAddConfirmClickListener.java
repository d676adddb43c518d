/*
 * Routes the confirm-button click of a bank-account-add dialog to BankAccountAddActivity, passing
 * the dialog, the activity and the clicked view.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirm-button click listener for BankAccountAdd dialogs.
 */
public final class BankAccountAddConfirmClickListener implements View.OnClickListener {

    public final int kind;
    public final AlertDialog dialog;
    public final BankAccountAddActivity activity;

    public BankAccountAddConfirmClickListener(AlertDialog dialog, BankAccountAddActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes to finishWithSuccess; every other kind goes to postCreateOnConfirm, so 1 and
        // any larger value behave alike.
        switch (kind) {
            case 0: BankAccountAddActivity.finishWithSuccess(dialog, activity, v); break;
            default: BankAccountAddActivity.postCreateOnConfirm(dialog, activity, v); break;
        }
    }
}

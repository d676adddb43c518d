/*
 * Handles button clicks for the third bank wire step's dialogs, handing the dialog, the fragment
 * and the view to one of two static handlers.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class BankWireStep3ClickListener implements View.OnClickListener {
    // Selects which click handler is invoked
    public final int kind;
    public final AlertDialog dialog;
    public final BankWireDepositStep3Fragment fragment;

    /**
     * Dialog comes before fragment here, and the handlers receive them in that same order.
     */
    public BankWireStep3ClickListener(AlertDialog alertDialog, BankWireDepositStep3Fragment bankWireDepositStep3Fragment, int i) {
        this.kind = i;
        this.dialog = alertDialog;
        this.fragment = bankWireDepositStep3Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 handles the success dialog; any other kind runs the amount-confirm handler.
        switch (this.kind) {
            case 0:
                BankWireDepositStep3Fragment.onSuccessDialogClick(this.dialog, this.fragment, view);
                return;
            default:
                BankWireDepositStep3Fragment.onAmountConfirmClick(this.dialog, this.fragment, view);
                return;
        }
    }
}

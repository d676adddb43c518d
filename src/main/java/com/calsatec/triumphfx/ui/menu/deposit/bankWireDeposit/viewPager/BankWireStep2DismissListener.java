/*
 * Sends a dialog's dismiss event from the second bank wire step to one of two static handlers,
 * each given the fragment and the dialog.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager;

import android.content.DialogInterface;

public final class BankWireStep2DismissListener implements DialogInterface.OnDismissListener {
    // Selects which dismiss handler is invoked
    public final int kind;
    public final BankWireDepositStep2Fragment fragment;

    public BankWireStep2DismissListener(BankWireDepositStep2Fragment bankWireDepositStep2Fragment, int i) {
        this.kind = i;
        this.fragment = bankWireDepositStep2Fragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 uses the proceed handler; every other value, not just 1, reaches the term dialog
        // handler.
        switch (this.kind) {
            case 0:
                BankWireDepositStep2Fragment.onProceedDialogDismissed(this.fragment, dialogInterface);
                return;
            default:
                BankWireDepositStep2Fragment$onCreateView$termOfWrnClickableSpan$1.onTermDialogDismissed(this.fragment, dialogInterface);
                return;
        }
    }
}

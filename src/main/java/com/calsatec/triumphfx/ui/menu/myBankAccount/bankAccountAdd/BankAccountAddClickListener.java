package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Shared dialog click listener used by several screens and helpers;
 * {@code kind} selects the handler.
 */
public final class BankAccountAddClickListener implements View.OnClickListener {

    public final int kind;
    public final AlertDialog dialog;

    public BankAccountAddClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 6 map to fixed handlers across several screens; every kind only dismisses
        // its dialog if it is showing, so the plain dismissals (info, function-disabled and
        // what's-new dialogs) use the generic one and the network-error dialogs the network one.
        switch (kind) {
            case 0: com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment.onNeutralClick(dialog, v); break;
            case 1: com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails.BankAccountDetailsActivity.onDeleteCancelled(dialog, v); break;
            case 2: com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment.onNeutralClick(dialog, v); break;
            case 3: com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment.onNeutralClick(dialog, v); break;
            case 4: com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment.onNeutralClick(dialog, v); break;
            case 5: com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment.onNeutralClick(dialog, v); break;
            case 6: com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment.onNeutralClick(dialog, v); break;
            default: com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment.onNeutralClick(dialog, v); break;
        }
    }
}

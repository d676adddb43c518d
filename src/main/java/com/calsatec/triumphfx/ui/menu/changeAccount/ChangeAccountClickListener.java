/*
 * Routes a view click to one of three static handlers that each receive the same alert dialog and
 * the clicked view, chosen by a fixed kind.
 */
package com.calsatec.triumphfx.ui.menu.changeAccount;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ChangeAccountClickListener implements View.OnClickListener {
    // Selects which click handler is invoked
    public final int kind;
    public final AlertDialog dialog;

    public ChangeAccountClickListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 and 1 go to the two handler holders; 2 or any other value falls to the activity's
        // own handler.
        switch (this.kind) {
            case 0:
                ChangeAccountActivity$onCreate$1.dismissIfShowing(this.dialog, view);
                return;
            case 1:
                ChangeAccountActivity$onCreate$2.dismissIfShowing(this.dialog, view);
                return;
            default:
                ChangeAccountActivity.dismissIfShowing(this.dialog, view);
                return;
        }
    }
}

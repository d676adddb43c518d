/*
 * Click listener that forwards a tap to one of five static handlers, each given the stored
 * AlertDialog and the clicked view. The creator picks the handler with the kind passed to the
 * constructor. Kinds 0 to 3 map to fixed handlers, and any other value reaches the last one.
 */
package com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ProfileDocumentsAlertClick implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final AlertDialog dialog;
    /**
     * Kind is not range-checked here, so 4, 7 or -1 all route to onCloseAlertClick.
     */
    public ProfileDocumentsAlertClick(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 call methods on the classes named
                // ProfileDocumentsActivity$onCreate$2 and ProfileDocumentsActivity$onCreate$9, not
                // on ProfileDocumentsActivity itself.
                ProfileDocumentsActivity$onCreate$2.onDismissAlertClick(this.dialog, view);
                break;
            case 1:
                ProfileDocumentsActivity$onCreate$9.onDismissAlertClick(this.dialog, view);
                break;
            case 2:
                ProfileDocumentsActivity.onDismissAlertClick(this.dialog, view);
                break;
            case 3:
                ProfileDocumentsActivity.dismissFileNotExistAlert(this.dialog, view);
                break;
            default:
                ProfileDocumentsActivity.onCloseAlertClick(this.dialog, view);
                break;
        }
    }
}

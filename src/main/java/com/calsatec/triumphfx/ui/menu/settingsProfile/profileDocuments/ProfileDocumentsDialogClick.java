/*
 * Click listener for dialogs on the documents screen that passes the AlertDialog, the owning
 * ProfileDocumentsActivity and the view to one static handler chosen by kind. Nothing is kept
 * between clicks, and both references are final and set once.
 */
package com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ProfileDocumentsDialogClick implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final ProfileDocumentsActivity activity;
    public final AlertDialog dialog;
    public ProfileDocumentsDialogClick(AlertDialog alertDialog, ProfileDocumentsActivity profileDocumentsActivity, int i) {
        this.kind = i;
        this.dialog = alertDialog;
        this.activity = profileDocumentsActivity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to onRetryClick and 1 to confirmUploadClick. Every other value, such as 2 or
        // 9, goes to onNetworkErrorOkClick.
        switch (this.kind) {
            case 0:
                ProfileDocumentsActivity.onRetryClick(this.dialog, this.activity, view);
                break;
            case 1:
                ProfileDocumentsActivity.confirmUploadClick(this.dialog, this.activity, view);
                break;
            default:
                ProfileDocumentsActivity.onNetworkErrorOkClick(this.dialog, this.activity, view);
                break;
        }
    }
}

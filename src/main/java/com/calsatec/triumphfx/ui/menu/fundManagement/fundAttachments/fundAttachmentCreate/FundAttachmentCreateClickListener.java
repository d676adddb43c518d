/*
 * Hands a view click to a static FundAttachmentCreateActivity handler with the dialog and activity
 * stored at construction, plus the clicked view.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Forwards dialog button clicks to FundAttachmentCreateActivity; the selector picks the handler.
public final class FundAttachmentCreateClickListener implements View.OnClickListener {
    public FundAttachmentCreateClickListener(AlertDialog alertDialog, FundAttachmentCreateActivity activity, int i) {
        this.selector = i;
        this.dialog = alertDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            // Selector 0 reaches onDialogPrimaryClick; any other value reaches
            // onDialogSecondaryClick.
            case 0: FundAttachmentCreateActivity.onDialogPrimaryClick(this.dialog, this.activity, view); break;
            default: FundAttachmentCreateActivity.onDialogSecondaryClick(this.dialog, this.activity, view); break;
        }
    }

    /**
     * Set once, so an instance always dispatches to the same handler.
     */
    public final int selector;
    public final AlertDialog dialog;
    public final FundAttachmentCreateActivity activity;
}

/*
 * Calls a static FundAttachmentCreateActivity dismiss handler with the stored activity and the
 * dialog that closed, so the handler knows which dialog was dismissed.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate;

import android.content.DialogInterface;

// Forwards dialog dismissals to FundAttachmentCreateActivity; the selector picks the handler.
public final class FundAttachmentCreateDismissListener implements DialogInterface.OnDismissListener {
    public FundAttachmentCreateDismissListener(FundAttachmentCreateActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.selector) {
            // Selector 0 calls onPrimaryDialogDismiss; every other value, negative included, calls
            // onSecondaryDialogDismiss.
            case 0: FundAttachmentCreateActivity.onPrimaryDialogDismiss(this.activity, dialogInterface); break;
            default: FundAttachmentCreateActivity.onSecondaryDialogDismiss(this.activity, dialogInterface); break;
        }
    }

    public final int selector;
    public final FundAttachmentCreateActivity activity;
}

/*
 * Routes a dialog's dismissal back into the attachment details activity. It picks the static
 * handler by a numeric type fixed at construction and passes the activity explicitly along with
 * the dialog.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails;

import android.content.DialogInterface;

public final class FundAttachmentsDetailsDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final FundAttachmentsDetailsActivity activity;

    public FundAttachmentsDetailsDismissListener(FundAttachmentsDetailsActivity fundAttachmentsDetailsActivity, int type) {
        this.type = type;
        this.activity = fundAttachmentsDetailsActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Type 0 goes to the patch handler. Every other value, not just 1, falls through to the
        // accept-terms handler.
        switch (this.type) {
            case 0:
                FundAttachmentsDetailsActivity.onPatchDialogDismissed(this.activity, dialogInterface);
                break;
            default:
                FundAttachmentsDetailsActivity.onAcceptTermsDialogDismissed(this.activity, dialogInterface);
                break;
        }
    }
}

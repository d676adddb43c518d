/*
 * Feeds LiveData emissions into static handlers of the attachment details activity. Each stream
 * gets its own observer instance, and the type code given at construction picks the stream. The
 * raw Object value is cast to whatever type that handler expects.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.network.fundManagement.FundAttachment;

public final class FundAttachmentsDetailsObserver implements Observer {
    public final int type;
    public final FundAttachmentsDetailsActivity activity;

    public FundAttachmentsDetailsObserver(FundAttachmentsDetailsActivity fundAttachmentsDetailsActivity, int type) {
        this.type = type;
        this.activity = fundAttachmentsDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Codes 0 to 2 cover the detach/cancel navigation flag, the load state and the attachment.
        // Any other code treats the value as the detach-or-cancel Integer result, so a value of
        // another type throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                FundAttachmentsDetailsActivity.onNavigateToDetachOrCancel(this.activity, (Boolean) value);
                return;
            case 1:
                FundAttachmentsDetailsActivity.onLoadStateChanged(this.activity, (Integer) value);
                return;
            case 2:
                FundAttachmentsDetailsActivity.onFundAttachmentChanged(this.activity, (FundAttachment) value);
                return;
            default:
                FundAttachmentsDetailsActivity.onDetachOrCancelResult(this.activity, (Integer) value);
                return;
        }
    }
}

/*
 * Dispatches LiveData values to one of four static FundAttachmentCreateActivity handlers, the
 * selector from construction fixing both handler and value type: Integer for 0 and 1, Boolean for
 * 2, String otherwise.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate;

import androidx.lifecycle.Observer;

// Forwards LiveData updates to FundAttachmentCreateActivity; the selector picks the handler.
public final class FundAttachmentCreateObserver implements Observer {
    public FundAttachmentCreateObserver(FundAttachmentCreateActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0: FundAttachmentCreateActivity.onInvalidDescriptionStatusChanged(this.activity, (Integer) obj); break;
            case 1: FundAttachmentCreateActivity.onSelectedTagChanged(this.activity, (Integer) obj); break;
            case 2: FundAttachmentCreateActivity.onNewFundAttachmentCreatePageChanged(this.activity, (Boolean) obj); break;
            // Any selector beyond 2 or below 0 treats the value as a String message; a source of
            // another type throws ClassCastException at the cast.
            default: FundAttachmentCreateActivity.onMessageChanged(this.activity, (String) obj); break;
        }
    }

    public final int selector;
    public final FundAttachmentCreateActivity activity;
}

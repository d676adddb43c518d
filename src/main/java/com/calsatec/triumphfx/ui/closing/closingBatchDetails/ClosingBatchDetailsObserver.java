/*
 * Forwards LiveData changes to one of two static ClosingBatchDetailsActivity handlers, picked by
 * the kind fixed at construction.
 */
package com.calsatec.triumphfx.ui.closing.closingBatchDetails;

import androidx.lifecycle.Observer;

public final class ClosingBatchDetailsObserver implements Observer {
    // Selects which activity handler receives the observed value.
    public final int kind;
    public final ClosingBatchDetailsActivity activity;

    public ClosingBatchDetailsObserver(ClosingBatchDetailsActivity closingBatchDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = closingBatchDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 expects a Boolean and any other kind an Integer; a value of the wrong type makes
        // the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                ClosingBatchDetailsActivity.onFlagChanged(this.activity, (Boolean) obj);
                return;
            default:
                ClosingBatchDetailsActivity.onStateChanged(this.activity, (Integer) obj);
                return;
        }
    }
}

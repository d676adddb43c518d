/*
 * Passes each observed value, cast to Integer, to a static OnlineDepositActivity handler chosen by
 * the selector fixed at construction.
 */
package com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit;

import androidx.lifecycle.Observer;

// Forwards LiveData updates to OnlineDepositActivity; the selector picks the handler.
public final class OnlineDepositIntegerObserver implements Observer {
    public OnlineDepositIntegerObserver(OnlineDepositActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            // Selector 0 reaches onStatusChanged; any other value, negative included, falls to
            // onProgressChanged.
            case 0: OnlineDepositActivity.onStatusChanged(this.activity, (Integer) obj); break;
            default: OnlineDepositActivity.onProgressChanged(this.activity, (Integer) obj); break;
        }
    }

    /**
     * Set once in the constructor, so one instance always serves the same handler.
     */
    public final int selector;
    public final OnlineDepositActivity activity;
}

/*
 * Hands each LiveData value to one of five static ProofOfTransactionsCreateActivity handlers, with
 * the selector from construction fixing both the handler and the type the value is cast to.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate;

import androidx.lifecycle.Observer;

// Forwards LiveData updates to ProofOfTransactionsCreateActivity; the selector picks the handler.
public final class ProofOfTransactionsCreateObserver implements Observer {
    public ProofOfTransactionsCreateObserver(ProofOfTransactionsCreateActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            // Selectors 0 to 2 cast to Boolean, so an observer built with one of them on an
            // Integer source throws ClassCastException at the first update; null passes the cast.
            case 0: ProofOfTransactionsCreateActivity.onFileOpenedChanged(this.activity, (Boolean) obj); break;
            case 1: ProofOfTransactionsCreateActivity.onFileViewOpenedChanged(this.activity, (Boolean) obj); break;
            case 2: ProofOfTransactionsCreateActivity.onChangeDestinationChanged(this.activity, (Boolean) obj); break;
            // Selector 3 and the default cast to Integer; any selector outside 0 to 3 reaches
            // onSelectedTagChanged.
            case 3: ProofOfTransactionsCreateActivity.onStatusChanged(this.activity, (Integer) obj); break;
            default: ProofOfTransactionsCreateActivity.onSelectedTagChanged(this.activity, (Integer) obj); break;
        }
    }

    public final int selector;
    public final ProofOfTransactionsCreateActivity activity;
}

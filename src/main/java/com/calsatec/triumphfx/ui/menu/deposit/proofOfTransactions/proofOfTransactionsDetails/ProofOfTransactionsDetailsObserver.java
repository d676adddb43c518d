/*
 * Delivers LiveData values to one of five static ProofOfTransactionsDetailsActivity handlers; the
 * selector set at construction decides both the handler and the type the value is cast to.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails;

import androidx.lifecycle.Observer;

// Forwards LiveData updates to ProofOfTransactionsDetailsActivity; the selector picks the handler.
public final class ProofOfTransactionsDetailsObserver implements Observer {
    public ProofOfTransactionsDetailsObserver(ProofOfTransactionsDetailsActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            // Selectors 0 and 1 cast to Boolean, so they must observe Boolean sources or the cast
            // throws ClassCastException; a null value passes the cast unchanged.
            case 0: ProofOfTransactionsDetailsActivity.onDetailsStatusChanged(this.activity, (Boolean) obj); break;
            case 1: ProofOfTransactionsDetailsActivity.onDeleteStatusChanged(this.activity, (Boolean) obj); break;
            case 2: ProofOfTransactionsDetailsActivity.onSelectedTagChanged(this.activity, (Integer) obj); break;
            case 3: ProofOfTransactionsDetailsActivity.onSecondSelectedTagChanged(this.activity, (Integer) obj); break;
            // Selectors 2, 3 and every value outside 0 to 4 share the Integer cast with this
            // branch.
            default: ProofOfTransactionsDetailsActivity.onThirdSelectedTagChanged(this.activity, (Integer) obj); break;
        }
    }

    public final int selector;
    public final ProofOfTransactionsDetailsActivity activity;
}

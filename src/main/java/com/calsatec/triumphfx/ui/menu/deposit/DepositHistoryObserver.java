/*
 * Feeds LiveData values from the deposit history screen into one of four static handlers, covering
 * paged list data, the floating button state and two navigation triggers.
 */
package com.calsatec.triumphfx.ui.menu.deposit;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

public final class DepositHistoryObserver implements Observer {
    // Selects which handler receives the observed value
    public final int kind;
    public final DepositHistoryActivity activity;

    public DepositHistoryObserver(DepositHistoryActivity depositHistoryActivity, int i) {
        this.kind = i;
        this.activity = depositHistoryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 expects PagingData and kinds 1 and 2 expect Boolean; 3 and any other value fall
        // to the online-payment handler, also with a Boolean.
        switch (this.kind) {
            case 0:
                DepositHistoryActivity$adapterGetData$1.onPagingDataChanged(this.activity, (PagingData) obj);
                return;
            case 1:
                DepositHistoryActivity.onFabOpenChanged(this.activity, (Boolean) obj);
                return;
            case 2:
                DepositHistoryActivity.navigateToBankWireDeposit(this.activity, (Boolean) obj);
                return;
            default:
                DepositHistoryActivity.navigateToOnlinePayment(this.activity, (Boolean) obj);
                return;
        }
    }
}

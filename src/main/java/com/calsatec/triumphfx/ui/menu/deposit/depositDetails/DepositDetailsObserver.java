/*
 * Feeds five LiveData streams of the deposit detail screen into static activity handlers: two
 * navigation flags, two integer states and the deposit history record itself.
 */
package com.calsatec.triumphfx.ui.menu.deposit.depositDetails;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.network.deposit.DepositHistory;

public final class DepositDetailsObserver implements Observer {
    // Selects which handler receives the observed value
    public final int kind;
    public final DepositDetailsActivity activity;

    public DepositDetailsObserver(DepositDetailsActivity depositDetailsActivity, int i) {
        this.kind = i;
        this.activity = depositDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Cases 0 and 1 cast to Boolean, cases 2 and 3 to Integer, and the default, reached by 4
        // or any other kind, casts to DepositHistory, so each kind must be attached to a stream of
        // the matching type.
        switch (this.kind) {
            case 0:
                DepositDetailsActivity.onNavigateToPot(this.activity, (Boolean) obj);
                return;
            case 1:
                DepositDetailsActivity.onCancelRequestNavigate(this.activity, (Boolean) obj);
                return;
            case 2:
                DepositDetailsActivity.onLoadingStateChanged(this.activity, (Integer) obj);
                return;
            case 3:
                DepositDetailsActivity.onCancelResultChanged(this.activity, (Integer) obj);
                return;
            default:
                DepositDetailsActivity.onDepositHistoryChanged(this.activity, (DepositHistory) obj);
                return;
        }
    }
}

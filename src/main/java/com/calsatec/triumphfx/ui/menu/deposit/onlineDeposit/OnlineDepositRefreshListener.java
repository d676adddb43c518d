/*
 * Turns a swipe-to-refresh gesture into a call to one of two static OnlineDepositActivity
 * handlers, passing only the stored activity.
 */
package com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Forwards swipe-to-refresh events to OnlineDepositActivity; the selector picks the handler.
public final class OnlineDepositRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public OnlineDepositRefreshListener(OnlineDepositActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        switch (this.selector) {
            // Only selector 0 reaches onPrimaryRefresh; every other value, negative included, goes
            // to onSecondaryRefresh.
            case 0: OnlineDepositActivity.onPrimaryRefresh(this.activity); break;
            default: OnlineDepositActivity.onSecondaryRefresh(this.activity); break;
        }
    }

    public final int selector;
    public final OnlineDepositActivity activity;
}

/*
 * Calls a static FundManagementActivity refresh handler with the activity captured at
 * construction, the handler fixed by the selector for the life of the instance.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Forwards swipe-to-refresh events to FundManagementActivity; the selector picks the handler.
public final class FundManagementRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public FundManagementRefreshListener(FundManagementActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        switch (this.selector) {
            // Selector 0 alone reaches onPrimaryRefresh; all other values go to
            // onSecondaryRefresh.
            case 0: FundManagementActivity.onPrimaryRefresh(this.activity); break;
            default: FundManagementActivity.onSecondaryRefresh(this.activity); break;
        }
    }

    public final int selector;
    public final FundManagementActivity activity;
}

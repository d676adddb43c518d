/*
 * Sends a swipe-to-refresh gesture to one of two static ClosingFragment handlers, chosen by the
 * kind set at construction, so one class serves two refresh layouts.
 */
package com.calsatec.triumphfx.ui.closing;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ClosingFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    // Selects which fragment handler runs on refresh.
    public final int kind;
    public final ClosingFragment fragment;

    public ClosingFragmentRefreshListener(ClosingFragment closingFragment, int kind) {
        this.kind = kind;
        this.fragment = closingFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Only 0 selects the offline handler; every other kind value, not just 1, falls through to
        // onViewRefresh.
        switch (this.kind) {
            case 0:
                ClosingFragment.onOfflineRefresh(this.fragment);
                return;
            default:
                ClosingFragment.onViewRefresh(this.fragment);
                return;
        }
    }
}

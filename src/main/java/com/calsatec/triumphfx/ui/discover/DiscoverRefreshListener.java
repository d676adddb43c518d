/*
 * Forwards a swipe-to-refresh gesture to one of two static refresh handlers on the fragment, so
 * one listener class can serve two refresh layouts.
 */
package com.calsatec.triumphfx.ui.discover;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DiscoverRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int action;
    public final DiscoverFragment fragment;

    public DiscoverRefreshListener(DiscoverFragment fragment, int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Code 0 selects the primary refresh; every other value, negatives included, reaches the
        // secondary one.
        switch (action) {
            case 0:
                DiscoverFragment.onPrimaryRefresh(fragment);
                break;
            default:
                DiscoverFragment.onSecondaryRefresh(fragment);
                break;
        }
    }
}

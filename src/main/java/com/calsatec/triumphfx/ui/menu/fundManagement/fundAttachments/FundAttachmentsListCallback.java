/*
 * Implements two callbacks on one object: every activity result goes to handleActivityResult
 * whatever the selector, while refresh events use the selector to choose between two handlers.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Forwards activity results and swipe-to-refresh events to FundAttachmentsListActivity.
public final class FundAttachmentsListCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public FundAttachmentsListCallback(FundAttachmentsListActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        switch (this.selector) {
            // Unlike the other listeners here, selector 1 picks the secondary handler and every
            // other value, 0 included, picks onPrimaryRefresh.
            case 1: FundAttachmentsListActivity.onSecondaryRefresh(this.activity); break;
            default: FundAttachmentsListActivity.onPrimaryRefresh(this.activity); break;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast to ActivityResult, so any other result type throws
        // ClassCastException.
        FundAttachmentsListActivity.handleActivityResult(this.activity, (ActivityResult) obj);
    }

    public final int selector;
    public final FundAttachmentsListActivity activity;
}

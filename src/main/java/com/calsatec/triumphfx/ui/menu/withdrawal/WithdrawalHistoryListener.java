/*
 * Callback for WithdrawalHistoryActivity that serves both as an activity-result callback and as a
 * swipe-to-refresh listener. Results always go to handleWithdrawalResult whatever the kind, and
 * only refresh events depend on kind.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WithdrawalHistoryListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    // Selects which refresh handler this instance forwards to.
    public final int kind;
    public final WithdrawalHistoryActivity activity;
    public WithdrawalHistoryListener(WithdrawalHistoryActivity withdrawalHistoryActivity, int i) {
        this.kind = i;
        this.activity = withdrawalHistoryActivity;
    }
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        WithdrawalHistoryActivity.handleWithdrawalResult(this.activity, (ActivityResult) obj);
    }
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Only kind 1 maps to handleOfflineRefresh, while 0 and every other value reach
        // handleSwipeRefresh.
        switch (this.kind) {
            case 1:
                WithdrawalHistoryActivity.handleOfflineRefresh(this.activity);
                break;
            default:
                WithdrawalHistoryActivity.handleSwipeRefresh(this.activity);
                break;
        }
    }
}

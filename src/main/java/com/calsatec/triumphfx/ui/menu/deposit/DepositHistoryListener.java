/*
 * Serves as both the swipe-to-refresh listener and the activity-result callback for the deposit
 * history screen, delegating each event to a static method on that activity.
 */
package com.calsatec.triumphfx.ui.menu.deposit;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DepositHistoryListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    // Selects which refresh handler is invoked
    public final int kind;
    public final DepositHistoryActivity activity;

    public DepositHistoryListener(DepositHistoryActivity depositHistoryActivity, int i) {
        this.kind = i;
        this.activity = depositHistoryActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Kind 1 takes the offline refresh path; 0 and any other value use the normal refresh.
        switch (this.kind) {
            case 1:
                DepositHistoryActivity.refreshOnOfflineSwipe(this.activity);
                return;
            default:
                DepositHistoryActivity.refreshOnSwipe(this.activity);
                return;
        }
    }

    /**
     * Kind is ignored here, so every instance forwards results the same way; the value must be an
     * ActivityResult or the cast fails.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        DepositHistoryActivity.onStartForResultResult(this.activity, (ActivityResult) obj);
    }
}

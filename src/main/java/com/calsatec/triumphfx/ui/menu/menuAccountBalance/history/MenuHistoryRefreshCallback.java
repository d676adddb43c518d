/*
 * Connects refresh gestures and activity results to the history menu activity.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MenuHistoryRefreshCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final MenuHistoryActivity activity;

    public MenuHistoryRefreshCallback(MenuHistoryActivity menuHistoryActivity, int type) {
        this.type = type;
        this.activity = menuHistoryActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Result forwarding ignores type, so the balance-result handler gets every ActivityResult
        // this callback receives.
        MenuHistoryActivity.onBalanceResultReceived(this.activity, (ActivityResult) obj);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Type 1 reloads the offline list, and type 0 or any other code reloads the swipe list.
        // Copying the fields into locals first does not change behavior.
        int i = this.type;
        MenuHistoryActivity menuHistoryActivity = this.activity;
        switch (i) {
            case 1:
                MenuHistoryActivity.refreshOfflineList(menuHistoryActivity);
                return;
            default:
                MenuHistoryActivity.refreshSwipeList(menuHistoryActivity);
                return;
        }
    }
}

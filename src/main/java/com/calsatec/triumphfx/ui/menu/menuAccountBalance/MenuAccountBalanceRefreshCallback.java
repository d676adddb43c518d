/*
 * Bridges swipe-to-refresh gestures and returned activity results into reload hooks on the account
 * balance menu activity.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MenuAccountBalanceRefreshCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final int type;
    public final MenuAccountBalanceActivity activity;

    public MenuAccountBalanceRefreshCallback(MenuAccountBalanceActivity menuAccountBalanceActivity, int type) {
        this.type = type;
        this.activity = menuAccountBalanceActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        MenuAccountBalanceActivity.onActivityResultRefresh(this.activity, (ActivityResult) obj);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Type 0 triggers the main swipe refresh. Any other code routes to the offline refresh.
        switch (this.type) {
            case 0:
                MenuAccountBalanceActivity.onSwipeRefresh(this.activity);
                return;
            default:
                MenuAccountBalanceActivity.onOfflineRefresh(this.activity);
                return;
        }
    }
}

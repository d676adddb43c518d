/*
 * Serves MyBankAccountListActivity as both a swipe-to-refresh listener and an activity-result
 * callback. kind affects only refreshes; a returned result is always cast to ActivityResult and
 * handed to handleBankAccountResult, whatever the kind.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefresh / ActivityResult listeners for MyBankAccountListActivity.
 */
public final class MyBankAccountListListener implements SwipeRefreshLayout.OnRefreshListener,
        ActivityResultCallback {

    public final int kind;
    public final MyBankAccountListActivity activity;

    public MyBankAccountListListener(MyBankAccountListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        MyBankAccountListActivity.handleBankAccountResult(activity, (ActivityResult) result);
    }

    @Override
    public void onRefresh() {
        // Kind 0 takes the offline refresh path, refreshOnOfflineSwipe; any other value takes
        // refreshOnSwipe.
        switch (kind) {
            case 0:
                MyBankAccountListActivity.refreshOnOfflineSwipe(activity);
                break;
            default:
                MyBankAccountListActivity.refreshOnSwipe(activity);
                break;
        }
    }
}

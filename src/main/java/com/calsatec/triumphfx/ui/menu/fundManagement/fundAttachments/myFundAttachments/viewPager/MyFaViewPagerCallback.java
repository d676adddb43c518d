/*
 * Serves as both an activity-result callback and a swipe-refresh listener for the fund attachments
 * pager fragment. It forwards each event to a static method on the fragment.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MyFaViewPagerCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final MyFaViewPagerFragment fragment;

    public MyFaViewPagerCallback(MyFaViewPagerFragment myFaViewPagerFragment, int type) {
        this.type = type;
        this.fragment = myFaViewPagerFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        MyFaViewPagerFragment.handleStartForResult(this.fragment, (ActivityResult) obj);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Type 1 refreshes the offline empty layout. Type 0 and all other codes refresh the normal
        // swipe layout.
        switch (this.type) {
            case 1:
                MyFaViewPagerFragment.refreshOfflineEmptyLayout(this.fragment);
                return;
            default:
                MyFaViewPagerFragment.refreshSwipeLayout(this.fragment);
                return;
        }
    }
}

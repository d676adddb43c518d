/*
 * Routes LiveData changes from three sources to static handlers on the fragment, picked by the
 * action code fixed at construction. Code 0 takes PagingData, 1 a UserProfile, and any other code
 * an Integer state.
 */
package com.calsatec.triumphfx.ui.discover;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.calsatec.triumphfx.network.userProfile.UserProfile;

public final class DiscoverObserver implements Observer {
    public final int action;
    public final DiscoverFragment fragment;

    public DiscoverObserver(DiscoverFragment fragment, int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts the value to the type its handler expects, so a value of another type
        // throws ClassCastException before any handler runs.
        switch (this.action) {
            case 0:
                DiscoverFragment$adapterGetData$1.onPagingData(this.fragment, (PagingData) obj);
                return;
            case 1:
                DiscoverFragment.onUserProfile(this.fragment, (UserProfile) obj);
                return;
            default:
                DiscoverFragment.onStateChanged(this.fragment, (Integer) obj);
                return;
        }
    }
}

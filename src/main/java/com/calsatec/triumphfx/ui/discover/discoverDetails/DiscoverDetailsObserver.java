/*
 * Forwards Boolean LiveData changes to the activity's primary or secondary flag handler, picked by
 * the action code given at construction, so one class can observe two flags.
 */
package com.calsatec.triumphfx.ui.discover.discoverDetails;

import androidx.lifecycle.Observer;

public final class DiscoverDetailsObserver implements Observer {
    public final int action;
    public final DiscoverDetailsActivity activity;

    public DiscoverDetailsObserver(DiscoverDetailsActivity activity, int id) {
        this.action = id;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any code other than 0 reaches the secondary handler; a non-Boolean value throws
        // ClassCastException at the cast.
        switch (this.action) {
            case 0:
                DiscoverDetailsActivity.onPrimaryFlagChanged(this.activity, (Boolean) obj);
                return;
            default:
                DiscoverDetailsActivity.onSecondaryFlagChanged(this.activity, (Boolean) obj);
                return;
        }
    }
}

/*
 * Dispatches PAMM orders list LiveData to the activity, covering paging data and two navigation
 * flags.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.pamm;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

public final class PammOrdersListObserver implements Observer {
    public final int type;
    public final PammOrdersListActivity activity;

    public PammOrdersListObserver(PammOrdersListActivity pammOrdersListActivity, int type) {
        this.type = type;
        this.activity = pammOrdersListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 submits PagingData through the adapterGetData helper class rather than the
        // activity itself. Type 1 is the date picker flag, and any other code is the search flag.
        switch (this.type) {
            case 0:
                PammOrdersListActivity$adapterGetData$1.submitPagingData(this.activity, (PagingData) obj);
                return;
            case 1:
                PammOrdersListActivity.onDatePickerNavigate(this.activity, (Boolean) obj);
                return;
            default:
                PammOrdersListActivity.onSearchNavigate(this.activity, (Boolean) obj);
                return;
        }
    }
}

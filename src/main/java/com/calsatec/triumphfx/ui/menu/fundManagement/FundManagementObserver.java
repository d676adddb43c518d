/*
 * Routes LiveData updates to FundManagementActivity code: selector 0 passes PagingData to
 * FundManagementActivity$adapterGetData$1, while other selectors pass a Boolean to one of two
 * state handlers.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

// Forwards paging data and state updates to FundManagementActivity; the selector picks the handler.
public final class FundManagementObserver implements Observer {
    public FundManagementObserver(FundManagementActivity activity, int i) {
        this.selector = i;
        if (i != 1) {
            this.activity = activity;
        } else {
            this.activity = activity;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0: FundManagementActivity$adapterGetData$1.onPagingDataChanged(this.activity, (PagingData) obj); break;
            // Selector 1 casts to Boolean for onPrimaryStateChanged; any value other than 0 and 1
            // goes to onSecondaryStateChanged.
            case 1: FundManagementActivity.onPrimaryStateChanged(this.activity, (Boolean) obj); break;
            default: FundManagementActivity.onSecondaryStateChanged(this.activity, (Boolean) obj); break;
        }
    }

    public final int selector;
    public final FundManagementActivity activity;
}

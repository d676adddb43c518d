/*
 * Feeds two LiveData streams of the bank-account list screen into their handlers. Kind 0 submits
 * each PagingData emission through a helper, and any other kind forwards a Boolean flag to
 * navigateToAddBankAccount.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount;

import androidx.lifecycle.Observer;

/**
 * Observers for MyBankAccountListActivity LiveData: the PagingData stream
 * and the navigate-to-add event.
 */
public final class MyBankAccountPagingObserver implements Observer {

    public final int kind;
    public final MyBankAccountListActivity activity;

    public MyBankAccountPagingObserver(MyBankAccountListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The PagingData goes to a static helper class rather than an activity method,
                // with the activity passed along.
                MyBankAccountListActivity$adapterGetData$1.submitPagingData(activity, (androidx.paging.PagingData) value);
                break;
            default:
                MyBankAccountListActivity.navigateToAddBankAccount(activity, (Boolean) value);
                break;
        }
    }
}

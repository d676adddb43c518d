/*
 * Observer that routes values from several LiveData sources to static handlers on
 * WithdrawalDetailsActivity, with one handler per instance fixed by kind. It handles three value
 * types: Boolean for kinds 0, 1 and the default, Integer for kinds 2 to 5, and WithdrawalHistory
 * for kind 6.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory;

public final class WithdrawalDetailsObserver implements Observer {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final WithdrawalDetailsActivity activity;
    public WithdrawalDetailsObserver(WithdrawalDetailsActivity withdrawalDetailsActivity, int i) {
        this.kind = i;
        // A switch with only a default branch runs its body for every i, so the final activity
        // field is assigned on every path.
        switch (i) {
            default:
                this.activity = withdrawalDetailsActivity;
                break;
        }
    }
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 7 and above, and negative kinds, reach onSubmitFilesNavigate and have their values
        // cast to Boolean.
        switch (this.kind) {
            case 0:
                WithdrawalDetailsActivity.onUploadNavigate(this.activity, (Boolean) obj);
                break;
            case 1:
                WithdrawalDetailsActivity.onCancelRequestNavigate(this.activity, (Boolean) obj);
                break;
            case 2:
                WithdrawalDetailsActivity.onPatchStatusChanged(this.activity, (Integer) obj);
                break;
            case 3:
                WithdrawalDetailsActivity.onDocumentStatusChanged(this.activity, (Integer) obj);
                break;
            case 4:
                WithdrawalDetailsActivity.onUploadStatusChanged(this.activity, (Integer) obj);
                break;
            case 5:
                WithdrawalDetailsActivity.onCancelStatusChanged(this.activity, (Integer) obj);
                break;
            case 6:
                // Only kind 6 accepts a WithdrawalHistory object, and pairing it with a source of
                // another type throws ClassCastException.
                WithdrawalDetailsActivity.handleWithdrawalHistory(this.activity, (WithdrawalHistory) obj);
                break;
            default:
                WithdrawalDetailsActivity.onSubmitFilesNavigate(this.activity, (Boolean) obj);
                break;
        }
    }
}

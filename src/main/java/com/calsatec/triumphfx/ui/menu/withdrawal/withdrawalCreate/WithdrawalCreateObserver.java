/*
 * Observer that routes LiveData values to static handlers on WithdrawalCreateActivity according to
 * the kind fixed at construction.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate;

import androidx.lifecycle.Observer;

public final class WithdrawalCreateObserver implements Observer {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final WithdrawalCreateActivity activity;
    public WithdrawalCreateObserver(WithdrawalCreateActivity withdrawalCreateActivity, int i) {
        this.kind = i;
        this.activity = withdrawalCreateActivity;
    }
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Value types differ by kind: 0, 1 and the default expect Boolean, while 2 and 3 expect
        // Integer. For example, kind 4 observing a Boolean source works, but kind 4 on an Integer
        // source throws ClassCastException. Any kind of 4 or more reaches
        // handleAuthenticatorVisibility.
        switch (this.kind) {
            case 0:
                WithdrawalCreateActivity.handleUploadDocumentNavigation(this.activity, (Boolean) obj);
                break;
            case 1:
                WithdrawalCreateActivity.handleSubmitNavigation(this.activity, (Boolean) obj);
                break;
            case 2:
                WithdrawalCreateActivity.handleLoadingState(this.activity, (Integer) obj);
                break;
            case 3:
                WithdrawalCreateActivity.handleErrorState(this.activity, (Integer) obj);
                break;
            default:
                WithdrawalCreateActivity.handleAuthenticatorVisibility(this.activity, (Boolean) obj);
                break;
        }
    }
}

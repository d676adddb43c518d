/*
 * Forwards LiveData values to one of two static handlers on the account-change activity, picked by
 * a fixed kind.
 */
package com.calsatec.triumphfx.ui.menu.changeAccount;

import androidx.lifecycle.Observer;

public final class ChangeAccountObserver implements Observer {
    // Selects which activity handler receives the observed value
    public final int kind;
    public final ChangeAccountActivity activity;

    public ChangeAccountObserver(ChangeAccountActivity changeAccountActivity, int i) {
        this.kind = i;
        this.activity = changeAccountActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast must match the observed stream: kind 0 needs Integer values, any other kind
        // needs Boolean, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                ChangeAccountActivity.onLoadingStateChanged(this.activity, (Integer) obj);
                return;
            default:
                ChangeAccountActivity.onNavigateToAddAccount(this.activity, (Boolean) obj);
                return;
        }
    }
}

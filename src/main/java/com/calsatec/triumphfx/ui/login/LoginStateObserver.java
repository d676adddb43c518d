/*
 * Forwards Boolean LiveData changes to LoginActivity's primary or secondary flag handler, chosen
 * by the action code given at construction. Code 0 picks the primary handler and every other code
 * the secondary one.
 */
package com.calsatec.triumphfx.ui.login;

import androidx.lifecycle.Observer;

public final class LoginStateObserver implements Observer {
    public final int action;
    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity activity, int id) {
        this.action = id;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0:
                LoginActivity.onPrimaryFlagChanged(this.activity, (Boolean) obj);
                return;
            default:
                LoginActivity.onSecondaryFlagChanged(this.activity, (Boolean) obj);
                return;
        }
    }
}

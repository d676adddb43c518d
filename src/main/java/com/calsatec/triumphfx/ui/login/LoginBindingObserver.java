/*
 * Relays Integer LiveData changes to one of two static LoginActivity handlers, selected by the
 * action code. The view binding and activity captured at construction go to that handler.
 */
package com.calsatec.triumphfx.ui.login;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.databinding.ActivityLoginBinding;

public final class LoginBindingObserver implements Observer {
    public final ActivityLoginBinding binding;
    public final int action;
    public final LoginActivity activity;

    public LoginBindingObserver(ActivityLoginBinding binding, LoginActivity activity, int id) {
        this.action = id;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Code 0 goes to the primary handler and every other code to the secondary one; both
        // receive the same stored binding and activity.
        switch (action) {
            case 0:
                LoginActivity.onPrimaryValueChanged(binding, this.activity, (Integer) obj);
                return;
            default:
                LoginActivity.onSecondaryValueChanged(binding, this.activity, (Integer) obj);
                return;
        }
    }
}

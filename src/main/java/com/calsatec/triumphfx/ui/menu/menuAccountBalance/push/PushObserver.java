/*
 * Passes LiveData values from the push screen to MenuPushActivity along with the stored binding
 * and activity. Binding-first construction gives kind 0, which forwards Integer request-state
 * values; activity-first gives kind 1, which forwards the Boolean proceed-navigation flag.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.push;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.databinding.ActivityMenuPushBinding;

/**
 * Observer for MenuPushActivity LiveData; the constructor's argument order
 * selects the handler.
 */
public final class PushObserver implements Observer {

    public final int kind;
    public final ActivityMenuPushBinding binding;
    public final MenuPushActivity activity;

    public PushObserver(ActivityMenuPushBinding binding, MenuPushActivity activity) {
        this.binding = binding;
        this.activity = activity;
        this.kind = 0;
    }

    public PushObserver(MenuPushActivity activity, ActivityMenuPushBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.kind = 1;
    }

    @Override
    public final void onChanged(Object value) {
        // Since only the constructors set kind, it is always 0 or 1. A value that is not the
        // expected Integer or Boolean makes the cast throw.
        switch (kind) {
            case 0:
                MenuPushActivity.onRequestStateChanged(binding, activity, (Integer) value);
                break;
            default:
                MenuPushActivity.onNavigateToProceed(activity, binding, (Boolean) value);
                break;
        }
    }
}

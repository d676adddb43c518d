/*
 * Hands LiveData values from the pull screen to MenuPullActivity together with the stored binding
 * and activity. The overload used picks the handler: binding-first gives kind 0 for Integer
 * request statuses, and activity-first gives kind 1 for the Boolean proceed-navigation flag.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.databinding.ActivityMenuPullBinding;

/**
 * Observer for MenuPullActivity LiveData; the constructor's argument order
 * selects the handler.
 */
public final class PullObserver implements Observer {

    public final int kind;
    public final ActivityMenuPullBinding binding;
    public final MenuPullActivity activity;

    public PullObserver(ActivityMenuPullBinding binding, MenuPullActivity activity) {
        this.binding = binding;
        this.activity = activity;
        this.kind = 0;
    }

    public PullObserver(MenuPullActivity activity, ActivityMenuPullBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.kind = 1;
    }

    @Override
    public final void onChanged(Object value) {
        // Only the two constructors set kind, so the default branch is reached only through kind
        // 1.
        switch (kind) {
            case 0:
                MenuPullActivity.handleRequestStatus(binding, activity, (Integer) value);
                break;
            default:
                MenuPullActivity.onNavigateToProceed(activity, binding, (Boolean) value);
                break;
        }
    }
}

/*
 * Routes LiveData changes from the settings profile screen into static handlers on
 * SettingsProfileActivity, passing along the activity and its view binding. The handler is fixed
 * when the object is built. Which constructor runs, decided only by the order of the arguments,
 * sets the kind, and onChanged switches on that kind.
 */
package com.calsatec.triumphfx.ui.menu.settingsProfile;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.databinding.ActivitySettingsProfileBinding;

public final class SettingsProfileObserver implements Observer {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final ActivitySettingsProfileBinding binding;
    public final SettingsProfileActivity activity;
    /**
     * Passing the binding first and the activity second gives kind 1, so onChanged casts each
     * value to Integer. Swapping the argument order silently changes the handler.
     */
    public SettingsProfileObserver(ActivitySettingsProfileBinding activitySettingsProfileBinding, SettingsProfileActivity settingsProfileActivity) {
        this.kind = 1;
        this.binding = activitySettingsProfileBinding;
        this.activity = settingsProfileActivity;
    }
    /**
     * Passing the activity first gives kind 0, so each value is cast to Boolean and sent to
     * onCopyWrnNavigated.
     */
    public SettingsProfileObserver(SettingsProfileActivity settingsProfileActivity, ActivitySettingsProfileBinding activitySettingsProfileBinding) {
        this.kind = 0;
        this.activity = settingsProfileActivity;
        this.binding = activitySettingsProfileBinding;
    }
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 1, like any non-zero value, falls to the default branch. A value of the wrong type
        // throws ClassCastException at the cast, while null passes the cast and reaches the
        // handler as null.
        switch (this.kind) {
            case 0:
                SettingsProfileActivity.onCopyWrnNavigated(this.activity, this.binding, (Boolean) obj);
                break;
            default:
                SettingsProfileActivity.onLoadingStateChanged(this.binding, this.activity, (Integer) obj);
                break;
        }
    }
}

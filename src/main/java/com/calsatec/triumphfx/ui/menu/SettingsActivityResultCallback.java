/*
 * Routes an ActivityResult to one of three SettingsFragment methods chosen by a caller-supplied
 * type. 0 handles the profile result, 1 the main-activity refresh result, and any other value the
 * notification change result.
 */
package com.calsatec.triumphfx.ui.menu;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SettingsActivityResultCallback implements ActivityResultCallback<ActivityResult> {

    public final int type;
    public final SettingsFragment target;

    public SettingsActivityResultCallback(SettingsFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (this.type) {
            case 0:  this.target.onProfileResult(result); break;
            case 1:  this.target.onRefreshMainActivityResult(result); break;
            default: this.target.onNotificationChangeResult(result); break;
        }
    }
}

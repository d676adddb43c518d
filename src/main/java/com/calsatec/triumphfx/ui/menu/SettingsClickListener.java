/*
 * Forwards a click on SettingsFragment's views to one of two methods by caller-supplied type. 0
 * retries the data load, and any other value opens the app-optimization setting.
 */
package com.calsatec.triumphfx.ui.menu;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {

    public final int type;
    public final SettingsFragment target;

    public SettingsClickListener(SettingsFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:  this.target.retryDataLoad(v); break;
            default: this.target.openDisableAppOptimize(v); break;
        }
    }
}

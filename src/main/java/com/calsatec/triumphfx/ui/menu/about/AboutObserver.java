/*
 * Dispatches values from seven AboutActivity LiveData streams to static AboutActivity handlers by
 * caller-supplied type. Types 3 and 4 expect String values (the latest version name and the
 * what's-new text). All others expect Boolean navigation flags.
 */
package com.calsatec.triumphfx.ui.menu.about;

import androidx.lifecycle.Observer;

public final class AboutObserver implements Observer {

    public final int type;
    public final AboutActivity target;

    public AboutObserver(AboutActivity target, int type) {
        this.type = type;
        // Only a default branch exists, so target is set whatever type is passed.
        switch (this.type) {
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (this.type) {
            case 0:  AboutActivity.handleWhatIsFreshNavigate(this.target, (Boolean) value); break;
            case 1:  AboutActivity.handleCheckForUpdatesNavigate(this.target, (Boolean) value); break;
            case 2:  AboutActivity.openDisableAppOptimize(this.target, (Boolean) value); break;
            case 3:  AboutActivity.handleLatestVersionName(this.target, (String) value); break;
            case 4:  AboutActivity.showWhatIsFreshDialog(this.target, (String) value); break;
            case 5:  AboutActivity.openTermsOfService(this.target, (Boolean) value); break;
            // Type 6 and any value outside 0 to 5 open the privacy policy.
            default: AboutActivity.openPrivacyPolicy(this.target, (Boolean) value); break;
        }
    }
}

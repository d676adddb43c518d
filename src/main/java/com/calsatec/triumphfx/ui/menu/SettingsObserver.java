/*
 * Lets one Observer class serve twelve SettingsFragment LiveData streams. The caller passes a type
 * code, and onChanged casts the emitted value and calls the matching fragment method. Code 0
 * expects an Integer loading state, 3 a UserProfile, and the rest Boolean navigation or dialog
 * flags.
 */
package com.calsatec.triumphfx.ui.menu;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.network.userProfile.UserProfile;

public final class SettingsObserver implements Observer {

    public final int type;
    public final SettingsFragment target;

    public SettingsObserver(SettingsFragment target, int type) {
        this.type = type;
        // The switch has only a default branch, so target is assigned for any type value.
        switch (this.type) {
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public void onChanged(Object value) {
        // Each cast assumes the observed LiveData emits the matching class. Attaching a type code
        // to a stream of another type throws ClassCastException on the first emission.
        switch (this.type) {
            case 0:  this.target.onLoadingStateChanged((Integer) value); break;
            case 1:  this.target.navigateToAbout((Boolean) value); break;
            case 2:  this.target.showLogoutDialog((Boolean) value); break;
            case 3:  this.target.syncLoggedInProfile((UserProfile) value); break;
            case 4:  this.target.navigateToProfile((Boolean) value); break;
            case 5:  this.target.navigateToChangeAccount((Boolean) value); break;
            case 6:  this.target.navigateToLanguage((Boolean) value); break;
            case 7:  this.target.navigateToBalance((Boolean) value); break;
            case 8:  this.target.navigateToDeposit((Boolean) value); break;
            case 9:  this.target.navigateToFundManagement((Boolean) value); break;
            case 10: this.target.navigateToMyBankAccount((Boolean) value); break;
            // Type 11 and any value above 11 or below 0 land here, sending the value to
            // navigateToWithdrawal.
            default: this.target.navigateToWithdrawal((Boolean) value); break;
        }
    }
}

package com.calsatec.triumphfx.ui.menu;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.network.userProfile.UserProfile;

/**
 * LiveData observer for the settings screen; the caller-supplied type chooses the handler and the
 * expected value type.
 */
public final class SettingsObserver implements Observer {

    public final int type;
    public final SettingsFragment target;

    public SettingsObserver(SettingsFragment target, int type) {
        this.type = type;
        // Every type takes the same path here, so target is always assigned regardless of type.
        switch (this.type) {
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public void onChanged(Object value) {
        // The value is cast per case: Integer for 0, UserProfile for 3, Boolean otherwise.
        // Observing LiveData of another type under a given code throws ClassCastException.
        switch (this.type) {
            case 0:  SettingsFragment.onLoadingStateChanged(this.target, (Integer) value); break;
            case 1:  SettingsFragment.navigateToAbout(this.target, (Boolean) value); break;
            case 2:  SettingsFragment.showLogoutDialog(this.target, (Boolean) value); break;
            case 3:  SettingsFragment.syncLoggedInProfile(this.target, (UserProfile) value); break;
            case 4:  SettingsFragment.navigateToProfile(this.target, (Boolean) value); break;
            case 5:  SettingsFragment.navigateToChangeAccount(this.target, (Boolean) value); break;
            case 6:  SettingsFragment.navigateToLanguage(this.target, (Boolean) value); break;
            case 7:  SettingsFragment.navigateToBalance(this.target, (Boolean) value); break;
            case 8:  SettingsFragment.navigateToDeposit(this.target, (Boolean) value); break;
            case 9:  SettingsFragment.navigateToFundManagement(this.target, (Boolean) value); break;
            case 10: SettingsFragment.navigateToMyBankAccount(this.target, (Boolean) value); break;
            default: SettingsFragment.navigateToWithdrawal(this.target, (Boolean) value); break;
        }
    }
}

/*
 * Bundles everything that a confirmation button in the account-change screen needs: the activity,
 * its dialog, a stored user profile, a Gson instance and shared preferences. A click forwards all
 * of these plus the view to either the switch-account or the remove-account handler. The chosen
 * handler is fixed by which constructor built the instance, not by a parameter.
 */
package com.calsatec.triumphfx.ui.menu.changeAccount;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject;

public final class ChangeAccountOnCreateClickListener implements View.OnClickListener {
    // 0 for the switch-account confirmation, 1 for the remove-account confirmation
    public final int kind;
    public final ChangeAccountActivity activity;
    public final AlertDialog dialog;
    public final UserProfilePrefsObject profile;
    public final Gson gson;
    public final SharedPreferences preferences;

    /**
     * Parameter order is the only thing that tells the two constructors apart: dialog second means
     * kind 1, the remove path.
     */
    public ChangeAccountOnCreateClickListener(ChangeAccountActivity changeAccountActivity, AlertDialog alertDialog, UserProfilePrefsObject userProfilePrefsObject, Gson gson, SharedPreferences sharedPreferences) {
        this.kind = 1;
        this.activity = changeAccountActivity;
        this.dialog = alertDialog;
        this.profile = userProfilePrefsObject;
        this.gson = gson;
        this.preferences = sharedPreferences;
    }

    /**
     * With the dialog passed last, kind becomes 0, the switch path; mixing up the two argument
     * orders silently swaps the actions.
     */
    public ChangeAccountOnCreateClickListener(ChangeAccountActivity changeAccountActivity, UserProfilePrefsObject userProfilePrefsObject, Gson gson, SharedPreferences sharedPreferences, AlertDialog alertDialog) {
        this.kind = 0;
        this.activity = changeAccountActivity;
        this.profile = userProfilePrefsObject;
        this.gson = gson;
        this.preferences = sharedPreferences;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only two kinds can exist because the constructors set 0 or 1, so the default branch
        // handles exactly the remove case.
        switch (this.kind) {
            case 0:
                ChangeAccountActivity$onCreate$1.onSwitchAccountConfirmed(this.activity, this.profile, this.gson, this.preferences, this.dialog, view);
                return;
            default:
                ChangeAccountActivity$onCreate$2.onRemoveAccountConfirmed(this.activity, this.dialog, this.profile, this.gson, this.preferences, view);
                return;
        }
    }
}

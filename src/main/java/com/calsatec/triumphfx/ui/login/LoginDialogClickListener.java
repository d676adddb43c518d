/*
 * Dispatches clicks on a login dialog to one of two handlers, each given the dialog, the owning
 * LoginActivity and the clicked view. Code 0 uses LoginActivity$onCreate$4$1.onDialogClick and any
 * other code uses LoginActivity.onDialogButtonClick.
 */
package com.calsatec.triumphfx.ui.login;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;
    public final AlertDialog dialog;

    public LoginDialogClickListener(AlertDialog dialog, LoginActivity activity, int id) {
        this.action = id;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LoginActivity$onCreate$4$1.onDialogClick(dialog, activity, view);
                break;
            default:
                LoginActivity.onDialogButtonClick(dialog, activity, view);
                break;
        }
    }
}

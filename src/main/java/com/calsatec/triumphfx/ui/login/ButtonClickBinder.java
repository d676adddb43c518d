/*
 * Attaches a LoginDialogButtonListener to a button, so a click runs the dialog handler that the
 * action code selects.
 */
package com.calsatec.triumphfx.ui.login;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

public final class ButtonClickBinder {
    public static void bindButton(AlertDialog dialog, int action, MaterialButton button) {
        button.setOnClickListener(new LoginDialogButtonListener(dialog, action));
    }
}

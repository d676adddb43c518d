package com.calsatec.triumphfx.ui.login;

import androidx.appcompat.app.AlertDialog;

import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding;

public final class SimpleDialogFactory {
    /**
     * The view is set before create so the dialog builds with the custom layout; callers fill in
     * the texts after it is shown. message is not used; it only names the expression of the caller.
     */
    public static AlertDialog createDialog(DialogSimpleTitleMsgBinding binding, AlertDialog.Builder builder, String message) {
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}

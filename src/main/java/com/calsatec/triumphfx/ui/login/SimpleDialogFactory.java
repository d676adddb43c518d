package com.calsatec.triumphfx.ui.login;

import androidx.appcompat.app.AlertDialog;

import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding;

import helper.DialogTextHelper;

public final class SimpleDialogFactory {
    /**
     * The view is set before create so the dialog builds with the custom layout; text is applied
     * before show so it appears filled in.
     */
    public static AlertDialog createDialog(DialogSimpleTitleMsgBinding binding, AlertDialog.Builder builder, String message) {
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        DialogTextHelper.apply(dialog, message);
        dialog.show();
        return dialog;
    }
}

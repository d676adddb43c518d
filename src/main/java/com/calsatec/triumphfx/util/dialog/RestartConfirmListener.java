/*
 * One click listener class serves two dialogs. The first constructor captures state for the
 * language dialog's restart confirmation and sets kind 0. The second captures state for the draft
 * discard dialog and sets kind 1. The five shared fields are reused with different types for each
 * kind, and onClick casts them back before calling the matching static handler.
 */
package com.calsatec.triumphfx.util.dialog;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;

import x.w_2;
import x.y_2;

public final /* synthetic */ class RestartConfirmListener
        implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SharedPreferences prefs;
    /**
     * Holds the y_2 for kind 0 and the SaveAsDraftDiscardDialogFragment for kind 1, so the casts
     * in onClick depend on each constructor being paired with its kind.
     */
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object extra;
    public final /* synthetic */ Object firstDialog;
    public final /* synthetic */ Object secondDialog;
    public final /* synthetic */ Object session;

    public /* synthetic */ RestartConfirmListener(y_2 ref, LanguageDialogFragment languageDialogFragment, AlertDialog firstDialog, AlertDialog secondDialog, SharedPreferences sharedPreferences, w_2 session) {
        this.kind = 0;
        this.target = ref;
        this.extra = languageDialogFragment;
        this.firstDialog = firstDialog;
        this.secondDialog = secondDialog;
        this.prefs = sharedPreferences;
        this.session = session;
    }

    public /* synthetic */ RestartConfirmListener(SharedPreferences sharedPreferences, SaveAsDraftDiscardDialogFragment saveAsDraftDiscardDialogFragment, Serializable payload, String firstString, String secondString, String thirdString) {
        this.kind = 1;
        this.prefs = sharedPreferences;
        this.target = saveAsDraftDiscardDialogFragment;
        this.extra = payload;
        // Despite their dialog-style names, firstDialog, secondDialog and session hold the three
        // strings for kind 1.
        this.firstDialog = firstString;
        this.secondDialog = secondString;
        this.session = thirdString;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LanguageDialogFragment.onRestartConfirmClick((y_2)this.target, (LanguageDialogFragment)this.extra, (AlertDialog)this.firstDialog, (AlertDialog)this.secondDialog, this.prefs, (w_2)this.session, view);
                return;
            }
            // Only the second constructor sets a nonzero kind, so the Serializable and String
            // casts here match what that constructor stored.
            default: {
                SaveAsDraftDiscardDialogFragment.onDiscardClick(this.prefs, (SaveAsDraftDiscardDialogFragment)this.target, (Serializable)this.extra, (String)this.firstDialog, (String)this.secondDialog, (String)this.session, view);
                return;
            }
        }
    }
}

/*
 * Forwards a change on the language radio group to the language dialog fragment's static handler.
 * It passes the eight values captured when the listener was built, so the handler receives the
 * binding, the dialog, the preferences and the other collaborators along with the group and the
 * checked id.
 */
package com.calsatec.triumphfx.util.dialog;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.calsatec.triumphfx.databinding.DialogLanguageFragmentBinding;

import x.w_2;
import x.x_2;
import x.y_2;

public final /* synthetic */ class RadioCheckListener
        implements RadioGroup.OnCheckedChangeListener {
    public final /* synthetic */ x_2 presenter;
    public final /* synthetic */ DialogLanguageFragmentBinding binding;
    public final /* synthetic */ w_2 viewModel;
    public final /* synthetic */ y_2 repository;
    public final /* synthetic */ LanguageDialogFragment fragment;
    public final /* synthetic */ AlertDialog service;
    public final /* synthetic */ String transactionManager;
    public final /* synthetic */ SharedPreferences prefs;

    // The delay argument is not stored; the handler is always called with 500 ms.
    public /* synthetic */ RadioCheckListener(x_2 presenter, long delayMillis, DialogLanguageFragmentBinding dialogLanguageFragmentBinding, w_2 viewModel, y_2 repository, LanguageDialogFragment languageDialogFragment, AlertDialog alertDialog, String value, SharedPreferences sharedPreferences) {
        this.presenter = presenter;
        this.binding = dialogLanguageFragmentBinding;
        this.viewModel = viewModel;
        this.repository = repository;
        this.fragment = languageDialogFragment;
        // The field named service holds the AlertDialog, and transactionManager holds the plain
        // String argument.
        this.service = alertDialog;
        this.transactionManager = value;
        this.prefs = sharedPreferences;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Arguments go in constructor order with the fixed 500 ms inserted second, and the event's
        // group and id go last, so any reordering must match the handler's signature.
        LanguageDialogFragment.onLanguageChecked(this.presenter, 500L, this.binding, this.viewModel, this.repository, this.fragment, this.service, this.transactionManager, this.prefs, radioGroup, checkedId);
    }
}

/*
 * Acts as one click listener for dialogs on the main, settings, about, fund, account balance,
 * tickets, language and draft-discard screens, where each handler needs both the dialog and its
 * owner. Each constructor overload fixes the action code from its parameter types and stores the
 * pair in two untyped fields. On a click, onClick casts the fields back and calls the matching
 * static handler with the clicked view. Because action is final and only these constructors set
 * it, every cast in onClick matches the types the overload received.
 */
package com.calsatec.triumphfx.ui.main;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calsatec.triumphfx.ui.menu.SettingsFragment;
import com.calsatec.triumphfx.ui.menu.about.AboutActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.lpoaAgreement.LpoaAgreementActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushActivity;
import com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsActivity;
import com.calsatec.triumphfx.util.dialog.LanguageDialogFragment;
import com.calsatec.triumphfx.util.dialog.SaveAsDraftDiscardDialogFragment;

public final class MainDialogClickListener implements View.OnClickListener {
    /**
     * Ranges from 0 to 11, one value per constructor. No constructor takes a code as a parameter,
     * so the code always agrees with the stored types.
     */
    public final int action;
    // The dialog (or preferences) and the owner it acts on; their types depend on the constructor used
    public final Object source;
    public final Object target;

    /**
     * The only overload whose source is not a dialog. Its code 11 is reached through the default
     * branch, so a new code 12 would need its own case placed before default.
     */
    public MainDialogClickListener(SharedPreferences preferences, SaveAsDraftDiscardDialogFragment fragment) {
        this.action = 11;
        this.source = preferences;
        this.target = fragment;
    }

    /**
     * Both arguments are dialogs, so for code 10 the target is the second dialog rather than a
     * screen. The two are handed to onLanguageDialogClick in this order.
     */
    public MainDialogClickListener(AlertDialog dialog, AlertDialog otherDialog) {
        this.action = 10;
        this.source = dialog;
        this.target = otherDialog;
    }

    /**
     * Java picks the overload, and so the code, from the static type of the second argument. A
     * bare null second argument does not compile, because it matches every overload equally.
     */
    public MainDialogClickListener(AlertDialog dialog, MainActivity activity) {
        this.action = 0;
        this.source = dialog;
        this.target = activity;
    }

    public MainDialogClickListener(AlertDialog dialog, SettingsFragment fragment) {
        this.action = 1;
        this.source = dialog;
        this.target = fragment;
    }

    public MainDialogClickListener(AlertDialog dialog, AboutActivity activity) {
        this.action = 2;
        this.source = dialog;
        this.target = activity;
    }

    public MainDialogClickListener(AlertDialog dialog, FundAttachmentsDetailsActivity activity) {
        this.action = 3;
        this.source = dialog;
        this.target = activity;
    }

    public MainDialogClickListener(AlertDialog dialog, LpoaAgreementActivity activity) {
        this.action = 4;
        this.source = dialog;
        this.target = activity;
    }

    public MainDialogClickListener(AlertDialog dialog, MenuCurrencyConversionActivity activity) {
        this.action = 5;
        this.source = dialog;
        this.target = activity;
    }

    public MainDialogClickListener(AlertDialog dialog, MenuInternalTransferActivity activity) {
        this.action = 6;
        this.source = dialog;
        this.target = activity;
    }

    public MainDialogClickListener(AlertDialog dialog, MenuPullActivity activity) {
        this.action = 7;
        this.source = dialog;
        this.target = activity;
    }

    public MainDialogClickListener(AlertDialog dialog, MenuPushActivity activity) {
        this.action = 8;
        this.source = dialog;
        this.target = activity;
    }

    public MainDialogClickListener(AlertDialog dialog, TicketsDetailsActivity activity) {
        this.action = 9;
        this.source = dialog;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        // Example: new MainDialogClickListener(dialog, pushActivity) stores 8, so a click casts
        // source to AlertDialog and target to MenuPushActivity and calls
        // onServerErrorDialogSecondClick.
        switch (this.action) {
            case 0:
                MainActivity.onForceUpdateDialogClick((AlertDialog) this.source, (MainActivity) this.target, view);
                return;
            case 1:
                SettingsFragment.onNotificationSettingsDialogClick((AlertDialog) this.source, (SettingsFragment) this.target, view);
                return;
            case 2:
                AboutActivity.onForceUpdateDialogClick((AlertDialog) this.source, (AboutActivity) this.target, view);
                return;
            case 3:
                FundAttachmentsDetailsActivity.onErrorDialogClick((AlertDialog) this.source, (FundAttachmentsDetailsActivity) this.target, view);
                return;
            case 4:
                LpoaAgreementActivity.onSuccessDialogClick((AlertDialog) this.source, (LpoaAgreementActivity) this.target, view);
                return;
            case 5:
                MenuCurrencyConversionActivity.onConfirmDialogSecondClick((AlertDialog) this.source, (MenuCurrencyConversionActivity) this.target, view);
                return;
            case 6:
                MenuInternalTransferActivity.onTransferConfirmDialogClick((AlertDialog) this.source, (MenuInternalTransferActivity) this.target, view);
                return;
            case 7:
                MenuPullActivity.onSuccessAlertClick((AlertDialog) this.source, (MenuPullActivity) this.target, view);
                return;
            case 8:
                MenuPushActivity.onServerErrorDialogSecondClick((AlertDialog) this.source, (MenuPushActivity) this.target, view);
                return;
            case 9:
                TicketsDetailsActivity.onSaveAsDraftDialogClick((AlertDialog) this.source, (TicketsDetailsActivity) this.target, view);
                return;
            // Both fields are cast to AlertDialog here, matching the two-dialog constructor.
            case 10:
                LanguageDialogFragment.onLanguageDialogClick((AlertDialog) this.source, (AlertDialog) this.target, view);
                return;
            // Reached only by code 11, since every other code a constructor sets has its own case.
            // Here source is cast to SharedPreferences rather than to a dialog.
            default:
                SaveAsDraftDiscardDialogFragment.onSaveAsDraftDiscardClick((SharedPreferences) this.source, (SaveAsDraftDiscardDialogFragment) this.target, view);
                return;
        }
    }
}

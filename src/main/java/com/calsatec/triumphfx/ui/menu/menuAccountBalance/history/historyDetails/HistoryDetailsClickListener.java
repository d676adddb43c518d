/*
 * Routes a click on a history-details dialog button to one static handler on
 * MenuHistoryDetailsActivity, passing the dialog, the activity and the clicked view. The listener
 * keeps no state beyond its three final fields, so each button gets its own instance built with
 * the kind it needs.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener for history-details dialog buttons; {@code kind} selects the handler.
 */
public final class HistoryDetailsClickListener implements android.view.View.OnClickListener {

    public final AlertDialog dialog;
    public final MenuHistoryDetailsActivity activity;
    public final int kind;

    public HistoryDetailsClickListener(AlertDialog dialog, MenuHistoryDetailsActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kinds 0, 1 and 2 pick the confirm-yes, cancel-error-ok and network-error-ok handlers.
        // Any other value, negative or larger, falls to the cancel-yes handler.
        switch (kind) {
            case 0:
                MenuHistoryDetailsActivity.onConfirmDialogYesClicked(dialog, activity, v);
                break;
            case 1:
                MenuHistoryDetailsActivity.onCancelErrorOkClicked(dialog, activity, v);
                break;
            case 2:
                MenuHistoryDetailsActivity.onNetworkErrorOkClicked(dialog, activity, v);
                break;
            default:
                MenuHistoryDetailsActivity.onCancelDialogYesClicked(dialog, activity, v);
                break;
        }
    }
}

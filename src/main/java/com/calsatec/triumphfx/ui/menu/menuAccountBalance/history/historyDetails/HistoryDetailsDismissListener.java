/*
 * Forwards a dialog's dismissal to MenuHistoryDetailsActivity, passing the activity and the
 * dismissed DialogInterface; since there are only two handlers, kind picks between them.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails;

/**
 * Dismiss listener for the history-details dialogs; {@code kind} selects the handler.
 */
public final class HistoryDetailsDismissListener implements android.content.DialogInterface.OnDismissListener {

    public final MenuHistoryDetailsActivity activity;
    public final int kind;

    public HistoryDetailsDismissListener(MenuHistoryDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        // Only kind 0 reaches the confirm-dialog handler; every other value, not just 1, is
        // handled as the cancel dialog.
        switch (kind) {
            case 0:
                MenuHistoryDetailsActivity.onConfirmDialogDismissed(activity, dialog);
                break;
            default:
                MenuHistoryDetailsActivity.onCancelDialogDismissed(activity, dialog);
                break;
        }
    }
}

/*
 * Receives LiveData updates for the history-details screen and passes each value, cast to the type
 * its handler expects, to one static method on MenuHistoryDetailsActivity. Kinds 0 to 2 carry
 * Boolean navigation flags, kind 3 a MenuAccountHistory record, and the remaining kinds Integer
 * status codes. Each observer must therefore be attached to a LiveData of the matching type.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory;

/**
 * Observer for MenuHistoryDetailsActivity LiveData; {@code kind} selects
 * which of the seven handlers receives the value.
 */
public final class HistoryDetailsObserver implements Observer {

    public final int kind;
    public final MenuHistoryDetailsActivity activity;

    public HistoryDetailsObserver(MenuHistoryDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // A value of the wrong type for the chosen kind throws ClassCastException here, while a
        // null passes the cast and reaches the handler as null. Any kind above 5 goes to the
        // confirm-status handler.
        switch (kind) {
            case 0:
                MenuHistoryDetailsActivity.onNavigateToClosingBatch(activity, (Boolean) value);
                break;
            case 1:
                MenuHistoryDetailsActivity.onConfirmNavigate(activity, (Boolean) value);
                break;
            case 2:
                MenuHistoryDetailsActivity.onNavigateToCancel(activity, (Boolean) value);
                break;
            case 3:
                MenuHistoryDetailsActivity.updateButtonsForHistory(activity, (MenuAccountHistory) value);
                break;
            case 4:
                MenuHistoryDetailsActivity.onLoadingStatusChanged(activity, (Integer) value);
                break;
            case 5:
                MenuHistoryDetailsActivity.onCancelStatusChanged(activity, (Integer) value);
                break;
            default:
                MenuHistoryDetailsActivity.onConfirmStatusChanged(activity, (Integer) value);
                break;
        }
    }
}

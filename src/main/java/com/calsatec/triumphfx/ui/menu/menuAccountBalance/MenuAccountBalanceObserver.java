/*
 * Relays account balance streams to the menu activity. These are a loading state, navigation flags
 * for pull, push, balance conversion and history, and three lists that drive section visibility.
 * One instance is made per stream, tagged by a type code chosen at construction.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MenuAccountBalanceObserver implements Observer {
    public final int type;
    public final MenuAccountBalanceActivity activity;

    public MenuAccountBalanceObserver(MenuAccountBalanceActivity menuAccountBalanceActivity, int type) {
        this.type = type;
        this.activity = menuAccountBalanceActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Codes 0 to 6 each select their own handler, and 7 or any other code falls through to
        // trader room visibility. Codes 1, 6 and the default expect a List, code 0 expects an
        // Integer, and the rest expect a Boolean.
        switch (this.type) {
            case 0:
                MenuAccountBalanceActivity.onLoadingStateChanged(this.activity, (Integer) obj);
                return;
            case 1:
                MenuAccountBalanceActivity.updateMetaTraderVisibility(this.activity, (List) obj);
                return;
            case 2:
                MenuAccountBalanceActivity.onNavigateToPull(this.activity, (Boolean) obj);
                return;
            case 3:
                MenuAccountBalanceActivity.onNavigateToPush(this.activity, (Boolean) obj);
                return;
            case 4:
                MenuAccountBalanceActivity.onNavigateToBalanceConversion(this.activity, (Boolean) obj);
                return;
            case 5:
                MenuAccountBalanceActivity.onNavigateToHistory(this.activity, (Boolean) obj);
                return;
            case 6:
                MenuAccountBalanceActivity.updatePendingVisibility(this.activity, (List) obj);
                return;
            default:
                MenuAccountBalanceActivity.updateTraderRoomVisibility(this.activity, (List) obj);
                return;
        }
    }
}

/*
 * Sends currency conversion LiveData values to the activity: an Integer loading state and two
 * Boolean navigation flags.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion;

import androidx.lifecycle.Observer;

public final class CurrencyConversionObserver implements Observer {
    public final int type;
    public final MenuCurrencyConversionActivity activity;

    public CurrencyConversionObserver(MenuCurrencyConversionActivity menuCurrencyConversionActivity, int type) {
        this.type = type;
        this.activity = menuCurrencyConversionActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 is the loading state and type 1 is conversion navigation. Every other code is
        // treated as the back navigation flag.
        switch (this.type) {
            case 0:
                MenuCurrencyConversionActivity.onLoadingStateChanged(this.activity, (Integer) obj);
                return;
            case 1:
                MenuCurrencyConversionActivity.onConversionNavigate(this.activity, (Boolean) obj);
                return;
            default:
                MenuCurrencyConversionActivity.onBackNavigate(this.activity, (Boolean) obj);
                return;
        }
    }
}

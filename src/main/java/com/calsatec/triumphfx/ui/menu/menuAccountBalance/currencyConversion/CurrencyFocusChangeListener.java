/*
 * Handles focus changes on the currency conversion screen in two forms. One form forwards to the
 * activity's amount field handler, and the other forwards to a shared validation helper for a
 * TextInputLayout.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.util.ValidationTextInputWithoutErrorMsgEditTextKt;

public final class CurrencyFocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    /**
     * Holds either the activity or the TextInputLayout. The constructor used sets type, so
     * onFocusChange casts the target to the matching class.
     */
    public final Object target;

    public CurrencyFocusChangeListener(MenuCurrencyConversionActivity menuCurrencyConversionActivity) {
        this.type = 0;
        this.target = menuCurrencyConversionActivity;
    }

    public CurrencyFocusChangeListener(TextInputLayout textInputLayout) {
        this.type = 1;
        this.target = textInputLayout;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Both branches pass the view and focus state through untouched.
        switch (this.type) {
            case 0:
                MenuCurrencyConversionActivity.onAmountFocusChanged((MenuCurrencyConversionActivity) this.target, view, hasFocus);
                return;
            default:
                ValidationTextInputWithoutErrorMsgEditTextKt.handleFocusChange((TextInputLayout) this.target, view, hasFocus);
                return;
        }
    }
}

package com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion;

import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputEditText;

public final class AmountParser {
    /**
     * Every oldValue in the text is replaced by newValue before parsing. Empty or non-numeric
     * results throw NumberFormatException.
     */
    public static double parseAmount(TextInputEditText textInputEditText, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return Double.parseDouble(StringsKt.replace(String.valueOf(textInputEditText.getText()), oldValue, newValue, ignoreCase));
    }
}

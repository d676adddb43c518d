package com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion;

import c1.l_2;

import com.google.android.material.textfield.TextInputEditText;

public final class AmountParser {
    /**
     * The text is run through l_2.t with these arguments before parsing. Empty or non-numeric
     * results throw NumberFormatException.
     */
    public static double parseAmount(TextInputEditText textInputEditText, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return Double.parseDouble(l_2.t(String.valueOf(textInputEditText.getText()), oldValue, newValue, ignoreCase, mask));
    }
}

/*
 * Scales an amount, rounds it up, rescales it and formats it.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion;

import java.text.DecimalFormat;

public final class AmountFormatter {
    /**
     * For example, 1.231 with 100 and 100 gives ceil(123.1)=124, so 1.24 is formatted.
     */
    public static String formatAmount(double amount, double multiplier, double divisor, DecimalFormat decimalFormat) {
        return decimalFormat.format(Math.ceil(amount * multiplier) / divisor);
    }
}

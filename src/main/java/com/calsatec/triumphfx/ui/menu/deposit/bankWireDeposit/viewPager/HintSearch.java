/*
 * Checks whether a text input's hint contains a given substring.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager;

import com.google.android.material.textfield.TextInputLayout;

public final class HintSearch {
    /**
     * The hint passes through String.valueOf, so a null hint becomes the text "null" and is
     * searched as such.
     */
    public static boolean hintContains(TextInputLayout textInputLayout, String substring, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(String.valueOf(textInputLayout.getHint()), substring, ignoreCase);
    }
}

package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager;

import com.google.android.material.textfield.TextInputLayout;

public final class HintUtils {
    // Appends the source hint and a character to the builder, then sets the result as the target's hint
    public static void copyHintAppending(TextInputLayout source, StringBuilder stringBuilder, char suffix, TextInputLayout textInputLayout) {
        // A null hint appends the text "null".
        stringBuilder.append((Object) source.getHint());
        stringBuilder.append(suffix);
        textInputLayout.setHint(stringBuilder.toString());
    }
}

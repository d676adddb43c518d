package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager;

import c1.p_2;

import com.google.android.material.textfield.TextInputLayout;

public final class HintSearch {
    /**
     * The hint goes through String.valueOf, so a null hint is searched as the text "null".
     */
    public static boolean hintContains(TextInputLayout textInputLayout, String substring, boolean z, int i) {
        return p_2.A(String.valueOf(textInputLayout.getHint()), substring, z, i);
    }
}

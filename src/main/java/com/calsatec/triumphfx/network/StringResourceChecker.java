package com.calsatec.triumphfx.network;

import com.calsatec.triumphfx.util.App;

import x.l_2;

public final class StringResourceChecker {
    public static final String getCheckedString(App.Companion companion, int stringRes, String value) {
        String string = companion.getInstance().getString(stringRes);
        // Checked before returning; the call's result is discarded.
        l_2.d(string, value);
        return string;
    }
}

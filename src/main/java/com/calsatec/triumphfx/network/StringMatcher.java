package com.calsatec.triumphfx.network;

import c1.l_2;

import com.calsatec.triumphfx.util.App;

public final class StringMatcher {
    /**
     * Compares the value with the resource string; ignoreCase is passed through unchanged.
     */
    public static final boolean matchesResourceString(App.Companion companion, int stringRes, String value, boolean ignoreCase) {
        return l_2.m(value, companion.getInstance().getString(stringRes), ignoreCase);
    }
}

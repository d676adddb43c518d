/*
 * Compares a string with a string resource from App's instance, optionally ignoring case; a null
 * value gives false against the resource.
 */
package com.calsatec.triumphfx.network;

import com.calsatec.triumphfx.util.App;

import kotlin.text.StringsKt;

public final class StringMatcher {
    public static final boolean matchesResourceString(App.Companion companion, int stringRes, String value, boolean ignoreCase) {
        return StringsKt.equals(value, companion.getInstance().getString(stringRes), ignoreCase);
    }
}

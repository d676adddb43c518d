/*
 * Looks up a string resource through App's instance and fails fast: a null result throws
 * NullPointerException whose message names the given expression text.
 */
package com.calsatec.triumphfx.network;

import com.calsatec.triumphfx.util.App;

import kotlin.jvm.internal.Intrinsics;

public final class StringResourceChecker {
    public static final String getCheckedString(App.Companion companion, int stringRes, String expression) {
        String string = companion.getInstance().getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }
}

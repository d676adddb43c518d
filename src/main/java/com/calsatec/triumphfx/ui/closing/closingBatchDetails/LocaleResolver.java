/*
 * Reads the saved language from SharedPreferences under a key taken from a string resource,
 * falling back to defaultValue, and passes it with baseContext to LocaleExtKt.toLangIfDiff; a
 * missing key with a null default throws NullPointerException.
 */
package com.calsatec.triumphfx.ui.closing.closingBatchDetails;

import android.content.Context;
import android.content.SharedPreferences;

import com.calsatec.triumphfx.util.LocaleExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleResolver {
    public static final Context resolve(Context context, int keyRes, SharedPreferences lastLanguageUsed, String defaultValue, Context baseContext) {
        String string = lastLanguageUsed.getString(context.getString(keyRes), defaultValue);
        Intrinsics.checkNotNull(string);
        return LocaleExtKt.toLangIfDiff(baseContext, string);
    }
}

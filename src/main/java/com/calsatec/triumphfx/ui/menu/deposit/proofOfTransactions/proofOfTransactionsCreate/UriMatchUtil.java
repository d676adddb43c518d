package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Checks the text of a Uri against the given pattern.
public final class UriMatchUtil {
    /**
     * Returns whether the Uri text starts with the given text (e.g. "content://"), honouring
     * ignoreCase; the int flag is the default-argument mask of the original call and is unused.
     */
    public static boolean matchesUri(Uri uri, String expression, String prefix, boolean ignoreCase, int mask) {
        String value = uri.toString();
        // This runs before matching, so the checked value reaches the matcher only after the
        // check.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}

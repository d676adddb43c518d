package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate;

import android.net.Uri;

import text.CharSequenceKt;
import util.DialogTextHelper;

// Checks the text of a Uri against the given pattern.
public final class UriMatchUtil {
    /**
     * The method returns the matcher's result for the Uri text and suffix, with ignoreCase and the
     * int flag passed through unchanged.
     */
    public static boolean matchesUri(Uri uri, String other, String suffix, boolean ignoreCase, int i) {
        String value = uri.toString();
        // This runs before matching, so the checked value reaches the matcher only after the
        // check.
        DialogTextHelper.checkNotNull(value, other);
        return CharSequenceKt.matches(value, suffix, ignoreCase, i);
    }
}

package com.calsatec.triumphfx.util

import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Compares a status with a string resource resolved through the view's context.
 */
object StringResourceMatcher {
    /**
     * A null value never matches, because the resolved string is never null.
     */
    fun matches(textView: TextView, @StringRes stringRes: Int, value: String?, ignoreCase: Boolean): Boolean =
        value.equals(textView.context.getString(stringRes), ignoreCase)
}

package com.calsatec.triumphfx.util

import androidx.annotation.StringRes

/**
 * Class: Strings -> Access strings.xml from anywhere in the app
 *
 * Use like this: Strings.get(R.string.name_of_string)
 */
object Strings {

    /**
     * Fetches the string from the resources.
     *
     * @param [stringRes] string resource id.
     * @return String from the strings.xml
     */
    operator fun get(@StringRes stringRes: Int, vararg formatArgs: Any = arrayOf()): String {
        // Uses the application context, so configuration tied to an activity, such as a locale set
        // per activity, is not applied.
        return App.instance.getString(stringRes, *formatArgs)
    }
}

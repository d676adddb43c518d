/*
 * Small device helpers: converting dp to pixels, hiding the soft keyboard, and finding a
 * two-letter country code from telephony data or the locale.
 */
package com.calsatec.triumphfx.util

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale
import kotlin.math.roundToInt

object GeneralFunction {

    fun convertDpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    fun hideKeyboard(activity: Activity, view: View?) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the keyboard of the window that holds view; the activity is only used to reach
        // the input method service.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Country of the mobile network, else of the SIM, else of the default locale (e.g. "CN").
     */
    fun getDeviceCountryCode(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephonyManager?.networkCountryIso?.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT)
            ?: telephonyManager?.simCountryIso?.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT)
            ?: Locale.getDefault().country
    }
}

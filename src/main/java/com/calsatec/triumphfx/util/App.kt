/*
 * Sets up process-wide state for the app: a locale-wrapped base context, a static handle to the
 * Application, Bugsnag crash reporting and Flurry analytics. The base context is wrapped first,
 * and onCreate then publishes the instance before the reporting libraries start.
 */
package com.calsatec.triumphfx.util

import android.content.Context
import android.util.Log
import androidx.multidex.MultiDexApplication
import androidx.preference.PreferenceManager
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.OnErrorCallback
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.getkeepsafe.relinker.ReLinker
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver

class App : MultiDexApplication() {

    companion object{
        /**
         * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException,
         * and AuthorizationToken reads it when it first loads.
         */
        lateinit var instance: App
            private set
    }

    /**
     * attachBaseContext runs before onCreate, so every resource lookup later in the process sees
     * the locale that LocaleResolver picks from the saved preference.
     */
    override fun attachBaseContext(base: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(base)
        val langCode = "sys"
        super.attachBaseContext(LocaleResolver.resolve(base, R.string.default_prefs_lang_key, prefs, langCode, base))
    }


    override fun onCreate() {
        super.onCreate()
        instance = this

        //		Bugsnag
        val config = Configuration.load(this)
        config.enabledErrorTypes.anrs = true
        config.enabledErrorTypes.ndkCrashes = true
        config.enabledErrorTypes.unhandledExceptions = true
        // Every error report gets the device's IPv4 address under the "account" tab; returning
        // true keeps the report from being dropped.
        config.addOnError(OnErrorCallback { it->
            it.addMetadata("account", "ipv4 Address", IPAddressFunction.getIPAddress(true))
            true
        })
        // The native libraries are loaded before Bugsnag.start so that NDK crash and ANR capture
        // can hook in when it starts.
        ReLinker.loadLibrary(this, "bugsnag-ndk")
        ReLinker.loadLibrary(this, "bugsnag-plugin-android-anr")
        Bugsnag.start(this, config)

        FlurryAgent.Builder()
            .withLogEnabled(true)
            .withDataSaleOptOut(false)
            .withCaptureUncaughtExceptions(true) //Enable capture of uncaught exceptions.
            .withIncludeBackgroundSessionsInMetrics(true) //Include sessions which are in the background in reported metrics.
            .withLogLevel(Log.VERBOSE)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .build(this, getString(R.string.flurryApiKey))
    }
}

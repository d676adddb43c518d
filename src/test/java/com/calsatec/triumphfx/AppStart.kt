package com.calsatec.triumphfx

import android.app.Activity
import android.widget.TextView
import com.calsatec.triumphfx.ui.login.LoginActivity
import com.calsatec.triumphfx.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.OutputStream
import java.io.PrintStream

/**
 * The app's start command (README): launches the app under Robolectric against the stand-in
 * server, signs in as a seeded user on the sign-in page and prints each screen it reaches.
 * -Dstart.server=false runs it with no server; -Dstart.login picks the user.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * Captured before System.setOut replaces the stream, so screens still reach the console.
     */
    private val out = System.out

    @Test
    fun run() {
        // paging-common's JVM flavour prints every page event to System.out; only the screens are shown.
        System.setOut(PrintStream(OutputStream.nullOutputStream()))
        val server = System.getProperty("start.server", "true").toBoolean()
        AppDriver.setUp(server)
        var activity: Activity = AppDriver.launch()
        show(activity)
        if (!server) {
            // Without a server the run ends once a dialog shows.
            AppDriver.waitFor("a dialog") { AppDriver.latestDialog() }
            show(activity)
            return
        }
        activity = AppDriver.nextActivity()
        show(activity)
        // Only the sign-in screen needs the browser round trip. Any other screen is shown as it
        // is.
        if (activity is LoginActivity) {
            // With no start.login property, the user is 100001.
            AppDriver.signIn(activity, Integer.getInteger("start.login", 100001))
            activity = AppDriver.nextActivity()
        }
        if (activity is MainActivity) AppDriver.waitFor("the first tab") { activity.findViewById<android.view.View>(R.id.nav_view) }
        // Gives background loads time to land before the final idle and printout.
        Thread.sleep(1000)
        AppDriver.idle()
        show(activity)
        if (activity is MainActivity) {
            // The Settings tab shows who signed in.
            AppDriver.selectTab(activity, R.id.navigation_settings)
            AppDriver.waitFor("the user's name") { activity.findViewById<TextView>(R.id.usernameTV)?.text?.takeIf { it.isNotBlank() } }
            show(activity)
        }
    }

    private fun show(activity: Activity) {
        AppDriver.idle()
        out.println("==== ${activity.javaClass.simpleName} ====")
        out.println(AppDriver.screenText(activity))
    }
}

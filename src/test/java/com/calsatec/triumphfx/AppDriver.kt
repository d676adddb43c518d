package com.calsatec.triumphfx

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.ui.main.MainActivity
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.AuthorizationToken
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** Drives the app under Robolectric the way Android and a user would: launch, follow, sign in. */
object AppDriver {
    val app: App get() = RuntimeEnvironment.getApplication() as App
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /**
     * Every run starts here; with server=false nothing answers on https://localhost, else a freshly
     * seeded server does. The token store is a singleton that outlives a test within one JVM, so it
     * starts empty, as on a fresh install.
     */
    fun setUp(server: Boolean): StubServer? {
        FakeAndroidKeyStore.install()
        controllers.clear()
        AuthorizationToken.sharedPreferences.edit().clear().commit()
        // The API client is such a singleton too: it reads the API host from the prefs of its first app.
        RetrofitInstance::class.java.getDeclaredField("multiUserPrefs").apply { isAccessible = true }.set(RetrofitInstance.instance,
            app.getSharedPreferences(app.getString(R.string.multi_user_prefs_name), android.content.Context.MODE_PRIVATE))
        RetrofitInstance.instance.apiHostUrl = app.getString(R.string.appVersion_baseUrl)
        // FileProvider caches its roots (under the data dir of the test that first used it) statically too.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Android grants the manifest's install-time permissions; Robolectric needs to be told.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName,
            android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        return if (server) StubServer.restart() else null.also { StubServer.stop() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until get() gives a value; background work (network) runs meanwhile. */
    fun <T> waitFor(what: String, timeoutMs: Long = 20_000, get: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            get()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(25)
        }
    }

    /** Starts the app from its launcher intent, as the home screen does. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** The next activity the app starts (an intent to an app component), started for real. */
    fun nextActivity(timeoutMs: Long = 20_000): Activity {
        val intent = waitFor("an activity to start", timeoutMs) {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName || it.component == null }
        }
        val resolved = if (intent.component == null) Intent(intent).setPackage(app.packageName)
            .also { it.component = app.packageManager.resolveActivity(it, 0)!!.activityInfo.let { a -> android.content.ComponentName(a.packageName, a.name) } }
        else intent
        return start(resolved)
    }

    /** Launch, sign in as [login] on the sign-in page, and arrive on Main (a fresh server). */
    fun signedInMain(login: Int = 100001): MainActivity {
        setUp(server = true)
        launch()
        val loginActivity = nextActivity()
        signIn(loginActivity, login)
        return nextActivity() as MainActivity
    }

    /** Taps a tab of Main's bottom navigation. */
    fun selectTab(main: MainActivity, itemId: Int) {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = itemId
        idle()
    }

    /** Taps a view (found by id) of an activity, then lets the main looper run. */
    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Waits until the screen (with any dialog on top) shows [text]. */
    fun waitForText(activity: Activity, text: String, timeoutMs: Long = 20_000) =
        waitFor("\"$text\" on ${activity.javaClass.simpleName}", timeoutMs) { screenText(activity).takeIf { text in it } }

    /** The user pulls a list down (the drag itself doesn't run under Robolectric's paused clock). */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    /** A screen finished; Android hands its result to the screen that started it. */
    fun returnResult(caller: Activity, finished: Activity) {
        assertTrue(finished.isFinishing)
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        idle()
    }

    /** Delivers a new intent to a running activity (singleTask / singleTop). */
    fun newIntent(activity: Activity, intent: Intent) {
        controllers[activity]!!.newIntent(intent)
        idle()
    }

    /** A configuration change (rotation): the activity is destroyed and made again from its saved state. */
    fun recreate(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!.recreate()
        controllers[controller.get()] = controller
        idle()
        return controller.get()
    }

    /** The browser page that the app opened (a Custom Tab or a VIEW intent), or null. */
    fun openedUrl(): Uri? = shadowOf(app).nextStartedActivity?.data

    /**
     * Plays the browser on the sign-in page: the stand-in approves the seeded user [login] and
     * redirects to the app's redirect URI, which is handed to the login screen.
     */
    fun signIn(loginActivity: Activity, login: Int) {
        loginActivity.findViewById<View>(R.id.loginBTN).performClick()
        val page = waitFor("the sign-in page to open") { shadowOf(app).nextStartedActivity?.data }
        val redirect = browse("$page&login=$login")
        newIntent(loginActivity, Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
    }

    /** GET of a page on this machine, as a browser would; returns the redirect target. */
    fun browse(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location") ?: error("no redirect from $url: ${connection.responseCode}")
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTitle(): String? = latestDialog()?.findViewById<TextView>(R.id.titleTV)?.text?.toString()

    /** What a screen shows: the visible texts of its views, then those of a dialog on top. */
    fun screenText(activity: Activity): String {
        val lines = mutableListOf<String>()
        collect(activity.window.decorView, lines)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.mapNotNull { it.dialog?.window?.decorView }?.forEach { lines += "[dialog]"; collect(it, lines) }
        latestDialog()?.window?.decorView?.let { lines += "[dialog]"; collect(it, lines) }
        return lines.joinToString("\n")
    }

    private fun collect(view: View, lines: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) lines += view.text.toString().trim()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), lines)
    }
}

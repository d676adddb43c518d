/*
 * Robolectric tests of what the app does on start, driven through AppDriver: setUp chooses whether
 * a server answers and returns it so a test can edit its store, launch starts the app, and
 * nextActivity, dialogTitle and openedUrl report what followed. With no server the
 * internet-connection dialog must appear; an api_host in the latest-version record must be saved
 * to the multi-user preferences and used for sign-in; a version marked forced must show the
 * forced-update dialog, whose button opens the download page.
 */
package com.calsatec.triumphfx

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.calsatec.triumphfx.ui.login.LoginActivity
import com.calsatec.triumphfx.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startWithNoServerShowsTheInternetConnectionDialog() {
        AppDriver.setUp(server = false)
        AppDriver.launch()
        val title = AppDriver.waitFor("the dialog") { AppDriver.dialogTitle() }
        assertEquals(AppDriver.app.getString(R.string.internet_connection_error), title)
    }

    @Test
    fun startStoresTheApiHostAndOpensLoginWithoutTokenAndMainWithOne() {
        val store = AppDriver.setUp(server = true)!!.store()
        // This host is set in the served version record before launch, and the preferences and the
        // sign-in URL are later checked against it.
        store.latestVersion["api_host"] = "127.0.0.1"
        AppDriver.launch()
        val login = AppDriver.nextActivity()
        assertTrue(login is LoginActivity)
        val prefs = AppDriver.app.getSharedPreferences(AppDriver.app.getString(R.string.multi_user_prefs_name), Context.MODE_PRIVATE)
        assertEquals("127.0.0.1", prefs.getString(AppDriver.app.getString(R.string.multi_user_prefs_apiHost_key), null))
        // The sign-in page and everything after it now go to that host.
        AppDriver.click(login, R.id.loginBTN)
        val page = AppDriver.openedUrl()!!
        assertEquals("127.0.0.1", page.host)
        // The browser's return is simulated: AppDriver.browse gets the sign-in URL with
        // login=100001 appended, and its answer reaches the login screen as a VIEW intent.
        AppDriver.newIntent(login, Intent(Intent.ACTION_VIEW, Uri.parse(AppDriver.browse("$page&login=100001"))))
        assertTrue(AppDriver.nextActivity() is MainActivity)
        // A second launch must skip login, which shows the token from that sign-in was kept.
        AppDriver.launch()
        assertTrue(AppDriver.nextActivity() is MainActivity)
    }

    @Test
    fun aDemandedUpdateShowsTheForcedUpdateDialogWhichOpensTheDownloadPage() {
        val store = AppDriver.setUp(server = true)!!.store()
        // Both records demand 3.1.10 as a forced update, so the dialog is expected whichever
        // record the app compares against.
        for (v in listOf(store.latestVersion, store.stableVersion)) {
            v["version"] = "3.1.10"
            v["is_force_to_update"] = true
        }
        AppDriver.launch()
        val login = AppDriver.nextActivity()
        assertEquals(AppDriver.app.getString(R.string.force_update_app_title), AppDriver.waitFor("the dialog") { AppDriver.dialogTitle() })
        AppDriver.latestDialog()!!.findViewById<View>(R.id.neutralBTN).performClick()
        assertEquals("https://localhost/mobile-app", AppDriver.openedUrl().toString())
        assertTrue(login.isFinishing)
    }
}

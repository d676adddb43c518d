/*
 * Drives three Settings actions from the signed-in main screen: logout, the notification switch's
 * dialog and the language change. settingsTab opens the tab and waits for the user's name before
 * any click, and tapInDialog presses a button in the most recent dialog, then idles. The language
 * test has to survive the app ending its process. A temporary SecurityManager turns that exit into
 * an exception, which is swallowed only for exit code 0, and the manager is removed in finally so
 * later tests run without it.
 */
package com.calsatec.triumphfx

import android.content.Context
import android.view.View
import com.calsatec.triumphfx.ui.login.LoginActivity
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuActivity
import com.calsatec.triumphfx.ui.main.MainActivity
import com.calsatec.triumphfx.ui.splash.SplashActivity
import com.calsatec.triumphfx.util.AuthorizationToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app get() = AppDriver.app

    private fun settingsTab(): MainActivity {
        val main = AppDriver.signedInMain()
        AppDriver.selectTab(main, R.id.navigation_settings)
        AppDriver.waitForText(main, "Alice Tan")
        return main
    }

    private fun tapInDialog(id: Int) {
        AppDriver.latestDialog()!!.findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    @Test
    fun logOutEndsTheSessionOnTheServerWipesLocalDataAndReturnsToLogin() {
        val main = settingsTab()
        // The token is saved before logout so it can be replayed against the server afterwards.
        val token = AuthorizationToken.token!!
        AppDriver.click(main, R.id.logoutBTN)
        assertEquals(app.getString(R.string.dialogTitle_logout), AppDriver.dialogTitle())
        tapInDialog(R.id.positiveBTN)
        assertTrue(AppDriver.nextActivity() is SplashActivity)
        assertTrue(AppDriver.nextActivity() is LoginActivity)
        assertNull(AuthorizationToken.token)
        assertTrue(app.getSharedPreferences(app.getString(R.string.settings_prefs_name), Context.MODE_PRIVATE).all.isEmpty())
        // The old token sent straight to the profile endpoint must be answered with 401, which
        // shows the server ended that session.
        val profile = URL("https://localhost/api/users/profile").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", token)
        assertEquals(401, profile.responseCode)
    }

    @Test
    fun moreInfoInTheNotificationDialogClosesItAndOpensAppOptimisation() {
        val main = settingsTab()
        AppDriver.click(main, R.id.notificationSwitch)
        assertEquals(app.getString(R.string.settings_enableNotificationDialogTitle), AppDriver.dialogTitle())
        // The positive button closes the dialog and opens the optimisation guide, so no dialog may
        // remain afterwards.
        tapInDialog(R.id.positiveBTN)
        assertTrue(AppDriver.nextActivity() is DisableAppOptimizeMenuActivity)
        assertNull(AppDriver.latestDialog())
    }

    @Test
    fun changingTheLanguageStoresItAndRestartsTheAppInIt() {
        val main = settingsTab()
        AppDriver.click(main, R.id.languageTR)
        Thread.sleep(600) // the dialog ignores a choice made within half a second of opening
        tapInDialog(R.id.languageZH)
        assertEquals(app.getString(R.string.dialog_title_confirmation), AppDriver.dialogTitle())
        // The app restarts its task and ends the process: here the exit is refused, the start is followed.
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check is allowed, so the app keeps running under the manager.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int): Unit = throw SecurityException("exit($status)")
        })
        try {
            tapInDialog(R.id.positiveBTN)
        } catch (e: SecurityException) {
            // Any other SecurityException, or an exit with a code other than 0, fails the test.
            if (e.message != "exit(0)") throw e
        } finally {
            System.setSecurityManager(null)
        }
        val restarted = AppDriver.nextActivity()
        assertTrue(restarted is SplashActivity)
        // The restarted splash screen must already run in Simplified Chinese, and the new Main's
        // Settings tab must show that language as chosen.
        assertEquals(Locale.SIMPLIFIED_CHINESE, restarted.resources.configuration.locales[0])
        val newMain = AppDriver.nextActivity() as MainActivity
        AppDriver.selectTab(newMain, R.id.navigation_settings)
        AppDriver.waitForText(newMain, app.getString(R.string.language_simplified_chinese))
    }
}

/*
 * Checks the sign-in flow end to end under Robolectric against StubServer. Each test takes a fresh
 * login screen from loginScreen, drives it, then asserts on the next started activity, the static
 * AuthorizationToken and the shared preferences the app writes. The first test covers a successful
 * sign-in. The second covers a denied sign-in and a redirect whose state parameter does not match.
 * The third covers account 100004, which ends in the admin-login dialog. Inside each test, a
 * dialog or activity is checked only after the intent that should produce it has been delivered.
 */
package com.calsatec.triumphfx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.calsatec.triumphfx.ui.main.MainActivity
import com.calsatec.triumphfx.ui.splash.SplashActivity
import com.calsatec.triumphfx.util.AuthorizationToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app get() = AppDriver.app

    /**
     * Starts the app with the server enabled and returns the first activity it opens, which each
     * test treats as the login screen.
     */
    private fun loginScreen(): Activity {
        AppDriver.setUp(server = true)
        AppDriver.launch()
        return AppDriver.nextActivity()
    }

    @Test
    fun signInStoresTheTokenProfileFlagsAndAccountListThenOpensMain() {
        val login = loginScreen()
        AppDriver.signIn(login, 100001)
        assertTrue(AppDriver.nextActivity() is MainActivity)
        assertTrue(AuthorizationToken.token!!.startsWith("Bearer "))
        // The profile name, WRN and withdrawal flag are read back from the settings preferences,
        // using keys taken from string resources, as the app stores them.
        val settings = app.getSharedPreferences(app.getString(R.string.settings_prefs_name), Context.MODE_PRIVATE)
        assertEquals("Alice Tan", settings.getString(app.getString(R.string.settings_prefs_username_key), null))
        assertEquals("WRN100001", settings.getString(app.getString(R.string.settings_prefs_wrn_key), null))
        assertTrue(settings.getBoolean(app.getString(R.string.settings_prefs_isCanRequestWithdrawal_key), false))
        // The multi-user preferences must record 100001 both as the current login and inside the
        // saved account list.
        val accounts = app.getSharedPreferences(app.getString(R.string.multi_user_prefs_name), Context.MODE_PRIVATE)
        assertEquals(100001, accounts.getInt(app.getString(R.string.multi_user_prefs_currentLoginId_key), 0))
        assertTrue(accounts.getString(app.getString(R.string.multi_user_prefs_list_key), "")!!.contains("100001"))
    }

    @Test
    fun aForeignStateShowsTheUnusualAttemptDialogAndADeniedSignInShowsNothing() {
        val login = loginScreen()
        login.findViewById<View>(R.id.loginBTN).performClick()
        val page = AppDriver.waitFor("the sign-in page") { AppDriver.openedUrl() }
        // The denied attempt comes back as a browser redirect into the still-open login activity;
        // neither an AlertDialog nor a DialogFragment may appear for it.
        AppDriver.newIntent(login, Intent(Intent.ACTION_VIEW, Uri.parse(AppDriver.browse("$page&deny=1"))))
        assertNull(AppDriver.latestDialog())
        assertTrue((login as FragmentActivity).supportFragmentManager.fragments.none { it is DialogFragment })
        // The state value is rewritten to "other" so it differs from the one the app sent. The
        // redirect must then be rejected as unusual even though it carries a valid login, and no
        // token may be stored.
        val redirect = AppDriver.browse(page.toString().replace(Regex("state=[^&]*"), "state=other") + "&login=100001")
        AppDriver.newIntent(login, Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        assertEquals(app.getString(R.string.unusual_login_attempt), AppDriver.dialogTitle())
        assertNull(AuthorizationToken.token)
    }

    @Test
    fun roleDashIsRefusedSignedOutAndSentBackToSplash() {
        val login = loginScreen()
        AppDriver.signIn(login, 100004)
        assertEquals(app.getString(R.string.admin_login_attempt), AppDriver.waitFor("the dialog") { AppDriver.dialogTitle() })
        assertNull(AuthorizationToken.token)
        // The neutral button of the admin-login dialog is what sends the app back to the splash
        // screen.
        AppDriver.latestDialog()!!.findViewById<View>(R.id.neutralBTN).performClick()
        assertTrue(AppDriver.nextActivity() is SplashActivity)
    }
}

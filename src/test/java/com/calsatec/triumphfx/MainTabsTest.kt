/*
 * Checks that each bottom-navigation tab of the signed-in main screen fetches and shows its first
 * page, and that server failures surface as titled dialogs. The second test reshapes the shared
 * StubServer between tab switches: first a maintenance message, then a stopped server, then a
 * restart that no longer knows the app's token. Each dialog is dismissed with its neutral button
 * before the next tab opens, because the next check reads whichever dialog is latest.
 */
package com.calsatec.triumphfx

import android.view.View
import com.calsatec.triumphfx.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private val app get() = AppDriver.app

    @Test
    fun eachTabLoadsItsFirstPageFromTheServer() {
        val main = AppDriver.signedInMain()
        AppDriver.waitForText(main, "Market outlook")
        // Each tab is checked by text only its own page carries, so a tab that kept the previous
        // page would fail the wait.
        AppDriver.selectTab(main, R.id.navigation_tickets)
        AppDriver.waitForText(main, "Welcome")
        AppDriver.selectTab(main, R.id.navigation_closing)
        AppDriver.waitForText(main, "Alpha Capital")
        AppDriver.selectTab(main, R.id.navigation_settings)
        AppDriver.waitForText(main, "Alice Tan")
        AppDriver.waitForText(main, app.getString(R.string.settings_withdrawal))
    }

    @Test
    fun maintenanceNoServerAndAnUnknownTokenEachShowTheirDialog() {
        val main = AppDriver.signedInMain()
        AppDriver.waitForText(main, "Market outlook")
        // A maintenance message set on the running server's store makes the next request fail with
        // it, and the dialog shows the message text itself.
        StubServer.start().store().maintenance = "Back at noon."
        openTabExpectingDialog(main, R.id.navigation_tickets, R.string.under_maintenance_error)
        AppDriver.waitForText(main, "Back at noon.")
        dismiss()
        StubServer.stop()
        // With the server stopped, the request cannot connect, which must produce the
        // internet-connection dialog rather than a maintenance or session one.
        openTabExpectingDialog(main, R.id.navigation_closing, R.string.internet_connection_error)
        dismiss()
        // A freshly seeded server knows no token of the app: its session has expired.
        StubServer.restart()
        openTabExpectingDialog(main, R.id.navigation_settings, R.string.session_expired)
    }

    private fun openTabExpectingDialog(main: MainActivity, tab: Int, title: Int) {
        AppDriver.selectTab(main, tab)
        // The dialog appears only after the tab's request completes, so its title is polled with
        // waitFor rather than read at once.
        assertEquals(app.getString(title), AppDriver.waitFor("a dialog") { AppDriver.dialogTitle() })
    }

    private fun dismiss() {
        AppDriver.latestDialog()!!.findViewById<View>(R.id.neutralBTN).performClick()
        // Idling after the click lets the dismissal finish before the next tab is selected.
        AppDriver.idle()
    }
}

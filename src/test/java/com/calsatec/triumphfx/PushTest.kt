/*
 * Exercises push notifications with no real network. push sends the broadcast the Pushy SDK
 * listens for, idles the main looper, and reads the single notification back from Robolectric's
 * NotificationManager shadow. tap replays that notification's content intent as a user tap would.
 * The second test first lets registration fail against the unreachable cloud. It then points the
 * SDK at the local registration endpoint and relaunches, after which the device token must appear
 * on the server's record for user 100001.
 */
package com.calsatec.triumphfx

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.calsatec.triumphfx.ui.main.MainActivity
import com.calsatec.triumphfx.ui.main.MainActivityViewModel
import com.calsatec.triumphfx.ui.splash.SplashActivity
import me.pushy.sdk.Pushy
import me.pushy.sdk.util.exceptions.PushyNetworkException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app get() = AppDriver.app

    /** Pushy delivers a push as the broadcast "pushy.me" with the payload as extras. */
    private fun push(vararg extras: Pair<String, String>): android.app.Notification {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clearing first means single() sees only the notification from this broadcast, and it
        // fails if none or several were posted.
        manager.cancelAll()
        app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName).apply { extras.forEach { putExtra(it.first, it.second) } })
        AppDriver.idle()
        return shadowOf(manager).allNotifications.single()
    }

    /** Taps the notification: its content intent starts the last of its intents (the one it names). */
    private fun tap(notification: android.app.Notification): android.app.Activity {
        val intents = shadowOf(notification.contentIntent).savedIntents
        // Emptying the started-activity queue makes nextActivity return the activity this tap
        // starts, not one left over from sign-in.
        shadowOf(app).clearNextStartedActivities()
        app.startActivity(intents.last().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return AppDriver.nextActivity()
    }

    @Test
    fun aPushShowsItsNotificationAndTheTapOpensTheScreenItNames() {
        AppDriver.signedInMain()
        val named = push("title" to "Closing ready", "message" to "Your rebate was paid.",
            "click_action" to app.getString(R.string.condition_openMainActivity),
            "click_fragment" to app.getString(R.string.condition_openClosingFragment))
        assertEquals("Closing ready", named.extras.getString("android.title"))
        assertEquals("Your rebate was paid.", named.extras.getString("android.text"))
        val main = tap(named) as MainActivity
        // The named fragment is the closing tab, so the opened main screen must show that tab's
        // page.
        AppDriver.waitForText(main, "Alpha Capital")
        // A push without title or click action falls back to the app name as its title and opens
        // the splash screen.
        val plain = push("message" to "Hello")
        assertEquals(app.getString(R.string.app_name), plain.extras.getString("android.title"))
        assertTrue(tap(plain) is SplashActivity)
    }

    @Test
    fun mainRegistersWithPushyAndPostsTheTokenOnlyWhenRegistrationSucceeds() {
        val main = AppDriver.signedInMain()
        // Pushy's cloud is out of reach: registration fails with a network error and nothing follows.
        val failure = AppDriver.waitFor("the registration result") { ViewModelProvider(main)[MainActivityViewModel::class.java].getExc.value }
        assertTrue(failure is PushyNetworkException)
        assertNull(AppDriver.latestDialog())
        // After the failed registration no dialog is shown and no token was posted, so user
        // 100001's pushyToken is still null.
        assertNull(StubServer.start().store().user(100001).pushyToken())
        // With the SDK pointed at the stand-in of Pushy's registration API, the next start registers and posts the token.
        Pushy.setEnterpriseConfig("https://localhost/pushy", "ssl://localhost:443", app)
        AppDriver.launch()
        AppDriver.nextActivity()
        val token = AppDriver.waitFor("the token on the server") { StubServer.start().store().user(100001).pushyToken() }
        // The token stored on the server must equal the one the SDK keeps for this device.
        assertEquals(Pushy.getDeviceCredentials(app).token, token)
    }
}

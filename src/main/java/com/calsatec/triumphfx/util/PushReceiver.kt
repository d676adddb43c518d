package com.calsatec.triumphfx.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.ui.splash.SplashActivity
import java.util.Date
import me.pushy.sdk.Pushy

/**
 * Class: PushReceiver -> catches Data Payload messages and shows a notification.
 */
class PushReceiver : BroadcastReceiver() {
    /**
     * Runs for each push broadcast. Any extra that is absent keeps its resource default, so a
     * payload with only a message still shows the app name as its title.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Default notification strings, read from resources (strings.xml).
        // They will be used in case the data payload doesn't have title or message.
        var title = context.getString(R.string.app_name)
        var message = context.getString(R.string.nofitication_test_message)
        if (intent.getStringExtra("title") != null) {
            title = intent.getStringExtra("title")!!
        }
        if (intent.getStringExtra("message") != null) {
            message = intent.getStringExtra("message")!!
        }
        // Whenever the notification is tapped, open the app
        var resultIntent: Intent
        // A click_action string becomes an implicit intent action, so it must match an intent
        // filter declared for some activity. Only the extra matching that action is copied; any
        // other id is dropped.
        if (intent.getStringExtra("click_action") != null) {
            resultIntent = Intent(intent.getStringExtra("click_action"))

            // If Click Action = MainActivity.
            if (intent.getStringExtra("click_action")?.equals(context.getString(R.string.condition_openMainActivity)) == true) {
                // if fragment is specified.
                if (intent.getStringExtra("click_fragment") != null) {
                    resultIntent.putExtra("click_fragment", intent.getStringExtra("click_fragment"))
                }
            } // If Click Action = TicketDetailsActivity
            else if (intent.getStringExtra("click_action") ==
                context.getString(R.string.condition_openTicketDetailsActivity)
            ) {
                // support ticket id needed for this click event
                if (intent.getStringExtra("support_ticket_id") != null) {
                    resultIntent.putExtra(
                        "support_ticket_id",
                        intent.getStringExtra("support_ticket_id")
                    )
                }
            } // If Click Action = AccountBalanceDetailsActivity
            else if (intent.getStringExtra("click_action") ==
                context.getString(R.string.condition_openAccountBalanceDetailsActivity)
            ) {
                // balance id needed for this click event
                if (intent.getStringExtra("balance_history_id") != null) {
                    resultIntent.putExtra(
                        "balance_history_id",
                        intent.getStringExtra("balance_history_id")
                    )
                }
            } // If Click Action = DepositDetailsActivity
            else if (intent.getStringExtra("click_action") ==
                context.getString(R.string.condition_openDepositDetailsActivity)
            ) {
                // deposit id needed for this click event
                if (intent.getStringExtra("deposit_id") != null) {
                    resultIntent.putExtra(
                        "deposit_id",
                        intent.getStringExtra("deposit_id")
                    )
                }
            } // If Click Action = WithdrawalDetailsActivity
            else if (intent.getStringExtra("click_action") ==
                context.getString(R.string.condition_openWithdrawalDetailsActivity)
            ) {
                // withdrawal id needed for this click event
                if (intent.getStringExtra("withdrawal_id") != null) {
                    resultIntent.putExtra(
                        "withdrawal_id",
                        intent.getStringExtra("withdrawal_id")
                    )
                }
            }
        } // If no Click Action is specified, the push app will open
        else {
            resultIntent = Intent(context, SplashActivity::class.java)
        }

        // Prepare intent which is triggered if the notification is tapped
        val pendingIntent =
            TaskStackBuilder.create(context).run {
                // Adds the target together with its declared parent stack, so Back from the opened
                // screen leads into the app rather than out of it.
                this.addNextIntentWithParentStack(resultIntent)
                // Seconds since the epoch, folded into Int range, serve as the request code.
                // Distinct codes stop FLAG_UPDATE_CURRENT from overwriting the extras of an
                // earlier notification's pending intent, but two pushes within the same second
                // share a code.
                val interval = (Date().time / 1000L % Integer.MAX_VALUE).toInt()
                this.getPendingIntent(interval, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        // Build the notification
        val notificationBuilder = NotificationCompat.Builder(context, Strings.get(R.string.packageName))
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_launcher_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setLights(Color.RED, 1000, 1000)
            .setVibrate(longArrayOf(0, 400, 250, 400))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)

        // Let Pushy set up the notification channel
        Pushy.setNotificationChannel(notificationBuilder, context)

        // Get an instance of the NotificationManager service
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Build the notification and display it
        val interval = (Date().time / 1000L % Integer.MAX_VALUE).toInt()
        notificationManager.notify(interval, notificationBuilder.build())
    }
}

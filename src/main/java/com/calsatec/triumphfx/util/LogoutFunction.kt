/*
 * Logs the user out and wipes the local session. With no auth token held, it wipes local data at
 * once. Otherwise it posts a logout request and turns the result into a status code. The wipe is
 * written out three times: it clears three preference files, three directories under filesDir and
 * all WebStorage data, and it unregisters push messaging on a background thread. After a request,
 * only success or an unauthenticated server error triggers the wipe, while a network error only
 * shows a dialog.
 */
package com.calsatec.triumphfx.util

import android.content.Context
import android.view.LayoutInflater
import android.webkit.WebStorage
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.postresponse.Message
import me.pushy.sdk.Pushy
import java.io.File
import java.io.IOException

object LogoutFunction {

    /**
     * Result codes: 1 means logout succeeded, 2 means no token so only the local wipe ran, 3 means
     * a network error, and 4 means a server error. Null means postLogout threw an IOException.
     * This must be called from a coroutine because the request suspends.
     */
    suspend fun deleteDataBeforeLogout(context: Context?): Int? {
        if (AuthorizationToken.token == null) {
            // Unregistering runs on a plain thread so the caller does not wait. An IOException
            // there is only printed, so it does not stop the rest of the wipe.
            Thread {
                try {
                    if (GMSCheckFunction.isPlayServicesAvailable()) {
                        Pushy.toggleFCM(false, App.instance.applicationContext)
                        FirebaseMessaging.getInstance().deleteToken()
                    }
                    Pushy.unregister(App.instance.applicationContext)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }.start()
            // apply() writes to disk asynchronously, but the in-memory preferences are empty as
            // soon as it returns.
            val sharedPreferences =
                App.instance.applicationContext.getSharedPreferences(
                    Strings.get(R.string.settings_prefs_name),
                    Context.MODE_PRIVATE
                )
            sharedPreferences.edit().clear().apply()
            // If reaching the auth preferences throws SecurityException, the preference file named
            // by login_credentials_name is cleared instead.
            try {
                AuthorizationToken.sharedPreferences.edit().clear().apply()
            } catch (e: SecurityException) {
                App.instance.applicationContext.getSharedPreferences(
                    Strings.get(R.string.login_credentials_name),
                    Context.MODE_PRIVATE
                ).edit().clear().apply()
            }
            val ticketCreateSharedPreferences = App.instance.applicationContext.getSharedPreferences(
                Strings.get(R.string.ticket_create_prefs_name),
                Context.MODE_PRIVATE
            )
            ticketCreateSharedPreferences.edit().clear().apply()
            // deleteRecursively removes the directory and its contents. A missing directory is not
            // an error, and a failure is ignored.
            val file = File(App.instance.filesDir, "document")
            file.deleteRecursively()
            val fileTempImageForUpload = File(App.instance.filesDir, "tempImageForUpload")
            fileTempImageForUpload.deleteRecursively()
            val fileTempImageForSaveAsDraft = File(App.instance.filesDir, "tempImageForSaveAsDraft")
            fileTempImageForSaveAsDraft.deleteRecursively()
            // This clears the storage that WebViews keep for all origins.
            WebStorage.getInstance().deleteAllData()
            return 2
        }
        // The when covers all three ResultWrapper cases, so each response maps to exactly one
        // code.
        try {
            return when (val loginResponseWrapper = RetrofitInstance.instance.postLogout()) {
                is ResultWrapper.NetworkError -> {
                    showNetworkError(context)
                    3
                }
                is ResultWrapper.GenericError -> {
                    showGenericError(loginResponseWrapper)
                    4
                }
                is ResultWrapper.Success -> {
                    showSuccess(loginResponseWrapper.value)
                    1
                }
            }
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * The wipe happens only when the server's error field equals the condition_unauthenticated
     * string. Any other error, including a null error, leaves all session data in place.
     */
    private fun showGenericError(loginResponseWrapper: ResultWrapper.GenericError) {
        if (loginResponseWrapper.error?.error == Strings.get(R.string.condition_unauthenticated)) {
            val sharedPreferences = App.instance.applicationContext.getSharedPreferences(
                Strings.get(R.string.settings_prefs_name),
                Context.MODE_PRIVATE
            )
            sharedPreferences.edit().clear().apply()
            try {
                AuthorizationToken.sharedPreferences.edit().clear().apply()
            } catch (e: SecurityException) {
                App.instance.applicationContext.getSharedPreferences(
                    Strings.get(R.string.login_credentials_name),
                    Context.MODE_PRIVATE
                ).edit().clear().apply()
            }

            var ticketCreateSharedPreferences =
                App.instance.applicationContext.getSharedPreferences(
                    Strings.get(R.string.ticket_create_prefs_name), Context.MODE_PRIVATE
                )
            ticketCreateSharedPreferences.edit().clear().apply()
            Thread {
                try {
                    if (GMSCheckFunction.isPlayServicesAvailable()) {
                        Pushy.toggleFCM(false, App.instance.applicationContext)
                        FirebaseMessaging.getInstance().deleteToken()
                    }
                    Pushy.unregister(App.instance.applicationContext)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }.start()
            val file = File(App.instance.filesDir, "document")
            file.deleteRecursively()
            val fileTempImageForUpload = File(App.instance.filesDir, "tempImageForUpload")
            fileTempImageForUpload.deleteRecursively()
            val fileTempImageForSaveAsDraft = File(App.instance.filesDir, "tempImageForSaveAsDraft")
            fileTempImageForSaveAsDraft.deleteRecursively()
            WebStorage.getInstance().deleteAllData()
        }
    }

    /**
     * This runs the same full local wipe as the no-token path, after a successful logout request.
     */
    private fun showSuccess(resultMessage: Message) {
        val sharedPreferences = App.instance.applicationContext.getSharedPreferences(
            Strings.get(R.string.settings_prefs_name),
            Context.MODE_PRIVATE
        )
        sharedPreferences.edit().clear().apply()
        try {
            AuthorizationToken.sharedPreferences.edit().clear().apply()
        } catch (e: SecurityException) {
            App.instance.applicationContext.getSharedPreferences(
                Strings.get(R.string.login_credentials_name),
                Context.MODE_PRIVATE
            ).edit().clear().apply()
        }

        var ticketCreateSharedPreferences =
            App.instance.applicationContext.getSharedPreferences(
                Strings.get(R.string.ticket_create_prefs_name), Context.MODE_PRIVATE
            )
        ticketCreateSharedPreferences.edit().clear().apply()
        Thread {
            try {
                if (GMSCheckFunction.isPlayServicesAvailable()) {
                    Pushy.toggleFCM(false, App.instance.applicationContext)
                    FirebaseMessaging.getInstance().deleteToken()
                }
                Pushy.unregister(App.instance.applicationContext)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
        val file = File(App.instance.filesDir, "document")
        file.deleteRecursively()
        val fileTempImageForUpload = File(App.instance.filesDir, "tempImageForUpload")
        fileTempImageForUpload.deleteRecursively()
        val fileTempImageForSaveAsDraft = File(App.instance.filesDir, "tempImageForSaveAsDraft")
        fileTempImageForSaveAsDraft.deleteRecursively()
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * With a null context, nothing is shown and the caller still gets code 3. Otherwise the dialog
     * can't be dismissed by back or by an outside touch, only by its neutral button.
     */
    private fun showNetworkError(context: Context?) {
        if (context != null) {
            val networkErrorAlert: AlertDialog
            val networkErrorBuilder: AlertDialog.Builder
            networkErrorBuilder = AlertDialog.Builder(context)
            val binding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(context))
            networkErrorBuilder.setView(binding.root)
                .setCancelable(false)
            networkErrorAlert = networkErrorBuilder.create()
            networkErrorAlert.setCanceledOnTouchOutside(false)
            networkErrorAlert.show()
            // A transparent window background lets the inflated layout draw its own shape and
            // colour.
            networkErrorAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            // The texts are set after show() and still update the visible dialog, because the
            // binding views are already its content.
            binding.titleTV.text = Strings.get(R.string.internet_connection_error)

            binding.msgTV.text = Strings.get(R.string.internet_connection_error_desc)

            binding.neutralBTN.setOnClickListener {
                networkErrorAlert.dismiss() // dismiss dialog
            }
        }
    }
}

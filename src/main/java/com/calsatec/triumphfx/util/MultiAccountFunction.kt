/*
 * Wipes one user's local state (the settings, credential and ticket-creation preferences, three
 * folders under filesDir, and WebView storage) and tears down push registration on a separate
 * thread. deleteDataBeforeChangeAccount wipes at once without contacting the server.
 * deleteDataBeforeRemoveAccount first calls AuthorizationToken.switchToOtherLoggedInUser with the
 * given id. If that leaves no token, it wipes locally; otherwise it posts a logout and turns the
 * result into a numeric code. The logout outcomes route through showSuccess, showGenericError and
 * showNetworkError: the first always wipes, the second wipes only on the unauthenticated error,
 * and the third only shows a dialog. Every step works on App.instance's application context,
 * except the dialog, which needs the caller's context.
 */
package com.calsatec.triumphfx.util

import android.content.Context
import android.view.LayoutInflater
import android.webkit.WebStorage
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.postresponse.Message
import java.io.File
import java.io.IOException
import me.pushy.sdk.Pushy

object MultiAccountFunction {
    /**
     * Push cleanup runs on its own Thread while the preference and file clearing continue on the
     * caller's thread, so the order between the two is not fixed.
     */
    fun deleteDataBeforeChangeAccount() {
        App.instance.applicationContext.apply{
            Thread {
                cleanupPushForChangeAccount()
            }.start()

            // The core-ktx edit block defaults to apply(), so the clear is written to disk
            // asynchronously.
            this.getSharedPreferences(Strings.get(R.string.settings_prefs_name), Context.MODE_PRIVATE).edit {
                this.clear()
            }

            // If reaching AuthorizationToken.sharedPreferences throws SecurityException, the catch
            // clears the preferences named by login_credentials_name directly instead.
            try {
                AuthorizationToken.apply{
                    this.sharedPreferences.edit().clear().apply()
                }
            }catch (e: SecurityException){
                this.getSharedPreferences(Strings.get(R.string.login_credentials_name), Context.MODE_PRIVATE).edit().clear().apply()
            }

            this.getSharedPreferences(Strings.get(R.string.ticket_create_prefs_name), Context.MODE_PRIVATE).edit {
                this.clear()
            }

            // deleteRecursively's Boolean result is ignored, so a partly failed delete is not
            // reported; a folder that does not exist counts as deleted.
            File(App.instance.filesDir, "document").also {
                it.deleteRecursively()
            }
            File(App.instance.filesDir, "tempImageForUpload").also {
                it.deleteRecursively()
            }
            File(App.instance.filesDir, "tempImageForSaveAsDraft").also {
                it.deleteRecursively()
            }

            WebStorage.getInstance().deleteAllData()
        }
    }

    // 1 -> Logout succeeded
    // 2 -> No token after switching user (local data cleared)
    // 3 -> Network error
    // 4 -> API Generic error
    suspend fun deleteDataBeforeRemoveAccount(context: Context?, userId: Int): Int? = App.instance.applicationContext.run{
        // The token check below reads AuthorizationToken after this call, so the switch must come
        // first.
        AuthorizationToken.apply{
            this.switchToOtherLoggedInUser(userId)
        }

        // A null token after the switch means there is no session to log out, so everything is
        // wiped locally and 2 is returned without any network call.
        if(AuthorizationToken.token == null) {
            Thread {
                cleanupPushForRemoveAccount()
            }.start()

            this.getSharedPreferences(Strings.get(R.string.settings_prefs_name), Context.MODE_PRIVATE).edit {
                clear()
            }

            try {
                AuthorizationToken.apply {
                    this.sharedPreferences.edit().clear().apply()
                }
            }catch (e: SecurityException){
                this.getSharedPreferences(Strings.get(R.string.login_credentials_name), Context.MODE_PRIVATE).edit().clear().apply()
            }

            this.getSharedPreferences(Strings.get(R.string.ticket_create_prefs_name), Context.MODE_PRIVATE).edit {
                this.clear()
            }

            File(App.instance.filesDir, "document").also {
                it.deleteRecursively()
            }
            File(App.instance.filesDir, "tempImageForUpload").also {
                it.deleteRecursively()
            }
            File(App.instance.filesDir, "tempImageForSaveAsDraft").also {
                it.deleteRecursively()
            }

            WebStorage.getInstance().deleteAllData()

            // return@run leaves the run block, whose value is the function's expression body, so 2
            // becomes the result.
            return@run 2
        }

        // The when covers the three ResultWrapper cases and each branch returns its code; an
        // IOException thrown from the call yields null instead.
        try{
            when(val response = RetrofitInstance.instance.postLogout()){
                is ResultWrapper.Success -> {
                    // Despite its name, showSuccess performs the same full local wipe before 1 is
                    // returned.
                    showSuccess(response.value)
                    return@run 1
                }

                is ResultWrapper.GenericError -> {
                    // Only the unauthenticated error string causes a wipe; any other generic error
                    // returns 4 and leaves local data untouched.
                    showGenericError(response)
                    return@run 4
                }

                is ResultWrapper.NetworkError -> {
                    // With a null context no dialog appears, but 3 is still returned.
                    showNetworkError(context)
                    return@run 3
                }
            }
        }catch (e: IOException){
            return@run null
        }
    }

    /**
     * Same wipe as deleteDataBeforeChangeAccount, except that push cleanup starts after the
     * preferences are cleared; the apply result (the Context) is not used by the caller.
     */
    private fun showSuccess(message: Message) = App.instance.applicationContext.apply{
        this.getSharedPreferences(Strings.get(R.string.settings_prefs_name), Context.MODE_PRIVATE).edit {
            clear()
        }

        try {
            AuthorizationToken.apply {
                this.sharedPreferences.edit().clear().apply()
            }
        }catch (e: SecurityException){
            this.getSharedPreferences(Strings.get(R.string.login_credentials_name), Context.MODE_PRIVATE).edit().clear().apply()
        }

        this.getSharedPreferences(Strings.get(R.string.ticket_create_prefs_name), Context.MODE_PRIVATE).edit {
            this.clear()
        }

        Thread {
            cleanupPushForSuccess()
        }.start()

        File(App.instance.filesDir, "document").also {
            it.deleteRecursively()
        }
        File(App.instance.filesDir, "tempImageForUpload").also {
            it.deleteRecursively()
        }
        File(App.instance.filesDir, "tempImageForSaveAsDraft").also {
            it.deleteRecursively()
        }

        WebStorage.getInstance().deleteAllData()
    }

    private fun showGenericError(message: ResultWrapper.GenericError) = App.instance.applicationContext.apply{
        // A null error object or a null error string does nothing; after this check the smart cast
        // lets message.error.error be read without safe calls.
        if (message.error?.error != null) {
            when(message.error.error){
                // If Session expired
                Strings.get(R.string.condition_unauthenticated) -> {
                    this.getSharedPreferences(Strings.get(R.string.settings_prefs_name), Context.MODE_PRIVATE).edit {
                        clear()
                    }

                    try {
                        AuthorizationToken.apply {
                            this.sharedPreferences.edit().clear().apply()
                        }
                    } catch (e: SecurityException) {
                        this.getSharedPreferences(Strings.get(R.string.login_credentials_name), Context.MODE_PRIVATE).edit().clear().apply()
                    }

                    this.getSharedPreferences(Strings.get(R.string.ticket_create_prefs_name), Context.MODE_PRIVATE).edit {
                        this.clear()
                    }

                    Thread {
                        cleanupPushForGenericError()
                    }.start()

                    File(App.instance.filesDir, "document").also {
                        it.deleteRecursively()
                    }
                    File(App.instance.filesDir, "tempImageForUpload").also {
                        it.deleteRecursively()
                    }
                    File(App.instance.filesDir, "tempImageForSaveAsDraft").also {
                        it.deleteRecursively()
                    }

                    WebStorage.getInstance().deleteAllData()
                    Unit
                }
            }
        }
    }

    /**
     * A null context makes the whole call a no-op; the outer label lets the inflater use the
     * Context instead of the Builder.
     */
    private fun showNetworkError(context: Context?) = context?.apply outer@{
        AlertDialog.Builder(this).apply{
            DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this@outer)).also { d ->
                this.setView(d.root).setCancelable(false)
                val dialog = this.create()
                // Together with setCancelable(false), this leaves the neutral button as the only
                // way to close the dialog.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                dialog.window?.apply {
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    this.decorView?.setBackgroundResource(android.R.color.transparent)
                }

                // The texts are set after show(); this works because the binding's views are
                // already attached through setView.
                d.titleTV.text = Strings.get(R.string.internet_connection_error)
                d.msgTV.text = Strings.get(R.string.internet_connection_error_desc)
                d.neutralBTN.apply{
                    this.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * With Play services present, Pushy's FCM mode is switched off and the FCM token deleted;
     * Pushy.unregister runs in both cases. Only IOException is caught here; other exception types
     * are not.
     */
    private fun cleanupPushForChangeAccount() = App.instance.applicationContext.apply {
        try {
            if (GMSCheckFunction.isPlayServicesAvailable()) {
                Pushy.toggleFCM(false, this)
                com.google.firebase.messaging.FirebaseMessaging.getInstance().deleteToken()
            }
            Pushy.unregister(this)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as cleanupPushForChangeAccount.
     */
    private fun cleanupPushForRemoveAccount() = App.instance.applicationContext.apply {
        try {
            if (GMSCheckFunction.isPlayServicesAvailable()) {
                Pushy.toggleFCM(false, this)
                com.google.firebase.messaging.FirebaseMessaging.getInstance().deleteToken()
            }
            Pushy.unregister(this)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as cleanupPushForChangeAccount.
     */
    private fun cleanupPushForGenericError() = App.instance.applicationContext.apply {
        try {
            if (GMSCheckFunction.isPlayServicesAvailable()) {
                Pushy.toggleFCM(false, this)
                com.google.firebase.messaging.FirebaseMessaging.getInstance().deleteToken()
            }
            Pushy.unregister(this)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as cleanupPushForChangeAccount.
     */
    private fun cleanupPushForSuccess() = App.instance.applicationContext.apply {
        try {
            if (GMSCheckFunction.isPlayServicesAvailable()) {
                Pushy.toggleFCM(false, this)
                com.google.firebase.messaging.FirebaseMessaging.getInstance().deleteToken()
            }
            Pushy.unregister(this)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

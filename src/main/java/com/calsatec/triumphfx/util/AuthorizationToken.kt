/*
 * Keeps the login token in EncryptedSharedPreferences, with one main file for the active user and
 * one file per login id. Switching users clears the main file, copies the next user's token into
 * it, and records that user's id as the current login in plain preferences. saveTokenWithUserId
 * copies the active token into a user's file so it can be restored later. The object builds its
 * main file on first access, so App.onCreate must have run before then.
 */
package com.calsatec.triumphfx.util

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.calsatec.triumphfx.R

object AuthorizationToken {
    /**
     * Assigned once in init and read by token, setToken, saveTokenWithUserId and
     * switchToOtherLoggedInUser.
     */
    var sharedPreferences: SharedPreferences
    private val keyGenParameterSpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
    /**
     * Returns the alias of an AES-256-GCM key kept in the Android Keystore, creating the key only
     * if it is missing.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)

    init {
        sharedPreferences = EncryptedSharedPreferences.create(
            Strings.get(R.string.login_credentials_name),
            masterKeyAlias,
            App.instance.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }


    /**
     * Read from storage on each access instead of being cached, so it reflects the latest
     * setToken.
     */
    val token: String?
        get() = sharedPreferences.getString(Strings.get(R.string.token), null)

    /**
     * Opens the per-login file and empties it; the main file and the current-login record stay as
     * they are.
     */
    fun removeUserTokenFromLogin(currentLoginId: Int) {
        val sharedPref = EncryptedSharedPreferences.create(
            Strings.get(R.string.login_credentials_name_withLoginId, currentLoginId),
            masterKeyAlias,
            App.instance.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        with(sharedPref.edit()) {
            clear()
            apply()
        }
    }

    /**
     * A null token is stored as null, which removes the key from the user's file.
     */
    fun saveTokenWithUserId(nextUserId: Int) {

        //first get token
        val token = sharedPreferences.getString(Strings.get(R.string.token), null)

        //second get nextUser sharedPref and save token to nextUser sharedPref
        val sharedPref = EncryptedSharedPreferences.create(
            Strings.get(R.string.login_credentials_name_withLoginId, nextUserId),
            masterKeyAlias,
            App.instance.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        with(sharedPref.edit()) {
            putString(Strings.get(R.string.token), token)
            apply()
        }
    }

    fun setToken(token: String) {
        with(sharedPreferences.edit()) {
            putString(Strings.get(R.string.token), token)
            apply()
        }
    }

    /**
     * The main file is cleared first, so when the next user's file has no token the main file is
     * left empty.
     */
    fun switchToOtherLoggedInUser(nextUserId: Int){
        try {
            with(sharedPreferences.edit()) {
                clear()
                apply()
            }
        }
        catch (exception: java.lang.SecurityException){
            // When the encrypted file cannot be used, the plain file of the same name is opened
            // and cleared.
            val preferences = App.instance.applicationContext.getSharedPreferences(Strings.get(R.string.login_credentials_name), Context.MODE_PRIVATE)
            with(preferences.edit()){
                clear()
                apply()
            }
        }

        //Switch and Get token and put to secure SharedPref
        val sharedPref = EncryptedSharedPreferences.create(
            Strings.get(R.string.login_credentials_name_withLoginId, nextUserId),
            masterKeyAlias,
            App.instance.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // Goes through setToken, so the main file holds the next user's token after this.
        sharedPref.getString(Strings.get(R.string.token), null)?.let {
            setToken(it)
        }

        //put next sharedPref name w/ loginID
        App.instance.applicationContext.getSharedPreferences(Strings.get(R.string.multi_user_prefs_name), Context.MODE_PRIVATE).edit().apply {
            this?.putInt(Strings.get(R.string.multi_user_prefs_currentLoginId_key), nextUserId)
        }?.apply()

    }


}

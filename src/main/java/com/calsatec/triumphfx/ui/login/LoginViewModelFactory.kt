/*
 * Lets a ViewModelProvider build LoginViewModel with the force-update flag and Application it
 * needs; create throws IllegalArgumentException for any requested class that is not LoginViewModel
 * or one of its supertypes.
 */
package com.calsatec.triumphfx.ui.login

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(private val isForceToUpdate: Boolean, private val application: Application) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>) : T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(isForceToUpdate, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Builds MainActivityViewModel with the force-update flag and the application, since its
 * constructor needs arguments the default factory cannot supply. Any unrelated requested class
 * throws IllegalArgumentException.
 */
package com.calsatec.triumphfx.ui.main

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelFactory(
    private val isForceToUpdate: Boolean,
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MainActivityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MainActivityViewModel(isForceToUpdate, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

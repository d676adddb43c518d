/*
 * Lets ViewModelProvider build DisableAppOptimizeDetailsViewModel with a selected id and an
 * Application, which the default factory cannot supply; any other requested class raises
 * IllegalArgumentException.
 */
package com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.disableAppOptimizeDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DisableAppOptimizeDetailsViewModelFactory(
    private val selectedId: Int?,
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(DisableAppOptimizeDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return selectedId?.let {
                DisableAppOptimizeDetailsViewModel(
                    selectedId = it, application
                )
            } as T
        }
        throw java.lang.IllegalArgumentException("Unknown ViewModel class")
    }
}

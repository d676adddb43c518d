/*
 * Builds SettingsProfileViewModel for ViewModelProvider, handing it the nullable user profile and
 * the application that its constructor needs.
 */
package com.calsatec.triumphfx.ui.menu.settingsProfile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calsatec.triumphfx.network.userProfile.UserProfile

class SettingsProfileViewModelFactory(
    private val userProfile: UserProfile?,
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for SettingsProfileViewModel or any supertype of it; any other requested class is
        // rejected below.
        if (modelClass.isAssignableFrom(SettingsProfileViewModel::class.java)) {
            return SettingsProfileViewModel(userProfile, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * ViewModelProvider calls create only when its store has no DiscoverDetailsViewModel yet, so the
 * intent's DiscoverData is used once for each ViewModel lifetime.
 */
package com.calsatec.triumphfx.ui.discover.discoverDetails

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calsatec.triumphfx.network.discover.DiscoverData

/**
 * Factory to create our DiscoverDetailsViewModel with a constructor that takes the
 * discoverData and an application
 */
class DiscoverDetailsViewModelFactory(private val discoverData: DiscoverData?,
                                      private val application: Application)
    : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that DiscoverDetailsViewModel cannot be assigned to ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(DiscoverDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return discoverData?.let {
                DiscoverDetailsViewModel(
                        it, application
                )
            } as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

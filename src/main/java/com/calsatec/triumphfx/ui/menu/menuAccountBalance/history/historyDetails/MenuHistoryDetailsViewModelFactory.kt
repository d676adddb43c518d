/*
 * Supplies MenuHistoryDetailsViewModel with the selected history id and the Application through
 * ViewModelProvider.Factory, which creates ViewModels itself and so needs a factory to pass
 * constructor arguments.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MenuHistoryDetailsViewModelFactory(private val selectedMenuHistoryId: Int, private val application: Application) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(MenuHistoryDetailsViewModel::class.java)) {
            return MenuHistoryDetailsViewModel(selectedMenuHistoryId, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

package com.calsatec.triumphfx.ui.menu.deposit.depositDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * This is pretty much boiler plate code for a ViewModel Factory.
 *
 * Always passes the application as a parameter.
 */
class DepositDetailsViewModelFactory(
    private val selectedDepositId: Int,
    private val application: Application) : ViewModelProvider.Factory {
    /**
     * Creates the [DepositDetailsViewModel] for the selected deposit.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Fails fast for any other ViewModel type, so this factory serves only
        // DepositDetailsViewModel.
        if (modelClass.isAssignableFrom(DepositDetailsViewModel::class.java)) {
            // The cast is unchecked but holds because the check above confirmed T accepts this
            // class.
            return DepositDetailsViewModel(selectedDepositId, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

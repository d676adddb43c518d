/*
 * Lets ViewModelProvider build PammOrdersDetailsViewModel with the fund manager slug, order id and
 * application, which its default creation cannot supply.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.pamm.pammOrdersDetails

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Accepts arguments.
 */
class PammOrdersDetailsViewModelFactory(private val selectedFundManagerSlug: String, private val selectedPammOrderId: String, private val application: Application) : ViewModelProvider.Factory {
    @Override
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches a request for a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(PammOrdersDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            // Pass the information to the view model
            return PammOrdersDetailsViewModel(this.selectedFundManagerSlug, this.selectedPammOrderId, this.application) as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Builds the details view model with a deposit id, amount, status, proof id and the application,
 * because the default provider can only call a no-argument constructor.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProofOfTransactionsDetailsViewModelFactory(
        private val selectedDepositId: Int,
        private val selectedDepositAmount: String,
        private val selectedDepositStatus:String,
        private val selectedPotId:Int,
        private val application: Application)
    : ViewModelProvider.Factory
{
    /**
     * Function that checks if the requested viewModel class exist and
     * return a new instance of viewModel
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when a supertype such as ViewModel itself is requested, so
        // those requests get the details view model too.
        if (modelClass.isAssignableFrom(ProofOfTransactionsDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProofOfTransactionsDetailsViewModel(selectedDepositId,selectedDepositAmount,selectedDepositStatus,selectedPotId, application) as T
        }
        // Any class this factory cannot build ends here instead of returning null.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Lets the lifecycle framework build ProofOfTransactionsCreateViewModel with the deposit id, the
 * deposit amount and the application, which its default construction can't pass in.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProofOfTransactionsCreateViewModelFactory(private val selectedDepositId: Int, private val selectedDepositAmount: String,
                                                private val application: Application) : ViewModelProvider.Factory {

    /**
     * Builds the view model only when the requested class is assignable from it, and throws
     * IllegalArgumentException for any other class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProofOfTransactionsCreateViewModel::class.java)) {
            return ProofOfTransactionsCreateViewModel(selectedDepositId, selectedDepositAmount, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

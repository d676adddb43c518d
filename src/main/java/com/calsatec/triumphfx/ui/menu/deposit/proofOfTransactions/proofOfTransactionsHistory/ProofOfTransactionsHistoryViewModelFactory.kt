/*
 * Builds ProofOfTransactionsHistoryViewModel for ViewModelProvider from the held DepositHistory
 * and Application. A request for any other class, or a missing history, ends in
 * IllegalArgumentException.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calsatec.triumphfx.network.deposit.DepositHistory

class ProofOfTransactionsHistoryViewModelFactory(private val depositHistory: DepositHistory?, private val application: Application): ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when a supertype of the model class is requested.
        if(modelClass.isAssignableFrom(ProofOfTransactionsHistoryViewModel::class.java)) {
            // A null depositHistory cannot build a model, so create throws instead of returning
            // null.
            return depositHistory?.let { ProofOfTransactionsHistoryViewModel(it, application) } as T?
                ?: throw IllegalArgumentException("DepositHistory is required")
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}

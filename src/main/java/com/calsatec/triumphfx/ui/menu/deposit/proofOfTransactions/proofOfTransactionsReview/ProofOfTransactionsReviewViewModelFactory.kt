package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * View model factory for [ProofOfTransactionsReviewViewModel].
 *
 * @property selectedDepositId The ID of the selected deposit.
 * @property selectedDepositAmount The amount of the selected deposit.
 * @property selectedPotId The ID of the selected pot.
 * @param application The application.
 */
class ProofOfTransactionsReviewViewModelFactory(
        private val selectedDepositId: Int,
        private val selectedDepositAmount: String,
        private val selectedPotId: Int,
        private val application: Application,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel, and it still
        // gets this review model.
        if (modelClass.isAssignableFrom(ProofOfTransactionsReviewViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProofOfTransactionsReviewViewModel(
                    selectedDepositId,
                    selectedDepositAmount,
                    selectedPotId,
                    application,
            ) as T
        }
        // Any class that cannot be assigned from the review model is rejected, so this factory
        // builds nothing else.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Builds WithdrawalDetailsViewModel with the selected withdrawal id and the application, because
 * the default factory cannot pass constructor arguments. Any other requested class throws
 * IllegalArgumentException.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WithdrawalDetailsViewModelFactory (
        private val selectedWithdrawalId: Int, private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WithdrawalDetailsViewModel::class.java)) return WithdrawalDetailsViewModel(selectedWithdrawalId, application) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Builds BankAccountDetailsViewModel with an account id and Application, constructor arguments the
 * default ViewModelProvider factory cannot supply.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class BankAccountDetailsViewModelFactory(
    private val selectedBankAccountId: Int,
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel or other supertypes; any unrelated class throws.
        if (modelClass.isAssignableFrom(BankAccountDetailsViewModel::class.java)) {
            return BankAccountDetailsViewModel(selectedBankAccountId, application) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

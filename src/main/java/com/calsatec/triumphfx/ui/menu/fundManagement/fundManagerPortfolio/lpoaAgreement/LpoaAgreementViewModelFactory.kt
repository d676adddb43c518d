/*
 * Builds LpoaAgreementViewModel for a ViewModelProvider, handing it the selected fund manager
 * values and the Application, which a provider's default construction cannot supply.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.lpoaAgreement

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LpoaAgreementViewModelFactory(
    private val selectedFundManagerSlug: String?,
    private val selectedFundManagerName: String?,
    private val selectedFundManagerId: Int?,
    private val selectedFundAgreementUpdatedAt: String?,
    private val selectedLpoaAgreement: String?,
    private val application: Application
) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also accepts a request for any supertype of LpoaAgreementViewModel.
        if (modelClass.isAssignableFrom(LpoaAgreementViewModel::class.java)) {
            // The cast holds because the check above passed.
            @Suppress("UNCHECKED_CAST")
            return LpoaAgreementViewModel(
                selectedFundManagerSlug,selectedFundManagerName,selectedFundManagerId,
                selectedFundAgreementUpdatedAt,selectedLpoaAgreement,application
            ) as T
        }
        // Any unrelated requested class ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Hands the slug, name, fund manager id and application it was built with to each fund attachment
 * create view model it makes, for a ViewModelProvider to call.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FundAttachmentCreateViewModelFactory(
    private val selectedFundAttachFmSlug: String,
    private val selectedFundAttachFmName: String,
    private val selectedFundManagerId: Int,
    private val application: Application) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for that class or any supertype of it; any other requested class reaches the
        // exception below.
        if (modelClass.isAssignableFrom(FundAttachmentCreateViewModel::class.java)) {
            return FundAttachmentCreateViewModel(
                selectedFundAttachFmSlug,
                selectedFundAttachFmName,
                selectedFundManagerId,
                application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

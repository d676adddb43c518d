/*
 * Builds FundAttachmentsDetailsViewModel from the slug, id and Application it was given, so a
 * ViewModelProvider can create that ViewModel with constructor arguments.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FundAttachmentsDetailsViewModelFactory(
    private val selectedFundAttachFmSlug: String?,
    private val selectedFundAttachId: Int,
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class raises IllegalArgumentException; the check keeps the unchecked
        // cast to T matched to the class asked for.
        if (modelClass.isAssignableFrom(FundAttachmentsDetailsViewModel::class.java)) {
            return FundAttachmentsDetailsViewModel(
                selectedFundAttachFmSlug,
                selectedFundAttachId,
                application
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

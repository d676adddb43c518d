/*
 * Builds MyFundAttachmentsViewModel with the fund manager's slug, name, id and the application,
 * values the default provider cannot pass to its constructor.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyFundAttachmentsViewModelFactory(
    private val selectedFundManagerSlug: String,
    private val selectedFundManagerName: String,
    private val selectedFundManagerId: Int,
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts any requested class that MyFundAttachmentsViewModel is assignable to, so a
        // supertype also gets this view model. Any other class throws.
        if (modelClass.isAssignableFrom(MyFundAttachmentsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MyFundAttachmentsViewModel(selectedFundManagerSlug,selectedFundManagerName, selectedFundManagerId, application) as T
        }
        throw IllegalArgumentException ("Unknown ViewModel class")
    }
}

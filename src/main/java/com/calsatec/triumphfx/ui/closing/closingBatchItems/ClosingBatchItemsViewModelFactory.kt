/*
 * Builds ClosingBatchItemsViewModel with the chosen batch ID and the application, since the
 * default provider cannot pass these to its constructor; a request for any other class throws
 * IllegalArgumentException.
 */
package com.calsatec.triumphfx.ui.closing.closingBatchItems

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ClosingBatchItemsViewModelFactory(private val selectedClosingBatchId: Int, private val application: Application) :
    ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ClosingBatchItemsViewModel::class.java))
            return ClosingBatchItemsViewModel(selectedClosingBatchId, application) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

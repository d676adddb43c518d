package com.calsatec.triumphfx.ui.closing.closingBatchDetails

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Used to generate view models for this screen with app state and the selected parameters, per
 * Android documentation.
 */
class ClosingBatchDetailsViewModelFactory(private val selectedClosingBatchId: Int, private val application: Application) : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // The check uses assignability, so asking for a supertype of this view model also gets
        // this view model.
        if(modelClass.isAssignableFrom(ClosingBatchDetailsViewModel::class.java))
        {
            // The cast holds because the check above proved that T can accept this view model.
            @Suppress("UNCHECKED_CAST")
            return ClosingBatchDetailsViewModel(selectedClosingBatchId, application) as T
        }
        // Any other requested class is rejected, since this factory only knows how to build this
        // one view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

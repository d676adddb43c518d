/*
 * Builds TicketsDetailsViewModel with the ticket id and application that its constructor needs,
 * since the default factory cannot pass them; any other requested class throws
 * IllegalArgumentException.
 */
package com.calsatec.triumphfx.ui.tickets.ticketsDetails

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TicketsDetailsViewModelFactory(
private val selectedTicketId : Int,
    private val application: Application) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
        if(modelClass.isAssignableFrom(TicketsDetailsViewModel::class.java)){
            return TicketsDetailsViewModel(selectedTicketId,application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

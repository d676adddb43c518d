/*
 * Holds the ticket list screen's state. It keeps a paged LiveData of support tickets built from
 * TicketsDataSource, plus a one-shot flag telling the view to open the create-ticket screen. The
 * flag needs a set-then-reset order: the button sets it true, and the view clears it after
 * navigating so that observing it again doesn't reopen the screen.
 */
package com.calsatec.triumphfx.ui.tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.calsatec.triumphfx.network.tickets.SupportTicket

class TicketsViewModel : ViewModel() {

    companion object {
        /**
         * These item counts go to PagingConfig. TicketsDataSource never reads loadSize, so every
         * load still returns one whole server page.
         */
        const val INITIAL_PAGE_SIZE = 10
        const val NETWORK_PAGE_SIZE = 5
    }

    /**
     * Holds the last LiveData handed out by data; it stays null until data is first read.
     */
    var supportTicketList: LiveData<PagingData<SupportTicket>>? = null

    private val _navigateToCreateTicket = MutableLiveData<Boolean>()
    val navigateToCreateTicket: LiveData<Boolean>
        get() = _navigateToCreateTicket

    private fun initializePagingConfig(): LiveData<PagingData<SupportTicket>> {
        return Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_PAGE_SIZE,
            ),
            pagingSourceFactory = { TicketsDataSource() }
        ).liveData
    }

    /**
     * Every read builds a new Pager and overwrites supportTicketList, so callers should read it
     * once per view.
     */
    val data: LiveData<PagingData<SupportTicket>>
        get() = initializePagingConfig().cachedIn(viewModelScope).also {
            supportTicketList = it
        }

    /**
     * Called by the create ticket button; reset by onNavigatedToCreateTicket once the screen opened.
     */
    fun onCreateTicketButtonClicked() {
        _navigateToCreateTicket.value = true
    }

    fun onNavigatedToCreateTicket() {
        _navigateToCreateTicket.value = false
    }
}

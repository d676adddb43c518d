/*
 * Holds the paged withdrawal history stream and a one-shot flag that triggers navigation to the
 * create-withdrawal screen. Reading data builds a Pager over a new WithdrawalHistoryDataSource,
 * caches it in viewModelScope, and keeps it in withdrawalHistoryList. The flag is raised by the
 * FAB handler and must be cleared by the observer once it has navigated.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory

class WithdrawalHistoryViewModel() : ViewModel() {

    /**
     * Stays null until data is first read, and then holds the stream from the latest read.
     */
    var withdrawalHistoryList: LiveData<PagingData<WithdrawalHistory>>? = null
    private val _navigateToCreateWithdrawal = MutableLiveData<Boolean>()

    private fun initializePagingConfig(): LiveData<PagingData<WithdrawalHistory>> {
        // The initial load asks for 15 items, three pages of 5, but the data source fetches by
        // page number alone.
        return Pager(PagingConfig(
            pageSize = NETWORK_PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = INITIAL_PAGE_SIZE
            ),
        pagingSourceFactory = {WithdrawalHistoryDataSource()}
        ).liveData
    }

    /**
     * Each read creates a new Pager and a new cached stream, so two reads give two separate
     * streams.
     */
    val data: LiveData<PagingData<WithdrawalHistory>> get() {
        val newData = initializePagingConfig().cachedIn(viewModelScope)
        withdrawalHistoryList = newData
        return newData
    }

    val navigateToCreateWithdrawal: LiveData<Boolean>
        get() = _navigateToCreateWithdrawal

    fun onCreateWithdrawalFABClicked() {
        _navigateToCreateWithdrawal.value = true
    }

    /**
     * Resetting to false stops the observer from navigating again when it re-subscribes, for
     * example after a rotation.
     */
    fun onNavigatedToCreateWithdrawal() {
        _navigateToCreateWithdrawal.value = false
    }

    companion object {
        const val INITIAL_PAGE_SIZE = 15
        const val NETWORK_PAGE_SIZE = 5
    }
}

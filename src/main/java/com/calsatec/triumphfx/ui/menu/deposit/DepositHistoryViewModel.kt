/*
 * Holds the deposit screen's state: a paged deposit-history stream, a flag for whether the create
 * button is open, and two one-shot navigation flags. Each navigation flag is set to true by its
 * click handler. It must be reset by the matching onNavigatedTo call once navigation has happened,
 * and that call also closes the create button.
 */
package com.calsatec.triumphfx.ui.menu.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.calsatec.triumphfx.network.deposit.DepositHistory

class DepositHistoryViewModel : ViewModel() {

    /**
     * Sets the amount of data the PagingConfig should load
     */
    companion object {
        const val INITIAL_PAGE_SIZE = 15
        const val NETWORK_PAGE_SIZE = 5
    }

    /**
     * Stays null until getData is called, and is then replaced on every call.
     */
    var depositHistoryList: LiveData<PagingData<DepositHistory>>? = null

    private val _openDepositCreateFab = MutableLiveData<Boolean>()

    private val _navigateToBankWireDeposit = MutableLiveData<Boolean>()
    private val _navigateToOnlinePayment = MutableLiveData<Boolean>()

    init {
        // Only the button flag starts false; the navigation flags hold no value until a click.
        _openDepositCreateFab.value = false
    }

    /**
     * The first load asks for 15 items and each later load for 5. The factory lambda gives every
     * refresh a new DepositHistoryDataSource.
     */
    private fun initializePagingConfig(): LiveData<PagingData<DepositHistory>> {
        return Pager(
            PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_PAGE_SIZE
            )
        ) {
            DepositHistoryDataSource()
        }.liveData
    }

    fun getData(): LiveData<PagingData<DepositHistory>> {
        // cachedIn keeps loaded pages in viewModelScope, so observers keep them across
        // configuration changes. A second getData call builds a new Pager and starts from page 1
        // again.
        val newResult = initializePagingConfig().cachedIn(viewModelScope)
        depositHistoryList = newResult
        return newResult
    }
    
    fun getNavigateToBankWireDeposit(): LiveData<Boolean> {
        return _navigateToBankWireDeposit
    }

    fun getNavigateToOnlinePayment(): LiveData<Boolean> {
        return _navigateToOnlinePayment
    }

    fun getOpenDepositCreateFab(): LiveData<Boolean> {
        return _openDepositCreateFab
    }

    fun onBankWireDepositFABClicked() { _navigateToBankWireDeposit.value = true }

    fun onDepositCreateFABClosed() { _openDepositCreateFab.value = false }

    fun onDepositCreateFABOpened() { _openDepositCreateFab.value = true }

    fun onNavigatedToBankWireDeposit() {
        _navigateToBankWireDeposit.value = false
        _openDepositCreateFab.value = false
    }

    fun onNavigatedToOnlinePayment() {
        _navigateToOnlinePayment.value = false
        _openDepositCreateFab.value = false
    }

    fun onOnlinePaymentFABClicked() { _navigateToOnlinePayment.value = true }
}

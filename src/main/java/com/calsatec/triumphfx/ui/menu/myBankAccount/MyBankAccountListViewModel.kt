/*
 * Supplies the bank account list as paged LiveData loaded from MyBankAccountDataSource, plus a
 * flag that tells the screen to open the add-account flow. The flag is set when the FAB is clicked
 * and must be reset through onNavigatedToCreateBankAccount once navigation has happened.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.calsatec.triumphfx.network.myBankAccount.BankAccount

class MyBankAccountListViewModel: ViewModel() {

    private val _navigateToAddBankAccount = MutableLiveData<Boolean>()

    companion object {
        const val NETWORK_PAGE_SIZE = 5
        // The first load fetches 15 items (three pages of 5); each later load fetches 5.
        const val INITIAL_PAGE_SIZE = (NETWORK_PAGE_SIZE * 3)
    }

    var bankAccountList: LiveData<PagingData<BankAccount>>? = null

    private fun initializePagingConfig(): LiveData<PagingData<BankAccount>> {
        val config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false,
                initialLoadSize = INITIAL_PAGE_SIZE)
        // The factory builds a fresh MyBankAccountDataSource on every invalidation, because a
        // paging source cannot be reused.
        return Pager(config, pagingSourceFactory = { MyBankAccountDataSource() }).liveData
    }

    fun getData(): LiveData<PagingData<BankAccount>> {
        // Each call builds a new Pager and replaces bankAccountList, so calling it again restarts
        // loading; cachedIn keeps loaded pages in viewModelScope for new observers of the same
        // LiveData.
        bankAccountList = initializePagingConfig().cachedIn(viewModelScope)
        return bankAccountList as LiveData<PagingData<BankAccount>>
    }

    val navigateToAddBankAccount: LiveData<Boolean>
        get() = _navigateToAddBankAccount

    fun onCreateBankAccountFABClicked() { _navigateToAddBankAccount.value = true }

    /**
     * Resetting to false stops an observer from navigating again when it resubscribes and receives
     * the latest value.
     */
    fun onNavigatedToCreateBankAccount() { _navigateToAddBankAccount.value = false }
}

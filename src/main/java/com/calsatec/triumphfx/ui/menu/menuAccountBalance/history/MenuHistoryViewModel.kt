/*
 * Builds paged LiveData of account history loaded from MenuHistoryDataSource, with no
 * placeholders.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory

class MenuHistoryViewModel : ViewModel() {

    /**
     * Null until getData runs, then holds the most recent stream.
     */
    var balanceHistoryList: LiveData<PagingData<MenuAccountHistory>>? = null

    private fun initializePagingConfig() = Pager(
        config = PagingConfig(
            pageSize = NETWORK_PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = INITIAL_PAGE_SIZE
        ),
        pagingSourceFactory = { MenuHistoryDataSource() }
    ).liveData

    fun getData(): LiveData<PagingData<MenuAccountHistory>> {
        // Each call builds a fresh Pager; cachedIn keeps loaded pages while the ViewModel lives.
        val newData = initializePagingConfig().cachedIn(viewModelScope)
        this.balanceHistoryList = newData
        return newData
    }

    companion object {
        const val NETWORK_PAGE_SIZE = 5
        /**
         * First load fetches 5 × 3 = 15 records, then 5 per page.
         */
        const val INITIAL_PAGE_SIZE = NETWORK_PAGE_SIZE * 3
    }
}

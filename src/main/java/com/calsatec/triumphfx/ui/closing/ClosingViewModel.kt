/*
 * Supplies closing batches to the UI as paged LiveData, loaded from ClosingDataSource through a
 * Paging 3 Pager. Reading data builds the Pager, caches its stream in viewModelScope and stores it
 * in closingBatchList.
 */
package com.calsatec.triumphfx.ui.closing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.calsatec.triumphfx.network.closing.ClosingBatch

class ClosingViewModel : ViewModel() {

    companion object {
        /**
         * The first load asks for 10 items and each later page for 5, so the first load equals two
         * normal pages.
         */
        const val INITIAL_PAGE_SIZE = 10
        const val NETWORK_PAGE_SIZE = 5
    }

    /**
     * Null until data is first read. After that it holds the LiveData from the latest read.
     */
    var closingBatchList: LiveData<PagingData<ClosingBatch>>? = null

    private fun initializePagingConfig(): LiveData<PagingData<ClosingBatch>> {
        return Pager(
            config =
            PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_PAGE_SIZE,
            ),
            pagingSourceFactory = {
                ClosingDataSource()
            }
        ).liveData
    }

    /**
     * Each read builds a new Pager and new cached LiveData rather than returning a stored one.
     */
    val data: LiveData<PagingData<ClosingBatch>>
        get() = initializePagingConfig().cachedIn(viewModelScope).also {
            closingBatchList = it
        }

}

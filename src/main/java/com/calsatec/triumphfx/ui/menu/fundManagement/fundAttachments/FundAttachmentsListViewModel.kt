/*
 * Builds the paged attachment stream for the list screen. It exposes a Pager over
 * FundAttachmentsListDataSource as LiveData, cached in viewModelScope so loaded pages are kept
 * while the ViewModel lives.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.calsatec.triumphfx.network.fundManagement.FundAttachment

class FundAttachmentsListViewModel : ViewModel() {

    var fundAttachmentList: LiveData<PagingData<FundAttachment>>? = null

    private fun initializePagingConfig(): LiveData<PagingData<FundAttachment>> {
        // The factory lambda creates a new source each time paging invalidates, because a
        // PagingSource instance is not reused.
        return Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_PAGE_SIZE
            ),
            pagingSourceFactory = { FundAttachmentsListDataSource() }
        ).liveData
    }

    fun getData(): LiveData<PagingData<FundAttachment>> {
        // Each call builds a new Pager that starts again at page 1 and overwrites
        // fundAttachmentList.
        return initializePagingConfig().cachedIn(viewModelScope).also { fundAttachmentList = it }
    }

    companion object {
        /**
         * The first load asks for 15 items and later loads ask for 5.
         */
        const val INITIAL_PAGE_SIZE = 15
        const val NETWORK_PAGE_SIZE = 5
    }
}

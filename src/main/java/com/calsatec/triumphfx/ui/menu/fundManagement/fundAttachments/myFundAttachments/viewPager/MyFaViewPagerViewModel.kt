/*
 * Supplies paged LiveData of fund attachments for one fund manager slug and status. Each getData
 * call builds a new Pager, caches its stream in viewModelScope and stores it in
 * fundAttachmentList.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.calsatec.triumphfx.network.fundManagement.FundAttachment

class MyFaViewPagerViewModel(
        var selectedFundManagerSlug: String,
        var status: String,
        app: Application
    ) : AndroidViewModel(app) {
    var fundAttachmentList: LiveData<PagingData<FundAttachment>>? = null

    /**
     * The first load asks for 15 items and later pages ask for 5 each, with no placeholders.
     */
    private fun initializePagingConfig() =
        Pager(
            PagingConfig(
                pageSize = 5,
                enablePlaceholders = false,
                initialLoadSize = 15,
            ),
            pagingSourceFactory = { MyFaViewPagerDataSource(selectedFundManagerSlug, status) },
        ).liveData

    fun getData(): LiveData<PagingData<FundAttachment>> {
        val newResult: LiveData<PagingData<FundAttachment>> =
            initializePagingConfig().cachedIn(viewModelScope)

        fundAttachmentList = newResult
        return newResult
    }

    companion object {
        const val INITIAL_PAGE_SIZE = 15
        const val NETWORK_PAGE_SIZE = 5
    }
}

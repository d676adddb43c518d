/*
 * Builds the paged fund manager list for the screen and holds two one-shot navigation flags.
 * getData creates a Pager over a new FundManagementDataSource, caches the stream in viewModelScope
 * and stores it in fundManagerList. The flags follow a set-then-reset order: a button handler sets
 * one to true, and the observer must call the matching onNavigated method to put it back to false.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.calsatec.triumphfx.network.fundManagement.FundManager

/*
* Provides the paged fund manager list and the navigation events
* towards the fund attachments and the PAMM screens
* */
class FundManagementViewModel : ViewModel() {

    companion object {
        const val INITIAL_PAGE_SIZE = 10
        /**
         * The data source requests by page number and ignores the requested load size, so the
         * server, not these sizes, decides how many items each page holds.
         */
        const val NETWORK_PAGE_SIZE = 5
    }

    /**
     * Stays null until getData is first called.
     */
    var fundManagerList: LiveData<PagingData<FundManager>>? = null

    private val _navigateToPAMM = MutableLiveData<Boolean>()

    val navigateToPAMM: LiveData<Boolean>
        get() = _navigateToPAMM

    private val _navigateToFundAttachments = MutableLiveData<Boolean>()

    val navigateToFundAttachments: LiveData<Boolean>
        get() = _navigateToFundAttachments

    private fun initializePagingConfig(): LiveData<PagingData<FundManager>>{
        val config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_PAGE_SIZE)
        return Pager(config = config, pagingSourceFactory = { FundManagementDataSource()}).liveData
    }

    fun getData(): LiveData<PagingData<FundManager>> {
        // Each call builds a separate Pager and replaces fundManagerList; cachedIn keeps loaded
        // pages across re-collection until the ViewModel is cleared.
        val data = initializePagingConfig().cachedIn(viewModelScope)
        this.fundManagerList = data
        return data
    }


    fun onFundAttachmentsButtonClicked(){
        // Stays true until onNavigatedToFundAttachments runs, so an observer that re-attaches
        // before then sees the event again.
        _navigateToFundAttachments.value=true
    }

    fun onNavigatedToFundAttachments() {
        _navigateToFundAttachments.value=false
    }

    fun onNavigatedToPAMM() {
        _navigateToPAMM.value=false
    }

    fun onPAMMButtonClicked() {
        _navigateToPAMM.value=true
    }
}

/*
 * Backs the PAMM orders screen. On creation it fetches the fund manager names for the filter,
 * reports progress through a numeric loading state, and reports failures through the
 * unauthenticated and under-maintenance LiveData. The view must call initializeListItem with the
 * chosen filters before it uses pammOrderList or currentBalance. Navigation to the date picker and
 * to search uses boolean flags that the view sets back to false once it has navigated.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.pamm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.fundManagement.PammFundManagerData
import com.calsatec.triumphfx.network.fundManagement.PammOrder
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PammOrdersListViewModel() : ViewModel() {


    companion object {
        /**
         * PagingConfig uses these sizes, but PammOrdersListDataSource sends only the page index
         * and filters, not the requested load size.
         */
        const val INITIAL_PAGE_SIZE = 15
        const val NETWORK_PAGE_SIZE = 10
    }

    //job and coroutine for this viewModel
    private var viewModelJob = SupervisorJob()
    /**
     * Runs on the main thread under a SupervisorJob, so one failed child does not cancel the
     * others; onCleared cancels the job.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    //Live data for the adapter
    var pammOrderList: LiveData<PagingData<PammOrder>>? = null
    /**
     * Both stay null until initializeListItem runs, and each call replaces them with new LiveData
     * objects that the view must observe again.
     */
    var currentBalance: LiveData<Double>? = null


    //Navigation Live data
    private val _navigateToDatePicker = MutableLiveData<Boolean>()

    private val _navigateToSearch = MutableLiveData<Boolean>()

    /**
     * Live data source to fetch list data
     */
    private val _pammOrdersListDataSourceLiveData =
        MutableLiveData<PammOrdersListDataSource>()

    private val _fundManagerList = MutableLiveData<List<String>>()

    private val _unauthenticated = MutableLiveData<Boolean>()

    /**
     * Live data to store under maintenance error description
     */
    private val _underMaintenance = MutableLiveData<String>()

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    /**
     * Loading state: 0 while fetching, 1 on success, 3 on a network error and 4 on a generic
     * error.
     */
    private val _loading = MutableLiveData<Int>()

    val getLoading: LiveData<Int>
        get() = _loading

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getFundManagerList: LiveData<List<String>>
        get() = _fundManagerList

    val navigateToDatePicker: LiveData<Boolean>
        get() = _navigateToDatePicker

    val navigateToSearch: LiveData<Boolean>
        get() = _navigateToSearch

    private fun getFundManagerListData() {
        startLoading()
        // Every one of the three result branches ends the loading state that startLoading began.
        coroutineScope.launch {
            val fundManagerListResponse = RetrofitInstance.instance.getPammFundManagerList()
            when (fundManagerListResponse) {
                is ResultWrapper.Success -> {
                    showSuccess(fundManagerListResponse.value)
                }
                is ResultWrapper.GenericError -> {
                    showGenericError(fundManagerListResponse)
                }
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }
            }
        }
    }

    private val getPammOrdersListDataSourceLiveData: LiveData<PammOrdersListDataSource>
        get() = _pammOrdersListDataSourceLiveData

    private fun initializePagingConfig(
        fundManager: String?,
        closedFrom: String?,
        closedUntil: String?
    ):
        LiveData<PagingData<PammOrder>> {
        return Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_PAGE_SIZE
            ),
            // A new source per refresh (a PagingSource cannot be reused), published through
            // LiveData so currentBalance can follow it with switchMap.
            pagingSourceFactory = {
                PammOrdersListDataSource(fundManager, closedFrom, closedUntil)
                    .also { _pammOrdersListDataSourceLiveData.postValue(it) }
            }
        ).liveData
    }

    private fun showGenericError(response: ResultWrapper.GenericError) {
        // The unauthenticated case is recognised by matching the error text against a string
        // resource. This check and the maintenance check are independent, so one response can
        // trigger both.
        if (response.error?.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }
        if (response.code == Constants.UNDERMAINTENANCE) {
            // When the server sent a message, the publisher delivers it; otherwise the default
            // maintenance description is shown.
            response.error?.message?.let {
                ErrorMessagePublisher.postErrorMessage(response, _underMaintenance)
            } ?: run {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun showSuccess(fundManagerData: PammFundManagerData) {
        val fundManagerList = ArrayList<String>()
        fundManagerList.add(App.instance.getString(R.string.pamm_allFundManager))
        // If the name list is null, only the all-fund-managers entry is published.
        fundManagerData.pammFundManagerListData.getFundManagerNameList()?.let(fundManagerList::addAll)

        _fundManagerList.value = fundManagerList
        completeLoadingSuccess()
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    private fun startLoading() {
        _loading.value = 0
    }

    init {
        // Fetching starts at construction, before any view observes, and LiveData hands the latest
        // value to observers when they attach.
        getFundManagerListData()
    }

    /**
     * Resetting the flag to false after navigation keeps a view that observes again from
     * navigating a second time on the stale true value.
     */
    fun onNavigatedToDatePicker() {
        _navigateToDatePicker.value = false
    }

    fun onDatePickerClicked() {
        _navigateToDatePicker.value = true
    }

    fun initializeListItem(
        fundManager: String?,
        closedFrom: String?,
        closedUntil: String?
    ): LiveData<PagingData<PammOrder>> {
        pammOrderList = initializePagingConfig(
        fundManager, closedFrom, closedUntil)
            .cachedIn(viewModelScope)
        // currentBalance emits nothing until the Pager has created its first data source.
        currentBalance = getPammOrdersListDataSourceLiveData.switchMap { it.currentBalance }
        return pammOrderList as LiveData<PagingData<PammOrder>>
    }
    
    fun onNavigatedToSearch() {
        _navigateToSearch.value = false
    }

    fun onSearchBtnClicked() {
        _navigateToSearch.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the fund manager fetch; ViewModel cancels viewModelScope on its own.
        viewModelJob.cancel()
    }
}

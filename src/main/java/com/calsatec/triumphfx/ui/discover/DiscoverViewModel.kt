/*
 * Backs the discover screen with a paged list of discover items and a one-shot user-profile fetch.
 * getData builds a Pager over DiscoverDataSource, caches it in viewModelScope and keeps it in
 * discoverList. getUserProfile sets loading code 0, runs the request on the main-dispatcher
 * coroutineScope and routes the ResultWrapper outcome to a success, network-error or generic-error
 * handler. Each handler ends by setting a final loading code, and generic errors may first raise
 * the unauthenticated or under-maintenance signals. onCleared cancels the job behind
 * coroutineScope.
 */
package com.calsatec.triumphfx.ui.discover

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.discover.DiscoverData
import com.calsatec.triumphfx.network.userProfile.UserProfile
import com.calsatec.triumphfx.network.userProfile.UserProfileData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DiscoverViewModel : ViewModel() {

    var discoverList: LiveData<PagingData<DiscoverData>>? = null
    private var viewModelJob = Job()
    /**
     * Tied to viewModelJob rather than viewModelScope, so only the cancel in onCleared stops work
     * launched here.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val _loading = MutableLiveData<Int>()
    private val _userProfile = MutableLiveData<UserProfile>()
    private val _unauthenticated = MutableLiveData<Boolean>()
    private val _underMaintenance = MutableLiveData<String>()
    /**
     * Read from App.instance at construction, so the application instance must already exist when
     * this view model is created.
     */
    val settingsPref: SharedPreferences = App.instance.getSharedPreferences(
        Strings[R.string.settings_prefs_name], Context.MODE_PRIVATE
    )

    val getLoading: LiveData<Int>
        get() = _loading

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    val getUserProfile: LiveData<UserProfile>
        get() = _userProfile

    private fun initializePagingConfig(): LiveData<PagingData<DiscoverData>> {
        // With these values the first load requests 15 items and each later page 5, and without
        // placeholders the list holds only items already loaded.
        val pagingConfig = PagingConfig(
            pageSize = NETWORK_PAGE_SIZE,    //number of items to load at once
            enablePlaceholders = false,
            initialLoadSize = INITIAL_PAGE_SIZE
        )
        val pager = Pager(
            config = pagingConfig,
            pagingSourceFactory = { DiscoverDataSource() }
        )

        return pager.liveData
    }

    fun getData(): LiveData<PagingData<DiscoverData>> {
        // Each call builds a new Pager and replaces discoverList, so observers of an earlier
        // result keep the old stream; cachedIn keeps loaded pages for as long as viewModelScope
        // lives.
        discoverList = initializePagingConfig().cachedIn(viewModelScope)
        return discoverList as LiveData<PagingData<DiscoverData>>
    }

    fun getUserProfile() {
        startLoading()
        coroutineScope.launch {
            val genericResponse = RetrofitInstance.instance.getUserProfile()
            if (genericResponse is ResultWrapper.NetworkError) {
                showNetworkError()
            } else if (genericResponse is ResultWrapper.GenericError) {
                showGenericError(genericResponse)
            } else if (genericResponse is ResultWrapper.Success<*>) {
                // The cast assumes every success payload from getUserProfile is UserProfileData.
                showSuccess((genericResponse as ResultWrapper.Success<UserProfileData>).value)
            }
        }
    }

    // Loading states: 0 loading, 1 success, 3 network error, 4 generic error
    private fun startLoading() {
        _loading.setValue(0)
    }

    private fun completeLoadingSuccess() {
        _loading.setValue(1)
    }

    private fun completeLoadingNetworkError() {
        _loading.setValue(3)
    }

    private fun completeLoadingGenericError() {
        _loading.setValue(4)
    }

    private fun showSuccess(data: UserProfileData?) {
        // The profile is published before loading code 1, so an observer reacting to success can
        // already read it.
        _userProfile.value = data!!.userProfile
        completeLoadingSuccess()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    private fun showGenericError(error: ResultWrapper.GenericError) {
        // The unauthenticated flag is set only when the error body's error text equals the
        // configured condition string, and loading still ends with code 4.
        if (error.error?.error != null
            && error.error?.error == Strings[R.string.condition_unauthenticated]
        ) {
            _unauthenticated.setValue(true)
        }
        // When the body carries a message, ErrorMessagePublisher posts it to _underMaintenance;
        // otherwise the fixed maintenance description is used.
        if (error.code != null && error.code == Constants.UNDERMAINTENANCE) {
            if (error.error?.message != null) ErrorMessagePublisher.postErrorMessage(
                error,
                _underMaintenance
            ) else _underMaintenance.value =
                Strings[R.string.under_maintenance_error_desc]
        }
        completeLoadingGenericError()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops an in-flight profile request so it cannot update LiveData after the view model is
        // cleared.
        viewModelJob.cancel()
    }

    companion object {
        const val NETWORK_PAGE_SIZE = 5
        const val INITIAL_PAGE_SIZE = 15
    }
}

package com.calsatec.triumphfx.ui.menu.settingsProfile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.userProfile.UserProfile
import com.calsatec.triumphfx.network.userProfile.UserProfileData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The profile passed in is shown right away. getData replaces it with a fresh copy from the API.
 */
class SettingsProfileViewModel(userProfile: UserProfile?, app: Application)
    :AndroidViewModel(app) {

    // viewModelJob allows for all coroutines started by the viewmodel to be cancelled
    private var viewModelJob = Job()
    // coroutineScope is used to run coroutines on the main dispatcher
    val coroutineScope = CoroutineScope(
        viewModelJob + Dispatchers.Main
    )

    // Live data for loading state
    private val _loading = MutableLiveData<Int>()

    // Live data for user profile
    private val _userProfile = MutableLiveData<UserProfile>()

    // Live data for copying the WRN
    private val _navigateToCopyWrn = MutableLiveData<Boolean>()

    // Live data for navigating to profile documents
    private val _navigateToDocuments = MutableLiveData<Boolean>()

    // Live data for if unauthenticated
    private val _unauthenticated = MutableLiveData<Boolean>()

    // Live data for whether under maintenance and, if so, the error message
    private val _underMaintenance = MutableLiveData<String>()

    /**
     * Seeds the profile LiveData so the screen can render before any network call.
     */
    init {
        _userProfile.value = userProfile
    }

    // Events
    fun onDocumentsButtonClicked()
    {
        _navigateToDocuments.value = true
    }

    fun onCopyWrnButtonClicked()
    {
        _navigateToCopyWrn.value = true
    }

    fun onNavigatedToCopyWrn()
    {
        _navigateToCopyWrn.value = false
    }

    fun onNavigatedToDocuments()
    {
        _navigateToDocuments.value = false
    }

    fun getData()
    {
        // Start loading
        startLoading()
        // Get user profile
        coroutineScope.launch {
            // Start call
            val dto = RetrofitInstance.instance.getUserProfile()

            // Every branch ends by setting a final loading state: 1 for success, 3 for a network
            // error, 4 for a generic error.
            when (dto)
            {
                // Network error
                is ResultWrapper.NetworkError -> showNetworkError()
                // Generic error from api
                is ResultWrapper.GenericError -> showGenericError(dto)
                // Response received
                is ResultWrapper.Success -> showSuccess(dto.value)
            }
        }
    }

    private fun showSuccess(dto: UserProfileData) {
        // Show user profile
        _userProfile.value = dto.userProfile

        // Show loading success
        completeLoadingSuccess()
    }

    /**
     * The flags must be set before the loading state becomes 4, because the activity reads them
     * synchronously when it sees 4.
     */
    private fun showGenericError(genericError: ResultWrapper.GenericError) {
        // If unauthenticated
        if (genericError.error?.error != null &&
            genericError.error.error == Strings.get(R.string.condition_unauthenticated))
        {
            // This is set only to true and never cleared. After one unauthenticated response,
            // every later generic error is treated as an expired session.
            _unauthenticated.value = true
        }
        // If under maintenance
        if (genericError.code != null && genericError.code == Constants.UNDERMAINTENANCE)
        {
            // If error response from the API is available
            if (genericError.error?.message != null)
            {
                // Publish response body error
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            }
            else
            {
                // Used when a 503 arrives with no message from the API. For example, a 503 with an
                // empty body shows the default maintenance text.
                _underMaintenance.value =
                    Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // Show loading complete generic error
        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        // Show loading complete network error
        completeLoadingNetworkError()
    }

    /**
     * 0 is the only value that shows the spinner.
     */
    private fun startLoading() {
        // Set loading state to loading
        _loading.value = 0
    }

    private fun completeLoadingGenericError() {
        // Set loading state to complete generic error
        _loading.value = 4
    }

    private fun completeLoadingNetworkError() {
        // Set loading state to complete network error
        _loading.value = 3
    }

    /**
     * 1 hides the spinner and opens no dialog.
     */
    private fun completeLoadingSuccess() {
        // Set loading state to complete success
        _loading.value = 1
    }

    // Getters for live data
    val getUserProfile: LiveData<UserProfile>
        get() = _userProfile

    val navigateToCopyWrn: LiveData<Boolean>
        get() = _navigateToCopyWrn

    val navigateToDocuments: LiveData<Boolean>
        get() = _navigateToDocuments

    val getLoading: LiveData<Int>
        get() = _loading

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance
}

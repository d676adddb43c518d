/*
 * Loads one deposit's history by ID and sends a cancel request for it, exposing each outcome
 * through LiveData for the screen to observe. Construction reads the settings preferences and
 * immediately starts the load. getData and patchCancelDepositStatus each set a status value
 * synchronously, then launch a coroutine on the main dispatcher that routes the ResultWrapper
 * result to a success or error helper. The two requests keep separate status fields but share the
 * unauthenticated and maintenance fields. Button handlers raise navigation flags that the screen
 * must reset through the matching onNavigated call, and clearing the model cancels the shared job.
 */
package com.calsatec.triumphfx.ui.menu.deposit.depositDetails

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.deposit.DepositHistory
import com.calsatec.triumphfx.network.deposit.SpecificDepositHistoryData
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * selectedDepositID is read each time a request is launched, so changing it only affects later
 * getData or patchCancelDepositStatus calls.
 */
class DepositDetailsViewModel(var selectedDepositID: Int, app: Application) : AndroidViewModel(app) {

    /**
     * Parent of every coroutine launched through coroutineScope; onCleared cancels it, which
     * cancels those coroutines too.
     */
    var viewModelJob = Job()
    /**
     * Dispatchers.Main lets the result handlers assign LiveData values directly, since setValue
     * must run on the main thread.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _depositHistory = MutableLiveData<DepositHistory>()
    /**
     * Status codes set by the helpers below: 0 while loading, 1 on success, 3 on network error, 4
     * on generic error.
     */
    private val _loading = MutableLiveData<Int>()
    private val _unauthenticated = MutableLiveData<Boolean>()
    private val _underMaintenance = MutableLiveData<String>()
    private val _navigateToPOT = MutableLiveData<Boolean>()
    private val _navigateToCancelRequest = MutableLiveData<Boolean>()
    /**
     * Uses the same code scheme as _loading, but only for the cancel request.
     */
    private val _patchCancelDepositLoading = MutableLiveData<Int>()
    private val _successCancelMessage = MutableLiveData<Message>()
    private val _errorCancelMessage = MutableLiveData<ResponseErrorData>()

    private val settingsPref: SharedPreferences

    /**
     * Kotlin initializes in declaration order, so this block runs before the wrn initializer
     * below; settingsPref must be assigned here before wrn reads it.
     */
    init {

        // Gets shared preferences
        settingsPref = App.instance.getSharedPreferences(
            Strings.get(R.string.settings_prefs_name),
            Context.MODE_PRIVATE
        )

        // Starts the load during construction, so the screen sees status 0 as soon as it observes.
        getData()

    }

    // Warning message stored in the settings preferences
    var wrn = settingsPref.getString(Strings.get(R.string.settings_prefs_wrn_key),null)

    // Region LiveData abstraction
    val getDepositHistory: LiveData<DepositHistory> get() = _depositHistory
    val getLoading: LiveData<Int> get() = _loading
    val getUnauthenticated: LiveData<Boolean> get() = _unauthenticated
    val getUnderMaintenance: LiveData<String> get() = _underMaintenance
    val navigateToCancelRequest: LiveData<Boolean> get() = _navigateToCancelRequest
    val navigateToPOT: LiveData<Boolean> get() = _navigateToPOT
    val getPatchCancelDepositLoading: LiveData<Int> get() = _patchCancelDepositLoading
    val getSuccessCancelMessage: LiveData<Message> get() = _successCancelMessage
    val getErrorCancelMessage: LiveData<ResponseErrorData> get() = _errorCancelMessage
    // EndRegion LiveData abstraction

    // Region Coroutines
    fun startLoading() {
        // Called synchronously from getData before the coroutine is launched, so observers see 0
        // before any result code.
        _loading.value = 0
    }
    private fun completeLoadingSuccess() {
        _loading.value = 1
    }
    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }
    private fun completeLoadingGenericError() {
        _loading.value = 4
    }
    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    private fun showGenericError(
        errorResponse: ResultWrapper.GenericError
    ) {

        // Handles the error condition
        if (errorResponse.error?.error != null) {
            // Compares the body's error field with a string resource; a match flags the session as
            // unauthenticated, but the status still ends as 4 below.
            if (errorResponse.error?.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        // Handles the error message
        if (errorResponse.code != null) {
            // This check is independent of the one above, so one response can set both
            // unauthenticated and maintenance. Example: a code equal to Constants.UNDERMAINTENANCE
            // with a null message gives _underMaintenance the resource text, and _loading becomes
            // 4.
            if (errorResponse.code!! == Constants.UNDERMAINTENANCE) {
                if (errorResponse.error?.message != null) {
                    // The response and the maintenance LiveData are handed to
                    // ErrorMessagePublisher.
                    ErrorMessagePublisher.postErrorMessage(errorResponse, _underMaintenance)
                } else {
                    _underMaintenance.value =
                        Strings.get(R.string.under_maintenance_error_desc)
                }
            }
        }

        completeLoadingGenericError()
    }
    private fun showSuccess(response: SpecificDepositHistoryData) {
        // History is assigned before status 1, so an observer reacting to success finds the data
        // already set.
        this._depositHistory.value = response.depositHistory
        completeLoadingSuccess()
    }

    /**
     * Event for cancel request button click
     */
    fun onCancelRequestButtonClicked() {
        // The flag stays true until onNavigatedToCancelRequest resets it; LiveData redelivers its
        // latest value to new observers, so skipping the reset would navigate again.
        _navigateToCancelRequest.value = true
    }

    /**
     * Event for P.O.T button clicked
     */
    fun onPOTButtonClicked() {
        _navigateToPOT.value = true
    }

    /**
     * Event for cancel request navigation completed
     */
    fun onNavigatedToCancelRequest() {
        _navigateToCancelRequest.value = false
    }

    /**
     * Event for P.O.T navigation completed
     */
    fun onNavigatedToPOT() {
        _navigateToPOT.value = false
    }

    // Patch cancel deposit LiveData updates
    private fun startPatchCancelDepositLoading() {
        _patchCancelDepositLoading.value = 0
    }
    private fun completePatchCancelDepositLoadingSuccess() {
        _patchCancelDepositLoading.value = 1
    }
    private fun completePatchCancelDepositLoadingNetworkError() {
        _patchCancelDepositLoading.value = 3
    }
    private fun completePatchCancelDepositLoadingGenericError() {
        _patchCancelDepositLoading.value = 4
    }
    private fun showPatchCancelDepositNetworkError() {
        completePatchCancelDepositLoadingNetworkError()
    }
    /**
     * Applies the same unauthenticated and maintenance handling as showGenericError, writing to
     * the shared fields, and adds the unprocessable-entity case.
     */
    private fun showPatchCancelDepositGenericError(
        errorResponse: ResultWrapper.GenericError
    ) {
        // Handles the error condition
        if (errorResponse.error?.error != null) {
            if (errorResponse.error?.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        // Handles the error message
        if (errorResponse.code != null) {
            if (errorResponse.code!! == Constants.UNDERMAINTENANCE) {
                if (errorResponse.error?.message != null) {
                    ErrorMessagePublisher.postErrorMessage(errorResponse, _underMaintenance)
                } else {
                    _underMaintenance.value =
                        Strings.get(R.string.under_maintenance_error_desc)
                }
            }
        }

        // Posts error message from API
        if (errorResponse.code != null) {
            // Only this code forwards the error body to the screen; other codes just end with
            // status 4.
            if (errorResponse.code!! == Constants.UNPROCESSABLEENTITY) {
                if (errorResponse.error != null) {
                    _errorCancelMessage.value = errorResponse.error!!
                }
            }
        }

        completePatchCancelDepositLoadingGenericError()

    }
    private fun showPatchCancelDepositSuccess(response: Message) {
        // The message is set before status 1, matching the order in showSuccess.
        this._successCancelMessage.value = response
        completePatchCancelDepositLoadingSuccess()
    }
    // EndRegion Coroutines

    // Coroutine job to get the specific history deposit
    fun getData() {
        startLoading()
        coroutineScope.launch {
            // Each handled branch ends by setting a final code on _loading.
            when(val depositDataResponse = RetrofitInstance.instance.getSpecificDepositHistory(selectedDepositID)) {
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    showGenericError(depositDataResponse)
                }
                is ResultWrapper.Success -> {
                    showSuccess(depositDataResponse.value)
                }
            }
        }
    }

    /**
     * When the ViewModel is finished, we cancel our coroutine [viewModelJob].
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels both the load and any pending cancel request.
        viewModelJob.cancel()
    }

    // Patch cancel deposit coroutine job
    fun patchCancelDepositStatus() {
        startPatchCancelDepositLoading()
        coroutineScope.launch {
            // Uses the current selectedDepositID; repeated calls launch separate coroutines, and
            // each result overwrites the same LiveData.
            when(val depositResponse = RetrofitInstance.instance.patchCancelSpecificDepositHistory(selectedDepositID)) {
                is ResultWrapper.NetworkError -> {
                    showPatchCancelDepositNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    showPatchCancelDepositGenericError(depositResponse)
                }
                is ResultWrapper.Success -> {
                    showPatchCancelDepositSuccess(depositResponse.value)
                }
            }
        }
    }

}

package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.fundManagement.FundAttachmentCreateData
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the fund attachment form's state and its two requests: loading the terms on creation and
 * submitting an amount. The slug is required for both requests; the name and manager id are only
 * stored here.
 */
class FundAttachmentCreateViewModel(
    private var selectedFundAttachFmSlug: String?,
    var selectedFundAttachFmName: String?,
    var selectedFundManagerId: Int?,
    application: Application
) :
    AndroidViewModel(application) {

    /** Coroutine setup variables */
    private var viewModelJob = Job()
    /**
     * Work runs on the main dispatcher so results can be written with LiveData.value directly;
     * cancelling viewModelJob stops every coroutine launched from this scope.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    // The internal MutableLiveData that stores the attachment terms and conditions
    private val _fundAttachmentTnc = MutableLiveData<String>()

    // The external immutable LiveData for the attachment terms and conditions
    val getFundAttachmentTnc: LiveData<String>
        get() = _fundAttachmentTnc

    // The internal MutableLiveData that stores the status of the most recent request
    private val _loading = MutableLiveData<Int>()

    // The external immutable LiveData for the request status
    val getLoading: LiveData<Int>
        get() = _loading

    // The internal MutableLiveData that stores the status of the post request
    private val _postLoading = MutableLiveData<Int>()

    // The external immutable LiveData for the post request status
    val getPostLoading: LiveData<Int>
        get() = _postLoading

    // The internal MutableLiveData that stores whether to navigate to the submit request
    private val _navigateToSubmitRequest = MutableLiveData<Boolean>()

    // The external immutable LiveData for the navigation flag
    val navigateToSubmitRequest: LiveData<Boolean>
        get() = _navigateToSubmitRequest

    /**
     * Set only for a 422 on submit that carries an error body.
     */
    private val _errorMessage = MutableLiveData<ResponseErrorData>()

    // The external observable LiveData for the response error data
    val getErrorMessage: LiveData<ResponseErrorData>
        get() = _errorMessage

    /**
     * Set only when a submit request succeeds.
     */
    private val _successMessage = MutableLiveData<Message>()

    // The external observable LiveData for the success message data
    val getSuccessMessage: LiveData<Message>
        get() = _successMessage

    /**
     * Set when loading the terms or submitting returns an error equal to the unauthenticated
     * condition string.
     */
    private val _unauthenticated = MutableLiveData<Boolean>()

    // The external observable LiveData for the unauthenticated error data
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated


    /**
     * Receives the maintenance text on any 503, from either request.
     */
    private val _underMaintenance = MutableLiveData<String>()

    // The external observable LiveData for the under maintenance
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    /**
     * Runs in the constructor, so the terms request starts as soon as the factory creates the view
     * model.
     */
    init {
        getData()
    }

    /** Set loading variables */
    private fun completeLoadingGenericError() {
        // Status codes shared by both status streams: 0 loading, 1 success, 3 network error, 4
        // generic error.
        _loading.value = 4
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    private fun completePostLoadingGenericError() {
        _postLoading.value = 4
    }

    private fun completePostLoadingNetworkError() {
        _postLoading.value = 3
    }

    private fun completePostLoadingSuccess() {
        _postLoading.value = 1
    }


    /** Operations when the fund attachment terms are retrieved given a valid response */
    private fun showSuccess(selectedFundDetailsData: FundAttachmentCreateData) {
        // Update the fund attachment terms and conditions
        _fundAttachmentTnc.value = selectedFundDetailsData.attachmentTermsAndConditions

        // Notify the observer that the request has succeeded and operations needs to be performed
        completeLoadingSuccess()
    }

    /** Operations when get fund attachment details fails */
    private fun showGenericError(exception: ResultWrapper.GenericError) {
        // Notify the observer of the error response
        if (exception.error?.error != null && exception.error.error == Strings.get(R.string.condition_unauthenticated)) {
            // Notify the observer that an unauthenticated error has occurred
            _unauthenticated.value = true
        }
        // Checked separately from the unauthenticated case, so a 503 carrying that error raises
        // both signals.
        if (exception.code == Constants.UNDERMAINTENANCE) {
            // Notify the observer that an under maintenance error has occurred
            if (exception.error?.message != null) {
                // The server's own message is published when present; otherwise the local fallback
                // string is used.
                ErrorMessagePublisher.postErrorMessage(exception, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // Notify the ui that the request has failed
        completeLoadingGenericError()
    }

    /** Operations when get fund attachment details fails */
    private fun showNetworkError() {
        // Notify the ui that the request has failed
        completeLoadingNetworkError()
    }

    /** Operation after posting a new request */

    /** Operations when the fund attachment request is submitted given a valid response */
    private fun postShowSuccess(data: Message) {
        // Update the success message
        _successMessage.value = data

        // Notify the observer that the request has succeeded and operations needs to be performed
        completePostLoadingSuccess()
    }

    /** Operations when submitting the fund attachment fails */
    private fun postShowGenericError(exception: ResultWrapper.GenericError) {
        if (exception.error?.error != null && exception.error.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }
        // A 503 or 422 each publish their own signal, and the status still ends at 4 in every
        // generic error case.
        if (exception.code == Constants.UNDERMAINTENANCE) {
            // Notify the observer that an under maintenance error has occurred
            if (exception.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(exception, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        // A 422 with a null error body leaves the error message unchanged, so observers see only
        // the status change.
        if (exception.code == Constants.UNPROCESSABLEENTITY) {
            // Notify the observer of the error response
            if (exception.error != null) {
                _errorMessage.value = exception.error
            }
        }

        // Notify the ui that the request has failed
        completePostLoadingGenericError()
    }

    /** Operations when submitting the fund attachment fails */
    private fun postShowNetworkError() {
        // Notify the ui that the request has failed
        completePostLoadingNetworkError()
    }

    /** Sets the live data to loading status and then retrieve data */
    fun getData() {
        // Start loading
        startLoading()

        // Check if the selected fund attachment slug is not null
        if (selectedFundAttachFmSlug != null) {
            // Create a coroutine to handle the async call
            coroutineScope.launch {
                // The slug is read again inside the coroutine; the assertion depends on nothing
                // clearing it after the null check.
                val apiRequestResult =
                    RetrofitInstance.instance.getCreateFundAttachmentTnc(selectedFundAttachFmSlug!!)

                // Every result ends with a status update, so observers never stay at 0 after the
                // coroutine completes.
                when (apiRequestResult) {
                    is ResultWrapper.NetworkError -> showNetworkError()
                    is ResultWrapper.GenericError -> showGenericError(apiRequestResult)
                    is ResultWrapper.Success -> showSuccess(apiRequestResult.value)
                }
            }
        } else {
            // Something went wrong, notify the observer that an network error has occurred
            showNetworkError()
        }

    }

    /** Navigates to Submit Fund Attachment */
    fun onSubmitRequestButtonClicked() {
        // Stays true until onNavigatedToSubmitRequest resets it, so a re-observing screen would
        // navigate again.
        _navigateToSubmitRequest.value = true
    }

    /** Resets the navigation flag after navigating to Submit Fund Attachment */
    fun onNavigatedToSubmitRequest() {
        _navigateToSubmitRequest.value = false
    }

    /** Sets the live data to loading status and then submits the fund attachment */
    fun postSubmitFundAttachment(amount: String) {
        // Start loading
        startPostLoading()

        // Check if the selected fund attachment slug is not null
        if (selectedFundAttachFmSlug != null) {
            // Create a coroutine to handle the async call
            coroutineScope.launch {
                // The amount is sent exactly as given; no parsing or checks happen here.
                val apiRequestResult =
                    RetrofitInstance.instance.postSubmitFundAttachment(
                        slug = selectedFundAttachFmSlug!!,
                        amount = amount,
                    )

                // Only _postLoading is updated, so a submit never changes the terms loading
                // status.
                when (apiRequestResult) {
                    is ResultWrapper.NetworkError -> postShowNetworkError()
                    is ResultWrapper.GenericError -> postShowGenericError(apiRequestResult)
                    is ResultWrapper.Success -> postShowSuccess(apiRequestResult.value)
                }
            }
        } else {
            // Something went wrong, notify the observer that an network error has occurred
            postShowNetworkError()
        }

    }

    /** Sets the live data to loading status */
    fun startLoading() {
        // Public so the screen can mark a reload before calling getData; getData also calls it.
        _loading.value = 0
    }

    /** Sets the live data to loading status */
    private fun startPostLoading() {
        _postLoading.value = 0
    }

    /**
     * Cancelling here drops any pending result, so no LiveData is written after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()

        // Cancel all jobs when the view model is cleared
        viewModelJob.cancel()
    }
}

/*
 * Loads one fund attachment's details and detachment terms for a screen, sends a status change for
 * that attachment, and exposes the outcomes as LiveData. The constructor's slug and id feed both
 * the fetch, which init starts, and the later status patch. Each request runs on the
 * main-dispatcher scope, and its ResultWrapper (Success, NetworkError or GenericError) is mapped
 * to LiveData updates. The fetch and the patch each have their own loading code, but they share
 * the unauthenticated and under-maintenance signals. Navigation to the detach-or-cancel step is a
 * flag that the view sets and then resets.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.fundManagement.FundAttachment
import com.calsatec.triumphfx.network.fundManagement.SpecificFundAttachmentData
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FundAttachmentsDetailsViewModel(
    var selectedFundAttachFmSlug: String?,
    var selectedFundAttachId: Int,
    app: Application
) : AndroidViewModel(app) {

    /**
     * onCleared cancels this job, which cancels every coroutine launched from coroutineScope, so
     * pending requests stop delivering results once the ViewModel is cleared.
     */
    var viewModelJob = Job()
    /**
     * The Main dispatcher lets the handlers that run after each request assign LiveData values
     * with .value, which must happen on the main thread.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _fundAttachment = MutableLiveData<FundAttachment>()
    private val _detachmentTnc = MutableLiveData<String>()
    // Loading states: 0 loading, 1 success, 3 network error, 4 generic error
    private val _loading = MutableLiveData<Int>()
    private val _unauthenticated = MutableLiveData<Boolean>()
    private val _underMaintenance = MutableLiveData<String>()
    private val _navigateToDetachOrCancel = MutableLiveData<Boolean>()
    /**
     * Uses the same codes as _loading (0, 1, 3, 4) but tracks only the status patch, so the fetch
     * and patch states never overwrite each other.
     */
    private val _patchDetachFaLoading = MutableLiveData<Int>()
    private val _successDetachMessage = MutableLiveData<Message>()
    /**
     * Set only when a patch fails with the unprocessable-entity code and an error body is present.
     */
    private val _errorDetachMessage = MutableLiveData<ResponseErrorData>()

    /**
     * The fetch starts as soon as the ViewModel is created; a view that subscribes later still
     * receives the latest value each LiveData holds.
     */
    init {
        getData()
    }

    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    private fun completePatchDetachFaLoadingGenericError() {
        _patchDetachFaLoading.value = 4
    }

    private fun completePatchDetachFaLoadingNetworkError() {
        _patchDetachFaLoading.value = 3
    }

    private fun completePatchDetachFaLoadingSuccess() {
        _patchDetachFaLoading.value = 1
    }

    private fun showGenericError(resultWrapper: ResultWrapper.GenericError) {
        // An unauthenticated error only raises the flag; the loading state still ends as generic
        // error (4) below.
        if (resultWrapper.error?.error != null && resultWrapper.error?.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }
        // For the maintenance code, the server's message is published when it has one, otherwise a
        // fallback description from resources is used.
        if (resultWrapper.code != null && resultWrapper.code == Constants.UNDERMAINTENANCE) {
            if (resultWrapper.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(resultWrapper, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    /**
     * Mirrors showGenericError but also forwards validation errors and finishes the patch state,
     * leaving _loading untouched.
     */
    private fun showPatchDetachFaGenericError(resultWrapper: ResultWrapper.GenericError) {
        if (resultWrapper.error?.error != null && resultWrapper.error?.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }
        if (resultWrapper.code != null && resultWrapper.code == Constants.UNDERMAINTENANCE) {
            if (resultWrapper.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(resultWrapper, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        // For example, code equal to Constants.UNPROCESSABLEENTITY with a body: the view gets the
        // ResponseErrorData and the patch state then becomes 4.
        if (resultWrapper.code != null && resultWrapper.code == Constants.UNPROCESSABLEENTITY && resultWrapper.error != null) {
            _errorDetachMessage.value = resultWrapper.error!!
        }

        completePatchDetachFaLoadingGenericError()
    }

    private fun showPatchDetachFaNetworkError() {
        completePatchDetachFaLoadingNetworkError()
    }

    private fun showPatchDetachFaSuccess(message: Message) {
        _successDetachMessage.value = message
        completePatchDetachFaLoadingSuccess()
    }

    /**
     * Both values come from one response and are set before loading turns to 1, so an observer
     * reacting to 1 can already read them.
     */
    private fun showSuccess(specificFundAttachmentData: SpecificFundAttachmentData) {
        _fundAttachment.value = specificFundAttachmentData.fundAttachment
        _detachmentTnc.value = specificFundAttachmentData.detachmentTermsAndConditions
        completeLoadingSuccess()
    }

    private fun startPatchDetachFaLoading() {
        _patchDetachFaLoading.value = 0
    }

    val getDetachmentTnc: LiveData<String>
        get() = _detachmentTnc

    val getErrorDetachMessage: LiveData<ResponseErrorData>
        get() = _errorDetachMessage

    fun getData() {
        startLoading()
        // Without a slug no request is made and the state goes straight to 3, the same code as a
        // network failure; the id is not checked here, unlike in patchFaStatus.
        if (selectedFundAttachFmSlug != null) {
            coroutineScope.launch {
                val resultWrapper = RetrofitInstance.instance.getSpecificFundAttachment(
                    selectedFundAttachFmSlug!!,
                    selectedFundAttachId,
                )
                when (resultWrapper) {
                    is ResultWrapper.Success -> {
                        showSuccess(resultWrapper.value)
                    }

                    is ResultWrapper.NetworkError -> {
                        showNetworkError()
                    }

                    is ResultWrapper.GenericError -> {
                        showGenericError(resultWrapper)
                    }
                }

            }
        } else {
            showNetworkError()
        }
    }

    val getFundAttachment: LiveData<FundAttachment>
        get() = _fundAttachment

    val getLoading: LiveData<Int>
        get() = _loading

    val getPatchDetachFaLoading: LiveData<Int>
        get() = _patchDetachFaLoading

    val getSuccessDetachMessage: LiveData<Message>
        get() = _successDetachMessage

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    val navigateToDetachOrCancel: LiveData<Boolean>
        get() = _navigateToDetachOrCancel

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * The view navigates when this turns true and then calls onNavigatedToDetachOrCancel, so the
     * event is not replayed when the view observes again.
     */
    fun onDetachOrCancelButtonClicked() {
        _navigateToDetachOrCancel.value = true
    }

    fun onNavigatedToDetachOrCancel() {
        _navigateToDetachOrCancel.value = false
    }

    /**
     * The status string is passed to the request unchanged. A missing slug or an id of 0 reports 3
     * without sending anything.
     */
    fun patchFaStatus(status: String) {
        startPatchDetachFaLoading()

        if (selectedFundAttachFmSlug != null && selectedFundAttachId != 0) {
            coroutineScope.launch {
                val resultWrapper = RetrofitInstance.instance.patchFundAttachmentStatus(
                    selectedFundAttachFmSlug!!,
                    selectedFundAttachId,
                    status,
                )
                when (resultWrapper) {
                    is ResultWrapper.Success -> {
                        showPatchDetachFaSuccess(resultWrapper.value)
                    }

                    is ResultWrapper.NetworkError -> {
                        showPatchDetachFaNetworkError()
                    }

                    is ResultWrapper.GenericError -> {
                        showPatchDetachFaGenericError(resultWrapper)
                    }
                }

            }
        } else {
            showPatchDetachFaNetworkError()
        }
    }

    /**
     * getData calls this first, so each new fetch resets the state to 0 before any result arrives.
     */
    fun startLoading() {
        _loading.value = 0
    }
}

/*
 * Holds the fund manager details passed from the activity and runs the sign request for that
 * manager's LPOA agreement. postSignLpoa sets the status LiveData to 0 and calls the network layer
 * on a main-thread coroutine. It then maps the ResultWrapper to status 3, 4 or 1 after filling the
 * matching unauthenticated, maintenance or success message LiveData. The navigate flag pair lets a
 * button tap trigger the request once. The scope's job is cancelled when the view model is
 * cleared.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.lpoaAgreement

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LpoaAgreementViewModel(
    var selectedFundManagerSlug: String?,
    var selectedFundManagerName: String?,
    var selectedFundManagerId: Int?,
    var selectedFundAgreementUpdatedAt: String?,
    var selectedLpoaAgreement: String?,
    app: Application
) : AndroidViewModel(
    app
) {
    private var viewModelJob = Job()

    /**
     * Dispatchers.Main keeps every LiveData value write in launched code on the main thread, where
     * setValue must run. The shared job lets onCleared cancel all of it.
     */
    private val coroutineScope =
        CoroutineScope(viewModelJob + Dispatchers.Main)



    // 0 = loading, 1 = success, 3 = network error, 4 = generic error
    private val _postLoading = MutableLiveData<Int>()
    val getPostLoading: LiveData<Int>
        get() = _postLoading

    private val _successMessage = MutableLiveData<Message>()
    val getSuccessMessage: LiveData<Message>
        get() = _successMessage


    private fun completePostLoadingGenericError() {
        _postLoading.value = 4
    }

    private fun completePostLoadingSuccess() {
        _postLoading.value = 1
    }

    /**
     * Flags are written before status 4 because the activity's observer reads them as soon as it
     * sees 4. An error field equal to the unauthenticated string sets that flag. Code
     * UNDERMAINTENANCE stores the server message or, without one, the default text. Neither flag
     * is reset here, so a value stays for later attempts.
     */
    private fun postShowGenericError(resultWrapper: ResultWrapper.GenericError) {
        if (resultWrapper.error?.error != null) {
            if (resultWrapper.error.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }
        if (resultWrapper.code != null) {
            if (resultWrapper.code == Constants.UNDERMAINTENANCE) {
                if ( resultWrapper.error?.message != null ) {
                    ErrorMessagePublisher.postErrorMessage(resultWrapper, _underMaintenance)
                } else {
                    val default =
                        Strings.get(R.string.under_maintenance_error_desc)
                    _underMaintenance.value = default
                }
            }
        }
        completePostLoadingGenericError()
    }

    /**
     * The message is stored before status 1 so the success dialog finds it.
     */
    private fun postShowSuccess(result: Message) {
        _successMessage.value = result
        completePostLoadingSuccess()
    }

    private fun postShowNetworkError() {
        completePostLoadingNetworkError()
    }

    /**
     * The slug must be non-null or the !! throws inside the coroutine. Status 0 is set
     * synchronously before the call, so the button is disabled at once.
     */
    fun postSignLpoa() {
        startPostLoading()
        coroutineScope.launch {
            val AgreeAndSignResult =
                RetrofitInstance.instance
                    .postSignLpoa(selectedFundManagerSlug!!)
            when (AgreeAndSignResult) {
                is ResultWrapper.NetworkError -> {
                    postShowNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    postShowGenericError(AgreeAndSignResult)
                }
                is ResultWrapper.Success -> {
                    postShowSuccess(AgreeAndSignResult.value)
                }

            }
        }
    }

    private fun completePostLoadingNetworkError() {
        _postLoading.value = 3
    }

    private fun startPostLoading() {
        _postLoading.value = 0
    }

    /**
     * Sets the flag the activity observes; onNavigatedToAgreeAndSign must follow to reset it.
     */
    fun onAgreeAndSignButtonClicked() {
        _navigateToAgreeAndSign.value = true
    }

    fun onNavigatedToAgreeAndSign() {
        _navigateToAgreeAndSign.value = false
    }

    private val _navigateToAgreeAndSign = MutableLiveData<Boolean>()
    val navigateToAgreeAndSign: LiveData<Boolean>
        get() = _navigateToAgreeAndSign

    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance


    /**
     * Cancelling the job stops an in-flight sign request, so no result is delivered after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}

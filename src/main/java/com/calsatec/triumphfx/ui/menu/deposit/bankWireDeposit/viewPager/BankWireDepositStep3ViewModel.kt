/*
 * View model for the third bank-wire deposit step. On creation it fetches the list of service
 * terminals, and it later submits a deposit for a chosen terminal, login and amount. Both calls
 * run on one main-thread coroutine scope tied to a single Job, which onCleared cancels. Each
 * ResultWrapper outcome goes to a handler that sets LiveData. The fetch reports through the
 * loading status and the terminal list; the submit reports through a separate post-submit status,
 * a success message or an error payload, while the unauthenticated and under-maintenance signals
 * are shared by both paths.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.deposit.ServiceTerminalData
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BankWireDepositStep3ViewModel : ViewModel() {
    /**
     * Parent of every coroutine launched here; cancelling it in onCleared stops requests still in
     * flight, so they cannot write LiveData after the view model is gone.
     */
    private var viewModelJob = Job()

    /**
     * Dispatchers.Main lets the handlers assign LiveData.value directly, which has to happen on
     * the main thread.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _serviceTerminalList = MutableLiveData<List<String>>()
    val getServiceTerminalList: LiveData<List<String>>
        get() = _serviceTerminalList


    /**
     * Holds the codes listed above startLoading; only the terminal fetch writes it.
     */
    private val _loading = MutableLiveData<Int>()
    val getLoading: LiveData<Int>
        get() = _loading

    /**
     * Post-submit status uses the same codes as the loading status (0, 1, 3, 4). It is set to 0
     * when a submit starts.
     */
    private val _postSubmitLoading = MutableLiveData<Int>()
    val getPostSubmitLoading: LiveData<Int>
        get() = _postSubmitLoading


    /**
     * One-shot navigation flag: it becomes true on the button click, and the observer must call
     * onNavigatedToSubmitRequest after navigating to reset it to false, or a re-attached observer
     * would navigate again.
     */
    private val _navigateToSubmitRequest = MutableLiveData<Boolean>()
    val navigateToSubmitRequest: LiveData<Boolean>
        get() = _navigateToSubmitRequest

    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated


    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance


    private val _errorMessage = MutableLiveData<ResponseErrorData>()
    val getErrorMessage: LiveData<ResponseErrorData>
        get() = _errorMessage


    private val _successMessage = MutableLiveData<Message>()
    val getSuccessMessage: LiveData<Message>
        get() = _successMessage

    /**
     * The fetch starts as soon as the view model is created, so getLoading already holds 0 before
     * any observer attaches.
     */
    init {
        getData()
    }

    // Loading status codes: 0 loading, 1 success, 3 network error, 4 generic error
    private fun startLoading() {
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

    private fun completePostSubmitLoadingSuccess() {
        _postSubmitLoading.value = 1
    }

    private fun completePostSubmitLoadingNetworkError() {
        _postSubmitLoading.value = 3
    }

    private fun completePostSubmitLoadingGenericError() {
        _postSubmitLoading.value = 4
    }

    fun onNavigatedToSubmitRequest() {
        _navigateToSubmitRequest.value = false
    }

    fun onSubmitRequestButtonClicked() {
        _navigateToSubmitRequest.value = true
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    /**
     * The two conditions are checked independently. An error string equal to the unauthenticated
     * resource sets that flag. A code equal to UNDERMAINTENANCE publishes the server's message
     * when one is present, else the local description. The loading status ends at 4 in every case,
     * even when neither condition matched.
     */
    private fun showGenericError(genericError: ResultWrapper.GenericError) {
        if (genericError.error?.error != null) {
            if (genericError.error.error ==
                    Strings.get(R.string.condition_unauthenticated)
            ) {
                _unauthenticated.value = true
            }
        }
        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                _underMaintenance.value =
                    Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        completeLoadingGenericError()
    }

    private fun showSuccess(serviceTerminalData: ServiceTerminalData) {
        val serviceTerminalList = mutableListOf<String>()
        // A null terminal list leaves the list empty, so observers still receive a value together
        // with status 1.
        serviceTerminalData.selectOptionsData.serviceTerminalObj.serviceTerminalList?.let {
            serviceTerminalList.addAll(
                it
            )
        }
        _serviceTerminalList.value = serviceTerminalList
        completeLoadingSuccess()
    }

    private fun postShowNetworkError() {
        completePostSubmitLoadingNetworkError()
    }

    /**
     * Runs the same checks as showGenericError, and also forwards the server's error payload to
     * getErrorMessage when the code is UNPROCESSABLEENTITY and the payload is non-null. It ends
     * the post-submit status at 4 and leaves getLoading untouched.
     */
    private fun postShowGenericError(genericError: ResultWrapper.GenericError) {
        if (genericError.error?.error != null) {
            if (genericError.error.error ==
                    Strings.get(R.string.condition_unauthenticated)
            ) {
                _unauthenticated.value = true
            }
        }
        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                _underMaintenance.value =
                    Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        if (genericError.code == Constants.UNPROCESSABLEENTITY) {
            genericError.error?.let {
                _errorMessage.value = it
            }
        }
        completePostSubmitLoadingGenericError()
    }

    /**
     * The message is set before status 1, so an observer reacting to the status can already read
     * it.
     */
    private fun postShowSuccess(message: Message) {
        _successMessage.value = message
        completePostSubmitLoadingSuccess()
    }

    /**
     * Public so the screen can retry. Each call sets status 0 and launches a new request without
     * cancelling earlier ones.
     */
    fun getData() {
        startLoading()
        coroutineScope.launch {
            val networkResult = RetrofitInstance.instance.getServiceTerminals()
            when (networkResult) {
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    showGenericError(networkResult)
                }
                is ResultWrapper.Success -> {
                    showSuccess(networkResult.value)
                }
            }
        }
    }

    /**
     * The arguments, nulls included, are passed unchanged to the request. The status is reset to 0
     * synchronously before the launch, so a second tap starts another request that runs alongside
     * the first.
     */
    fun postDepositCreate(serviceTerminal: String?, login: String?, amount: String?) {
        _postSubmitLoading.value = 0
        coroutineScope.launch {
            val networkResult =
                RetrofitInstance.instance.postDepositCreate(serviceTerminal, login, amount)
            when (networkResult) {
                is ResultWrapper.NetworkError -> {
                    postShowNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    postShowGenericError(networkResult)
                }
                is ResultWrapper.Success -> {
                    postShowSuccess(networkResult.value)
                }
            }
        }
    }

}

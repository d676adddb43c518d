/*
 * Loads one bank account by id and can delete it, exposing each request's progress and outcome to
 * the UI as read-only LiveData. Creating the ViewModel starts the load at once. getData and
 * deleteBankAccount each set their own loading status to 0, launch a coroutine on the main
 * dispatcher, and pass the ResultWrapper to a success, network-error or generic-error handler,
 * which publishes data before writing a final status code. Both requests share the unauthenticated
 * and under-maintenance streams, so either one can raise them. Click handlers set the navigation
 * flags, and the view must reset them once it has navigated.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.myBankAccount.BankAccount
import com.calsatec.triumphfx.network.myBankAccount.SpecificBankAccountData
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BankAccountDetailsViewModel(
    var selectedBankAccountId: Int,
    app: Application
) : AndroidViewModel(app) {

    /**
     * Parent of every coroutine launched here; cancelling it in onCleared stops both requests.
     */
    var viewModelJob = Job()
    /**
     * Uses the main dispatcher so the handlers can assign LiveData.value, which must happen on the
     * main thread.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _bankAccount = MutableLiveData<BankAccount>()

    // Loading states: 0 = loading, 1 = success, 3 = network error, 4 = generic error
    private val _loading = MutableLiveData<Int>()
    /**
     * Only ever set to true, when either request's generic error carries the unauthenticated
     * condition string.
     */
    private val _unauthenticated = MutableLiveData<Boolean>()
    /**
     * Holds the maintenance text: the server's message posted by ErrorMessagePublisher, or the
     * default resource string when the response has no message.
     */
    private val _underMaintenance = MutableLiveData<String>()
    /**
     * True asks the view to navigate; it stays true, and is replayed to new observers, until the
     * matching onNavigated method sets it back to false.
     */
    private val _navigateToVerifyBankAccount = MutableLiveData<Boolean>()
    private val _navigateToDeleteBankAccount = MutableLiveData<Boolean>()
    /**
     * Uses the same codes as _loading but is tracked separately, so a delete does not disturb the
     * details load state.
     */
    private val _deleteBankAccountLoading = MutableLiveData<Int>()
    private val _successDeleteMessage = MutableLiveData<Message>()
    /**
     * Set only for an unprocessable-entity response that has a non-null error body.
     */
    private val _errorDeleteMessage = MutableLiveData<ResponseErrorData>()

    /**
     * The fetch begins as soon as the ViewModel exists, so the view only needs to observe.
     */
    init {
        getData()
    }

    fun onVerifyBankAccountButtonClicked() {
        _navigateToVerifyBankAccount.value = true
    }

    /**
     * Call after navigating; otherwise the retained true would trigger navigation again when
     * observers re-attach, for example after rotation.
     */
    fun onNavigatedToVerifyBankAccount() {
        _navigateToVerifyBankAccount.value = false
    }

    fun onDeleteBankAccountButtonClicked() {
        _navigateToDeleteBankAccount.value = true
    }

    fun onNavigatedToDeleteBankAccount() {
        _navigateToDeleteBankAccount.value = false
    }

    /**
     * Public so the view can retry; each call launches a new request for the current
     * selectedBankAccountId.
     */
    fun getData() {
        startLoading()

        coroutineScope.launch {
            when (val result = RetrofitInstance.instance.getSpecificBankAccount(selectedBankAccountId)) {
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(result)
                is ResultWrapper.Success -> showSuccess(result.value)
            }
        }
    }

    /**
     * Reports only through _deleteBankAccountLoading and the delete message streams, never through
     * _loading or _bankAccount.
     */
    fun deleteBankAccount() {
        startDeleteBankAccountLoading()

        coroutineScope.launch {
            when (val result = RetrofitInstance.instance.deleteBankAccount(selectedBankAccountId)) {
                is ResultWrapper.NetworkError -> showDeleteBankAccountNetworkError()
                is ResultWrapper.GenericError -> showDeleteBankAccountGenericError(result)
                is ResultWrapper.Success -> showDeleteBankAccountSuccess(result.value)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        viewModelJob.cancel()
    }

    fun startLoading() {
        _loading.value = 0
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    private fun showGenericError(result: ResultWrapper.GenericError) {
        // Both checks must pass to flag unauthenticated, and loading still ends with status 4
        // below.
        if (result.error?.error != null) {
            if (result.error?.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        // Independent of the unauthenticated check, so one response can raise both; a server
        // message takes precedence over the default text.
        if (result.code == Constants.UNDERMAINTENANCE) {
            if (result.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(result, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // Set last, so observers reacting to status 4 have already received any flag published
        // above.
        completeLoadingGenericError()
    }

    /**
     * The account is published before status 1, so an observer reacting to success finds
     * getBankAccount filled.
     */
    private fun showSuccess(response: SpecificBankAccountData) {
        _bankAccount.value = response.bankAccount

        completeLoadingSuccess()
    }

    private fun startDeleteBankAccountLoading() {
        _deleteBankAccountLoading.value = 0
    }

    private fun showDeleteBankAccountNetworkError() {
        completeDeleteBankAccountLoadingNetworkError()
    }

    private fun showDeleteBankAccountGenericError(result: ResultWrapper.GenericError) {
        if (result.error?.error != null) {
            if (result.error?.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        if (result.code == Constants.UNDERMAINTENANCE) {
            if (result.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(result, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // Only the delete path checks this code; the whole error body goes to
        // getErrorDeleteMessage for the view to show.
        if (result.code == Constants.UNPROCESSABLEENTITY) {
            if (result.error != null) {
                _errorDeleteMessage.value = result.error
            }
        }

        completeDeleteBankAccountLoadingGenericError()
    }

    private fun showDeleteBankAccountSuccess(response: Message) {
        _successDeleteMessage.value = response

        completeDeleteBankAccountLoadingSuccess()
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

    private fun completeDeleteBankAccountLoadingSuccess() {
        _deleteBankAccountLoading.value = 1
    }

    private fun completeDeleteBankAccountLoadingNetworkError() {
        _deleteBankAccountLoading.value = 3
    }

    private fun completeDeleteBankAccountLoadingGenericError() {
        _deleteBankAccountLoading.value = 4
    }

    /**
     * Read-only views of the private MutableLiveData, so only this class can change the state.
     */
    val getLoading: LiveData<Int>
        get() = _loading

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    val getBankAccount: LiveData<BankAccount>
        get() = _bankAccount

    val navigateToVerifyBankAccount: LiveData<Boolean>
        get() = _navigateToVerifyBankAccount

    val navigateToDeleteBankAccount: LiveData<Boolean>
        get() = _navigateToDeleteBankAccount

    val getDeleteBankAccountLoading: LiveData<Int>
        get() = _deleteBankAccountLoading

    val getSuccessDeleteMessage: LiveData<Message>
        get() = _successDeleteMessage

    val getErrorDeleteMessage: LiveData<ResponseErrorData>
        get() = _errorDeleteMessage
}

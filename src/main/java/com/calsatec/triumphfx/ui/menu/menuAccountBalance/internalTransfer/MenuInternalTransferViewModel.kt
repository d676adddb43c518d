/*
 * Sends an internal balance transfer through RetrofitInstance and turns each outcome into LiveData
 * that a screen observes. A call to postInternalTransferBalance sets the loading code to 0 at
 * once, then a coroutine on the main thread waits for the result and sends it to one of three
 * handlers, each of which ends by setting a final loading code. Success publishes the returned
 * Message, and a generic error may set the unauthenticated, maintenance or error-message streams.
 * The Google 2FA flag is read once from shared preferences at construction, and the navigation
 * flag is set by a button click and reset by the view.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * ViewModel for MenuInternalTransfer.
 *
 * Reports network progress through [getLoading], and error or success results through
 * [getErrorMessage], [getSuccessMessage], [getUnauthenticated] and [getUnderMaintenance].
 *
 * Calls network API to post balance to recipient from user through retrofit of function
 * [postInternalTransferBalance].
 *
 */

class MenuInternalTransferViewModel(var loginID: Int?, var traderRoomAmountUSD: String?,
                                    app: Application
): AndroidViewModel(app) {

    /**
     * Parent of every launched coroutine; cancelling it in onCleared stops a transfer still in
     * flight, and as a supervisor it lets one failed child leave the others running.
     */
    private var viewModelJob = SupervisorJob()

    // Scope all coroutines to Main Dispatcher
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    // Loading states: 0 started, 1 success, 3 network error, 4 generic error
    private val _loading = MutableLiveData<Int>()
    val getLoading: LiveData<Int>
        get() = _loading

    /**
     * Set once in init and never changed afterwards, so it reflects the preference value at the
     * time the ViewModel was created.
     */
    private val _isGoogle2fa = MutableLiveData<Boolean>()
    val getIsGoogle2fa: LiveData<Boolean>
        get() = _isGoogle2fa

    /**
     * Error and Success Messages alert
     */
    private val _navigateToProceed = MutableLiveData<Boolean>()
    /**
     * One-shot event: LiveData replays its last value to new observers, so the view must call
     * onNavigatedToProceed after navigating, or it would navigate again.
     */
    val navigateToProceed: LiveData<Boolean>
        get() = _navigateToProceed

    /**
     * Set only for an UNPROCESSABLEENTITY response whose error body is non-null.
     */
    private val _errorMessage = MutableLiveData<ResponseErrorData>()
    val getErrorMessage: LiveData<ResponseErrorData>
        get() = _errorMessage

    private val _successMessage = MutableLiveData<Message>()
    val getSuccessMessage: LiveData<Message>
        get() = _successMessage

    /**
     * Only ever set to true here, never reset, once the server error text matches the
     * unauthenticated condition string.
     */
    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    init {
        val app = App.instance
        val sharedPref = app.getSharedPreferences(Strings.get(R.string.settings_prefs_name), Context.MODE_PRIVATE)
        // Falls back to false when the key is absent from preferences.
        _isGoogle2fa.value = sharedPref!!.getBoolean(Strings.get(R.string.settings_prefs_isGoogle2fa_key), false)
    }

    private fun startLoading() {
        _loading.value = 0
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    fun onProceedButtonClicked() {
        _navigateToProceed.value = true
    }

    fun onNavigatedToProceed() {
        _navigateToProceed.value = false
    }
    /**
     * Coroutine method to get Safe api post from Retrofit of functions [postInternalTransferBalance]
     */

    fun postInternalTransferBalance(toLogin: String, toFullName: String, amount: String,
                              recipientRemark: String, myRemark: String?, oneTimePasscode: String?) {
        // Runs on the caller's thread before the launch, and assigning value requires the main
        // thread, so this method must be called from the main thread.
        startLoading()
        // Coroutine Job by values of the response to show success or error messages of results
        coroutineScope.launch {
            // The when covers all three ResultWrapper outcomes, and because the scope uses
            // Dispatchers.Main, the handlers can assign LiveData values directly.
            when (val result = RetrofitInstance.instance.postInternalTransferBalance(toLogin, toFullName, amount,
                recipientRemark, myRemark, oneTimePasscode)) {

                is ResultWrapper.NetworkError -> postShowNetworkError()
                is ResultWrapper.GenericError -> postShowGenericError(result)
                is ResultWrapper.Success -> postShowSuccess(result.value)

            }
        }
    }


    /**
     *  Error and Success messages for the API results
     */
    private fun postShowGenericError(genericError: ResultWrapper.GenericError) {
        // The three checks are independent rather than exclusive; a code that matches none of them
        // still sets loading to 4 with no message.
        if (genericError.error != null && genericError.error.error != null) {
            if (genericError.error.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                // Fallback text, used only when the maintenance response carries no message.
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        if (genericError.code == Constants.UNPROCESSABLEENTITY) {
            if (genericError.error != null) {
                _errorMessage.value = genericError.error!!
            }
        }
        // Runs on every generic error path, after any message LiveData has been set.
        completeLoadingGenericError()
    }

    private fun postShowNetworkError() {
        completeLoadingNetworkError()
    }

    private fun postShowSuccess(result: Message) {
        // Set before the loading code becomes 1, so an observer reacting to 1 already finds the
        // message.
        _successMessage.value = result
        completeLoadingSuccess()
    }
    /**
     * onCleared() is called when ViewModel is destroyed. For cancelling all coroutines
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}

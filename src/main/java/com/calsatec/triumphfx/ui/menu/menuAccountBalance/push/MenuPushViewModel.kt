/*
 * Holds the state for the screen that pushes an account balance amount. postPushBalance sets a
 * loading code and sends the amount, remark and one-time passcode through RetrofitInstance in a
 * coroutine on the main thread. It then hands the ResultWrapper outcome to one of the three
 * postShow methods. Those methods fill private MutableLiveData fields, which the screen observes
 * through read-only LiveData getters, and each ends by setting a final loading code. All
 * coroutines share viewModelJob, so cancelling it in onCleared stops any request still running.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.push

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MenuPushViewModel(var loginID: Int?, var traderRoomAmountUSD: String?, var metaTrader4AmountUSD: String?,app: Application) : AndroidViewModel(app) {
    private var viewModelJob = Job()
    private val coroutineScope: CoroutineScope
    /**
     * Loading status code: 0 while a request runs, 1 on success, 3 on network error and 4 on
     * generic error.
     */
    private val _loading = MutableLiveData<Int>()
    private val _navigateToProceed = MutableLiveData<Boolean>()
    private val _isGoogle2fa = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<ResponseErrorData>()
    private val _successMessage = MutableLiveData<Message>()
    private val _unauthenticated = MutableLiveData<Boolean>()
    private val _underMaintenance = MutableLiveData<String>()

    init {
        // Dispatchers.Main lets the result handlers call setValue, which LiveData allows only on
        // the main thread.
        coroutineScope =  CoroutineScope(viewModelJob + Dispatchers.Main)
        val preferences = App.instance.getSharedPreferences(Strings.get(R.string.settings_prefs_name), Context.MODE_PRIVATE) //global shared preference
        // The two-factor flag is read once, at construction, and defaults to false when the key
        // has never been saved.
        _isGoogle2fa.setValue( preferences.getBoolean(Strings.get(R.string.settings_prefs_isGoogle2fa_key), false))
    }

    val getLoading: LiveData<Int>
        get() =  _loading

    val navigateToProceed: LiveData<Boolean>
        get() =  _navigateToProceed

    val getIsGoogle2fa: LiveData<Boolean>
        get() =  _isGoogle2fa

    val getErrorMessage: LiveData<ResponseErrorData>
        get() =  _errorMessage

    val getSuccessMessage: LiveData<Message>
        get() =  _successMessage

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun onProceedButtonClicked() {
        _navigateToProceed.setValue(true)
    }

    /**
     * Resetting to false after navigation keeps an observer that subscribes again, such as after a
     * rotation, from receiving true a second time and navigating twice.
     */
    fun onNavigatedToProceed() {
        _navigateToProceed.setValue(false)
    }

    private fun startLoading() {
        _loading.setValue(0)
    }

    private fun completeLoadingSuccess() {
        _loading.setValue(1)
    }

    private fun completeLoadingGenericError() {
        _loading.setValue(4)
    }

    private fun completeLoadingNetworkError() {
        _loading.setValue(3)
    }

    fun postPushBalance(amount: String, remark: String?, oneTimePasscode: String?) {
        startLoading()

        coroutineScope.launch() {
            val result = RetrofitInstance.instance.postPushBalance(amount, remark, oneTimePasscode)


            // A NetworkError only changes the loading code, while GenericError and Success also
            // publish data before setting it.
            if (result is ResultWrapper.NetworkError) {
                postShowNetworkError()
            } else if (result is ResultWrapper.GenericError) {
                postShowGenericError(result)
            } else if (result is ResultWrapper.Success) {
                postShowSuccess(result.value)
            }
        }
    }

    internal fun postShowSuccess(message: Message) {
        _successMessage.setValue(message)
        completeLoadingSuccess()
    }

    internal fun postShowGenericError(error: ResultWrapper.GenericError) {
        // The three checks are independent, so one error can both flag unauthenticated and set a
        // message; a code matching neither constant publishes nothing but still ends with loading
        // code 4.
        if (error.error?.error != null && error.error.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }
        if (error.code != null && error.code == Constants.UNDERMAINTENANCE) { // 503 Under Maintenance
            if (error.error?.message != null) {
                // When the server sent a message, the error and the target LiveData are passed to
                // ErrorMessagePublisher instead of posting the local text.
                ErrorMessagePublisher.postErrorMessage(error, _underMaintenance)
            } else {
                _underMaintenance.setValue(Strings.get(R.string.under_maintenance_error_desc))
            }
        }
        if (error.code != null && error.code == Constants.UNPROCESSABLEENTITY) { // Unprocessable Entity
            if(error.error != null)
                _errorMessage.value = error.error
        }
        completeLoadingGenericError()
    }

    internal fun postShowNetworkError() {
        completeLoadingNetworkError()
    }
}

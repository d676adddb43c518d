/*
 * Drives the pull-balance screen: postPullBalance sends an amount, an optional remark and an
 * optional one-time passcode through RetrofitInstance on a main-thread coroutine. It then maps the
 * ResultWrapper outcome into LiveData streams that the screen observes. A loading code moves from
 * 0 to 1, 3 or 4, while separate streams carry the success message, field errors, maintenance text
 * and a session-expired flag. A proceed event and a stored two-factor flag are exposed alongside
 * them.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull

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

class MenuPullViewModel(
    var loginID: Int?,
    var traderRoomAmountUSD: String?,
    var metaTrader4AmountUSD: String?,
    app: Application
) : AndroidViewModel(app) {
    /** ------------------------------------- State Management Variables ------------------------------------- */
    // loading
    private val _loading = MutableLiveData<Int>()
    /**
     * Loading state as a code: 0 while a request runs, 1 on success, 3 on network failure and 4 on
     * any generic error.
     */
    val getLoading: LiveData<Int>
        get() = _loading

    // unauthenticated
    private val _unauthenticated = MutableLiveData<Boolean?>()
    /**
     * Set to true only when a generic error names the unauthenticated condition; nothing in this
     * class resets it.
     */
    val getUnauthenticated: LiveData<Boolean?>
        get() = _unauthenticated

    // under maintenance
    private val _underMaintenance = MutableLiveData<String>()
    /**
     * Maintenance text comes from the server error when one exists, otherwise from a fallback
     * string resource.
     */
    val getUnderMaintenance : LiveData<String>
        get() = _underMaintenance

    // isGoogle2FA
    private val _isGoogle2fa = MutableLiveData<Boolean>()
    /**
     * Read once from shared preferences in init and not changed anywhere else in this class.
     */
    val getIsGoogle2fa : LiveData<Boolean>
        get() = _isGoogle2fa

    // errorMessage
    private val _errorMessage = MutableLiveData<ResponseErrorData?>()
    /**
     * Holds the whole error body of a generic error whose code equals
     * Constants.UNPROCESSABLEENTITY.
     */
    val getErrorMessage: LiveData<ResponseErrorData?>
        get() = _errorMessage

    // successMessage
    private val _successMessage = MutableLiveData<Message?>()
    val getSuccessMessage: LiveData<Message?>
        get() = _successMessage


    /** ------------------------------------- END State Management Variables ------------------------------------- */
    /** ------------------------------------- Navigation Event ------------------------------------- */
    // navigate to proceed
    private val _navigateToProceed = MutableLiveData<Boolean?>()
    /**
     * True asks the screen to move on; the screen then calls onNavigatedToProceed so the event is
     * consumed and a re-attached observer does not act on it a second time.
     */
    val navigateToProceed: LiveData<Boolean?>
        get() = _navigateToProceed
    /** ------------------------------------- END Navigation Event ------------------------------------- */

    /** ------------------------------------- Coroutines Variables ------------------------------------- */
    private var viewModelJob = Job()
    /**
     * The Main dispatcher keeps every LiveData value write in the result handlers on the main
     * thread, which setValue requires; cancelling viewModelJob stops every request launched here.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    /** ------------------------------------- END Coroutines Variables ------------------------------------- */

    init {
        val prefs = App.instance.getSharedPreferences(Strings.get(R.string.settings_prefs_name), Context.MODE_PRIVATE)
        // A missing key falls back to false.
        _isGoogle2fa.value = prefs!!.getBoolean(Strings.get(R.string.settings_prefs_isGoogle2fa_key), false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pull request still running, so its result is never posted after the
        // ViewModel is cleared.
        viewModelJob.cancel()
    }

    fun onNavigatedToProceed() {
        _navigateToProceed.value = false
    }

    fun onProceedButtonClicked() {
        _navigateToProceed.value = true
    }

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

    private fun postShowNetworkError() {
        completeLoadingNetworkError()
    }
    private fun postShowGenericError(genericError: ResultWrapper.GenericError) {
        // These checks are independent, so one error can feed several streams: an unauthenticated
        // error that carries the maintenance code sets both _unauthenticated and
        // _underMaintenance.
        if (genericError.error?.error != null && genericError.error.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }
        if(genericError.code == Constants.UNDERMAINTENANCE && genericError.error?.message != null) {
            // When a server message exists, ErrorMessagePublisher receives the error together with
            // the maintenance stream; otherwise the else branch uses the local fallback string.
            ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
        } else if(genericError.code == Constants.UNDERMAINTENANCE && genericError.error?.message == null) {
            _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
        }
        if(genericError.code == Constants.UNPROCESSABLEENTITY && genericError.error != null) {
            _errorMessage.value = genericError.error
        }
        // Loading ends at 4 whatever the code was, even when none of the checks above matched.
        completeLoadingGenericError()
    }
    private fun postShowSuccess(message: Message) {
        // The message is set before the loading code becomes 1, so an observer that reacts to 1
        // can already read it.
        _successMessage.value = message
        completeLoadingSuccess()
    }

    fun postPullBalance(amount: String, remark: String?, oneTimePasscode: String?) {
        // Set before launching, so the screen sees 0 at once, before the network call starts.
        startLoading()
        coroutineScope.launch {
            // The three branches each end by setting loading to 3, 4 or 1 respectively.
            when (val result = RetrofitInstance.instance.postPullBalance(amount, remark, oneTimePasscode)) {
                is ResultWrapper.NetworkError -> {
                    postShowNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    postShowGenericError(result)
                }
                is ResultWrapper.Success -> {
                    // Request success
                    postShowSuccess(result.value)
                }
            }
        }
    }
}

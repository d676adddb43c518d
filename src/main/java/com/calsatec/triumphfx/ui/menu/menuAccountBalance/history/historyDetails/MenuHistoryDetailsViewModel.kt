/*
 * Holds the state for the detail screen of one account-balance history entry. On construction it
 * stores the given id and fetches that entry, then exposes the results through read-only LiveData
 * getters. The initial fetch, the cancel patch and the confirm patch each have their own loading
 * LiveData. Each one is set to 0 before its request is launched and to 1, 3 or 4 when the
 * ResultWrapper comes back. A generic error may also set the unauthenticated flag, maintenance
 * text or a 422 error body. Requests run on the main dispatcher under viewModelJob, so result
 * handlers write LiveData values directly. Navigation flags are set to true by button handlers and
 * reset to false by the onNavigated calls.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory
import com.calsatec.triumphfx.network.menuAccountBalance.SpecificMenuAccountHistoryData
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
 * The id is fixed for the ViewModel's life, and construction immediately starts a network request,
 * so it is built through MenuHistoryDetailsViewModelFactory.
 */
class MenuHistoryDetailsViewModel(selectedMenuHistoryId: Int, app: Application) : AndroidViewModel(app) {

    /**
     * Parent of every coroutine launched from coroutineScope, so cancelling it in onCleared
     * cancels every request still in flight.
     */
    private var viewModelJob = Job()
    // coroutine scope running on the main thread
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    // selected MenuAccountHistory
    private val _menuAccountHistory = MutableLiveData<MenuAccountHistory>()
    // id of selected MenuAccountHistory
    private val _selectedMenuHistoryId = MutableLiveData<Int>()
    // Loading state: 0 start, 1 success, 3 network error, 4 generic error
    private val _loading = MutableLiveData<Int>()
    // Loading of patch cancel
    private val _patchCancelLoading = MutableLiveData<Int>()
    // Loading of patch confirm
    private val _patchConfirmLoading = MutableLiveData<Int>()
    // Unauthenticated
    private val _unauthenticated = MutableLiveData<Boolean>()
    // Service Unavailable
    private val _underMaintenance = MutableLiveData<String>()
    // Handle successful message of patch cancel
    private val _successCancelMessage = MutableLiveData<Message>()
    // Handle successful message of patch confirm
    private val _successConfirmMessage = MutableLiveData<Message>()
    // Error message from API
    private val _errorMessage = MutableLiveData<ResponseErrorData>()
    // Handle close the fragment and navigate to closing batch detail
    private val _navigateToClosingBatchDetail = MutableLiveData<Boolean>()
    // Handle close the fragment and navigate to confirm
    private val _navigateToConfirm = MutableLiveData<Boolean>()
    // Handle close the fragment and navigate to cancel
    private val _navigateToCancel = MutableLiveData<Boolean>()


    /**
     * The id must be stored before getData runs, because getData reads
     * getSelectedMenuHistoryId.value!!; swapping these two lines would throw a
     * NullPointerException.
     */
    init {
        _selectedMenuHistoryId.value = selectedMenuHistoryId
        getData()
    }


    /** Loading **/

    private fun completeLoadingGenericError() {
        // The three loading LiveData share the same codes: 0 started, 1 success, 3 network error,
        // 4 generic error. No code here ever sets 2.
        _loading.value = 4
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }


    /**
     * Same codes as _loading, kept separate so the screen can tell a failed cancel from a failed
     * fetch or confirm.
     */
    private fun completePatchCancelLoadingGenericError() {
        _patchCancelLoading.value = 4
    }

    private fun completePatchCancelLoadingNetworkError() {
        _patchCancelLoading.value = 3
    }

    private fun completePatchCancelLoadingSuccess() {
        _patchCancelLoading.value = 1
    }


    private fun completePatchConfirmLoadingGenericError() {
        _patchConfirmLoading.value = 4
    }

    private fun completePatchConfirmLoadingNetworkError() {
        _patchConfirmLoading.value = 3
    }

    private fun completePatchConfirmLoadingSuccess() {
        _patchConfirmLoading.value = 1
    }


    /** Network request **/

    /** get and show data **/

    private fun getData() {
        // Set synchronously before the launch, so observers see 0 before any result value arrives.
        startLoading()

        // Exactly one branch runs per result, and each one ends by writing a final value into
        // _loading.
        coroutineScope.launch {
            // fetch menu account history details
            when (val fetchResult = RetrofitInstance.instance.getSpecificAccountBalanceHistory(getSelectedMenuHistoryId.value!!)) {

                // NetworkError
                is ResultWrapper.NetworkError -> showNetworkError()

                // GenericError
                is ResultWrapper.GenericError -> showGenericError(fetchResult)

                // Success
                is ResultWrapper.Success -> showSuccess(fetchResult.value)
            }
        }
    }

    /**
     * Handles a failed initial fetch. The unauthenticated and maintenance checks are independent,
     * so one error can set both. Unlike the patch handlers, it has no 422 branch, so a fetch never
     * writes _errorMessage.
     */
    private fun showGenericError(genericError : ResultWrapper.GenericError) {
        // flag unauthenticated error
        genericError.error?.let {
            if (it.error != null &&
                it.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        // display error message and error description for 503 status (under maintenance)
        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {
                // Passes the error and _underMaintenance to ErrorMessagePublisher; the fallback
                // string below is used only when the body has no message.
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                // predefined server error if error message is null
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // Written after the flags, so an observer reacting to the value 4 can already read
        // _unauthenticated and _underMaintenance.
        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    /**
     * Same checks as showGenericError, plus a 422 branch. It reports on _patchCancelLoading
     * instead of _loading.
     */
    private fun showPatchCancelGenericError(genericError : ResultWrapper.GenericError) {
        // flag unauthenticated error
        genericError.error?.let {
            if (it.error != null &&
                it.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        // display error message and error description for 503 status (under maintenance)
        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                // predefined server error if error message is null
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // set up message from GenericError for 422 status
        if (genericError.code == Constants.UNPROCESSABLEENTITY) {
            // If a 422 comes without an error body, nothing is posted, but the cancel loading
            // state still becomes 4.
            genericError.error?.let {
                _errorMessage.value = it
            }
        }

        completePatchCancelLoadingGenericError()
    }

    private fun showPatchCancelNetworkError() {
        completePatchCancelLoadingNetworkError()
    }

    /**
     * The message is stored before the loading state changes to 1, so an observer of the success
     * state finds it already set.
     */
    private fun showPatchCancelSuccess(success : Message) {
        _successCancelMessage.value = success
        completePatchCancelLoadingSuccess()
    }

    /**
     * Mirror of showPatchCancelGenericError, reporting on _patchConfirmLoading.
     */
    private fun showPatchConfirmGenericError(genericError : ResultWrapper.GenericError) {
        // flag unauthenticated error
        genericError.error?.let {
            if (it.error != null &&
                it.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        // display error message and error description for 503 status (under maintenance)
        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            }else {
                // predefined server error if error message is null
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // set up message from GenericError for 422 status
        if (genericError.code == Constants.UNPROCESSABLEENTITY) {
            genericError.error?.let {
                _errorMessage.value = it
            }
        }

        completePatchConfirmLoadingGenericError()
    }

    private fun showPatchConfirmNetworkError() {
        completePatchConfirmLoadingNetworkError()
    }

    private fun showPatchConfirmSuccess(success : Message) {
        _successConfirmMessage.value = success
        completePatchConfirmLoadingSuccess()
    }

    /**
     * Stores only the nested history object. patchCancelStatus reads it to pick an endpoint, so a
     * cancel does nothing until this has run.
     */
    private fun showSuccess(menuAccountHistoryData : SpecificMenuAccountHistoryData) {
        _menuAccountHistory.value = menuAccountHistoryData.menuAccountHistory
        completeLoadingSuccess()
    }


    /** Loading **/

    private fun startLoading() {
        _loading.value = 0
    }

    private fun startPatchCancelLoading() {
        _patchCancelLoading.value = 0
    }

    private fun startPatchConfirmLoading() {
        _patchConfirmLoading.value = 0
    }


    /** Network request **/

    fun patchCancelStatus() {
        // Nothing is sent while the history has not loaded or its type is null.
        getMenuAccountHistory.value?.let { history ->
            history.type?.let { type ->
                startPatchCancelLoading()
                // Case-insensitive substring match on the history type. If the type contains the
                // currency-conversion condition text, the cancel goes through the
                // currency-conversion patch with a canceled status. Otherwise it uses the plain
                // cancel endpoint.
                if (type.contains(App.instance.getString(R.string.history_condition_patchTypeCurrencyConversion), ignoreCase = true)) {
                    coroutineScope.launch {
                        // The status is sent as the lower-case canceled string resource, together
                        // with the stored id.
                        when (val patchResult = RetrofitInstance.instance.patchCurrencyConversionSpecificAccountBalanceHistory(getSelectedMenuHistoryId.value!!, Strings.get(R.string.history_patch_statusCanceledLowerCase))) {

                            // NetworkError
                            is ResultWrapper.NetworkError -> showPatchCancelNetworkError()

                            // GenericError
                            is ResultWrapper.GenericError -> showPatchCancelGenericError(patchResult)

                            // Success
                            is ResultWrapper.Success -> showPatchCancelSuccess(patchResult.value)
                        }
                    }
                } else {
                    coroutineScope.launch {
                        // This endpoint takes only the id, with no status argument.
                        when (val patchResult = RetrofitInstance.instance.patchCancelSpecificAccountBalanceHistory(getSelectedMenuHistoryId.value!!)) {

                            // NetworkError
                            is ResultWrapper.NetworkError -> showPatchCancelNetworkError()

                            // GenericError
                            is ResultWrapper.GenericError -> showPatchCancelGenericError(patchResult)

                            // Success
                            is ResultWrapper.Success -> showPatchCancelSuccess(patchResult.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike patchCancelStatus, this does not check that the history is loaded or look at its
     * type. It always calls the currency-conversion patch with the pending status.
     */
    fun patchConfirmStatus() {
        startPatchConfirmLoading()

        coroutineScope.launch {
            when (val patchResult = RetrofitInstance.instance.patchCurrencyConversionSpecificAccountBalanceHistory(getSelectedMenuHistoryId.value!!, Strings.get(R.string.history_patch_statusPendingLowerCase))) {

                // NetworkError
                is ResultWrapper.NetworkError -> showPatchConfirmNetworkError()

                // GenericError
                is ResultWrapper.GenericError -> showPatchConfirmGenericError(patchResult)

                // Success
                is ResultWrapper.Success -> showPatchConfirmSuccess(patchResult.value)
            }
        }
    }


    /** Button click **/

    fun onClosingBatchDetailButtonClicked() {
        // Button handlers only raise flags; the observer performs the navigation and then calls
        // the matching onNavigatedTo method.
        _navigateToClosingBatchDetail.value = true
    }

    fun onConfirmButtonClicked() {
        _navigateToConfirm.value = true
    }

    fun onCancelButtonClicked() {
        _navigateToCancel.value = true
    }

    /** Getters **/

    val getMenuAccountHistory : LiveData<MenuAccountHistory>
        get() = _menuAccountHistory

    /**
     * Non-null once init has run, which is why every request can read value!!.
     */
    val getSelectedMenuHistoryId : LiveData<Int>
        get() = _selectedMenuHistoryId

    /**
     * Observers receive the latest code again when they resubscribe, because LiveData keeps its
     * last value.
     */
    val getLoading : LiveData<Int>
        get() = _loading

    val getPatchCancelLoading : LiveData<Int>
        get() = _patchCancelLoading

    val getPatchConfirmLoading : LiveData<Int>
        get() = _patchConfirmLoading

    val getUnauthenticated : LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance : LiveData<String>
        get() = _underMaintenance

    val getSuccessCancelMessage : LiveData<Message>
        get() = _successCancelMessage

    val getSuccessConfirmMessage : LiveData<Message>
        get() = _successConfirmMessage

    val getErrorMessage : LiveData<ResponseErrorData>
        get() = _errorMessage

    /**
     * Each navigation flag stays true until its reset method is called. Otherwise a new observer
     * would receive true again and navigate twice.
     */
    val navigateToCancel : LiveData<Boolean>
        get() = _navigateToCancel

    val navigateToClosingBatchDetail : LiveData<Boolean>
        get() = _navigateToClosingBatchDetail

    val navigateToConfirm : LiveData<Boolean>
        get() = _navigateToConfirm

    /** On finish navigation **/

    fun onNavigatedToClosingBatchDetail() {
        // Resetting to false consumes the event.
        _navigateToClosingBatchDetail.value = false
    }

    fun onNavigatedToConfirm() {
        _navigateToConfirm.value = false
    }

    fun onNavigatedToCancel() {
        _navigateToCancel.value = false
    }


    /** onCleared **/

    override fun onCleared() {
        // Cancelling here stops requests that finish after the screen is gone from writing
        // LiveData or posting errors.
        super.onCleared()
        viewModelJob.cancel()
    }
}

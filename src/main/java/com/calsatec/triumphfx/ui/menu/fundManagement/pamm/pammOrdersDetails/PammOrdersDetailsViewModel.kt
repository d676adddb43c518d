package com.calsatec.triumphfx.ui.menu.fundManagement.pamm.pammOrdersDetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.fundManagement.PammOrder
import com.calsatec.triumphfx.network.fundManagement.SpecificPammOrderData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * View model.
 */
class PammOrdersDetailsViewModel(p_selectedFundManagerSlug: String?, p_selectedPammOrderId: String?, app: Application) : AndroidViewModel(app) {

    // Private
    private var viewModelJob = SupervisorJob()

    /**
     * The supervisor job lets one failed launch leave the scope usable. Main dispatch allows
     * LiveData values to be set directly, and the network call is expected to suspend rather than
     * block.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    // LiveData
    private val _pammOrder = MutableLiveData<PammOrder>()
    val getPammOrder: LiveData<PammOrder>
        get() = _pammOrder

    // Loading dialog displayed (0) or removed and if so info or error dialog displayed (1 = success, 3 = network error, 4 = generic error)
    private val _loading = MutableLiveData<Int>()
    /**
     * States are 0 for loading, 1 for success, 3 for a network error and 4 for a generic error.
     * Number 2 is never set here.
     */
    val getLoading: LiveData<Int>
        get() = _loading

    // Whether the server reported the session as unauthenticated
    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    // Public
    var selectedFundManagerSlug: String? = null

    var selectedPammOrderId: String? = null

    /**
     * The maintenance and unauthenticated flags are set before this, so the observer can read them
     * when state 4 arrives.
     */
    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    private fun showGenericError(genericError: ResultWrapper.GenericError) {
        // Determine if unauthenticated
        if (genericError.error?.error != null && genericError.error.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }

        // Determine if 503, message posted internally
        if (genericError.code != null && genericError.code == Constants.UNDERMAINTENANCE && genericError.error?.message != null) {
            ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
        } else if (genericError.code != null && genericError.code == Constants.UNDERMAINTENANCE) {
            _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
        }

        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    private fun showSuccess(specificPammOrderData: SpecificPammOrderData) {
        _pammOrder.value = specificPammOrderData.pammOrder
        completeLoadingSuccess()
    }

    /**
     * Property initializers run first, so the IDs are assigned before getData reads them.
     */
    init {

        // Received values
        selectedFundManagerSlug = p_selectedFundManagerSlug
        selectedPammOrderId = p_selectedPammOrderId

        // Get pamm order from web
        getData()
    }

    // Public
    fun getData() {
        startLoading()

        // Cannot proceed if pamm order ID was not received OR the user did not select a fund manager yet
        if (selectedPammOrderId == null || selectedFundManagerSlug == null) {
            showNetworkError()
            return
        }

        // Remove any non-digit characters
        val selectedPammOrderIdNew = selectedPammOrderId!!.filter { it.isDigit() }

        // Request the pamm order in the background
        coroutineScope.launch {
            // Whether successful or not, capture the result to determine how to proceed
            val getResponse = RetrofitInstance.instance.getSpecificPammOrder(selectedFundManagerSlug!!, selectedPammOrderIdNew)

            // Now check it
            when (getResponse) {
                is ResultWrapper.NetworkError -> {
                    // Inform the user if there was an error getting the information
                    showNetworkError()
                    return@launch
                }
                is ResultWrapper.GenericError -> {
                    // Inform the user if there was an error getting the information
                    showGenericError(getResponse)
                    return@launch
                }
                is ResultWrapper.Success -> {
                    // Publish the received pamm order
                    showSuccess(getResponse.value)
                    return@launch
                }
            }
        }
    }

    fun startLoading() {
        _loading.value = 0
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels the in-flight request so it cannot post results after the screen is gone.
        viewModelJob.cancel()
    }
}

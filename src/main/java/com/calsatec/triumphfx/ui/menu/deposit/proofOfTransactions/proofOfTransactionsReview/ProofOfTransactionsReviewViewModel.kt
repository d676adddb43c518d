/*
 * Fetches one deposit's proof of transactions when constructed and exposes the outcome to the
 * screen through LiveData. The init block calls getData, which sets the loading state to start and
 * launches a coroutine on the main dispatcher. That coroutine routes the ResultWrapper to a
 * network-error, generic-error or success handler, and each handler ends by setting a final
 * loading code. Navigation to done is a flag that the screen raises through onDoneButtonClicked
 * and must reset with onNavigatedToDone. Cancelling viewModelJob in onCleared stops any request
 * still running.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions
import com.calsatec.triumphfx.network.deposit.SpecificDepositProofOfTransactionsData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model for reviewing the proof of transactions of a deposit.
 *
 * @property selectedDepositId The ID of the selected deposit.
 * @property selectedDepositAmount The amount of the selected deposit.
 * @property selectedPotID The ID of the selected pot.
 * @param app The Android application containing this view model,
 *            includes the application context associated with this view model.
 */
class ProofOfTransactionsReviewViewModel(
        var selectedDepositId: Int,
        var selectedDepositAmount: String,
        private var selectedPotID: Int,
        app: Application,
) : AndroidViewModel(app) {

    /**
     * Parent of every coroutine started by coroutineScope, so cancelling it in onCleared also
     * cancels a pending fetch.
     */
    var viewModelJob = Job()
    /**
     * The main dispatcher lets the result handlers assign LiveData values directly with value
     * rather than postValue.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Holds one of the companion LOADING codes; 2 is never used, so the codes run 0, 1, 3 and 4.
     */
    private val _loading = MutableLiveData<Int>()

    fun startLoading() {
        _loading.value = LOADING_START
    }

    private fun completeLoadingSuccess() {
        _loading.value = LOADING_SUCCESS
    }

    private fun completeLoadingGenericError() {
        _loading.value = LOADING_GENERIC_ERROR
    }

    private fun completeLoadingNetworkError() {
        _loading.value = LOADING_NETWORK_ERROR
    }

    val getLoading: LiveData<Int>
        get() = _loading

    private val _unauthenticated = MutableLiveData<Boolean>()

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    private val _navigateToDone = MutableLiveData<Boolean>()

    val navigateToDone: LiveData<Boolean>
        get() = _navigateToDone

    private val _proofOfTransactions = MutableLiveData<DepositProofOfTransactions>()

    val getProofOfTransactions: LiveData<DepositProofOfTransactions>
        get() = _proofOfTransactions

    init {
        getData()
    }

    /** Method for getting the selected proof of transactions. */
    private fun getData() {
        startLoading()
        coroutineScope.launch {
            val getProofOfTransactionsDeferred =
                    RetrofitInstance.instance.getSpecificDepositProofOfTransactions(
                            selectedDepositId,
                            selectedPotID,
                    )

            when (getProofOfTransactionsDeferred) {
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }

                is ResultWrapper.GenericError -> {
                    showGenericError(getProofOfTransactionsDeferred)
                }

                is ResultWrapper.Success -> {
                    showSuccess(getProofOfTransactionsDeferred.value)
                }
            }
        }
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    private fun showGenericError(
            getProofOfTransactionsDeferred: ResultWrapper.GenericError,
    ) {
        // Only an error body whose error text equals the unauthenticated condition string flags
        // the session; other generic errors leave _unauthenticated unchanged.
        if (getProofOfTransactionsDeferred.error?.error != null) {
            if (getProofOfTransactionsDeferred.error.error ==
                            Strings.get(R.string.condition_unauthenticated)
            ) _unauthenticated.value = true
        }

        if (getProofOfTransactionsDeferred.code != null) {
            // A maintenance code that comes with a message lets ErrorMessagePublisher fill
            // _underMaintenance; without a message, the fixed maintenance description is used
            // instead.
            if (getProofOfTransactionsDeferred.code == Constants.UNDERMAINTENANCE) {
                if (getProofOfTransactionsDeferred.error?.message != null) {
                    ErrorMessagePublisher.postErrorMessage(
                            getProofOfTransactionsDeferred,
                            _underMaintenance,
                    )
                } else {
                    _underMaintenance.value =
                            Strings.get(R.string.under_maintenance_error_desc)
                }
            }
        }

        // Runs after the unauthenticated and maintenance checks, so observers see those values
        // already set before the generic-error loading code arrives.
        completeLoadingGenericError()
    }

    private fun showSuccess(value: SpecificDepositProofOfTransactionsData) {
        // The loaded data is published before LOADING_SUCCESS, so an observer of the loading state
        // finds the content already in place.
        _proofOfTransactions.value = value.depositProofOfTransactions
        completeLoadingSuccess()
    }

    /** Method for onClick "Done" action. */
    fun onDoneButtonClicked() {
        _navigateToDone.value = true
    }

    /** Method for onComplete "onDoneButtonClicked" action. */
    fun onNavigatedToDone() {
        // Resetting the flag to false keeps a re-observation, such as after a configuration
        // change, from repeating the navigation.
        _navigateToDone.value = false
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    companion object {

        // Status for loading LiveData.
        private const val LOADING_START = 0
        private const val LOADING_SUCCESS = 1
        private const val LOADING_NETWORK_ERROR = 3
        private const val LOADING_GENERIC_ERROR = 4
    }
}

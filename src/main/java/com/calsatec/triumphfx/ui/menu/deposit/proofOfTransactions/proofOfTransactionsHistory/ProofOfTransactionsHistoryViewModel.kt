/*
 * Holds the state for the proof-of-transaction list of one deposit. The list is seeded from the
 * DepositHistory the model is built with, and getData fetches that deposit again by id to replace
 * it. Progress goes out through one integer LiveData: 0 loading, 1 loaded, 2 loaded but empty, 3
 * network error, 4 other error. Separate LiveData carry the session-expired flag and the
 * maintenance message that go with state 4. A Boolean flag drives navigation to the create screen
 * and must be reset after it is handled.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.deposit.DepositHistory
import com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions
import com.calsatec.triumphfx.network.deposit.SpecificDepositHistoryData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import com.calsatec.triumphfx.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProofOfTransactionsHistoryViewModel(
    var depositHistory : DepositHistory,
    app: Application
): AndroidViewModel(app) {
    /**
     * Loading state code; only the five helpers below write it, with values 0 to 4.
     */
    private val _loading = MutableLiveData<Int>()
    /**
     * Set to true only when a generic error carries the unauthenticated condition string; nothing
     * here resets it.
     */
    private val _unauthenticated = MutableLiveData<Boolean>()
    /**
     * Maintenance message text, filled only for errors whose code equals
     * Constants.UNDERMAINTENANCE.
     */
    private val _underMaintenance = MutableLiveData<String>()
    private val _navigateToCreatePot = MutableLiveData<Boolean>()
    val navigateToCreatePot: LiveData<Boolean> get() = _navigateToCreatePot
    private val _proofOfTransactionsList = MutableLiveData<List<DepositProofOfTransactions>>()
    val getLoading: LiveData<Int> get() = _loading
    val getUnauthenticated: LiveData<Boolean> get() = _unauthenticated
    val getUnderMaintenance: LiveData<String> get() = _underMaintenance
    val getProofOfTransactionsList: LiveData<List<DepositProofOfTransactions>> get() = _proofOfTransactionsList
    var viewModelJob = Job()
    /**
     * Launched work runs on the main dispatcher, so the handlers can write LiveData through value,
     * which needs the main thread.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Copied from depositHistory in init. getData passes depositId to the request, and its !!
     * throws if the id is null. getData does not refresh the amount or the status.
     */
    var depositId: Int? = null
    var depositAmount: String? = null
    var depositStatus: String? = null

    init {
        depositId = depositHistory.id
        depositAmount = depositHistory.amount
        depositStatus = depositHistory.status
        // The passed-in list is shown before any fetch, so the screen has content even if getData
        // later fails.
        _proofOfTransactionsList.value = depositHistory.depositProofOfTransactions
    }

    fun startLoading() {
        _loading.value = 0
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }
    private fun completeLoadingSuccessEmpty() {
        _loading.value = 2
    }
    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }
    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun showGenericError(e: ResultWrapper.GenericError) {
        e.error?.let {
            if (e.error!!.error != null && e.error!!.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }
        // A maintenance error with a server message goes through ErrorMessagePublisher to
        // _underMaintenance; without a message the local description is used. Other codes leave
        // the maintenance text untouched.
        e.code?.let { if(e.code == Constants.UNDERMAINTENANCE && e.error?.message != null) ErrorMessagePublisher.postErrorMessage(e, _underMaintenance) else if(e.code == Constants.UNDERMAINTENANCE) _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc) }
        // State 4 is set after the flags, so an observer that reacts to 4 can read them.
        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    /**
     * A null proof list is treated as empty and reports 2. An empty list keeps
     * the seeded list and reports 2.
     */
    private fun showSuccess(specificDepositHistoryData: SpecificDepositHistoryData) {
        if (specificDepositHistoryData.depositHistory.depositProofOfTransactions != null) {
            when {
                specificDepositHistoryData.depositHistory.depositProofOfTransactions!!.isEmpty() -> {
                    completeLoadingSuccessEmpty()
                }
                else -> {
                    _proofOfTransactionsList.value = specificDepositHistoryData.depositHistory.depositProofOfTransactions
                    completeLoadingSuccess()
                }
            }
        } else {
            completeLoadingSuccessEmpty()
        }
    }

    /**
     * Sets state 0 at once; the response type then picks exactly one handler, which sets one of
     * states 1 to 4.
     */
    fun getData() {
        startLoading()
        coroutineScope.launch {
            val response = RetrofitInstance.instance.getSpecificDepositHistory(depositId!!)
            when (response) {
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(response)
                is ResultWrapper.Success -> showSuccess(response.value)
            }
        }
    }

    fun onCreatePotFABClicked() {
        _navigateToCreatePot.value = true
    }

    /**
     * Resets the flag after navigation, so a later delivery of the same value does not navigate
     * again.
     */
    fun onNavigatedToCreatePot() {
        _navigateToCreatePot.value = false
    }
}

/*
 * Loads the items of one closing batch from the API and exposes them as LiveData for the UI, along
 * with a numeric loading state and signals for authentication and maintenance. Construction stores
 * the batch ID and starts the first request at once, and getData can be called again to retry.
 * Each request runs on the main dispatcher in a scope tied to viewModelJob, so every LiveData
 * write happens on the main thread. Results are routed by ResultWrapper type to one handler, and
 * each handler sets the loading code as its last step.
 */
package com.calsatec.triumphfx.ui.closing.closingBatchItems

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.closing.BatchItemsData
import com.calsatec.triumphfx.network.closing.ClosingBatchItemsData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Strings
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClosingBatchItemsViewModel(selectedClosingBatchID: Int, app: Application) :
    AndroidViewModel(app) {

    /**
     * Parent of every coroutine launched here. Cancelling it in onCleared stops a pending request
     * from writing to LiveData after the screen is gone.
     */
    private var viewModelJob = Job()
    private val coroutineScope =
        CoroutineScope(viewModelJob + Dispatchers.Main)

    //Closing Batch List
    private val _closingBatchItemsList = MutableLiveData<List<BatchItemsData>>()

    //Selected Closing Batch ID
    private val _selectedClosingBatchID = MutableLiveData<Int>()
    private val getSelectedClosingBatchID: LiveData<Int> get() = _selectedClosingBatchID

    //Loading
    private val _loading = MutableLiveData<Int>()

    //Get Authentication
    private val _unauthenticated = MutableLiveData<Boolean>()

    //Status Desc
    private val _underMaintenance = MutableLiveData<String>()

    init {
        // This must be set before getData runs, because the request reads this value with a
        // non-null assertion.
        _selectedClosingBatchID.value = selectedClosingBatchID
        getData()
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

    /**
     * The loading codes are 0 while in progress, 1 when items are present, 2 on success with
     * nothing to show, 3 on a network error and 4 on a generic error.
     */
    private fun startLoading() {
        _loading.value = 0
    }

    fun getData() {
        startLoading()
        coroutineScope.launch {
            //Retrofit
            val result = RetrofitInstance.instance.getSpecificClosingBatchItems(getSelectedClosingBatchID.value!!)
            when (result) {
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }

                is ResultWrapper.GenericError -> {
                    showGenericError(result)
                }

                is ResultWrapper.Success -> {
                    showSuccess(result.value)
                }
            }
        }
    }

    /**
     * Flattens the response into one list in a fixed display order. The ungrouped, community
     * provider and community no-level groups are single entries, kept only when their
     * batchItemsList is non-null. The plan and community commission fields are lists appended
     * whole. For example, a null ungrouped list plus two plan-level groups and nothing else yields
     * two entries.
     */
    private fun showSuccess(closingBatchItems: ClosingBatchItemsData) {

        //Result List of Closing Batch
        val list = mutableListOf<BatchItemsData>()

        //Show only if exist
        if (closingBatchItems.closingBatchItems.ungroupedBatchItems.batchItemsList != null) {
            list.add(closingBatchItems.closingBatchItems.ungroupedBatchItems)
        }

        //Plan level
        list.addAll(closingBatchItems.closingBatchItems.planLevelBatchItems)

        //Community Trading Provider
        if (closingBatchItems.closingBatchItems.communityTradingProviderBatchItems.batchItemsList != null) {
            list.add(closingBatchItems.closingBatchItems.communityTradingProviderBatchItems)
        }

        //Community Trading Commission With No Level
        if (closingBatchItems.closingBatchItems.communityTradingCommissionNoLevelBatchItems.batchItemsList != null) {
            list.add(closingBatchItems.closingBatchItems.communityTradingCommissionNoLevelBatchItems)
        }

        //Community Trading Commission
        list.addAll(closingBatchItems.closingBatchItems.communityTradingCommissionBatchItems)

        //Plan Self-Trade Bonus
        list.addAll(closingBatchItems.closingBatchItems.planSelfTradeBatchItems)

        //Plan Trading Level
        list.addAll(closingBatchItems.closingBatchItems.planTradingLevelBatchItems)

        //Plan QIB
        list.addAll(closingBatchItems.closingBatchItems.planQibBatchItems)

        //Plan AIB
        list.addAll(closingBatchItems.closingBatchItems.planAibBatchItems)

        //Plan QIB Leadership Pool
        list.addAll(closingBatchItems.closingBatchItems.planQibLeadershipPoolBatchItems)

        // With nothing to show, the previous list value is left as it is and only the loading code
        // changes, to 2.
        if (list.isEmpty()) {
            completeLoadingSuccessEmpty()
        } else {
            // The list is published before the loading code, so an observer reacting to code 1
            // already finds it.
            _closingBatchItemsList.value = list.toList()
            completeLoadingSuccess()
        }
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    /**
     * The unauthenticated and maintenance checks are independent, so one response can trigger both
     * before the loading code becomes 4.
     */
    private fun showGenericError(genericError: ResultWrapper.GenericError) {

        //Unauthenticated
        if (genericError.error?.error != null) {
            if (genericError.error!!.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        //Under Maintenance
        if (genericError.code == HttpURLConnection.HTTP_UNAVAILABLE) {
            if (genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                //General Error Message
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        completeLoadingGenericError()
    }

    val getClosingBatchItemsList: LiveData<List<BatchItemsData>> get() = _closingBatchItemsList

    val getLoading: LiveData<Int> get() = _loading

    val getUnauthenticated: LiveData<Boolean> get() = _unauthenticated

    val getUnderMaintenance: LiveData<String> get() = _underMaintenance

    //Clear Job
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}

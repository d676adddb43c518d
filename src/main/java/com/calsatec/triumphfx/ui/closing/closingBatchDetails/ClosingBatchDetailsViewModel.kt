package com.calsatec.triumphfx.ui.closing.closingBatchDetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.closing.ClosingBatch
import com.calsatec.triumphfx.network.closing.SpecificClosingBatch
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Retrieves all details from server on closing batch and handles navigation to batch items screen.
 */
class ClosingBatchDetailsViewModel(selectedClosingBatchID: Int, app: Application) : AndroidViewModel(app)
{
    /**
     * Companion object, use to track loading states.
     */
    companion object
    {
        // Call to activity to disable interactions and show loading
        const val LOADING_ACTIVE: Int = 0

        // Call to activity to stop loading and enable interactions on non-error
        const val LOADING_SUCCESS: Int = 1

        // Show network error dialog after loading ends
        const val LOADING_NETWORK_ERROR: Int = 3

        // Show generic error dialog after loading ends
        const val LOADING_GENERIC_ERROR: Int = 4
    }

    // Create a Job and Coroutine Scope
    private var viewModelJob = Job()
    /**
     * Results are handled on the main thread, so setting LiveData values directly is allowed here.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    // Setup livedata
    /**
     * Stores data closing batch from server that was selected.
     */
    private val _closingBatch = MutableLiveData<ClosingBatch>()
    /**
     * Stores which closing batch ID was selected.
     */
    private val _selectedClosingBatchID = MutableLiveData<Int>()
    /**
     * Triggers whether or not to show loading in activity. Observed by activity which will handle
     * enabling/disabling user interaction and showing loading screen. See LOADING_* constants.
     */
    private val _loading = MutableLiveData<Int>()
    /**
     * If user was unauthorized, should be observed after loading state ends.
     */
    private val _unauthenticated = MutableLiveData<Boolean>()
    /**
     * Used to trigger when user clicks the batch items button. The activity observes this value
     * and will navigate the user to that screen if its true. Resets to false when navigated.
     */
    private val _navigateToBatchItems = MutableLiveData<Boolean>()
    /**
     * Used to check for under maintenance condition. Should be observed after loading ends.
     */
    private val _underMaintenance = MutableLiveData<String>()

    // Setup getters
    val getClosingBatch: LiveData<ClosingBatch>
        get() = _closingBatch
    /**
     * The ID lives in LiveData so the layout and both screens read one value.
     */
    val getSelectedClosingBatchID: LiveData<Int>
        get() = _selectedClosingBatchID
    /**
     * Holds one of the LOADING_* values; 2 is not used.
     */
    val getLoading: LiveData<Int>
        get() = _loading
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance
    val navigateToBatchItems: LiveData<Boolean>
        get() = _navigateToBatchItems

    /**
     * The fetch starts when the view model is created, so it runs only once per screen and not
     * again on rotation.
     */
    init
    {
        // Get selected closing batch id
        _selectedClosingBatchID.value = selectedClosingBatchID

        // Load data
        getData()
    }

    /**
     * Handles requesting the ID-specific closing batch.
     */
    private fun getData()
    {
        // Start show loading
        startLoading()

        // The launch uses the main dispatcher, so the request call itself is expected to suspend
        // and not block the main thread.
        coroutineScope.launch {
            // Get call
            when(val specificClosingBatch = RetrofitInstance.instance.getSpecificClosingBatch(getSelectedClosingBatchID.value!!))
            {
                is ResultWrapper.NetworkError ->
                {
                    // The network error state is set without writing to any other LiveData.
                    showNetworkError()
                }
                is ResultWrapper.GenericError ->
                {
                    // The unauthenticated and maintenance values are set before the loading state
                    // changes, so the activity sees them when it handles the error.
                    showGenericError(specificClosingBatch)
                }
                is ResultWrapper.Success ->
                {
                    // The batch is stored before the success state is set, so the activity finds
                    // it when it reacts.
                    showSuccess(specificClosingBatch.value)
                }
            }
        }
    }

    /**
     * When data retrieval is successful, this will handle the bindings to the closing batch live data.
     */
    private fun showSuccess(data: SpecificClosingBatch)
    {
        // Deliver closing batch to data holder
        _closingBatch.value = data.closingBatch

        // Complete load
        completeLoadingSuccess()
    }

    /**
     * Handles completing loading in which there was a generic error or network error (e.g. sever error).
     */
    private fun completeLoadingGenericError()
    {
        // Complete and show error
        _loading.value = LOADING_GENERIC_ERROR
    }
    /**
     * This is the network error counterpart of the generic error completion above.
     */
    private fun completeLoadingNetworkError()
    {
        // Complete and show error
        _loading.value = LOADING_NETWORK_ERROR
    }

    /**
     * Handles informing the activity to disable loading state and enable user interactions.
     */
    private fun completeLoadingSuccess()
    {
        // Complete loading
        _loading.value = LOADING_SUCCESS
    }

    /**
     * Disables user interactions by activity and shows loading screen.
     */
    private fun startLoading()
    {
        // This is set synchronously in the init block, so the first value the activity observes is
        // the loading state.
        _loading.value = LOADING_ACTIVE
    }

    /**
     * Will handle displaying the network error.
     */
    private fun showNetworkError()
    {
        // Loading will handle showing the error
        completeLoadingNetworkError()
    }

    /**
     * Will handle displaying the generic error.
     *
     * @param data is the error data sent back
     */
    private fun showGenericError(data: ResultWrapper.GenericError?)
    {
        // Check for invalid credentials first
        if(data?.error?.error != null && data.error?.error == Strings.get(R.string.condition_unauthenticated))
            // Only true is ever stored, so a null value means the session was never reported as
            // invalid.
            _unauthenticated.value = true

        // Under maintenance case check
        if(data?.code == Constants.UNDERMAINTENANCE)
        {
            // Use message from server response if available
            if(data.error?.message != null) ErrorMessagePublisher.postErrorMessage(data, _underMaintenance)

            // Otherwise use hard-coded fallback message
            else _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
        }

        // Loading will handle showing the error
        completeLoadingGenericError()
    }

    /**
     * Once the closing batch ID is set, it will handle showing that closing batch's items.
     *
     * Called by view buttons
     */
    fun onBatchItemsButtonClicked()
    {
        // Trigger navigation
        _navigateToBatchItems.value = true
    }

    /**
     * Once the fragment/activity is done navigating and informs this class to reset the batch items flag.
     */
    fun onNavigatedToBatchItems()
    {
        // Reset navigation flag
        _navigateToBatchItems.value = false
    }

    /**
     * The job is cancelled after the base cleanup, which stops a response from arriving after the
     * screen is gone.
     */
    override fun onCleared()
    {
        // The base class cleanup runs before the coroutine job is cancelled.
        super.onCleared()

        // Cancel co-routine
        viewModelJob.cancel()
    }
}

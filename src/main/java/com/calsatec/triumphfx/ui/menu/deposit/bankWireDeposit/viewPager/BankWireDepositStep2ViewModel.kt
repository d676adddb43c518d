package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.userProfile.UserProfileData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Bank Wire Deposit Step 2 ViewModel
 */

class BankWireDepositStep2ViewModel : ViewModel(){

    /** Coroutines Job */
    private var viewModelJob = Job()
    /** Coroutine Context with Job */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    /** Internal variable to hold the flag regarding whether to user clicked 'Copy WRN' Button or not **/
    private val _navigateToCopyWrn = MutableLiveData<Boolean>()
    val navigateToCopyWrn : LiveData<Boolean>
        get() = _navigateToCopyWrn
    /** Internal variable to hold the flag regarding whether to user clicked 'Proceed' Button or not **/
    private val _navigateToProceed = MutableLiveData<Boolean>()
    val navigateToProceed : LiveData<Boolean>
        get() = _navigateToProceed
    /** Loading State required for binding */
    private val _loading = MutableLiveData<Int>()
    val getLoading : LiveData<Int>
        get() = _loading
    /** Flag regarding Auth to required for binding */
    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated : LiveData<Boolean>
        get() = _unauthenticated
    /** Under Maintenance message required for binding */
    private val _underMaintenance = MutableLiveData<String>()
    /** SharedPreferences */
    private var settingsPref: SharedPreferences = App.instance.getSharedPreferences(
        Strings.get(R.string.settings_prefs_name), Context.MODE_PRIVATE
    )
    /** Holds user wire reference number (WRN) */
    var wrn : String ?= null


    /**
     * The stored WRN is read first so the profile request only runs when no non-empty WRN is
     * cached; an empty stored string counts as missing and triggers a fetch.
     */
    init {
        wrn = settingsPref.getString(Strings.get(R.string.settings_prefs_wrn_key), null)
        if(wrn.isNullOrEmpty()){
            getProfileData()
        }
    }
    val getUnderMaintenance : LiveData<String>
        get() = _underMaintenance

    /**
     * This method will be called when the ViewModel is removed from memory.
     * It will cancel the Coroutines Job
     */
    public override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops a profile request still in flight, so no handler updates
        // LiveData after the ViewModel is cleared.
        viewModelJob.cancel()
    }

    /**
     * This method resets unnecessary data when the User is navigated forward
     */
    fun onNavigatedToCopyWrn() {
        // Resetting to false lets the same click fire navigation again and stops a re-attached
        // observer from navigating twice.
        _navigateToCopyWrn.value = false
    }

    /**
     * This method will be called when User clicks on 'Copy WRN' Button
     * It will toggle the live data member variable indicating the route
     */
    fun onCopyWrnButtonClicked(){
        _navigateToCopyWrn.value = true
    }


    /**
     * This method resets unnecessary data when the User is navigated forward
     */
    fun onNavigatedToProceed() {
        // Same reset as for Copy WRN, so a restored observer does not repeat the Proceed
        // navigation.
        _navigateToProceed.value = false
    }

    /**
     * This method will be called when User clicks on 'Proceed' Button
     * It will toggle the live data member variable indicating the route.
     */
    fun onProceedButtonClicked(){
        _navigateToProceed.value = true
    }

    /**
     * This method is responsible for fetching Profile Data from the API on a Coroutine
     */
    private fun getProfileData(){
        startLoading()
        // Runs on the main dispatcher, so the LiveData .value assignments in the handlers are made
        // on the main thread.
        coroutineScope.launch {
            val getUserProfileDeferred = RetrofitInstance.instance.getUserProfile()
            when(val result = getUserProfileDeferred) {
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(result)
                is ResultWrapper.Success -> showSuccess(result.value)
            }
        }
    }

    /**
     * This method is responsible for indicating that the Data Loading has started
     */
    private fun startLoading(){
        // Loading states used here: 0 started, 1 success, 3 network error, 4 generic error.
        _loading.value = 0
    }

    /**
     * This method is responsible for handling API fetch response
     */
    private fun showGenericError(genericError : ResultWrapper.GenericError){
        // The unauthenticated flag is raised only when the error body's error field equals the
        // configured unauthenticated condition string; the loading state still ends as a generic
        // error.
        if(genericError.error != null && genericError.error.error != null){
            if(genericError.error.error == Strings.get(R.string.condition_unauthenticated)){
                _unauthenticated.value = true
            }
        }
        // Only a 503 sets the maintenance message; the server message is used when present,
        // otherwise the local maintenance text.
        if(genericError.code != null && genericError.code == Constants.UNDERMAINTENANCE) {
            if(genericError.error != null && genericError.error.message != null){
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            }else{
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        completeLoadingGenericError()
    }

    /**
     * This method handles Generic Error by updating respective member variable
     */
    private fun completeLoadingGenericError(){
        _loading.value = 4
    }

    /**
     * This method is responsible for handling the API fetch response
     */
    private fun showNetworkError(){
        completeLoadingNetworkError()
    }

    /**
     * This method handles Network Error by updating respective member variable
     */
    private fun completeLoadingNetworkError(){
        _loading.value = 3
    }

    /**
     * This method is responsible for handling the API fetch response and updating *Shared Preferences*
     */
    private fun showSuccess(result : UserProfileData){
        // A null WRN leaves both the stored value and wrn untouched, so the next ViewModel created
        // will request the profile again.
        if(result.userProfile.wiringReferenceNumber != null){
            val editor = settingsPref.edit()
            editor?.putString(Strings.get(R.string.settings_prefs_wrn_key), result.userProfile.wiringReferenceNumber)
            // apply writes asynchronously; wrn is set directly below so this ViewModel does not
            // depend on the preference write finishing.
            editor?.apply()
            // wrn is a plain var, not LiveData, so observers are not told of this change; the
            // fragment re-binds on the success loading state set afterwards.
            wrn = result.userProfile.wiringReferenceNumber
        }
        completeLoadingSuccess()
    }

    /**
     * This method handles API Response by updating respective member variable
     */
    private fun completeLoadingSuccess(){
        _loading.value = 1
    }
}

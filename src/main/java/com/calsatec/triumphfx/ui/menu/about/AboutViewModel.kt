/*
 * Backs the About screen with LiveData for a fixed current version string, the latest version and
 * its description fetched from the server, a numeric loading state, an unauthenticated signal,
 * maintenance text and one-shot navigation flags. The screen raises a flag through a click method
 * and then calls getLatestAppVersion. On success, showSuccess fills only the fields whose flag is
 * set and clears that flag. Requests run in a Main-dispatcher scope that onCleared cancels.
 */
package com.calsatec.triumphfx.ui.menu.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.settings.AppVersionData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.GMSCheckFunction
import com.calsatec.triumphfx.util.Strings

import java.net.HttpURLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AboutViewModel : ViewModel()
{
    /**
     * Parent job for every coroutine launched through coroutineScope.
     */
    private var viewModelJob = Job()
    /**
     * The Main dispatcher lets result handlers assign LiveData.value directly; setting value from
     * a background thread would throw.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Loading state code read by the layout: 0 while a request runs, then 1 on success, 3 on
     * network error and 4 on generic error.
     */
    private val _loading = MutableLiveData<Int>()

    private val _navigateToCheckForUpdates = MutableLiveData<Boolean>()
    private val _navigateToWhatIsFresh = MutableLiveData<Boolean>()
    private val _navigateToDisableAppOptimize = MutableLiveData<Boolean>()
    private val _navigateToTermsOfService = MutableLiveData<Boolean>()
    private val _navigateToPrivacyPolicy = MutableLiveData<Boolean>()

    private val _currentVersionName = MutableLiveData<String>()
    private val _latestVersionName = MutableLiveData<String>()
    private val _latestVersionNameDesc = MutableLiveData<String>()
    private val _unauthenticated = MutableLiveData<Boolean>()
    private val _underMaintenance = MutableLiveData<String>()

    val getLoading: LiveData<Int>
        get() = _loading

    val getCurrentVersionName: LiveData<String>
        get() = _currentVersionName
    val getLatestVersionName: LiveData<String>
        get() = _latestVersionName
    val getLatestVersionNameDesc: LiveData<String>
        get() = _latestVersionNameDesc
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    val navigateToCheckForUpdates: LiveData<Boolean>
        get() = _navigateToCheckForUpdates
    val navigateToWhatIsFresh: LiveData<Boolean>
        get() = _navigateToWhatIsFresh
    val navigateToDisableAppOptimize: LiveData<Boolean>
        get() = _navigateToDisableAppOptimize
    val navigateToTermsOfService: LiveData<Boolean>
        get() = _navigateToTermsOfService
    val navigateToPrivacyPolicy: LiveData<Boolean>
        get() = _navigateToPrivacyPolicy

    init {
        //set the current version
        _currentVersionName.value = "3.1.2"
    }

    fun onCheckForUpdatesClicked(){
        _navigateToCheckForUpdates.value = true
    }
    /**
     * Private, and called only from showSuccess. After an error the flag stays true, so the next
     * successful fetch still fills the latest version.
     */
    private fun onNavigatedToCheckForUpdates(){
        _navigateToCheckForUpdates.value = false
    }
    fun onWhatIsFreshClicked(){
        _navigateToWhatIsFresh.value = true
    }
    private fun onNavigatedToWhatIsFresh(){
        _navigateToWhatIsFresh.value = false
    }
    fun onDisableAppOptimizeClicked(){
        _navigateToDisableAppOptimize.value = true
    }
    /**
     * Unlike the two resets above, this reset and the two below are public, so the caller clears
     * these flags rather than showSuccess.
     */
    fun onNavigatedToDisableAppOptimize(){
        _navigateToDisableAppOptimize.value = false
    }
    fun onTermsOfServiceClicked(){
        _navigateToTermsOfService.value = true
    }
    fun onNavigatedToTermsOfService(){
        _navigateToTermsOfService.value = false
    }
    fun onPrivacyPolicyClicked(){
        _navigateToPrivacyPolicy.value = true
    }
    fun onNavigatedToPrivacyPolicy(){
        _navigateToPrivacyPolicy.value = false
    }

    private fun startLoading() {
        _loading.value = 0
    }
    private fun completeLoadingSuccess(){
        _loading.value = 1
    }
    private fun completeLoadingNetworkError(){
        _loading.value = 3
    }
    private fun completeLoadingGenericError(){
        _loading.value = 4
    }
    //Shows network error message displayed in xml based on value
    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    //Shows generic error message displayed in xml based on value
    private fun showGenericError(error: ResultWrapper.GenericError){
        // Two independent checks. If the error body's error field matches the unauthenticated
        // string, the unauthenticated signal is raised. If the code is HTTP 503, the maintenance
        // text is set: it comes from the response through ErrorMessagePublisher when a message is
        // present, and from the stock description otherwise.
        if(error.error?.error != null && error.error.error == Strings.get(R.string.condition_unauthenticated)){
            _unauthenticated.value = true
        }
        if(error.code != null && error.code == HttpURLConnection.HTTP_UNAVAILABLE && error.error?.message != null){
            ErrorMessagePublisher.postErrorMessage(error, _underMaintenance)
        }
        else if(error.code != null && error.code == HttpURLConnection.HTTP_UNAVAILABLE){
            _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
        }
        // Runs for every generic error, including ones matching neither check, so this path always
        // ends with loading at 4.
        completeLoadingGenericError()
    }

    fun getLatestAppVersion() {
        startLoading()
        // startLoading runs synchronously before the launch, so observers see 0 before any result
        // arrives.
        coroutineScope.launch {
            val getLatestAppVersionDeferred = RetrofitInstance.instance.getLatestAppVersion()
            // The when covers the three ResultWrapper cases, and each handler ends by setting a
            // final loading code.
            when(val appVersionResult = getLatestAppVersionDeferred) {
                is ResultWrapper.Success -> {
                    showSuccess(appVersionResult.value)
                }
                is ResultWrapper.GenericError -> {
                    showGenericError(appVersionResult)
                }
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }
            }
        }
    }

    private fun showSuccess(data : AppVersionData){
        // Example: after onCheckForUpdatesClicked the flag is true, so this stores the version and
        // clears the flag. If neither flag is set, the data is discarded but loading still reports
        // 1; if both are set, both fields are filled.
        if(navigateToCheckForUpdates.value != null && navigateToCheckForUpdates.value == true) {
            _latestVersionName.value = data.multipleAppVersion.latestAppVersion.version
            onNavigatedToCheckForUpdates()
        }
        if(navigateToWhatIsFresh.value != null && navigateToWhatIsFresh.value == true) {
            _latestVersionNameDesc.value = data.multipleAppVersion.latestAppVersion.description
            onNavigatedToWhatIsFresh()
        }
        completeLoadingSuccess()
    }

    fun isPlayServicesAvailable(): Boolean {
        return GMSCheckFunction.isPlayServicesAvailable()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine in coroutineScope, so a late response cannot write to the
        // LiveData of a cleared ViewModel.
        viewModelJob.cancel()
    }
}

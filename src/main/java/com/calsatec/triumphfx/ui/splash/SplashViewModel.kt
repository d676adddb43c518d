/*
 * Fetches the latest app version once, at creation, and exposes the outcome through LiveData read
 * by the splash activity. The loading state goes to 0 before the request and to 1, 3 or 4 after
 * it. Each result path sets the token flag first, and success also sets the version data, so those
 * values are in place when the loading change is published. Requests run in a scope tied to a Job
 * that onCleared cancels.
 */
package com.calsatec.triumphfx.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.settings.AppVersionData
import com.calsatec.triumphfx.network.settings.MultipleAppVersion
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.AuthorizationToken
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {
    private var viewModelJob = Job()
    /**
     * The Main dispatcher keeps every LiveData value assignment on the main thread, which setValue
     * requires. Cancelling the job in onCleared stops a pending request.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _isTokenExist = MutableLiveData<Boolean>()
    val getIsTokenExist: LiveData<Boolean>
        get() = _isTokenExist

    // 0 loading, 1 success, 3 network error, 4 generic error
    private val _loading = MutableLiveData<Int>()
    val getLoading: LiveData<Int>
        get() = _loading

    private val _currentVersionName = MutableLiveData<String>()
    val getCurrentVersionName: LiveData<String>
        get() = _currentVersionName

    private val _latestVersionData = MutableLiveData<MultipleAppVersion?>()
    val getLatestVersionData: LiveData<MultipleAppVersion?>
        get() = _latestVersionData

    private val _forceToUpdate = MutableLiveData<Boolean>()
    val getForceToUpdate: LiveData<Boolean>
        get() = _forceToUpdate

    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    /**
     * These setters are called from the activity's version handler; the view model never sets this
     * flag itself.
     */
    fun setFalseForceToUpdate(){
        _forceToUpdate.value = false
    }

    fun setTrueForceToUpdate(){
        _forceToUpdate.value = true
    }


    init {
        // A fixed current version name, which the activity compares against the stable version
        // from the server.
        _currentVersionName.value = "3.1.2"
        getLatestAppVersion()
    }

    private fun getLatestAppVersion() {
        startLoading()
        coroutineScope.launch {
            // The request suspends, and the result is handled back on the main thread, with the
            // when covering each of the three result kinds.
            val getPropertiesDeferred = RetrofitInstance.instance.getLatestAppVersion()
            when (getPropertiesDeferred) {
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(getPropertiesDeferred)
                is ResultWrapper.Success -> showSuccess(getPropertiesDeferred.value)
            }
        }
    }

    private fun startLoading() {
        _loading.value = 0
    }

    private fun showGenericError(getPropertiesDeferred: ResultWrapper.GenericError) {
        // Unauthenticated is set only when the error text equals the unauthenticated condition
        // string, and it is never reset to false.
        if (getPropertiesDeferred.error?.error != null) {
            if (getPropertiesDeferred.error!!.error == Strings.get(R.string.condition_unauthenticated))
                _unauthenticated.value = true
        }

        // The maintenance message comes from the server when it has one, otherwise from the
        // default description. Both this flag and unauthenticated can be set by one error.
        if (getPropertiesDeferred.code != null && getPropertiesDeferred.code == Constants.UNDERMAINTENANCE) {
            if (getPropertiesDeferred.error?.message != null){
                ErrorMessagePublisher.postErrorMessage(getPropertiesDeferred, _underMaintenance)
            }else{
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // The flags above and the token flag are all set before state 4 is published, so the
        // activity sees them when it handles that state.
        _isTokenExist.value = AuthorizationToken.token != null
        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        _isTokenExist.value = AuthorizationToken.token != null
        completeLoadingNetworkError()
    }

    private fun showSuccess(latestVersionData: AppVersionData) {
        // The version data is published before the loading state, so while both observers are
        // active, version observers are notified first.
        _latestVersionData.value = latestVersionData.multipleAppVersion
        _isTokenExist.value = AuthorizationToken.token != null
        completeLoadingSuccess()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still running, so no result is posted after the view model is
        // cleared.
        viewModelJob.cancel()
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


}

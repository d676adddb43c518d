/*
 * Holds the main screen's state as LiveData and performs Pushy registration and the token upload.
 * Registration runs on a plain thread and posts its outcome to getExc. The activity reacts by
 * calling sendPushyTokenToServer, which launches a coroutine on the main dispatcher and turns the
 * server's answer into a loading code. For generic errors the unauthenticated and maintenance
 * fields are set before the loading code, so the activity can read them when it handles code 4.
 * The job behind the scope is cancelled in onCleared.
 */
package com.calsatec.triumphfx.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.pushy.sdk.Pushy
import me.pushy.sdk.util.exceptions.PushyNetworkException

class MainActivityViewModel(
    isForceToUpdate: Boolean,
    app: Application
) : AndroidViewModel(app) {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other coroutines.
     */
    private var viewModelJob = SupervisorJob()

    private val coroutineScope = CoroutineScope(
        viewModelJob + Dispatchers.Main
    )

    private val _loading = MutableLiveData<Int>()
    private val _isForceToUpdate = MutableLiveData<Boolean>()
    private val _unauthenticated = MutableLiveData<Boolean>()
    private val _underMaintenance = MutableLiveData<String>()
    /**
     * Holds null after a successful registration, and that null is what triggers the token upload
     * in the activity.
     */
    private val _exc = MutableLiveData<Exception>()

    /**
     * Loading codes: 0 started, 1 success, 3 network error, 4 generic error.
     */
    val getLoading: LiveData<Int>
        get() = _loading

    val getIsForceToUpdate: LiveData<Boolean>
        get() = _isForceToUpdate

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    val getExc: LiveData<Exception>
        get() = _exc

    init {
        // Set synchronously in init, so the value is already present when the activity first
        // observes it.
        _isForceToUpdate.value = isForceToUpdate
    }

    /**
     * A blocking network call, so it must stay off the main thread. Only PushyNetworkException is
     * turned into a result; other exceptions are thrown on the caller's thread.
     */
    private fun registerPushy(): Exception? {
        return try {
            Pushy.register(App.instance.applicationContext)
            null
        } catch (e: PushyNetworkException) {
            e
        }
    }

    private fun postPushyRegistrationResult() {
        // Uses postValue because this runs on the worker thread started by
        // sendPushyTokenToRegister.
        _exc.postValue(registerPushy())
    }

    fun sendPushyTokenToRegister() {
        Thread { postPushyRegistrationResult() }.start()
    }

    /*
    * Submit Pushy Token
    * */
    fun sendPushyTokenToServer() {
        // The main dispatcher lets the result handlers assign LiveData values directly.
        coroutineScope.launch {
            when (val response = RetrofitInstance.instance.postPushyToken(
                Pushy.getDeviceCredentials(App.instance.applicationContext).token
            )) {
                is ResultWrapper.Success -> {
                    showSuccessPushy(response.value,
                        Pushy.getDeviceCredentials(App.instance.applicationContext).token
                    )
                }
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(response)
            }
        }
    }

    private fun showNetworkError() { completeLoadingNetworkError() }

    private fun showSuccessPushy(data: UserProfileData, token: String) {
        completeLoadingSuccess()
    }

    private fun showGenericError(error: ResultWrapper.GenericError) {
        error.error?.let {
            // An error body whose error field equals the unauthenticated condition string marks
            // the session as expired.
            if (it.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }
        error.code?.let {
            // With the maintenance code, the server message is published through
            // ErrorMessagePublisher when present, and a built-in description is used otherwise.
            if (it == Constants.UNDERMAINTENANCE) {
                if (error.error?.message != null) {
                    ErrorMessagePublisher.postErrorMessage(error, _underMaintenance)
                } else {
                    _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
                }
            }
        }

        // Must come last, because the activity's loading observer reads the flags set above when
        // it sees 4.
        completeLoadingGenericError()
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

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}

/*
 * Holds the change-account screen's state: a copy of the saved account list, a user-profile
 * request with its progress and error outcomes, and one-shot navigation flags for adding an
 * account and logging out of all accounts. getUserProfile sets loading and then fetches on the
 * main-thread scope. It routes the ResultWrapper to one of the show methods, and each of those
 * ends by posting a final loading code. The UI reads values through read-only LiveData backed by
 * private MutableLiveData, and onCleared cancels the scope's job, stopping any fetch still in
 * flight.
 */
package com.calsatec.triumphfx.ui.menu.changeAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.userProfile.UserProfile
import com.calsatec.triumphfx.network.userProfile.UserProfileData
import com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangeAccountViewModel: ViewModel() {

    /**
     * Parent job of coroutineScope. Cancelling it in onCleared cancels every coroutine launched
     * from this scope.
     */
    private var viewModelJob = Job()
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _navigateToAddAccount = MutableLiveData<Boolean>()

    val accountListArrayList = ArrayList<UserProfilePrefsObject>()




    /**
     * Loading codes used here are 0 for started, 1 for success, 3 for network error and 4 for
     * generic error. Observers of getLoading must map these numbers.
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

    /**
     * The two checks run independently, so one error can raise both the unauthenticated flag and
     * the maintenance flag. Loading ends with code 4 in every case.
     */
    private fun showGenericError(resultError: ResultWrapper.GenericError) {
        if (resultError.error?.error != null && resultError.error.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }
        if (resultError.code != null && resultError.code == Constants.UNDERMAINTENANCE) {
            // A server message, when present, is published through ErrorMessagePublisher;
            // otherwise the local maintenance text is posted.
            if (resultError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(resultError, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        completeLoadingGenericError()

    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    private fun showSuccess(data: UserProfileData) {
        _userProfile.value = data.userProfile

        completeLoadingSuccess()
    }

    private fun startLoading() {
        _loading.value = 0
    }


    /**
     * Replaces the stored list rather than appending to it. An empty input leaves the copy empty.
     */
    fun getAccountListFunction(
        accountList: List<UserProfilePrefsObject>
    ) {
        accountListArrayList.clear()
        accountListArrayList.addAll(accountList)
    }

    private val _loading = MutableLiveData<Int>()
    private val _userProfile = MutableLiveData<UserProfile?>()

    val getLoading: LiveData<Int>
        get() = _loading

    private val _unauthenticated = MutableLiveData<Boolean>()
    private val _underMaintenance = MutableLiveData<String>()

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    val getUserProfile: LiveData<UserProfile?>
        get() = _userProfile

    /**
     * Loading is set to 0 synchronously before the launch, so observers see the start before any
     * result arrives.
     */
    fun getUserProfile() {
        startLoading()
        coroutineScope.launch {
            when (val result = RetrofitInstance.instance.getUserProfile()) {
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(result)
                is ResultWrapper.Success<*> -> {
                    // The Success value is cast unchecked to UserProfileData. Any other type
                    // throws ClassCastException inside the coroutine.
                    showSuccess(result.value as UserProfileData)
                }
            }
        }
    }

    val navigateToAddAccount: LiveData<Boolean>
        get() = _navigateToAddAccount

    /**
     * Resets the flag after the screen has navigated, so a true value is not acted on again when
     * observation resumes.
     */
    fun onNavigatedToAddAccount() {
        _navigateToAddAccount.value = false
    }

    fun onAddAccountBtnClicked() {
        _navigateToAddAccount.value = true
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val _navigateToLogoutAllAccounts = MutableLiveData<Boolean>()

    val navigateToLogoutAllAccounts: LiveData<Boolean>
        get() = _navigateToLogoutAllAccounts

    /**
     * Same reset pattern as onNavigatedToAddAccount, for the logout-all flag.
     */
    fun onNavigatedToLogoutAllAccounts() {
        _navigateToLogoutAllAccounts.value = false
    }

    fun onLogoutAllAccountsButtonClicked() {
        _navigateToLogoutAllAccounts.value = true
    }
}

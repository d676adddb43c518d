/*
 * Loads the signed-in user's profile as soon as it is created and publishes the outcome through
 * LiveData that a menu screen observes. getData sets a loading code and starts a request on a
 * main-thread scope. It then sends the ResultWrapper to one of three handlers, which update the
 * profile, the unauthenticated flag or the maintenance message before setting the final loading
 * code. Each menu button has a pair of methods: a click sets its navigation flag to true, and the
 * matching onNavigatedTo call sets it back to false once the screen has acted. onCleared cancels
 * the shared job, so pending requests stop with the ViewModel.
 */
package com.calsatec.triumphfx.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.userProfile.UserProfile
import com.calsatec.triumphfx.network.userProfile.UserProfileData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MenuViewModel: ViewModel() {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; it is the parent
     * of every coroutine launched from coroutineScope and is cancelled in onCleared.
     */
    private var viewModelJob = SupervisorJob()

    /**
     * The Main dispatcher lets the result handlers assign LiveData.value directly, which must
     * happen on the main thread.
     */
    val coroutineScope = CoroutineScope(
        viewModelJob +
                Dispatchers.Main
    )


    /**
     * Loading codes set in this class: 0 while a request runs, 1 on success, 3 on a network error,
     * 4 on a generic error.
     */
    private val _loading = MutableLiveData<Int>()
    val getLoading: LiveData<Int>
        get() = _loading

    private val _userProfile = MutableLiveData<UserProfile>()
    val getUserProfile: LiveData<UserProfile>
        get() = _userProfile

    private val _selectedLanguage = MutableLiveData<String>()
    val getSelectedLanguage: LiveData<String>
        get() = _selectedLanguage

    // profile menu
    private val _navigateToLanguage = MutableLiveData<Boolean>()
    val navigateToLanguage: LiveData<Boolean>
        get() = _navigateToLanguage

    private val _navigateToProfile = MutableLiveData<Boolean>()
    val navigateToProfile: LiveData<Boolean>
        get() = _navigateToProfile

    private val _navigateToChangeAccount = MutableLiveData<Boolean>()
    val navigateToChangeAccount: LiveData<Boolean>
        get() = _navigateToChangeAccount

    // fund menu

    private val _navigateToBalance = MutableLiveData<Boolean>()
    val navigateToBalance: LiveData<Boolean>
        get() = _navigateToBalance

    private val _navigateToDeposit = MutableLiveData<Boolean>()
    val navigateToDeposit: LiveData<Boolean>
        get() = _navigateToDeposit


    private val _navigateToFundManagement = MutableLiveData<Boolean>()
    val navigateToFundManagement: LiveData<Boolean>
        get() = _navigateToFundManagement


    // withdraw menu
    private val _navigateToMyBankAccount = MutableLiveData<Boolean>()
    val navigateToMyBankAccount: LiveData<Boolean>
        get() = _navigateToMyBankAccount

    private val _navigateToWithdrawal = MutableLiveData<Boolean>()
    val navigateToWithdrawal: LiveData<Boolean>
        get() = _navigateToWithdrawal

    // account menu
    private val _navigateToAbout = MutableLiveData<Boolean>()
    val navigateToAbout: LiveData<Boolean>
        get() = _navigateToAbout

    private val _navigateToLogout = MutableLiveData<Boolean>()
    val navigateToLogout: LiveData<Boolean>
        get() = _navigateToLogout

    /**
     * Set to true when the server's error text matches the unauthenticated condition string, so
     * the screen can log the user out.
     */
    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    /**
     * Holds the text to show when the server reports maintenance, taken either from the server's
     * own message or from the local fallback string.
     */
    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance



    /**
     * Fetching in init means observers see a loading code of 0 from the moment the ViewModel
     * exists.
     */
    init {
        getData()
    }

    private fun startLoading() {
        _loading.value  = 0
    }

    private fun completeLoadingSuccess() {
        _loading.value  = 1
    }

    private fun completeLoadingNetworkError() {
        _loading.value  = 3
    }

    private fun completeLoadingGenericError() {
        _loading.value  = 4
    }

    /**
     * Can be called again to retry; each call resets loading to 0 and launches an independent
     * request, so overlapping calls each write their own result when they finish.
     */
    fun getData() {
        startLoading()

        coroutineScope.launch {
            when (val result = RetrofitInstance.instance.getUserProfile()) {
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(result)
                is ResultWrapper.Success -> showSuccess(result.value)
            }
        }
    }


    private fun showGenericError(error: ResultWrapper.GenericError) {
        // The unauthenticated check and the maintenance check run independently, so a response
        // that matches both sets both outputs.
        if (error.error?.error != null && error.error.error == Strings.get(R.string.condition_unauthenticated)) {
            // handle logout
            _unauthenticated.value  = true
        }

        // 503: service under maintenance
        if (error.code != null && error.code == Constants.UNDERMAINTENANCE) {
            // When the server sent a message, ErrorMessagePublisher writes it from the error into
            // _underMaintenance; otherwise the local description is used.
            if (error.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(error, _underMaintenance)
            } else {
                val undermaintenance = Strings.get(R.string.under_maintenance_error_desc)
                _underMaintenance.value  = undermaintenance
            }
        }

        // Runs after the flags are set, so an observer reacting to loading code 4 can already read
        // the unauthenticated and maintenance values.
        completeLoadingGenericError()
    }

    private fun showSuccess(userProfileData: UserProfileData) {
        // The profile is published before loading becomes 1, so an observer reacting to success
        // can read it.
        _userProfile.value = userProfileData.userProfile
        completeLoadingSuccess()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    // profile menu navigation
    fun onLanguageButtonClicked() {
        // The flag stays true until onNavigatedToLanguage resets it; because LiveData redelivers
        // its last value to new observers, skipping the reset would trigger the navigation again
        // when the view is recreated.
        _navigateToLanguage.value = true
    }

    fun onNavigatedToLanguage() {
        _navigateToLanguage.value = false
    }

    fun onProfileButtonClicked() {
        _navigateToProfile.value = true
    }

    fun onNavigatedToProfile() {
        _navigateToProfile.value = false
    }

    fun onChangeAccountButtonClicked() {
        _navigateToChangeAccount.value = true
    }

    fun onNavigatedToChangeAccount() {
        _navigateToChangeAccount.value = false
    }

    fun onBalanceButtonClicked() {
        _navigateToBalance.value = true
    }

    fun onNavigatedToBalance() {
        _navigateToBalance.value = false
    }

    fun onDepositButtonClicked() {
        _navigateToDeposit.value = true
    }

    fun onNavigatedToDeposit() {
        _navigateToDeposit.value = false
    }

    fun onFundManagementButtonClicked() {
        _navigateToFundManagement.value = true
    }

    fun onNavigatedToFundManagement() {
        _navigateToFundManagement.value = false
    }

    fun onMyBankAccountButtonClicked() {
        _navigateToMyBankAccount.value = true
    }

    fun onNavigatedToMyBankAccount() {
        _navigateToMyBankAccount.value = false
    }

    fun onWithdrawalButtonClicked() {
        _navigateToWithdrawal.value = true
    }

    fun onNavigatedToWithdrawal() {
        _navigateToWithdrawal.value = false
    }

    fun onAboutButtonClicked() {
        _navigateToAbout.value = true
    }

    fun onNavigatedToAbout() {
        _navigateToAbout.value = false
    }

    fun onLogoutButtonClicked() {
        _navigateToLogout.value = true
    }

    fun onNavigatedToLogout() {
        _navigateToLogout.value = false
    }

    /**
     * Despite its name, this stores the chosen language so that observers of the
     * getSelectedLanguage property receive it.
     */
    fun getSelectedLanguage(selectedLanguage: String) {
        _selectedLanguage.value = selectedLanguage
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any profile request still running, so its handlers do not write to a cleared
        // ViewModel.
        viewModelJob.cancel()
    }
}

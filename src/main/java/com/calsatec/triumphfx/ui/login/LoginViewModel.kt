/*
 * Drives a login screen that signs in through OAuth with PKCE and then fetches the user's profile.
 * generateAuthorizationUrl creates and keeps the code verifier and a random state, and must run
 * before handleAuthorizationCode, which sends that verifier with the returned code to get a token.
 * A successful token exchange removes data through MultiAccountFunction, stores the token and
 * starts loadProfile. Two integer LiveData streams report progress, one for the token call and one
 * for the profile call, while others carry maintenance text, an unauthenticated flag, the profile
 * and a navigation event.
 */
package com.calsatec.triumphfx.ui.login

import android.app.Application
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.login.LoginData
import com.calsatec.triumphfx.network.login.LoginViewData
import com.calsatec.triumphfx.network.userProfile.UserProfile
import com.calsatec.triumphfx.network.userProfile.UserProfileData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.AuthorizationToken
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.LanguageFunction
import com.calsatec.triumphfx.util.MultiAccountFunction
import com.calsatec.triumphfx.util.Strings
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LoginViewModel(isForceToUpdate: Boolean, app: Application) : AndroidViewModel(app) {

    private val _navigateToLogin = MutableLiveData<Boolean>()
    val navigateToLogin: LiveData<Boolean>
        get() = _navigateToLogin
    private val _loginViewData = MutableLiveData<List<LoginViewData>>()
    val getLoginViewData: LiveData<List<LoginViewData>>
        get() = _loginViewData
    private val _isForceToUpdate = MutableLiveData<Boolean>()
    val getIsForceToUpdate: LiveData<Boolean>
        get() = _isForceToUpdate
    private val _loading = MutableLiveData<Int>()
    val getLoading: LiveData<Int>
        get() = _loading
    private val _loadingProfile = MutableLiveData<Int>()
    val getLoadingProfile: LiveData<Int>
        get() = _loadingProfile
    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance
    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated
    private val _state = MutableLiveData<String>()
    val getState: LiveData<String>
        get() = _state
    private val _userProfile = MutableLiveData<UserProfile>()
    val getUserProfile: LiveData<UserProfile>
        get() = _userProfile
    /**
     * Set only by generateAuthorizationUrl; reading it in handleAuthorizationCode before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var codeVerifier : String

    /**
     * Parent of every coroutine launched here; cancelling it in onCleared stops token and profile
     * calls still in progress.
     */
    private var viewModelJob = SupervisorJob()
    /**
     * The Main dispatcher lets the result handlers assign LiveData.value directly, which must be
     * done on the main thread.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    init {
        _loginViewData.value = LanguageFunction.getLoginViewDateByLanguage()
        _isForceToUpdate.value = isForceToUpdate
    }

    // Loading states: 0 loading, 1 success, 3 network error, 4 generic error
    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun completeLoadingProfileGenericError() {
        _loadingProfile.value = 4
    }

    private fun completeLoadingProfileNetworkError() {
        _loadingProfile.value = 3
    }

    private fun completeLoadingProfileSuccess() {
        _loadingProfile.value = 1
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    /**
     * Runs only from postShowSuccess, after the token is stored; its outcome goes to the profile
     * handlers and _loadingProfile, never to _loading.
     */
    private fun loadProfile() {
        startLoadingProfile()
        coroutineScope.launch {
            val api = RetrofitInstance.instance
            when(val result = api.getUserProfile()) {
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(result)
                is ResultWrapper.Success -> showSuccess(result.value)
            }
        }
    }

    /**
     * Token-exchange failure: when the code equals Constants.UNDERMAINTENANCE, the server message
     * is published if present, otherwise the local description; _loading ends at 4 in every case.
     */
    private fun postShowGenericError(genericError: ResultWrapper.GenericError) {
        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        completeLoadingGenericError()
    }

    private fun postShowNetworkError() {
        completeLoadingNetworkError()
    }

    /**
     * Order matters here: stored data is removed before the new token is saved, and loadProfile
     * starts only afterwards; for example tokenType "Bearer" and accessToken "abc" are saved as
     * "Bearer abc".
     */
    private fun postShowSuccess(result: LoginData) {
        MultiAccountFunction.deleteDataBeforeChangeAccount()
        AuthorizationToken.setToken("${result.tokenType} ${result.accessToken}")
        completeLoadingSuccess()
        loadProfile()
    }

    private fun showGenericError(genericError: ResultWrapper.GenericError) {
        // Profile failure: an error field equal to the condition_unauthenticated string sets
        // _unauthenticated, maintenance is handled as in postShowGenericError, and _loadingProfile
        // ends at 4.
        if (genericError.error?.error != null) {
            if (genericError.error?.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }
        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        completeLoadingProfileGenericError()
    }

    private fun showNetworkError() {
        completeLoadingProfileNetworkError()
    }

    private fun showSuccess(result: UserProfileData) {
        _userProfile.value = result.userProfile
        completeLoadingProfileSuccess()
    }

    private fun startLoading() {
        _loading.value = 0
    }

    private fun startLoadingProfile() {
        _loadingProfile.value = 0
    }

    fun generateAuthorizationUrl(): String {
        /* Generate state & code challenge for pkce protocol exchanging oauth token*/
        val random = SecureRandom()
        // 32 random bytes become a 43-character URL-safe Base64 verifier with no padding or line
        // breaks; its SHA-256 digest, encoded the same way, is the challenge placed in the URL.
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        codeVerifier = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val ascii = codeVerifier.toByteArray(Charset.forName("US-ASCII"))
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(ascii, 0, ascii.size)
        val digest = messageDigest.digest()
        val codeChallenge = Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

        // 130 random bits written in base 32 give a state of at most 26 characters, kept in _state
        // and also placed in the URL.
        _state.value = BigInteger(130, SecureRandom()).toString(32)

        // Fills the oauth_url format with host, client id, redirect URI, response type, state,
        // challenge and challenge method, in that order; the state is non-null because it was set
        // synchronously just above.
        return Strings.get(
            R.string.oauth_url,
            RetrofitInstance.instance.apiHostUrl,
            Strings.get(R.string.clientId),
            Strings.get(R.string.redirect_uri),
            Strings.get(R.string.response_type),
            getState.value!!,
            codeChallenge,
            Strings.get(R.string.code_challenge_method)
        )
    }

    fun handleAuthorizationCode(code: String) {
        // Progress goes to _loading: 0 now, then 1, 3 or 4 from the post handlers below.
        startLoading()
        coroutineScope.launch {
            val api = RetrofitInstance.instance
            when(val result = api.postOauthToken(codeVerifier, code)) {
                is ResultWrapper.NetworkError -> postShowNetworkError()
                is ResultWrapper.GenericError -> postShowGenericError(result)
                is ResultWrapper.Success -> postShowSuccess(result.value)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun onLoginButtonClicked() {
        _navigateToLogin.value = true
    }

    /**
     * Resets the navigation event to false after the screen has acted on it, so a new observer
     * does not navigate again.
     */
    fun onNavigatedToLogin() {
        _navigateToLogin.value = false
    }
}

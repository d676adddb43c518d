package com.calsatec.triumphfx.ui.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityLoginBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.main.MainActivity
import com.calsatec.triumphfx.ui.splash.SplashActivity
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.AuthorizationToken
import com.calsatec.triumphfx.util.CirclePagerIndicatorDecoration
import com.calsatec.triumphfx.util.GMSCheckFunction
import com.calsatec.triumphfx.util.LogoutFunction
import com.calsatec.triumphfx.util.Strings
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : AppCompatActivity() {

    /**
     * Lazy, so the intent extra is read only on first access, which happens in onCreate.
     * ViewModelProvider returns an existing LoginViewModel after recreation, so the factory
     * arguments count only when it is first created.
     */
    private val loginViewModel: LoginViewModel by lazy {
        val isForceToUpdate = intent.getBooleanExtra("isForceToUpdate", false)

        // ViewModelProvider to get the ViewModel
        ViewModelProvider(this, LoginViewModelFactory(isForceToUpdate, application)).get(LoginViewModel::class.java)
    }

    /**
     * The requested override is discarded in favour of the base context's configuration, so the
     * locale chosen in attachBaseContext stays in effect.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // keep the configuration of the base context instead of the requested override
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    public override fun attachBaseContext(newBase: Context) {
        // apply the language stored in the default preferences, "sys" being the system default
        super.attachBaseContext(
            LocaleResolver.resolve(
                newBase,
                R.string.default_prefs_lang_key,
                PreferenceManager.getDefaultSharedPreferences(newBase),
                "sys",
                newBase
            )
        )
    }

    private var flagDecoration = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // using data binding instead of view binding
        val binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
        binding.lifecycleOwner = this // used for LiveData in xml layouts
        binding.viewModel = loginViewModel

        // add item decoration
        binding.apply {
            // update the adapter
            loginRV.adapter = LoginListItemAdapter()

            // this makes the RecyclerView snap one page at a time
            val helper: SnapHelper = PagerSnapHelper()

            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has an OnFlingListener, so any existing one is removed first.
            loginRV.onFlingListener = null
            helper.attachToRecyclerView(loginRV)

            // add the indicator decoration only once
            if (!flagDecoration) {
                loginRV.addItemDecoration(CirclePagerIndicatorDecoration())
                flagDecoration = true
            }
        }

        loginViewModel.navigateToLogin.observe(this){
            openLoginTab(this, it)
        } // observes when to navigate to a login page

        loginViewModel.getIsForceToUpdate.observe(this){
            showForceUpdateDialog(this, it)
        } // observes when we should force user to update the app

        loginViewModel.getLoading.observe(this){
            onRequestStateChanged(binding, this, it)
        } // observes loading state when getting/loading data from api

        loginViewModel.getLoadingProfile.observe(this){
            onLoginStateChanged(binding, this, it)
        } // observes loading state when getting/loading the user profile from api
    }

    public override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)

        // from the response redirect to the app when user has logged in successfully and handle response data
        val code = newIntent?.data?.getQueryParameter("code")
        val receivedState = newIntent?.data?.getQueryParameter("state")

        if (code != null && receivedState != null){
            // A code is exchanged only when the returned state equals the one held by the
            // ViewModel. If the ViewModel holds no state, a received state never matches, so that
            // case also ends in the unusual-attempt dialog.
            if (receivedState == loginViewModel.getState.value){
                // so the incoming state is the same as we sent
                loginViewModel.handleAuthorizationCode(code)
            }else{
                // incoming state is not expected
                val builder = AlertDialog.Builder(this)
                val binding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))

                val dialog = SimpleDialogFactory.createDialog(binding, builder, "builder.create()")

                dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                binding.apply {
                    titleTV.text = getString(R.string.unusual_login_attempt)
                    msgTV.text = getString(R.string.unusual_login_attempt_desc)
                    neutralBTN.setOnClickListener { view -> dismissAlertIfShowing(dialog, view) }
                }
            }
        }else{
            // there is an error from the redirect url, show server side error when no internet connection
            if (newIntent?.data?.getQueryParameter("error") != null){
                // an access denied error needs no dialog

                if (newIntent.data?.getQueryParameter("error") != getString(R.string.condition_accessDenied)){
                    val dialog = NetworkErrorDialogFragment()

                    dialog.show(supportFragmentManager, null)
                }

            }else{
               // show network error dialog when no internet connection
                val dialog = NetworkErrorDialogFragment()

                dialog.show(supportFragmentManager, null)
            }
        }
    }

    companion object{

        // states: 0 = loading, 3 = no connection, 4 = server error
        @JvmStatic
        fun onLoginStateChanged(binding: ActivityLoginBinding, activity: LoginActivity, loginState: Int?){
            // A null state also lands here, because null != 0. So does any state other than 3 or
            // 4, which is handled as a completed login below.
            if (loginState != 0) {
                binding.loading.visibility = View.GONE
                binding.loginBTN.isEnabled = true

                if (loginState == 3 || loginState == 4) {
                    if (loginState == 3){
                        // show network error dialog when internet connection is not available
                        val dialog = NetworkErrorDialogFragment()
                        dialog.show(activity.supportFragmentManager, null)
                    }

                    if (loginState == 4) {
                        // show error dialog when server response is not successful
                        when {
                            // The when takes only its first matching branch. An unauthenticated
                            // value of false therefore shows no dialog at all, even if an
                            // under-maintenance value or the generic case would otherwise apply.
                            activity.loginViewModel.getUnauthenticated.value != null ->{
                                if (activity.loginViewModel.getUnauthenticated.value == true){
                                    val dialog = SessionExpiredDialogFragment()
                                    dialog.show(activity.supportFragmentManager, null)
                                }
                            }

                            activity.loginViewModel.getUnderMaintenance.value != null ->{
                                val dialog = UnderMaintenanceDialogFragment()
                                // The !! relies on the non-null check in the branch condition
                                // above. The value is read again here rather than captured once.
                                val message = dialog.newInstance(activity.loginViewModel.getUnderMaintenance.value!!)
                                message.show(activity.supportFragmentManager, null)
                            }

                            else -> {
                                // show a generic error dialog otherwise
                                val dialog = GenericErrorDialogFragment()

                                dialog.show(activity.supportFragmentManager, null)
                            }
                        }
                    }

                    // clear the stored credentials when an error happens
                    try {
                        // Credentials are cleared on both error states, 3 and 4. If the normal
                        // store throws SecurityException, the private prefs file named by
                        // login_credentials_name is cleared directly instead.
                        AuthorizationToken.sharedPreferences.edit().clear().apply() // clear credential prefs
                    }catch (e: SecurityException){
                        App.instance.applicationContext.getSharedPreferences(Strings.get(R.string.login_credentials_name), Context.MODE_PRIVATE).edit().clear().apply()
                    }
                }else{
                    // navigate to main activity when everything was successful
                    if (activity.loginViewModel.getUserProfile.value?.role != null) {
                        // A role of exactly "-" is refused. Its data is wiped and the only way out
                        // is restarting from the splash screen.
                        if (activity.loginViewModel.getUserProfile.value?.role == "-"){
                            // with this role the user is not allowed to log in

                            // show error message here
                            val builder = AlertDialog.Builder(activity)
                            val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))

                            // to delete data before user logins, to have a clean data in custom prefs
                            activity.loginViewModel.coroutineScope.launch {
                                withContext(activity.loginViewModel.coroutineScope.coroutineContext){
                                    LogoutFunction.deleteDataBeforeLogout(activity)
                                }

                                builder.setView(dialogBinding.root)
                                    .setCancelable(false) // user click on button to dismiss it

                                // Keep a reference to the dialog in a variable
                                val dialog = builder.create()

                                // Set the dialog to not be cancelable by tapping outside
                                dialog.setCanceledOnTouchOutside(false)

                                dialog.show() // Show the dialog

                                dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                                dialogBinding.apply {
                                    titleTV.text = activity.getString(R.string.admin_login_attempt)
                                    msgTV.text = activity.getString(R.string.admin_login_attempt_desc)
                                    neutralBTN.setOnClickListener { view -> restartToSplash(dialog, activity, view) }
                                }
                            }

                        }else{
                            // when it has role different than "-"

                            // store user profile data for future access
                            if (activity.loginViewModel.getUserProfile.value != null) {
                                val sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.settings_prefs_name), Context.MODE_PRIVATE)
                                val editor = sharedPreferences?.edit()

                                // Only fields that are non-null are written. A null field leaves
                                // any value stored earlier under that key unchanged.
                                activity.loginViewModel.getUserProfile.value!!.name?.let {
                                    editor?.putString(activity.getString(R.string.settings_prefs_username_key),
                                        it
                                    )
                                }
                                activity.loginViewModel.getUserProfile.value!!.isGoogle2fa?.let {
                                    editor?.putBoolean(activity.getString(R.string.settings_prefs_isGoogle2fa_key),
                                        it
                                    )
                                }
                                activity.loginViewModel.getUserProfile.value!!.isPammVisible?.let {
                                    editor?.putBoolean(activity.getString(R.string.settings_prefs_isPammVisible_key),
                                        it
                                    )
                                }

                                activity.loginViewModel.getUserProfile.value!!.isCanRequestOutboundTransfer?.let {
                                    editor?.putBoolean(activity.getString(R.string.settings_prefs_isCanRequestOutboundTransfer_key),
                                        it
                                    )
                                }

                                activity.loginViewModel.getUserProfile.value!!.isCanRequestWithdrawal?.let {
                                    editor?.putBoolean(activity.getString(R.string.settings_prefs_isCanRequestWithdrawal_key),
                                        it
                                    )
                                }

                                activity.loginViewModel.getUserProfile.value!!.isCanInitiateDeposits?.let {
                                    editor?.putBoolean(activity.getString(R.string.settings_prefs_isCanInitiateDeposits_key),
                                        it
                                    )
                                }

                                activity.loginViewModel.getUserProfile.value!!.isCanParticipateFundManagement?.let {
                                    editor?.putBoolean(activity.getString(R.string.settings_prefs_isCanParticipateFundManagement_key),
                                        it
                                    )
                                }

                                activity.loginViewModel.getUserProfile.value!!.wiringReferenceNumber?.let {
                                    editor?.putString(activity.getString(R.string.settings_prefs_wrn_key),
                                        it
                                    )
                                }

                                editor?.apply()

                                // also credential prefs has many keys
                                activity.loginViewModel.getUserProfile.value!!.login?.let {
                                    // The login is converted with toInt() and saved as the active
                                    // user id for the credential prefs.
                                    AuthorizationToken.saveTokenWithUserId(it.toInt())
                                } // set active user for multi user functionality

                                // here we will handle storing data for sharedPrefs related to multi user functionality
                                val multiUserPrefs = activity.getSharedPreferences(activity.getString(R.string.multi_user_prefs_name), Context.MODE_PRIVATE)
                                val gson = Gson()
                                // Gson returns null for a null JSON string, so userLists is null
                                // when no list has been stored yet.
                                var userLists: List<UserProfilePrefsObject>? =
                                    gson.fromJson(
                                        multiUserPrefs.getString(
                                            Strings.get(R.string.multi_user_prefs_list_key),
                                            null
                                        ),
                                        object : TypeToken<List<UserProfilePrefsObject>>() {}.type
                                    )

                                // first build up the new user added
                                val newUser =
                                    UserProfilePrefsObject(activity.loginViewModel.getUserProfile.value!!.login, activity.loginViewModel.getUserProfile.value!!.name)

                                // variable to save updated list in the prefs
                                val updatedList = ArrayList<UserProfilePrefsObject>()

                                // The list is kept most-recent-first with one entry per login. For
                                // example, a stored list [B, A, C] becomes [A, B, C] when A logs
                                // in, and [D, B, A, C] when D logs in for the first time.
                                updatedList.add(newUser)

                                if (userLists != null && userLists.isNotEmpty()) {
                                    // there must be a list stored already in shared pref
                                    for (item in userLists) {

                                        // skip the current user, it is already at the top of the list
                                        if (item.login != activity.loginViewModel.getUserProfile.value!!.login){
                                            updatedList.add(item)
                                        }
                                    }
                                }

                                val newUserListGson = gson.toJson(updatedList)
                                val editMultiUserSharePref = multiUserPrefs.edit()

                                // The current login id is only written when login is non-null.
                                // Otherwise the previous id stays in prefs while the list is still
                                // rewritten.
                                activity.loginViewModel.getUserProfile.value!!.login?.let { editMultiUserSharePref?.putInt(activity.getString(R.string.multi_user_prefs_currentLoginId_key), it.toInt()) }
                                editMultiUserSharePref?.putString(activity.getString(R.string.multi_user_prefs_list_key), newUserListGson)
                                editMultiUserSharePref?.apply()

                            }
                            // end of handling multi user functionality

                            val intent = Intent(activity, MainActivity::class.java)
                            // The login screen is finished after MainActivity is started, so Back
                            // does not return to it.
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            activity.startActivity(intent)
                            activity.finish() // finishes the activity

                            Toast.makeText(activity, activity.getString(R.string.login_successfully), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else {
                // While loading, the button is disabled so no second login starts until a non-zero
                // state arrives.
                binding.loading.visibility = View.VISIBLE
                binding.loginBTN.isEnabled = false
            }
        }

        // states: 0 = loading, 3 = no connection, 4 = server error
        @JvmStatic
        fun onRequestStateChanged(binding: ActivityLoginBinding, activity: LoginActivity, requestState: Int?){
            // This has the same states as onLoginStateChanged, but a request error neither clears
            // credentials nor navigates anywhere.
            if (requestState != 0) {
                binding.loading.visibility = View.GONE
                binding.loginBTN.isEnabled = true

                if (requestState == 3 || requestState == 4) {
                    if (requestState == 3){
                        // show network error dialog when internet connection is not available
                        val dialog = NetworkErrorDialogFragment()
                        dialog.show(activity.supportFragmentManager, null)
                    }

                    if (requestState == 4) {
                        // show error dialog when server response is not successful
                        when {
                            activity.loginViewModel.getUnauthenticated.value != null ->{
                                if (activity.loginViewModel.getUnauthenticated.value == true){
                                    val dialog = SessionExpiredDialogFragment()
                                    dialog.show(activity.supportFragmentManager, null)
                                }
                            }

                            activity.loginViewModel.getUnderMaintenance.value != null ->{
                                val dialog = UnderMaintenanceDialogFragment()
                                val message = dialog.newInstance(activity.loginViewModel.getUnderMaintenance.value!!)
                                message.show(activity.supportFragmentManager, null)
                            }

                            else -> {
                                // show a generic error dialog otherwise
                                val dialog = GenericErrorDialogFragment()

                                dialog.show(activity.supportFragmentManager, null)
                            }
                        }
                    }
                }
            } else {
                binding.loading.visibility = View.VISIBLE
                binding.loginBTN.isEnabled = false
            }
        }

        private fun showForceUpdateDialog(activity: LoginActivity, isForceToUpdate: Boolean) {
            // The dialog cannot be cancelled by Back or by an outside tap. Its only button leads
            // to the store or website and then finishes this activity.
            if (isForceToUpdate) {
                val builder = AlertDialog.Builder(activity)
                val binding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))

                builder.setView(binding.root)
                    .setCancelable(false) // user click on button to dismiss it

                // Keep a reference to the dialog in a variable
                val dialog = builder.create()

                // Set the dialog to not be cancelable by tapping outside
                dialog.setCanceledOnTouchOutside(false)

                // The window background is set after show(), because the dialog's window decor is
                // only in place once it has been shown.
                dialog.show() // Show the dialog

                dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                binding.apply {
                    titleTV.text = activity.getString(R.string.force_update_app_title)
                    msgTV.text = activity.getString(R.string.force_update_app_desc)
                    neutralBTN.text = activity.getString(R.string.dialog_yes)

                    neutralBTN.setOnClickListener { view -> openAppStoreOrWebsite(dialog, activity, view) }
                }
            }
        }

        fun openAppStoreOrWebsite(dialog: AlertDialog, activity: LoginActivity, view: View?){
            dialog.dismiss()

            var fetchURL: String?

            if (!GMSCheckFunction.isPlayServicesAvailable()){
                // if google play services is not installed, launch the custom tab, otherwise open Play Store
                fetchURL = activity.getString(R.string.mobile_app_url, RetrofitInstance.instance.apiHostUrl)
                val customTabsIntent = CustomTabsIntent.Builder().apply {
                    setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left)
                    setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    setShowTitle(true)
                    setUrlBarHidingEnabled(true)
                }.build()

                customTabsIntent.launchUrl(activity, Uri.parse(fetchURL))
            }else {
                // if google play services exists in the mobile, open with google play store, otherwise open in the custom tab
                fetchURL = "https://play.google.com/store/apps/details?id=${activity.getString(R.string.packageName)}"

                // let us change the intent to ACTION.VIEW
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(fetchURL)
                intent.setPackage("com.android.vending") /* do this to ensure as many users as possible get routed to the PlayStore,
                 some platforms have browsers that can capture this package and open it as a web link instead of routing it to the store.*/
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                // Verify if there is a package that will handle the intent, otherwise open in Browser
                try {
                    // Play Services can be present while no activity handles the
                    // package-restricted intent. In that case the same custom-tab fallback to the
                    // website is used.
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fetchURL = activity.getString(R.string.mobile_app_url, RetrofitInstance.instance.apiHostUrl)
                    val customTabsIntent = CustomTabsIntent.Builder().apply {
                        setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left)
                        setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                        setShowTitle(true)
                        setUrlBarHidingEnabled(true)
                    }.build()

                    customTabsIntent.launchUrl(activity, Uri.parse(fetchURL))
                }
            }

            // Runs on every path, so leaving the force-update flow always closes the login screen.
            activity.finish()
        }

        fun openLoginTab(activity: LoginActivity, navigateToLogin: Boolean){
            if (navigateToLogin) {
                val customTabsIntent = CustomTabsIntent.Builder().apply {
                    setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left)
                    setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)

                    // Share is turned off for the authorization page, so the URL with its state
                    // parameter is not offered for sharing from the tab.
                    setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    setShowTitle(true)
                    setUrlBarHidingEnabled(true)
                }.build()

                // LiveData gives its current value to every new observer, for example after
                // recreation. This call follows the launch so the tab is not opened again from a
                // stale true value.
                customTabsIntent.launchUrl(activity, Uri.parse(activity.loginViewModel.generateAuthorizationUrl()))

                activity.loginViewModel.onNavigatedToLogin()
            }
        }

        @JvmStatic
        fun dismissAlertIfShowing(dialog: AlertDialog, view: View?) {
            // Dismissing is guarded by isShowing, so a second tap after the dialog has closed does
            // nothing.
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        /*
         * Restarts the app from the splash screen with a fresh task.
         */
        private fun restartToSplash(dialog: AlertDialog, activity: LoginActivity, view: View?) {
            dialog.dismiss()

            // when user clicks on restart app then we set all activities in the stack back and we clean up
            val splashIntent = Intent(activity, SplashActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the existing task, so
            // SplashActivity starts as the only one.
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // start in a new task
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) // make this add flag to start fresh

            // finish all activities to make fresh
            activity.finishAffinity()
            activity.startActivity(splashIntent)
            activity.finish()
        }
    }
}

/*
 * Shows the accounts saved on the device and lets the user switch to one, remove one, add another
 * or log out of all of them. onCreate reads the stored JSON account list from the multi-user
 * preferences. If that list is missing or empty, it loads the current profile and seeds the list
 * with that user; otherwise it hands the list to the view model for the adapter. Switch and remove
 * confirmations rewrite the stored list, change the active token through AuthorizationToken and
 * reload the profile, and the profile observer then copies its fields into preferences. The
 * isChangeOrRemovingAccount flag blocks back and up navigation while this runs, and the
 * loading-status observer clears it and reports the outcome.
 */
package com.calsatec.triumphfx.ui.menu.changeAccount

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityChangeAccountBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.login.LoginActivity
import com.calsatec.triumphfx.ui.menu.DismissDispatcher
import com.calsatec.triumphfx.ui.splash.SplashActivity
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.AuthorizationToken
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.MultiAccountFunction
import com.calsatec.triumphfx.util.Strings
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeAccountActivity : AppCompatActivity() {
    private val viewModel: ChangeAccountViewModel by lazy {
        ViewModelProvider(this).get(ChangeAccountViewModel::class.java)
    }
    /**
     * Assigned in onCreate by setContentView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var binding: ActivityChangeAccountBinding
    /**
     * Stays null until a switch (true) or a removal (false) is confirmed, and selects which
     * success toast onLoadingStateChanged shows. While it is null, a success status shows no
     * toast.
     */
    private var isFromSwitchAccount:Boolean?=null
    /**
     * True from the moment a switch, removal or logout-all is confirmed until a non-zero loading
     * status arrives or the logout or empty-list path resets it. While it is true, back and up
     * only show a toast.
     */
    private var isChangeOrRemovingAccount = false
    private var isFromSessionExpired = false
    /**
     * Set when no stored accounts exist at start, so the first profile load seeds the stored list
     * exactly once. The profile observer then clears it.
     */
    private var isAccountListEmptyInitially = false
    // Time interval between clicks that can be performed (milliseconds)
    val clickTimeInterval = 500L
    /**
     * The passed overrideConfiguration is ignored, and the base context's own configuration is
     * applied instead. That keeps the configuration of the context built in attachBaseContext.
     */
    override fun applyOverrideConfiguration(
        overrideConfiguration: Configuration
    ) {
        super.applyOverrideConfiguration(
            baseContext.resources.configuration
        )
    }
    override fun attachBaseContext(newBase: Context) {
        // The base context is replaced by what LocaleResolver.resolve returns for the language
        // key, the default shared preferences and the "sys" argument.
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
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_change_account
        )
        // The layout observes view-model LiveData, so it needs a lifecycle owner to receive
        // updates.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.title = getString(R.string.changeAccount_title)

        // Extras may be null, and the flag then keeps its false default.
        intent.extras?.let {
            isFromSessionExpired = it.getBoolean(
                getString(R.string.intentExtra_isFromSessionExpired),
                false
            )
        }

        // The warning text shows only when the screen was opened from a session-expired flow.
        if (isFromSessionExpired) binding.warningMsgTV.visibility =
            View.VISIBLE else binding.warningMsgTV.visibility = View.GONE

        // Two preference files are used. The settings file holds the profile flags and user name,
        // and the multi-user file holds the account list JSON and the current login id.
        val prefs = getSharedPreferences(Strings.get(R.string.settings_prefs_name), Context.MODE_PRIVATE)
        val multiUserPrefs = getSharedPreferences(
            getString(R.string.multi_user_prefs_name),
            Context.MODE_PRIVATE
        )
        val gson = Gson()
        // Returns null when no list was ever stored. Gson.fromJson returns null for null input,
        // which the isNullOrEmpty check below handles.
        val json = multiUserPrefs.getString(Strings.get(R.string.multi_user_prefs_list_key), null)
        val type = object : TypeToken<List<UserProfilePrefsObject>>() {}.type
        val accountListObjectGson = gson.fromJson<List<UserProfilePrefsObject>>(json, type)
        //initial condition is here
        if (accountListObjectGson.isNullOrEmpty()) {
            isAccountListEmptyInitially = true
            viewModel.getUserProfile()
        } else {
            isAccountListEmptyInitially = false
            viewModel.getAccountListFunction(accountList = accountListObjectGson)
        }

        // Both callbacks apply the same debounce, and each builds its own confirmation dialog from
        // the shared title/message/buttons layout.
        binding.accountRV.adapter = ChangeAccountListItemAdapter(
            isFromSessionExpired = isFromSessionExpired,
            ChangeAccountListItemAdapter.AccountClick{ _, user ->
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLastClickTime > clickTimeInterval) {
                    val switchAccountDialogBuilder = AlertDialog.Builder(this)
                    val inflater = LayoutInflater.from(this)
                    val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(
                        inflater
                    )
                    // The dialog is shown before its texts are set. The window background is made
                    // transparent so that only the inflated layout's own background is visible.
                    switchAccountDialogBuilder.setView(dialogBinding.root)
                    val switchAccountAlert = switchAccountDialogBuilder.create()
                    switchAccountAlert.show()
                    switchAccountAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    dialogBinding.titleTV.text = getString(R.string.dialog_title_switch_account)
                    dialogBinding.msgTV.text = getString(
                        R.string.dialog_desc_switch_account,
                        user.login
                    )
                    dialogBinding.positiveBTN.text = getString(R.string.dialogConfirm)
                    dialogBinding.positiveBTN.setOnClickListener {
                        // The dialog stays open during the switch, and onSwitchAccountConfirmed
                        // dismisses it as its last step.
                        onSwitchAccountConfirmed(user, gson, multiUserPrefs, switchAccountAlert)
                    }
                    // Cancel only dismisses the dialog and leaves all state untouched.
                    dialogBinding.negativeBTN.setOnClickListener(ChangeAccountClickListener(switchAccountAlert))
                }
                mLastClickTime = currentTime
            }, ChangeAccountListItemAdapter.DeleteAccountClick{ _, user ->
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLastClickTime > clickTimeInterval) {
                    val removeAccountbuilder = AlertDialog.Builder(this)
                    val inflater = LayoutInflater.from(this)
                    val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(
                        inflater
                    )
                    removeAccountbuilder.setView(dialogBinding.root)
                    val removeAccountAlert = removeAccountbuilder.create()
                    removeAccountAlert.show()
                    removeAccountAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    dialogBinding.titleTV.text = getString(R.string.dialog_title_remove_account)
                    dialogBinding.msgTV.text =
                        getString(R.string.dialog_desc_remove_account)
                    dialogBinding.positiveBTN.text = getString(R.string.dialog_remove)
                    // The remove button gets the same tint as the logout-all confirm button.
                    dialogBinding.positiveBTN.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.logoutButtonColor)
                    dialogBinding.positiveBTN.setOnClickListener {
                        onRemoveAccountConfirmed(removeAccountAlert, user, gson, multiUserPrefs)
                    }
                    dialogBinding.negativeBTN.text = getString(R.string.dialog_no)
                    dialogBinding.negativeBTN.setOnClickListener(ChangeAccountClickListener(removeAccountAlert))
                }
                mLastClickTime = currentTime

            }
        )
        // Every status value drives the spinner, the busy flag, the buttons and the error or
        // success feedback.
        viewModel.getLoading.observe(
            this,
            { status -> onLoadingStateChanged(status) }
        )

        // Fires after the initial load and after every getUserProfile call made by switch or
        // remove. Each non-null field is written in its own edit, so a null field leaves the
        // previously stored value in place.
        viewModel.getUserProfile.observe(this,{
            it?.let {userProfile ->
                //multi user info
                userProfile.login?.toInt()?.let { loginId ->
                    with(multiUserPrefs?.edit()) {
                        this?.putInt(getString(R.string.multi_user_prefs_currentLoginId_key), loginId)
                        this?.apply()
                    }
                }
                userProfile.name?.let { userName ->
                    with(prefs?.edit()) {
                        this?.putString(getString(R.string.settings_prefs_username_key), userName)
                        this?.apply()
                    }
                }
                userProfile.isGoogle2fa?.let {isGoogle2fa ->
                    with(prefs?.edit()) {
                        this?.putBoolean(getString(R.string.settings_prefs_isGoogle2fa_key), isGoogle2fa)
                        this?.apply()
                    }
                }
                userProfile.isPammVisible?.let {isPammVisible ->
                    with(prefs?.edit()) {
                        this?.putBoolean(getString(R.string.settings_prefs_isPammVisible_key), isPammVisible)
                        this?.apply()
                    }
                }
                userProfile.isCanRequestOutboundTransfer?.let {canRequestOutboundTransfer ->
                    with(prefs?.edit()) {
                        this?.putBoolean(getString(R.string.settings_prefs_isCanRequestOutboundTransfer_key), canRequestOutboundTransfer)
                        this?.apply()
                    }
                }
                userProfile.isCanRequestWithdrawal?.let {canRequestWithdrawal ->
                    with(prefs?.edit()) {
                        this?.putBoolean(getString(R.string.settings_prefs_isCanRequestWithdrawal_key), canRequestWithdrawal)
                        this?.apply()
                    }
                }
                userProfile.isCanInitiateDeposits?.let {canInitiateDeposits ->
                    with(prefs?.edit()) {
                        this?.putBoolean(getString(R.string.settings_prefs_isCanInitiateDeposits_key), canInitiateDeposits)
                        this?.apply()
                    }
                }
                userProfile.isCanParticipateFundManagement?.let {canParticipateFundManagement ->
                    with(prefs?.edit()) {
                        this?.putBoolean(getString(R.string.settings_prefs_isCanParticipateFundManagement_key), canParticipateFundManagement)
                        this?.apply()
                    }
                }
                userProfile.wiringReferenceNumber?.let {wrn ->
                    with(prefs?.edit()) {
                        this?.putString(getString(R.string.settings_prefs_wrn_key), wrn)
                        this?.apply()
                    }
                }

                // Runs only for the first profile after an empty start. It saves the token under
                // that id, stores a one-entry list plus the current id, and pushes the list to the
                // view model and adapter. Clearing the flag afterwards stops later profile loads
                // from replacing the list.
                if (isAccountListEmptyInitially) {
                    userProfile.login?.toInt()?.let {id ->
                        AuthorizationToken.saveTokenWithUserId(id)
                    }
                    val newUserProfileList = ArrayList<UserProfilePrefsObject>()
                    newUserProfileList.add(UserProfilePrefsObject(userProfile.login,userProfile.name))
                    val newJson = gson.toJson(newUserProfileList)
                    with(multiUserPrefs?.edit()) {
                        userProfile.login?.toInt()?.let { loginId ->
                            this?.putInt(getString(R.string.multi_user_prefs_currentLoginId_key), loginId)
                        }
                        this?.putString(getString(R.string.multi_user_prefs_list_key), newJson)
                        this?.apply()
                    }
                    viewModel.getAccountListFunction(newUserProfileList)
                    binding.accountRV.adapter?.notifyDataSetChanged()
                    isAccountListEmptyInitially = false
                }

            }

        })
        viewModel.navigateToAddAccount.observe(
            this,
            { navigate -> showAddAccountFragment(navigate) }
        )
        viewModel.navigateToLogoutAllAccounts.observe(
            this,
            { navigate -> showLogoutAllDialog(multiUserPrefs, navigate) }
        )
    }
    /**
     * System back is ignored while an account change is in progress, and the user sees a toast
     * instead.
     */
    override fun onBackPressed() {
        if(!isChangeOrRemovingAccount){
            super.onBackPressed()
        }
        else{
            Toast.makeText(
                this,
                getString(R.string.toast_backButtonDisable),
                Toast.LENGTH_LONG
            ).show()
        }
    }
    /**
     * Returns true in both branches, so up is always treated as handled even when the activity
     * stays open.
     */
    override fun onSupportNavigateUp(): Boolean {
        if(!isChangeOrRemovingAccount){
            finish()
        }
        else{
            Toast.makeText(
                this,
                getString(R.string.toast_backButtonDisable),
                Toast.LENGTH_LONG
            ).show()
        }
        return true
    }
    /**
     * Starts at construction time, so a tap within 500 ms of the activity being created is
     * ignored.
     */
    var mLastClickTime = System.currentTimeMillis()
    /**
     * Status 0 shows the spinner. Any other value ends the busy state and re-enables the buttons.
     * Status 3 shows the network dialog. For status 4, a non-null unauthenticated value decides
     * alone: true shows the session-expired dialog, and false shows nothing. Otherwise a non-null
     * maintenance value shows the maintenance dialog, and the generic dialog is the last resort.
     * Every other value, including null, is treated as success and toasted according to
     * isFromSwitchAccount.
     */
    private fun onLoadingStateChanged(status: Int?){
        if(status==0){
            binding.loading.visibility=View.VISIBLE
        }
        else{
            isChangeOrRemovingAccount=false
            binding.loading.visibility = View.GONE
            binding.logoutAllAccountsBTN.isEnabled = true
            binding.addAccountMCV.isEnabled = true
            if(status==3||status==4)
            {
                if (status == 3){
                    val dialogFragment = NetworkErrorDialogFragment()
                    dialogFragment.show(supportFragmentManager,null)
                }
                if (status == 4){
                    if (viewModel.getUnauthenticated.value != null){
                        if (viewModel.getUnauthenticated.value!!){
                            val dialogFragment = SessionExpiredDialogFragment()
                            dialogFragment.show(supportFragmentManager,null)
                        }
                    } else if (viewModel.getUnderMaintenance.value != null){
                        val dialogFragment = UnderMaintenanceDialogFragment().newInstance(viewModel.getUnderMaintenance.value!!)
                        dialogFragment.show(supportFragmentManager,null)
                    } else {
                        val dialogFragment = GenericErrorDialogFragment()
                        dialogFragment.show(supportFragmentManager,null)
                    }
                }
            }
            else
            {
                if(isFromSwitchAccount==true){
                    Toast.makeText(
                        this, getString(R.string.changeAccount_accountSwitchedToast),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else if(isFromSwitchAccount==false)
                {
                    Toast.makeText(
                        this, getString(R.string.changeAccount_accountRemovedToast),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
    /**
     * Used as the cancel action of all three dialogs. It dismisses only a dialog that is still
     * showing.
     */
    inner class ChangeAccountClickListener(
        private val Alert:AlertDialog
    ): View.OnClickListener {
        override fun onClick(view: View?) {
            if (Alert.isShowing) {
                Alert.dismiss()
            }
        }
    }
    /**
     * Disables add and logout-all before showing the dialog, and the dialog is made non-cancelable
     * so only its buttons close it. onNavigatedToLogoutAllAccounts is called once the dialog is
     * up, whether or not the user later confirms.
     */
    private fun showLogoutAllAccountsDialog(multiUserPrefs: SharedPreferences){
        binding.addAccountMCV.isEnabled=false
        binding.logoutAllAccountsBTN.isEnabled = false
        val builder = AlertDialog.Builder(
            this
        )
        val inflater = LayoutInflater.from(this)
        val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(
            inflater
        )
        builder.setView(dialogBinding.root).
        setOnDismissListener(DismissDispatcher(this)).setCancelable(false)
        val alert = builder.create()
        alert.show()
        alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

        dialogBinding.titleTV.text = getString(R.string.dialogTitle_logout)
        dialogBinding.msgTV.text = getString(R.string.dialogLogOutAllAccountsDesc)
        dialogBinding.positiveBTN.text = getString(R.string.dialog_confirmLogOut)
        dialogBinding.positiveBTN.backgroundTintList =
            ContextCompat.getColorStateList(this,R.color.logoutButtonColor)
        dialogBinding.positiveBTN.setOnClickListener {
            onLogoutAllAccountsConfirmed(alert, multiUserPrefs)
        }
        dialogBinding.negativeBTN.setOnClickListener(
            ChangeAccountClickListener(
                alert
            )
        )
        viewModel.onNavigatedToLogoutAllAccounts()
    }
    /**
     * Re-enables the two buttons that showLogoutAllAccountsDialog disabled, but only when the
     * loading indicator is not visible.
     */
    fun onLogoutDialogDismissed(di: DialogInterface) {
        // Buttons stay disabled while the logout is still running
        if (binding.loading.visibility != View.VISIBLE) {
            binding.logoutAllAccountsBTN.isEnabled = true
            binding.addAccountMCV.isEnabled = true
        }
    }
    /**
     * Receives the navigateToLogoutAllAccounts value, and a false value does nothing.
     */
    fun showLogoutAllDialog(multiUserPrefs: SharedPreferences, show: Boolean){
        if (show){
            showLogoutAllAccountsDialog(multiUserPrefs)
        }
    }
    /**
     * Deletes the stored data of every account in the view-model list, then removes every
     * account's token, then clears the current id and list keys. It then restores the UI and
     * restarts at the splash screen. The map call is used only to iterate, and its result is
     * discarded.
     */
    fun onLogoutAllAccountsConfirmed(alert: AlertDialog, multiUserPrefs: SharedPreferences){
        isChangeOrRemovingAccount = true
        alert.dismiss()
        binding.loading.visibility = View.VISIBLE
        binding.logoutAllAccountsBTN.isEnabled = false
        binding.addAccountMCV.isEnabled = false
        viewModel.coroutineScope.launch {
            withContext(viewModel.coroutineScope.coroutineContext){
                // Delete the stored data of every logged-in account
                viewModel.accountListArrayList.map {
                    withContext(viewModel.coroutineScope.coroutineContext){
                        it.login?.toInt()?.let {id ->
                            MultiAccountFunction.deleteDataBeforeRemoveAccount(
                                this@ChangeAccountActivity,
                                id
                            )
                        }
                    }
                }
                viewModel.accountListArrayList.forEach { user ->
                    user.login?.toInt()?.let {id ->
                        AuthorizationToken.removeUserTokenFromLogin(id)
                    }
                }
                // Two separate edits, each applied on its own, remove the current login id and the
                // stored list.
                multiUserPrefs.edit().remove(getString(R.string.multi_user_prefs_currentLoginId_key)).apply()
                multiUserPrefs.edit().remove(getString(R.string.multi_user_prefs_list_key)).apply()
                binding.loading.visibility = View.GONE
                isChangeOrRemovingAccount = false
                binding.logoutAllAccountsBTN.isEnabled = true
                binding.addAccountMCV.isEnabled = true
                // appNavigateToSplash finishes this task's activities. The toast after it uses
                // this activity's context.
                appNavigateToSplash()
                Toast.makeText(this@ChangeAccountActivity, getString(R.string.logged_out), Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Runs synchronously on the click. It clears data for the account change, points the token at
     * the chosen user, and moves that user to the front of the stored list. Example: [A, B, C]
     * with C chosen becomes [C, A, B]. The chosen user's profile is then reloaded, and the loading
     * status from that reload ends the busy state and shows the switch toast.
     */
    private fun onSwitchAccountConfirmed(user:UserProfilePrefsObject,gson: Gson,multiUserPrefs: SharedPreferences,switchAccountAlert:AlertDialog){
        isChangeOrRemovingAccount = true
        binding.loading.visibility = View.VISIBLE
        binding.logoutAllAccountsBTN.isEnabled = false
        binding.addAccountMCV.isEnabled = false
        MultiAccountFunction.deleteDataBeforeChangeAccount()
        user.login?.toInt()?.let {id ->
            AuthorizationToken.switchToOtherLoggedInUser(id)
        }
        val newUserProfileList = ArrayList<UserProfilePrefsObject>()
        newUserProfileList.addAll(viewModel.accountListArrayList)
        newUserProfileList.remove(user)
        newUserProfileList.add(0, user)
        val newJson = gson.toJson(newUserProfileList)
        with(multiUserPrefs?.edit()) {
            this?.putString(getString(R.string.multi_user_prefs_list_key), newJson)
            this?.apply()
        }
        viewModel.getAccountListFunction(accountList = newUserProfileList)
        // A successful switch ends the session-expired mode, so the adapter flag and the warning
        // text are both cleared.
        if (isFromSessionExpired) {
            (binding.accountRV.adapter as ChangeAccountListItemAdapter).setIsFromSessionExpired(false)
            binding.warningMsgTV.visibility = View.GONE
        }
        binding.accountRV.adapter?.notifyDataSetChanged()
        // RESULT_OK tells the calling activity that the active account changed.
        setResult(AppCompatActivity.RESULT_OK)
        isFromSwitchAccount = true
        viewModel.getUserProfile()
        switchAccountAlert.dismiss()
    }
    /**
     * Dismisses first, then inside the view-model scope deletes the user's stored data and token
     * and stores the list without that user. If the list is now empty, it restores the UI, shows a
     * toast and restarts at the splash screen. Otherwise the session moves to the new first entry,
     * even when the removed user was not the active one. Example: [C, A, B] minus A becomes [C,
     * B], and the session goes to C. The busy state then ends when the reload reports a status.
     */
    private fun onRemoveAccountConfirmed(removeAccountAlert:AlertDialog,user:UserProfilePrefsObject,gson: Gson,multiUserPrefs: SharedPreferences){
        isChangeOrRemovingAccount = true
        removeAccountAlert.dismiss()
        binding.loading.visibility = View.VISIBLE
        binding.logoutAllAccountsBTN.isEnabled = false
        binding.addAccountMCV.isEnabled = false
        viewModel.coroutineScope.launch {
            withContext(viewModel.coroutineScope.coroutineContext){
                user.login?.toInt()?.let {id ->
                    MultiAccountFunction.deleteDataBeforeRemoveAccount(
                        this@ChangeAccountActivity,
                        id
                    )
                }
            }
            user.login?.toInt()?.let {id ->
                AuthorizationToken.removeUserTokenFromLogin(id)
            }
            val newUserProfileList = ArrayList<UserProfilePrefsObject>()
            newUserProfileList.addAll(viewModel.accountListArrayList)
            newUserProfileList.remove(user)
            val newJson = gson.toJson(newUserProfileList)
            with(multiUserPrefs?.edit()) {
                this?.putString(getString(R.string.multi_user_prefs_list_key), newJson)
                this?.apply()
            }
            viewModel.getAccountListFunction(accountList = newUserProfileList)
            binding.accountRV.adapter?.notifyDataSetChanged()
            // Set before the outcome is known, so the status from the following profile reload
            // shows the removed toast.
            isFromSwitchAccount = false
            if(newUserProfileList.isEmpty()){
                isChangeOrRemovingAccount = false
                binding.loading.visibility = View.GONE
                binding.logoutAllAccountsBTN.isEnabled = true
                binding.addAccountMCV.isEnabled = true
                Toast.makeText(
                    this@ChangeAccountActivity, getString(R.string.changeAccount_accountRemovedToast),
                    Toast.LENGTH_SHORT
                ).show()
                appNavigateToSplash()
            }
            else{
                setResult(AppCompatActivity.RESULT_OK)
                // When other accounts remain, the session moves to the first (most recent) entry of
                // the list, and its profile is loaded to refresh the stored settings.
                newUserProfileList.first().login?.toInt()?.let {id ->
                    AuthorizationToken.switchToOtherLoggedInUser(id)
                }
                viewModel.getUserProfile()

            }
        }
    }
    /**
     * The apply block runs while the Intent is built. That means RESULT_CANCELED is set and
     * finishAffinity is called before startActivity. NEW_TASK plus CLEAR_TASK starts the splash
     * screen in a fresh task with no earlier activities behind it.
     */
    private fun appNavigateToSplash()
    {
        val startPageIntent = Intent(
            this,
            SplashActivity::class.java
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this@ChangeAccountActivity.setResult(AppCompatActivity.RESULT_CANCELED)
            finishAffinity()
        }
        startActivity(startPageIntent)
        finish()
    }
    /**
     * Opens LoginActivity as single-top to add an account, but only while the stored count is
     * below Constants.MAXNUMOFACCOUNT; otherwise it shows a toast using the application context.
     * onNavigatedToAddAccount is called only when the login screen is started.
     */
    private fun showAddAccountFragment(show : Boolean)
    {
        if(show)
        {
            if(viewModel.accountListArrayList.size<Constants.MAXNUMOFACCOUNT)
            {
                val intent=Intent(this, LoginActivity::class.java)
                intent.flags= Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                viewModel.onNavigatedToAddAccount()
            }
            else
            {
                Toast.makeText(App.instance.applicationContext, Strings.get(R.string.toast_maxAccountLimit), Toast.LENGTH_SHORT).show()
            }
        }

    }
}

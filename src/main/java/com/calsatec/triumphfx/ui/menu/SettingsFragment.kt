/*
 * Runs the account menu screen: it shows the chosen language, restores and toggles push
 * notifications, reacts to the menu view model by opening screens and dialogs, copies the
 * logged-in profile into shared preferences, and performs logout. onCreateView binds the layout to
 * MenuViewModel, registers the LiveData observers, each built from this fragment and an integer
 * code, and installs the notification switch listener. State is kept in two preference files: the
 * settings file (notification flag, username, permission flags) and the multi-user file (a JSON
 * list of accounts plus the current login id), which syncLoggedInProfile writes and
 * onLogoutConfirmed prunes. Each navigate method takes a Boolean event and, when it acts, reports
 * back through the matching onNavigatedTo call on the view model.
 */
package com.calsatec.triumphfx.ui.menu

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.databinding.FragmentMenuBinding
import com.calsatec.triumphfx.network.userProfile.UserProfile
import com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject
import com.calsatec.triumphfx.ui.menu.about.AboutActivity
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuActivity
import com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountActivity
import com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryActivity
import com.calsatec.triumphfx.ui.menu.fundManagement.FundManagementActivity
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceActivity
import com.calsatec.triumphfx.ui.menu.myBankAccount.MyBankAccountListActivity
import com.calsatec.triumphfx.ui.menu.settingsProfile.SettingsProfileActivity
import com.calsatec.triumphfx.ui.menu.withdrawal.WithdrawalHistoryActivity
import com.calsatec.triumphfx.ui.splash.SplashActivity
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.AuthorizationToken
import com.calsatec.triumphfx.util.GMSCheckFunction
import com.calsatec.triumphfx.util.MultiAccountFunction
import com.calsatec.triumphfx.util.Strings
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.LanguageDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.pushy.sdk.Pushy
import java.io.IOException
import java.util.Locale

/**
 * Implements IsAccountSwitch so the host can ask this menu to reload its data after the active
 * account changes.
 */
class SettingsFragment : Fragment(), IsAccountSwitch {

    /**
     * The view model is scoped to this fragment through ViewModelProvider(this), so it survives
     * configuration changes but is not shared with the host activity.
     */
    @delegate:SuppressLint("BatteryLife")
    private val menuViewModel: MenuViewModel by lazy {
        ViewModelProvider(this).get(MenuViewModel::class.java)
    }

    /**
     * Result launchers must be registered before the fragment is created, which is why they are
     * field initializers and not set up in onCreateView; each callback gets the fragment and its
     * own code.
     */
    private val startForResultGetProfileData = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsActivityResultCallback(this, 0))
    private val startForResultRefreshMainActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsActivityResultCallback(this, 1))
    private val startForResultNotificationChange = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsActivityResultCallback(this, 2))
    /**
     * packageName and pm are assigned in onCreateView and used for the battery-optimization
     * checks, so reading them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var packageName: String
    private lateinit var pm: PowerManager
    private lateinit var settingsPref: SharedPreferences
    lateinit var binding: FragmentMenuBinding

    @SuppressLint("BatteryLife")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = FragmentMenuBinding.inflate(inflater)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = menuViewModel
        // The stored language value defaults to "sys", which means follow the device locale
        // instead of a fixed language.
        val preference = PreferenceManager.getDefaultSharedPreferences(context)
        val default = getString(R.string.default_prefs_lang_key)
        var currLang = preference.getString(default, "sys")!!
        val sysLang = Locale.getDefault().toLanguageTag()

        // Example: stored "sys" with a device tag of "zh-TW" gives the traditional Chinese label,
        // "zh-CN" gives simplified, and any other tag such as "en-US" or "ja-JP" gives English; a
        // stored non-"sys" value is used as it is.
        when {
            currLang.equals("sys", true) -> {
                when {
                    sysLang.equals("zh-TW", true) -> {
                        currLang = getString(R.string.language_traditional_chinese)
                    }

                    sysLang.equals("zh-CN", true) -> {
                        currLang = getString(R.string.language_simplified_chinese)
                    }

                    else -> {
                        currLang = getString(R.string.language_english)
                    }
                }
            }
        }

        // The resolved label is handed to the view model, which the bound layout reads through
        // binding.viewModel.
        menuViewModel.getSelectedLanguage(currLang)

        packageName = requireContext().packageName
        pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        settingsPref = requireActivity().getSharedPreferences(
            Strings.get(R.string.settings_prefs_name),
            Context.MODE_PRIVATE
        )
        // The notification flag is false when it has never been written, so a fresh install starts
        // with the switch off.
        val pushNotificationStatus = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_pushNotification_key), false)

        // Reconciles the stored flag with what the device allows: with Play services it is kept
        // on, but without them it stays on only while the app is exempt from battery optimization,
        // otherwise Pushy is turned off and false is written so the flag and the switch agree.
        if (pushNotificationStatus) {
            // Has played services
            if (GMSCheckFunction.isPlayServicesAvailable()) {
                binding.notificationSwitch.isChecked = true
            } else {
                // For models without GMS
                if(pm.isIgnoringBatteryOptimizations(packageName)) {
                    binding.notificationSwitch.isChecked = true
                } else {
                    Pushy.toggleNotifications(false, context)
                    binding.notificationSwitch.isChecked = false
                    val editor = settingsPref.edit()
                    editor?.putBoolean(getString(R.string.settings_prefs_pushNotification_key), false)
                    editor?.apply()
                }
            }
        } else {
            binding.notificationSwitch.isChecked = false
        }

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // a recreated view does not end up with duplicate observers.
        menuViewModel.getLoading.observe(viewLifecycleOwner, SettingsObserver(this, 0))
        menuViewModel.getUserProfile.observe(viewLifecycleOwner, SettingsObserver(this, 3))
        menuViewModel.navigateToProfile.observe(viewLifecycleOwner, SettingsObserver(this, 4))
        menuViewModel.navigateToChangeAccount.observe(viewLifecycleOwner, SettingsObserver(this, 5))
        menuViewModel.navigateToLanguage.observe(viewLifecycleOwner, SettingsObserver(this, 6))
        menuViewModel.navigateToBalance.observe(viewLifecycleOwner, SettingsObserver(this, 7))
        menuViewModel.navigateToDeposit.observe(viewLifecycleOwner, SettingsObserver(this, 8))
        menuViewModel.navigateToFundManagement.observe(viewLifecycleOwner, SettingsObserver(this, 9))
        menuViewModel.navigateToMyBankAccount.observe(viewLifecycleOwner, SettingsObserver(this, 10))
        menuViewModel.navigateToWithdrawal.observe(viewLifecycleOwner, SettingsObserver(this, 11))
        menuViewModel.navigateToAbout.observe(viewLifecycleOwner, SettingsObserver(this, 1))
        menuViewModel.navigateToLogout.observe(viewLifecycleOwner, SettingsObserver(this, 2))

        // The listener is attached after the initial isChecked values are set, so restoring the
        // switch state above does not log events or re-register the device.
        binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                FlurryAgent.logEvent(getString(R.string.flurryEvent_notificationAction), hashMapOf(
                    Pair(getString(R.string.flurryEvent_notificationActionParam_status), getString(R.string.flurryEvent_notificationActionParam_status_enable))
                ))

                // Play services path: turns Pushy notifications and FCM on, stores true, and runs
                // registration on a separate Thread because registerPushyDevice makes a blocking
                // call.
                if (GMSCheckFunction.isPlayServicesAvailable()) {
                    Pushy.toggleNotifications(true, context)
                    val editor = settingsPref.edit()
                    editor?.putBoolean(getString(R.string.settings_prefs_pushNotification_key), true)
                    editor?.apply()
                    Pushy.toggleFCM(true, App.instance.applicationContext)
                    Thread(::registerPushyDevice).start()
                } else {
                    // Without Play services, notifications need a battery-optimization exemption;
                    // until it is granted the flag is not stored, and the dialog offers the
                    // exemption screen or a cancel that turns the switch back off.
                    if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                        val b = AlertDialog.Builder(requireContext())
                        val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(context))
                        b.setView(dialogBinding.root)
                        val alert = b.create()
                        alert.show()
                        // The dialog window background is made transparent so only the inflated
                        // custom layout is visible.
                        alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                        dialogBinding.titleTV.text = getString(R.string.settings_enableNotificationDialogTitle)
                        dialogBinding.msgTV.text = getString(R.string.settings_enableNotificationDialogDesc)
                        dialogBinding.positiveBTN.text = getString(R.string.dialogMoreInfo)
                        dialogBinding.positiveBTN.setOnClickListener { v ->
                            dismissAlertIfShowing(alert, v)
                            openDisableAppOptimize(v)
                        }
                        dialogBinding.negativeBTN.setOnClickListener { v ->
                            onNotificationDialogCancel(alert, v)
                        }
                    } else {
                        // Already exempt, so the flag is stored and Pushy is enabled at once
                        // without a dialog.
                        val editor = settingsPref.edit()
                        editor?.putBoolean(getString(R.string.settings_prefs_pushNotification_key), true)
                        editor?.apply()
                        Pushy.toggleNotifications(true, context)
                    }
                }
            } else {
                // Turning off logs the disable event, stores false and turns Pushy off on every
                // device; FCM is turned off and its token deleted only where Play services exist.
                FlurryAgent.logEvent(getString(R.string.flurryEvent_notificationAction), hashMapOf(
                    Pair(getString(R.string.flurryEvent_notificationActionParam_status), getString(R.string.flurryEvent_notificationActionParam_status_disable))
                ))
                val editor = settingsPref.edit()
                editor?.putBoolean(getString(R.string.settings_prefs_pushNotification_key), false)
                editor?.apply()
                Pushy.toggleNotifications(false, context)
                if (GMSCheckFunction.isPlayServicesAvailable()) {
                    Pushy.toggleFCM(false, App.instance.applicationContext)
                    // The token deletion runs on its own Thread, off the main thread.
                    Thread(::deleteFcmToken).start()
                }
            }
        }

        return binding.root
    }

    /**
     * Only an explicit true reloads; false and null leave the current data in place.
     */
    override fun setIsAccountSwitch(isAccountSwitch: Boolean?) {
        if(isAccountSwitch == true) {
            menuViewModel.getData()
        }
    }

    /**
     * Copies a fetched profile into preferences and does nothing for null. The account list is
     * seeded only when empty, so an existing list is left as it is even if this login is missing
     * from it. Each profile field is written only when it is non-null and differs from the stored
     * value, so null fields keep what was stored.
     */
    fun syncLoggedInProfile(profile: UserProfile?) {
        if (profile != null) {
            // Multi User Data: save user when user logs in
            val sharedPreference =
                requireActivity().getSharedPreferences(
                    getString(R.string.multi_user_prefs_name),
                    Context.MODE_PRIVATE
                )
            val gson = Gson()
            val json: String? =
                sharedPreference.getString(Strings.get(R.string.multi_user_prefs_list_key), null)
            val type = object : TypeToken<MutableList<UserProfilePrefsObject?>>() {}.type
            // Gson returns null when the stored JSON is null, which is why the next check covers
            // both null and an empty list.
            var userList = gson.fromJson<MutableList<UserProfilePrefsObject>>(json, type)
            // single account
            if (userList == null || userList.isEmpty()) {
                // First account on this device: its token is stored under its numeric login, and
                // it becomes the only list entry and the current login id.
                profile.login?.let { AuthorizationToken.saveTokenWithUserId(it.toInt()) }
                userList = ArrayList<UserProfilePrefsObject>()
                userList.add(UserProfilePrefsObject(profile.login, profile.name))
                val userListJson = gson.toJson(userList)
                val editor = sharedPreference.edit()
                profile.login?.let { editor?.putInt(getString(R.string.multi_user_prefs_currentLoginId_key), it.toInt()) }
                editor?.putString(getString(R.string.multi_user_prefs_list_key), userListJson)
                editor?.apply()
            }

            // 0 is the default when no id was written, and onLogoutConfirmed treats 0 as no
            // current account.
            val currentLoginId = sharedPreference.getInt(Strings.get(R.string.multi_user_prefs_currentLoginId_key), 0)

            // Check is last user logged in is different from current
            if (profile.login != null &&
                ((profile.login?.toInt()) != currentLoginId)) {
                val editor = sharedPreference.edit()
                editor?.putInt(getString(R.string.multi_user_prefs_currentLoginId_key), profile.login!!.toInt())
                editor?.apply()
            }

            // Multi User Data
            val storedUserName = settingsPref.getString(Strings.get(R.string.settings_prefs_username_key), null)
            val google2fa = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isGoogle2fa_key), false)
            val isPammVisible = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isPammVisible_key), false)
            val isCanRequestOutboundTransfer = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isCanRequestOutboundTransfer_key), false)
            val isCanRequestWithdrawal = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isCanRequestWithdrawal_key), false)
            val isCanInitiateDeposits = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isCanInitiateDeposits_key), false)
            val isCanParticipateFundManagement = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isCanParticipateFundManagement_key), false)
            val wrn = settingsPref.getString(Strings.get(R.string.settings_prefs_wrn_key), null)

            // The username is written when nothing is stored yet or when the stored name differs
            // from the profile name.
            if (profile.name != null) {
                if (storedUserName != null) {
                    if (storedUserName != profile.name) {
                        val editor = settingsPref.edit()
                        editor?.putString(getString(R.string.settings_prefs_username_key), profile.name)
                        editor?.apply()
                    }
                } else {
                    val editor = settingsPref.edit()
                    editor?.putString(getString(R.string.settings_prefs_username_key), profile.name)
                    editor?.apply()
                }
            }

            // The boolean flags compare against a default of false, so a profile false with
            // nothing stored writes nothing, yet later reads still return false.
            if (profile.isGoogle2fa != null) {
                if (google2fa != profile.isGoogle2fa!!) {
                    val editor = settingsPref.edit()
                    editor?.putBoolean(getString(R.string.settings_prefs_isGoogle2fa_key), profile.isGoogle2fa!!)
                    editor?.apply()
                }
            }

            if (profile.isPammVisible != null) {
                if (isPammVisible != profile.isPammVisible!!) {
                    val editor = settingsPref.edit()
                    editor?.putBoolean(getString(R.string.settings_prefs_isPammVisible_key), profile.isPammVisible!!)
                    editor?.apply()
                }
            }

            if (profile.isCanRequestOutboundTransfer != null) {
                if (isCanRequestOutboundTransfer != profile.isCanRequestOutboundTransfer!!) {
                    val editor = settingsPref.edit()
                    editor?.putBoolean(getString(R.string.settings_prefs_isCanRequestOutboundTransfer_key), profile.isCanRequestOutboundTransfer!!)
                    editor?.apply()
                }
            }

            if (profile.isCanRequestWithdrawal != null) {
                if (isCanRequestWithdrawal != profile.isCanRequestWithdrawal!!) {
                    val editor = settingsPref.edit()
                    editor?.putBoolean(getString(R.string.settings_prefs_isCanRequestWithdrawal_key), profile.isCanRequestWithdrawal!!)
                    editor?.apply()
                }
            }

            if (profile.isCanInitiateDeposits != null) {
                if (isCanInitiateDeposits != profile.isCanInitiateDeposits!!) {
                    val editor = settingsPref.edit()
                    editor?.putBoolean(
                        getString(R.string.settings_prefs_isCanInitiateDeposits_key),
                        profile.isCanInitiateDeposits!!
                    )
                    editor?.apply()
                }
            }

            if (profile.isCanParticipateFundManagement != null) {
                if (isCanParticipateFundManagement != profile.isCanParticipateFundManagement!!) {
                    val editor = settingsPref.edit()
                    editor?.putBoolean(
                        getString(R.string.settings_prefs_isCanParticipateFundManagement_key),
                        profile.isCanParticipateFundManagement!!
                    )
                    editor?.apply()
                }
            }

            // The wiring reference number follows the same rule as the username: written when
            // missing or different.
            if (profile.wiringReferenceNumber != null) {
                if (wrn != null) {
                    if (wrn != profile.wiringReferenceNumber) {
                        val editor = settingsPref.edit()
                        editor?.putString(getString(R.string.settings_prefs_wrn_key), profile.wiringReferenceNumber)
                        editor?.apply()
                    }
                } else {
                    val editor = settingsPref.edit()
                    editor?.putString(getString(R.string.settings_prefs_wrn_key), profile.wiringReferenceNumber)
                    editor?.apply()
                }
            }
        }
    }

    /**
     * Passes the current profile as the "selectedUserProfile" extra and opens the screen through a
     * result launcher; if the fragment is detached nothing is launched and onNavigatedToProfile is
     * not called.
     */
    fun navigateToProfile(event: Boolean) {
        if (event) {
            val hostActivity = activity
            if (hostActivity != null) {
                val intent = Intent(activity, SettingsProfileActivity::class.java)
                intent.putExtra("selectedUserProfile", menuViewModel.getUserProfile.value)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startForResultGetProfileData.launch(intent)
                menuViewModel.onNavigatedToProfile()
            }
        }
    }

    /**
     * Unlike the other navigation methods this uses requireContext, which throws instead of
     * skipping when the fragment is detached.
     */
    fun navigateToChangeAccount(event: Boolean) {
        if (event) {
            val activity = Intent(requireContext(), ChangeAccountActivity::class.java)
            activity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startForResultRefreshMainActivity.launch(activity)
            menuViewModel.onNavigatedToChangeAccount()
        }
    }

    /**
     * The language row is disabled so repeated taps cannot stack dialogs. It is re-enabled by a
     * one-shot callback that fires when a child fragment's view is destroyed and then unregisters
     * itself.
     */
    fun navigateToLanguage(event: Boolean) {
        if (event) {
            binding.languageTR.isEnabled = false
            val hostActivity = activity
            if (hostActivity != null) {
                LanguageDialogFragment().show(childFragmentManager, null)
                // The false argument limits the callback to direct children of
                // childFragmentManager, not their nested fragments.
                childFragmentManager.registerFragmentLifecycleCallbacks(object: FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                        super.onFragmentViewDestroyed(fm, f)
                        binding.languageTR.isEnabled = true
                        childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    }
                }, false)
            }
            // This is called even when no host activity exists, unlike the other navigation
            // methods.
            menuViewModel.onNavigatedToLanguage()
        }
    }

    fun navigateToBalance(event: Boolean) {
        if (event) {
            val hostActivity = activity
            if (hostActivity != null) {
                val intent = Intent(activity, MenuAccountBalanceActivity::class.java)
                // The login id extra may be null when no profile has been loaded yet.
                intent.putExtra("loginID", menuViewModel.getUserProfile.value?.login)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                hostActivity.startActivity(intent)
                menuViewModel.onNavigatedToBalance()
            }
        }
    }

    fun navigateToDeposit(event: Boolean) {
        if (event) {
            val hostActivity = activity
            if (hostActivity != null) {
                val intent = Intent(activity, DepositHistoryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                hostActivity.startActivity(intent)
                menuViewModel.onNavigatedToDeposit()
            }
        }
    }

    fun navigateToFundManagement(event: Boolean) {
        if (event) {
            val hostActivity = activity
            if (hostActivity != null) {
                val intent = Intent(activity, FundManagementActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                hostActivity.startActivity(intent)
                menuViewModel.onNavigatedToFundManagement()
            }
        }
    }

    fun navigateToMyBankAccount(event: Boolean) {
        if (event) {
            val hostActivity = activity
            if (hostActivity != null) {
                val intent = Intent(activity, MyBankAccountListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                hostActivity.startActivity(intent)
                menuViewModel.onNavigatedToMyBankAccount()
            }
        }
    }

    fun navigateToWithdrawal(event: Boolean) {
        if (event) {
            val hostActivity = activity
            if (hostActivity != null) {
                val intent = Intent(activity, WithdrawalHistoryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                hostActivity.startActivity(intent)
                menuViewModel.onNavigatedToWithdrawal()
            }
        }
    }

    fun navigateToAbout(event: Boolean) {
        if (event) {
            val hostActivity = activity
            if (hostActivity != null) {
                val intent = Intent(activity, AboutActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                hostActivity.startActivity(intent)
                menuViewModel.onNavigatedToAbout()
            }
        }
    }

    /**
     * Disables the logout button and shows a dialog that cannot be cancelled by back or an outside
     * tap, so it closes only through its buttons; its dismissal is handled by DismissDispatcher.
     */
    fun showLogoutDialog(event: Boolean) {
        if (event) {
            binding.logoutBTN.isEnabled = false
            val hostActivity = activity
            if (hostActivity != null) {
                val b = AlertDialog.Builder(requireContext())
                val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(context))
                b.setView(dialogBinding.root)
                    .setOnDismissListener(DismissDispatcher(this))
                    .setCancelable(false)
                val alert = b.create()
                alert.show()
                alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                dialogBinding.titleTV.text = getString(R.string.dialogTitle_logout)
                // The logout message is formatted with the current login id, which is null if no
                // profile has been loaded.
                dialogBinding.msgTV.text = getString(R.string.dialogLogOutDesc, menuViewModel.getUserProfile.value?.login)
                dialogBinding.positiveBTN.text = getString(R.string.dialog_confirmLogOut)
                dialogBinding.positiveBTN.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), R.color.logoutButtonColor)
                dialogBinding.positiveBTN.setOnClickListener(DialogClickListener(alert, this, hostActivity))
                dialogBinding.negativeBTN.setOnClickListener { v ->
                    dismissAlertIfShowing(alert, v)
                }
            }
            // This is called even when no host activity exists, so the event is still reported
            // back.
            menuViewModel.onNavigatedToLogout()
        }
    }

    /**
     * The button is re-enabled only when the loading view is not showing, which keeps it disabled
     * while onLogoutConfirmed is removing an account.
     */
    fun onLogoutDialogDismissed(di: DialogInterface) {
        if (binding.loading.visibility != View.VISIBLE) {
            binding.logoutBTN.isEnabled = true
        }
    }

    /**
     * Reads the account list and the current login id before launching the coroutine. Inside it,
     * the account's data is deleted, its token removed, it is dropped from the stored list, and
     * the first remaining account is switched to. The app restarts at the splash screen only when
     * MultiAccountFunction reports 1.
     */
    fun onLogoutConfirmed(alert: AlertDialog, activity: androidx.fragment.app.FragmentActivity, v: View) {
        alert.dismiss()
        var isSuccess: Int? = null
        binding.loading.visibility = View.VISIBLE
        binding.logoutBTN.isEnabled = false

        // Multi User Data: remove logged in user from list
        val sharedPreference = requireContext().getSharedPreferences(getString(R.string.multi_user_prefs_name),
            Context.MODE_PRIVATE)
        val gson = Gson()
        var json = sharedPreference.getString(Strings.get(R.string.multi_user_prefs_list_key), null)
        var type = object : TypeToken<MutableList<UserProfilePrefsObject?>>() {}.type
        val userList: MutableList<UserProfilePrefsObject>? = gson.fromJson<MutableList<UserProfilePrefsObject>>(json, type)
        val currentLoginId = sharedPreference.getInt(Strings.get(R.string.multi_user_prefs_currentLoginId_key), 0)

        menuViewModel.coroutineScope.launch {
            withContext(menuViewModel.coroutineScope.coroutineContext) {
                //Detect all shared pref is belong to that account
                if(currentLoginId != 0) {
                    isSuccess = MultiAccountFunction.deleteDataBeforeRemoveAccount(requireContext(), currentLoginId)
                }
            }

            if(currentLoginId != 0) {
                AuthorizationToken.removeUserTokenFromLogin(currentLoginId)
            }
            // Entries are removed from a copy while iterating the original, which avoids a
            // ConcurrentModificationException. Example: logins [101, 202] with current id 101
            // leave [202], and duplicates of 101 are all removed.
            var newList : MutableList<UserProfilePrefsObject> = ArrayList<UserProfilePrefsObject>()
            if(userList != null && !userList.isEmpty()) {
                newList.addAll(userList)
                for (userProfilePrefsObject in userList) {
                    if(userProfilePrefsObject.login != null && userProfilePrefsObject.login!!.toInt() == currentLoginId) {
                        newList.remove(userProfilePrefsObject)
                    }
                }
            }

            // An empty result is stored as an empty JSON array, not removed, so
            // syncLoggedInProfile later sees an empty list and seeds it again.
            json = gson.toJson(newList)
            var editor = sharedPreference.edit()
            editor?.putString(getString(R.string.multi_user_prefs_list_key), json)
            editor?.apply()

            // The first remaining entry (most recent first) becomes the active account. If the list
            // is now empty, no account is switched to.
            if (newList.isNotEmpty()) {
                newList.first().login?.let { AuthorizationToken.switchToOtherLoggedInUser(it.toInt()) }
            }

            // Loading is hidden and the button re-enabled even when deletion did not report
            // success, so the user can try again.
            binding.loading.visibility = View.GONE
            binding.logoutBTN.isEnabled = true
            // Only force close current activities and navigate to SplashActivity when all data for this user have been removed
            if(isSuccess != null && isSuccess == 1) {
                // NEW_TASK and CLEAR_TASK, together with finishAffinity, clear the back stack so
                // the splash screen becomes the only activity.
                val intent = Intent(context, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.finishAffinity()
                startActivity(intent)
                activity.finish()
                Toast.makeText(context, getString(R.string.logged_out), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun dismissAlertIfShowing(alert: AlertDialog, v: View) {
            if (alert.isShowing)
                alert.dismiss()
        }
    }

    /**
     * Unchecking the switch here fires its listener's off branch, which logs the disable event,
     * stores false and turns Pushy off.
     */
    fun onNotificationDialogCancel(alert: AlertDialog, v: View) {
        if (alert.isShowing)
            alert.dismiss()
        binding.notificationSwitch.isChecked = false
    }

    /**
     * A failed registration is only printed; the notification flag was already stored as true
     * before this runs.
     */
    private fun registerPushyDevice() {
        try {
            Pushy.register(App.instance.applicationContext)
        } catch (exc: IOException) {
            exc.printStackTrace()
        }
    }


    /**
     * The exemption screen is opened through a result launcher so the switch can be reconciled
     * when the user comes back.
     */
    fun openDisableAppOptimize(v: View) {
        val intent = Intent(context, DisableAppOptimizeMenuActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startForResultNotificationChange.launch(intent)
    }

    private fun deleteFcmToken() {
        try {
            FirebaseMessaging.getInstance().deleteToken()

        } catch (exc: IOException) {
            exc.printStackTrace()
        }
    }

    /**
     * Code 0 shows the loading state, 3 and 4 show the offline layout, and any other value, null
     * included, shows the loaded content. For 3, the network dialog appears only when the offline
     * layout is already visible, so a first failure shows just the layout and a failed retry also
     * shows the dialog.
     */
    fun onLoadingStateChanged(event: Int?) {
        when (event) {
            0 -> {
                binding.logoutBTN.isEnabled = false
                binding.loading.visibility = View.VISIBLE
                binding.profileClickableOverlay.isEnabled = false
                binding.profileCL.visibility = View.INVISIBLE
                binding.shimmerFrameLayout.visibility = View.VISIBLE
                binding.shimmerFrameLayout.startShimmer()
            }
            3, 4 -> {
                if (event == 3 && binding.offlineLayout.errorRL.visibility == View.VISIBLE) {
                    val dialog = NetworkErrorDialogFragment()
                    dialog.show(childFragmentManager, null)
                }
                if (event == 4) {
                    // For code 4 a non-null unauthenticated value takes priority: true shows the
                    // session dialog, while false shows no dialog and skips the maintenance check;
                    // maintenance comes next, and the generic error dialog is shown otherwise.
                    when {
                        menuViewModel.getUnauthenticated.value != null -> {
                            if (menuViewModel.getUnauthenticated.value!!) {
                                val dialog = SessionExpiredDialogFragment()
                                dialog.show(childFragmentManager, null)
                            }
                        }
                        menuViewModel.getUnderMaintenance.value != null -> {
                            val dialog = UnderMaintenanceDialogFragment().newInstance(menuViewModel.getUnderMaintenance.value!!)
                            dialog.show(childFragmentManager, null)
                        }
                        else -> {
                            val dialog = GenericErrorDialogFragment()
                            dialog.show(childFragmentManager, null)
                        }
                    }
                }
                binding.profileClickableOverlay.isEnabled = false
                binding.loading.visibility = View.GONE
                binding.profileCL.visibility = View.VISIBLE
                binding.shimmerFrameLayout.visibility = View.GONE
                if (binding.shimmerFrameLayout.isShimmerStarted) {
                    binding.shimmerFrameLayout.stopShimmer()
                }
                binding.constraintLayout.visibility = View.GONE
                binding.offlineNSV.visibility = View.VISIBLE
                binding.offlineLayout.errorRL.visibility = View.VISIBLE
                // The retry button gets a click listener built from this fragment and code 0.
                binding.offlineLayout.errorBTN.setOnClickListener(SettingsClickListener(this, 0))
            }
            else -> {
                binding.logoutBTN.isEnabled = true
                binding.loading.visibility = View.GONE
                binding.profileClickableOverlay.isEnabled = true
                binding.profileCL.visibility = View.VISIBLE
                binding.shimmerFrameLayout.visibility = View.GONE
                if (binding.shimmerFrameLayout.isShimmerStarted) {
                    binding.shimmerFrameLayout.stopShimmer()
                }
                binding.constraintLayout.visibility = View.VISIBLE
                binding.offlineNSV.visibility = View.GONE
                binding.offlineLayout.errorRL.visibility = View.GONE
            }
        }
    }

    /**
     * Retry reloads through the view model; the loading states it emits drive
     * onLoadingStateChanged again.
     */
    fun retryDataLoad(v: View) {
        menuViewModel.getData()
    }

    /**
     * The profile data is reloaded only when the profile screen returns RESULT_OK.
     */
    fun onProfileResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            menuViewModel.getData()
        }
    }

    /**
     * The result code is ignored and the exemption is checked directly, since the user may grant
     * or refuse it in system settings whatever the screen returns. Unchecking the switch here goes
     * through its listener and stores false.
     */
    fun onNotificationChangeResult(result: ActivityResult) {
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            binding.notificationSwitch.isChecked = false
        } else {
            val editor = settingsPref.edit()
            editor?.putBoolean(getString(R.string.settings_prefs_pushNotification_key), true)
            editor?.apply()
            binding.notificationSwitch.isChecked = true
            Pushy.toggleNotifications(true, context)
        }
    }

    /**
     * On RESULT_OK the host activity restarts with its own intent, and
     * overridePendingTransition(0, 0) after both finish and start suppresses the exit and enter
     * animations.
     */
    fun onRefreshMainActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish();
            requireActivity().overridePendingTransition(0, 0);
            requireActivity().startActivity(requireActivity().intent);
            requireActivity().overridePendingTransition(0, 0);
        }
    }
}

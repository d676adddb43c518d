/*
 * Hosts the app's bottom-navigation shell and reacts to state published by MainActivityViewModel.
 * onCreate binds the layout and connects the nav controller to the bottom bar. It starts Pushy
 * registration when the device is not yet registered, and it may jump to a tab named by the
 * click_fragment extra. Three LiveData observers then drive the UI: loading codes open error
 * dialogs, the force-update flag opens a blocking update dialog, and the registration result turns
 * on push listening and sends the token. The locale is applied in attachBaseContext, and Glide's
 * caches are cleared on destroy.
 */
package com.calsatec.triumphfx.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityMainBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.GMSCheckFunction
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import me.pushy.sdk.Pushy
import java.io.IOException

class MainActivity : AppCompatActivity() {

    /**
     * Created on first access, which happens in onCreate, and reads the isForceToUpdate extra,
     * which is false when absent. The factory is only used when ViewModelProvider has no instance
     * yet, so after a configuration change the existing view model keeps its first value.
     */
    private val viewModel: MainActivityViewModel by lazy {
        val isForceToUpdate = intent.getBooleanExtra("isForceToUpdate", false)
        val factory = MainActivityViewModelFactory(isForceToUpdate, application)

        ViewModelProvider(this, factory).get(MainActivityViewModel::class.java)
    }

    /**
     * Maps the view model's loading codes to dialogs. Codes 0 and 1 (started and success) match no
     * branch and do nothing.
     */
    private fun handleLoadingState(loadingState: Int?) {
        when (loadingState) {
            // network error
            3 -> {
                NetworkErrorDialogFragment().show(supportFragmentManager, null)
            }
            // generic error
            4 -> {
                // Checked first, so an unauthenticated flag takes precedence over maintenance. A
                // true flag shows the session dialog, while a flag that is set but false shows
                // nothing and skips the other branches.
                if (viewModel.getUnauthenticated.value != null) {
                    if (viewModel.getUnauthenticated.value!!) {
                        SessionExpiredDialogFragment().show(supportFragmentManager, null)
                    }
                } else {
                    // The maintenance text is passed to the dialog. With neither flag set, the
                    // generic error dialog is shown.
                    if (viewModel.getUnderMaintenance.value != null) {
                        UnderMaintenanceDialogFragment()
                            .newInstance(viewModel.getUnderMaintenance.value!!)
                            .show(supportFragmentManager, null)
                    } else {
                        GenericErrorDialogFragment().show(supportFragmentManager, null)
                    }
                }
            }
        }
    }

    /**
     * Runs on every emission of the force-update flag, and false does nothing. The dialog cannot
     * be cancelled by back or by outside touches, so its button is the only way out, and that
     * button closes the activity.
     */
    private fun showForceUpdateDialog(isForceToUpdate: Boolean) {
        if (isForceToUpdate) {
            val builder = AlertDialog.Builder(this)
            val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))
            builder.setView(dialogBinding.root).setCancelable(false)
            val alert = builder.create()

            alert.setCanceledOnTouchOutside(false)
            alert.show()
            // Set after show(), once the window's decor view exists, so only the inflated layout
            // draws a background.
            alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            dialogBinding.titleTV.text = getString(R.string.force_update_app_title)
            dialogBinding.msgTV.text = getString(R.string.force_update_app_desc)
            dialogBinding.neutralBTN.text = getString(R.string.dialog_yes)

            dialogBinding.neutralBTN.setOnClickListener {
                alert.dismiss()
                // With Play Services present, the Play Store app is tried first, pinned to its
                // package. Without Play Services, the web page opens in a Custom Tab instead.
                if (GMSCheckFunction.isPlayServicesAvailable()) {
                    val playStoreIntent = Intent(Intent.ACTION_VIEW)
                    playStoreIntent.data = Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + getString(R.string.packageName)
                    )
                    playStoreIntent.setPackage("com.android.vending")
                    playStoreIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    try {
                        startActivity(playStoreIntent)
                    } catch (e: ActivityNotFoundException) {
                        // No Play Store app: open the download page in a custom tab
                        val customTabsBuilder = CustomTabsIntent.Builder()
                        customTabsBuilder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left)
                        customTabsBuilder.setExitAnimations(
                            this,
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                        )
                        customTabsBuilder.setShowTitle(true)
                        customTabsBuilder.setUrlBarHidingEnabled(true)
                        val customTabsIntent = customTabsBuilder.build()
                        // The URL is the mobile_app_url format string filled with the API host
                        // from RetrofitInstance.
                        customTabsIntent.launchUrl(
                            this,
                            Uri.parse(getString(R.string.mobile_app_url, RetrofitInstance.instance.apiHostUrl))
                        )
                    }
                } else {
                    val customTabsBuilder = CustomTabsIntent.Builder()
                    customTabsBuilder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left)
                    customTabsBuilder.setExitAnimations(
                        this,
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )
                    customTabsBuilder.setShowTitle(true)
                    customTabsBuilder.setUrlBarHidingEnabled(true)
                    val customTabsIntent = customTabsBuilder.build()
                    customTabsIntent.launchUrl(
                        this,
                        Uri.parse(getString(R.string.mobile_app_url, RetrofitInstance.instance.apiHostUrl))
                    )
                }
                // Finishes the activity whichever page was opened, so the app does not continue
                // past the update prompt.
                finish()
            }
        }
    }

    /**
     * Receives the registration result. It is null when Pushy.register succeeded, because
     * registerPushy returns null and that value is posted. A network exception leaves push
     * disabled, and no retry happens here.
     */
    private fun onPushyRegistered(e: Exception?) {
        if (e == null) {
            // Toggle Pushy's FCM off
            Pushy.toggleFCM(false, App.instance.applicationContext)

            // Start listening for push notifications
            Pushy.listen(App.instance.applicationContext)

            // Disable Pushy's own notifications
            Pushy.toggleNotifications(false, App.instance.applicationContext)

            // Send the token to the backend server
            viewModel.sendPushyTokenToServer()
        }
    }

    /**
     * Called from a worker thread in onDestroy, because Glide requires disk cache clearing off the
     * main thread. An IOException is printed and otherwise ignored.
     */
    private fun clearGlideDiskCache() {
        try {
            Glide.get(applicationContext).clearDiskCache()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Ignores the supplied configuration and reapplies the base context's own. That base
        // context is the one built in attachBaseContext.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the incoming context with whatever LocaleResolver.resolve returns for the language
        // preference key, the default shared preferences and the "sys" value. Resources are then
        // loaded through that result.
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

    private var toast: Toast? = null
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 puts the first press
     * outside the window.
     */
    private var lastBackPressTime: Long = 0
    /**
     * At the root of the nav back stack, two presses within 4000 ms are needed to exit. Example: a
     * press at t=10000 ms checks 0 < 6000, shows the toast and stores 10000. A press at 12000
     * checks 10000 < 8000, which is false, so it finishes. A press at 15000 would instead check
     * 10000 < 11000 and show the toast again.
     */
    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Null when the host fragment is not found, which falls through to the default back
        // handling.
        val cntBackStack = navHostFragment?.childFragmentManager?.backStackEntryCount

        if (cntBackStack != null && cntBackStack == 0) {
            if (lastBackPressTime < System.currentTimeMillis() - 4000) {
                toast = Toast.makeText(this, getString(R.string.toast_pressAgainToExit), Toast.LENGTH_LONG)
                toast?.show()

                lastBackPressTime = System.currentTimeMillis()
            } else {
                if (toast != null) {
                    // Hides the toast at once instead of leaving it over the closing app.
                    toast?.cancel()
                }
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding gets this activity as lifecycle owner so LiveData expressions in the layout
        // update with it.
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val navView: BottomNavigationView = binding.navView

        navView.setupWithNavController(navController)

        // Registration runs on a background thread in the view model, and its result arrives later
        // through getExc.
        if (!Pushy.isRegistered(this)) viewModel.sendPushyTokenToRegister()

        when {
            // The click_fragment extra picks the tab by matching resource strings. An unknown
            // value goes to discover, and a missing extra keeps the graph's start destination.
            intent.getStringExtra("click_fragment") != null -> {
                when {
                    intent.getStringExtra("click_fragment")!! == getString(R.string.condition_openTicketsFragment) -> {
                        navController.navigate(R.id.navigation_tickets)
                    }
                    intent.getStringExtra("click_fragment")!! == getString(R.string.condition_openClosingFragment) -> {
                        navController.navigate(R.id.navigation_closing)
                    }
                    intent.getStringExtra("click_fragment")!! == getString(R.string.condition_openSettingsFragment) -> {
                        navController.navigate(R.id.navigation_settings)
                    }
                    else -> {
                        navController.navigate(R.id.navigation_discover)
                    }
                }
            }
        }

        // Observers are bound to this activity's lifecycle. LiveData delivers the current value on
        // observe, so the force-update flag set in the view model's init shows the dialog right
        // away, including after recreation.
        viewModel.getLoading.observe(this) {
            handleLoadingState(it)
        }

        viewModel.getIsForceToUpdate.observe(this) { isForceToUpdate ->
            showForceUpdateDialog(isForceToUpdate)
        }

        viewModel.getExc.observe(this) {
            onPushyRegistered(it)
        }
    }

    /**
     * Memory clearing runs here on the main thread, as Glide requires, and disk clearing goes to a
     * new thread.
     */
    override fun onDestroy() {
        super.onDestroy()

        Glide.get(this).clearMemory()
        Thread {
            clearGlideDiskCache()
        }.start()
    }
}

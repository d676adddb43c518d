/*
 * Shows the About screen and turns the view model's LiveData signals into UI actions. onCreate
 * binds the layout and observes each signal, and each signal goes to a companion handler that
 * shows a dialog, opens a Custom Tab or starts an activity. Handlers that navigate then call the
 * view model's matching onNavigated… method. An update check is asynchronous: the handler only
 * asks for the latest version, and the answer comes back through the version-name and description
 * LiveData, which lead to a toast, an update dialog or the what's-fresh dialog. The UI language
 * comes from the context that attachBaseContext wraps.
 */
package com.calsatec.triumphfx.ui.menu.about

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
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityAboutBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuActivity
import com.calsatec.triumphfx.util.VersionComparator
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.dialog.WhatIsFreshDialogFragment
import java.util.Calendar

class AboutActivity : AppCompatActivity() {
    /**
     * The companion functions take the activity as a parameter and still reach its private
     * viewModel, since a companion object can read its class's private members.
     */
    companion object {
        // loading states: 0 = loading, 3 = network failure, 4 = other failure
        @JvmStatic
        fun handleLoadingState(binding: ActivityAboutBinding, activity: AboutActivity, loadingState: Int?) {
            // Only state 0 shows the spinner; null and any other value hide it. For example, state
            // 3 hides the spinner and then shows the network dialog, while states 1 or 2 only hide
            // it.
            if (loadingState == null || loadingState != 0) {
                binding.loading.visibility = View.GONE
                //handle fail case here
                if (loadingState == 3 || loadingState == 4) {
                    if (loadingState == 3) {
                        val fragment: NetworkErrorDialogFragment = NetworkErrorDialogFragment()
                        fragment.show(activity.supportFragmentManager, null)
                    }
                    if (loadingState == 4) {
                        // For state 4, a non-null unauthenticated value decides on its own. The
                        // maintenance value is read only while that value is null, and the generic
                        // dialog appears only when both are null.
                        if (activity.viewModel.getUnauthenticated.value != null) {
                            if (activity.viewModel.getUnauthenticated.value!!) {
                                val fragment: SessionExpiredDialogFragment = SessionExpiredDialogFragment()
                                fragment.show(activity.supportFragmentManager, null)
                            }
                        } else if (activity.viewModel.getUnderMaintenance.value != null) {
                            val fragment: UnderMaintenanceDialogFragment = UnderMaintenanceDialogFragment()
                            // The maintenance value is read again here and handed to the dialog
                            // through newInstance on a freshly made fragment.
                            fragment.newInstance(activity.viewModel.getUnderMaintenance.value!!)
                                    .show(activity.supportFragmentManager, null)
                        } else {
                            val fragment: GenericErrorDialogFragment = GenericErrorDialogFragment()
                            fragment.show(activity.supportFragmentManager, null)
                        }
                    }
                }
            } else {
                binding.loading.visibility = View.VISIBLE
            }
        }

        /**
         * The observer gets false as well as true, and only true starts navigation, after which
         * the view model is told the navigation was handled.
         */
        private fun openDisableAppOptimize(activity: AboutActivity, shouldOpen: Boolean) {
            if (shouldOpen) {
                val intent: Intent = Intent(activity, DisableAppOptimizeMenuActivity::class.java)
                // SINGLE_TOP keeps Android from stacking a second copy when that activity is
                // already on top of the task.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
                activity.viewModel.onNavigatedToDisableAppOptimize()
            }
        }

        /**
         * Opens a Custom Tab with slide-in and slide-out animations, the page title shown and the
         * URL bar allowed to hide on scroll.
         */
        private fun openPrivacyPolicy(activity: AboutActivity, shouldOpen: Boolean) {
            if (shouldOpen) {
                val options: CustomTabsIntent
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left)
                builder.setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                builder.setShowTitle(true)
                builder.setUrlBarHidingEnabled(true)
                options = builder.build()
                // privacy_policy_url is a format string filled with the API host, so the page
                // follows whichever host RetrofitInstance is set to.
                options.launchUrl(activity, Uri.parse(activity.getString(R.string.privacy_policy_url,
                        RetrofitInstance.instance.apiHostUrl)))
                activity.viewModel.onNavigatedToPrivacyPolicy()
            }
        }

        private fun openTermsOfService(activity: AboutActivity, shouldOpen: Boolean) {
            if (shouldOpen) {
                val options: CustomTabsIntent
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left)
                builder.setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                builder.setShowTitle(true)
                builder.setUrlBarHidingEnabled(true)
                options = builder.build()
                // The same tab setup as the privacy policy, built with the tnc_url format string.
                options.launchUrl(activity, Uri.parse(activity.getString(R.string.tnc_url,
                        RetrofitInstance.instance.apiHostUrl)))
                activity.viewModel.onNavigatedToTermsOfService()
            }
        }

        @JvmStatic
        private fun handleCheckForUpdatesNavigate(activity: AboutActivity, shouldNavigate: Boolean) {
            if (shouldNavigate) {
                // The call starts the lookup and returns nothing here; the result arrives later
                // through the LiveData observed in onCreate.
                activity.viewModel.getLatestAppVersion() //wait for result
                FlurryAgent.logEvent(activity.getString(R.string.flurryEvent_checkForUpdatesAction))
            }
        }

        @JvmStatic
        private fun handleWhatIsFreshNavigate(activity: AboutActivity, shouldNavigate: Boolean) {
            if (shouldNavigate) {
                // This calls the same lookup as the update check, and the flows differ only in the
                // analytics event logged.
                activity.viewModel.getLatestAppVersion() //wait for result
                FlurryAgent.logEvent(activity.getString(R.string.flurryEvent_whatIsFreshAction))
            }
        }

        @JvmStatic
        private fun showWhatIsFreshDialog(activity: AboutActivity, type: String) {
            // type is the description string posted to getLatestVersionNameDesc.
            val fragment: WhatIsFreshDialogFragment = WhatIsFreshDialogFragment.newInstance(type)
            fragment.show(activity.supportFragmentManager, null)
        }

        @JvmStatic
        fun openStoreOrMobileApp(dialog: AlertDialog, activity: AboutActivity, unused: View) {
            // The dismiss happens first, so the update dialog does not stay behind when the store
            // or browser opens on top.
            dialog.dismiss() //we first close whatever dialog we currently have opened
            var options: CustomTabsIntent?
            val builder: CustomTabsIntent.Builder
            // With Play services, the store app is tried first and the web page is the fallback.
            // Without them, the Custom Tab opens straight away.
            if (activity.viewModel.isPlayServicesAvailable()) {
                val marketIntent: Intent = Intent(Intent.ACTION_VIEW)
                marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                        activity.getString(R.string.packageName)))
                // Pinning the package stops a browser from handling the store URL. If the store
                // app is missing, startActivity throws ActivityNotFoundException and the catch
                // opens mobile_app_url instead.
                marketIntent.setPackage("com.android.vending")
                try {
                    activity.startActivity(marketIntent)
                } catch (ignored: ActivityNotFoundException) {
                    builder = CustomTabsIntent.Builder()
                    builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left)
                    builder.setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    builder.setShowTitle(true)
                    builder.setUrlBarHidingEnabled(true)
                    options = builder.build()
                    options.launchUrl(activity, Uri.parse(activity.getString(R.string.mobile_app_url,
                            RetrofitInstance.instance.apiHostUrl)))
                }
            } else {
                builder = CustomTabsIntent.Builder()
                builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left)
                builder.setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                builder.setShowTitle(true)
                builder.setUrlBarHidingEnabled(true)
                options = builder.build()
                options.launchUrl(activity, Uri.parse(activity.getString(R.string.mobile_app_url,
                        RetrofitInstance.instance.apiHostUrl)))
            }
        }

        @JvmStatic
        private fun handleLatestVersionName(activity: AboutActivity, latestVersionName: String) {
            // A comparison result of zero or less means the latest version is not newer. For
            // example, if comparing "1.2" with a current "1.3" gives a negative result, only the
            // toast shows; a positive result opens the update dialog.
            if (VersionComparator().compare(latestVersionName, activity.viewModel.getCurrentVersionName.value) <= 0) {
                Toast.makeText(activity, activity.getString(R.string.toast_thisIsLatestVersion), Toast.LENGTH_SHORT).show()
            } else {
                val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                val binding: DialogTitleMsgWithButtonsBinding = DialogTitleMsgWithButtonsBinding
                        .inflate(LayoutInflater.from(activity))
                builder.setView(binding.root)
                val dialog: AlertDialog = builder.create()
                // The dialog is created and shown before its views are filled. This works because
                // the binding's views already live in the dialog's content view.
                dialog.show()

                //since alert dialog has its default styling for background so we add this to make sure
                //the style we put to whatever layout we use will not get squared off when viewed
                if (dialog.window != null) {
                    dialog.window!!.decorView?.setBackgroundResource(android.R.color.transparent)
                }

                binding.titleTV.text = activity.getString(R.string.manual_update_app_title)
                binding.msgTV.text = activity.getString(R.string.manual_update_app_desc)
                binding.positiveBTN.text = activity.getString(R.string.dialogUpdate)
                // The positive button goes to openStoreOrMobileApp, which closes this dialog
                // itself. The negative button only closes it.
                binding.positiveBTN.setOnClickListener { view -> openStoreOrMobileApp(dialog, activity, view) }
                binding.negativeBTN.text = activity.getString(R.string.dialog_no)
                binding.negativeBTN.setOnClickListener { view -> dismissIfShowing(dialog, view) }
            }
        }

        @JvmStatic
        fun dismissIfShowing(dialog: AlertDialog, unused: View) {
            // The isShowing check means a second tap or a late click does nothing once the dialog
            // is gone.
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * lazy delays the ViewModelProvider lookup until first use. Because the instance is scoped to
     * this activity, it outlives configuration changes such as rotation.
     */
    private val viewModel: AboutViewModel by lazy {
        ViewModelProvider(this).get(AboutViewModel::class.java)
    }

    /**
     * The toolbar's up arrow finishes this activity instead of navigating to a declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    public override fun attachBaseContext(newBase: Context) {
        // The wrapped context replaces the base context before any resource is read, so every
        // getString here uses the language that LocaleResolver works out from the preferences
        // stored under default_prefs_lang_key.
        super.attachBaseContext(LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key,
                PreferenceManager.getDefaultSharedPreferences(newBase),
                "sys", newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // The override passed in is ignored and the base context's own configuration is applied
        // instead, so the locale set in attachBaseContext is kept.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleOwner must be set so that LiveData expressions in the layout refresh while the
        // screen is active.
        val binding: ActivityAboutBinding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        //enable back button in the floating toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.about))

        binding.copyrightTV.text = getString(R.string.copyright, Calendar.getInstance().get(Calendar.YEAR))

        //bind dialog navigation
        viewModel.navigateToWhatIsFresh.observe(this) { navigate -> handleWhatIsFreshNavigate(this, navigate) }
        //bind loading state of data retrieval here
        viewModel.getLoading.observe(this) { loadingState -> handleLoadingState(binding, this, loadingState) }
        // Every observer uses this activity as lifecycle owner, so callbacks run only while it is
        // started and are removed on destroy. Each navigate flag goes to a handler that acts only
        // on true.
        viewModel.navigateToCheckForUpdates.observe(this) { navigate -> handleCheckForUpdatesNavigate(this, navigate) }
        viewModel.navigateToDisableAppOptimize.observe(this) { navigate -> openDisableAppOptimize(this, navigate) }
        //for latest app version available
        viewModel.getLatestVersionName.observe(this) { versionName -> handleLatestVersionName(this, versionName) }
        //for what's fresh description
        viewModel.getLatestVersionNameDesc.observe(this) { description -> showWhatIsFreshDialog(this, description) }
        // The terms and privacy handlers open a browser tab and then tell the view model the
        // navigation was handled.
        viewModel.navigateToTermsOfService.observe(this) { navigate -> openTermsOfService(this, navigate) }
        viewModel.navigateToPrivacyPolicy.observe(this) { navigate -> openPrivacyPolicy(this, navigate) }
    }
}

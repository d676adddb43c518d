/*
 * Runs the startup screen: it hands the layout to SplashViewModel and acts on that view model's
 * results. onCreate binds the layout, reconnects Pushy when the device has credentials, and
 * registers observers for the loading state and the latest-version data. The companion's static
 * handlers receive the binding or activity as arguments and read the view model's LiveData values
 * directly. A loading state of 0 shows the spinner, 3 and 4 open error dialogs, and any other
 * non-null state routes to MainActivity or LoginActivity depending on whether a token exists. The
 * version handler decides the force-update flag and stores an API host chosen by device country.
 */
package com.calsatec.triumphfx.ui.splash

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivitySplashBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.settings.MultipleAppVersion
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.closing.closingBatchItems.ClosingBatchItemsObserver
import com.calsatec.triumphfx.ui.login.LoginActivity
import com.calsatec.triumphfx.ui.main.MainActivity
import com.calsatec.triumphfx.ui.menu.about.AboutDataObserver
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.Strings
import com.calsatec.triumphfx.util.VersionComparator
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import me.pushy.sdk.Pushy

class SplashActivity : AppCompatActivity() {
    /**
     * The view model is created on first access, which happens in onCreate when the binding
     * receives it, and its init starts the version request. ViewModelProvider returns the same
     * instance across configuration changes, so the request is not repeated on rotation.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Passes the base context's current configuration instead of the requested override, so
        // the configuration set up in attachBaseContext is what the activity keeps.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the incoming context through LocaleResolver, using the default preferences and the
        // language key, before anything else reads resources.
        super.attachBaseContext(LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key, PreferenceManager.getDefaultSharedPreferences(newBase), "sys" ,newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Only a device that already holds Pushy credentials is reconnected, and listen is skipped
        // when a connection is already up.
        if (Pushy.getDeviceCredentials(this) != null) {
            if (!Pushy.isConnected()) {
                // Connect (or reconnect) to the Pushy server
                Pushy.listen(this)
            }
        }

        // LiveData delivers the 0 set in the view model's init to the loading observer once the
        // activity is started.
        viewModel.getLoading.observe(this, AboutDataObserver(binding,this))
        viewModel.getLatestVersionData.observe(this, ClosingBatchItemsObserver(this))
    }

    companion object{

        // Loading states: 0 loading, 3 network error, 4 generic error, anything else done
        @JvmStatic
        fun onLoadingStateChanged(binding: ActivitySplashBinding, activity: SplashActivity, state: Int?) {
            // Null is handled like a finished state: the spinner hides, and because null matches
            // neither 3 nor 4, the final branch runs, which does nothing while the token flag is
            // also null.
            if (state != null && state == 0) {
                binding.loading.visibility = View.VISIBLE

            } else {
                binding.loading.visibility = View.GONE
                if (state != null && state == 3) {
                    // The network-error dialog cannot be cancelled by back or outside touches, so
                    // its neutral button is the only way out. Its listener is built with 0, where
                    // the generic-error dialog below uses 1.
                    val builder = AlertDialog.Builder(activity)
                    val binding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                    builder.setView(binding.root).setCancelable(false)
                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    // The window background is cleared after show, so only the inflated layout's
                    // own background is visible.
                    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    binding.titleTV.text = activity.getString(R.string.internet_connection_error)
                    binding.msgTV.text = activity.getString(R.string.internet_connection_error_desc)

                    binding.neutralBTN.setOnClickListener(SplashDialogClick(dialog,activity, 0))

                } else if (state != null && state == 4) {
                    // A true unauthenticated flag takes precedence over maintenance; otherwise the
                    // maintenance or error dialog is shown.
                    if (activity.viewModel.getUnauthenticated.value == true) {
                        SessionExpiredDialogFragment().show(activity.supportFragmentManager, null)
                    } else if (activity.viewModel.getUnderMaintenance.value != null){
                        val dialog = UnderMaintenanceDialogFragment()
                        // The !! holds because this branch runs only when the value is non-null.
                        // newInstance is called on a fresh fragment, and its result is what gets
                        // shown.
                        dialog.newInstance(activity.viewModel.getUnderMaintenance.value!!).show(activity.supportFragmentManager, null)
                    } else{
                        // When neither flag is set, the dialog uses the same layout as the network
                        // case, but with the generic network-error texts and listener argument 1.
                        val builder = AlertDialog.Builder(activity)
                        val binding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                        builder.setView(binding.root).setCancelable(false)
                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                        binding.titleTV.text = activity.getString(R.string.network_error)
                        binding.msgTV.text = activity.getString(R.string.network_error_desc)

                        binding.neutralBTN.setOnClickListener(SplashDialogClick(dialog,activity, 1))
                    }
                } else {
                    // Every result path in the view model sets the token flag before publishing
                    // the loading state, so the flag is normally ready here. Calling finish
                    // removes the splash screen, so back does not return to it.
                    if (activity.viewModel.getIsTokenExist.value != null) {
                        if (activity.viewModel.getIsTokenExist.value!!) {
                            val intent = Intent(activity, MainActivity::class.java)
                            // The flag is written only by onLatestVersionReceived, so this extra
                            // is null if that handler has not run.
                            intent.putExtra("isForceToUpdate", activity.viewModel.getForceToUpdate.value)
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            activity.startActivity(intent)
                            activity.finish()
                        } else {
                            val intent = Intent(activity, LoginActivity::class.java)
                            intent.putExtra("isForceToUpdate", activity.viewModel.getForceToUpdate.value)
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
            }
        }


        @JvmStatic
        fun onLatestVersionReceived(activity: SplashActivity, latestVersionData: MultipleAppVersion?) {
            // latestVersionData must be non-null, or the !! throws. When compare gives zero or
            // less for the stable version against the current version name, the flag is set to
            // false. Otherwise the flag is true only if both entries are flagged and name the same
            // version, ignoring case. Example: current 3.1.2, stable and latest both 3.2.0 and
            // both flagged true gives true; the same with latest 3.3.0 gives false.
            if (VersionComparator().compare(latestVersionData!!.stableAppVersion.version,activity.viewModel.getCurrentVersionName.value) <= 0){
                activity.viewModel.setFalseForceToUpdate()
            }else{
                // A null flag on either entry counts as no forced update.
                if (latestVersionData.stableAppVersion.isForceToUpdate != null && latestVersionData.latestAppVersion.isForceToUpdate != null){
                    if (latestVersionData.stableAppVersion.isForceToUpdate == true && latestVersionData.latestAppVersion.isForceToUpdate == true &&
                            latestVersionData.stableAppVersion.version.equals(latestVersionData.latestAppVersion.version,true)){
                        activity.viewModel.setTrueForceToUpdate()
                    }else{
                        activity.viewModel.setFalseForceToUpdate()
                    }
                }else{
                    activity.viewModel.setFalseForceToUpdate()
                }
            }

            val countryCode = GeneralFunction.getDeviceCountryCode(activity)

            // The stored host is read with Strings.get and written with activity.getString, but
            // both use the same key resource, so they resolve to one preference entry.
            val prefs = App.instance.getSharedPreferences(Strings.get(R.string.multi_user_prefs_name), Context.MODE_PRIVATE)

            val apiHost = prefs.getString(Strings.get(R.string.multi_user_prefs_apiHost_key), null)
            // A country code of CN, in any case, selects the China host from the latest entry;
            // every other code selects the regular host.
            val latestApiHost = if(countryCode.equals("CN",true)) latestVersionData.latestAppVersion.chinaApiHost else latestVersionData.latestAppVersion.apiHost

            // A null or blank stored host is always replaced. A stored host is replaced only when
            // it differs from the chosen host ignoring case, so an equal host causes no write.
            // RetrofitInstance's prefListener is registered only for the span of each write and
            // removed right after it.
            if (apiHost == null || apiHost.isBlank()){
                prefs.registerOnSharedPreferenceChangeListener(RetrofitInstance.instance.prefListener)
                prefs.edit()?.putString(activity.getString(R.string.multi_user_prefs_apiHost_key), latestApiHost)?.apply()
                prefs.unregisterOnSharedPreferenceChangeListener(RetrofitInstance.instance.prefListener)
            }else{
                if (!apiHost.equals(latestApiHost,true)) {
                    prefs.registerOnSharedPreferenceChangeListener(RetrofitInstance.instance.prefListener)
                    prefs.edit()?.putString(activity.getString(R.string.multi_user_prefs_apiHost_key), latestApiHost)?.apply()
                    prefs.unregisterOnSharedPreferenceChangeListener(RetrofitInstance.instance.prefListener)
                }
            }
        }

        @JvmStatic
        fun onNetworkErrorDismissed(networkErrorAlert: AlertDialog, activity: SplashActivity, view: View) {
            // Dismisses first, then routes the same way as the finished-loading branch but without
            // the force-update extra. With a null token flag, the dialog just closes and the
            // activity stays.
            networkErrorAlert.dismiss()
            if (activity.viewModel.getIsTokenExist.value != null) {
                if (activity.viewModel.getIsTokenExist.value!!) {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }

        @JvmStatic
        fun onNetworkErrorRetried(networkErrorAlert: AlertDialog, activity: SplashActivity, view: View) {
            // Follows the same steps as onNetworkErrorDismissed.
            networkErrorAlert.dismiss()
            if (activity.viewModel.getIsTokenExist.value != null) {
                if (activity.viewModel.getIsTokenExist.value!!) {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }

    }


}

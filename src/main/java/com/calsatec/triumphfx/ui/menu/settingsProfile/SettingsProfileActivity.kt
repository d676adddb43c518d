package com.calsatec.triumphfx.ui.menu.settingsProfile

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivitySettingsProfileBinding
import com.calsatec.triumphfx.network.userProfile.UserProfile
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsActivity
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

class SettingsProfileActivity : AppCompatActivity() {

    /**
     * Lazy, so the intent extra is read only when the view model is first used in onCreate, after
     * the intent is available. The profile passed in becomes the view model's first value.
     */
    private val viewModel: SettingsProfileViewModel by lazy {
        // Get data from intent as input for view model
        val userProfile = intent.getSerializableExtra("selectedUserProfile")
                as? UserProfile

        // View model factory with input data
        val viewModelFactory = SettingsProfileViewModelFactory(
            userProfile, application
        )
        ViewModelProvider(this, viewModelFactory).get(SettingsProfileViewModel::class.java)
    }

    /**
     * Registered as a property so the launcher exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private val startForResultGetProfileData = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        // If updated data, set as result and get data
        if (result.resultCode == Activity.RESULT_OK)
        {
            // Passes RESULT_OK on to this activity's caller so it also knows the profile changed,
            // then reloads the profile shown here.
            setResult(Activity.RESULT_OK)
            viewModel.getData()
        }
    }

    /**
     * Applies the base context's configuration, which comes from the locale-resolved context built
     * in attachBaseContext, in place of the override that was passed in.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        val config = baseContext.resources.configuration
        super.applyOverrideConfiguration(config)
    }

    /**
     * Wraps the context with the language stored under default_prefs_lang_key in the default
     * preferences, with "sys" as the fallback value, before any resources are loaded.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleResolver.resolve (
                newBase,
                R.string.default_prefs_lang_key,
                PreferenceManager.getDefaultSharedPreferences(newBase),
                "sys",
                newBase)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set content view
        val binding = DataBindingUtil.setContentView<ActivitySettingsProfileBinding>(
            this, R.layout.activity_settings_profile
        ).apply {
            // Needed so the layout's bindings observe LiveData and update with this activity's
            // lifecycle.
            lifecycleOwner = this@SettingsProfileActivity
            viewModel = this@SettingsProfileActivity.viewModel
        }

        // Show back arrow button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set title
        supportActionBar?.title = getString(R.string.actionBar_myProfile)

        // Observers for various live data
        viewModel.navigateToCopyWrn.observe(
            this, Observer { navigate -> onCopyWrnNavigated(this, binding, navigate) }
        )
        // Navigation events are Boolean flags. The handler acts only on true and then resets the
        // flag to false, so re-observing after a rotation does not fire the action again.
        viewModel.navigateToDocuments.observe(
            this, Observer { navigate -> onDocumentsNavigated(this, navigate) }
        )
        viewModel.getUserProfile.observe(
            this, Observer { userProfile -> onProfileLoaded(binding, userProfile) }
        )
        // States: 0 shows the spinner. Every other value, including 1 for success and null, hides
        // it. Only 3 and 4 open a dialog.
        viewModel.getLoading.observe(
            this, Observer { loadingState -> onLoadingStateChanged(binding, this, loadingState) }
        )
    }

    companion object {

        @JvmStatic
        fun onDocumentsNavigated(activity: SettingsProfileActivity, navigated: Boolean) {
            // If Documents button pressed
            if (navigated)
            {
                // Navigate to profile documents
                val intent = Intent(activity, ProfileDocumentsActivity::class.java).apply {
                    // Do not launch a new instance if already on top
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                }
                // Launched through the result launcher so that a RESULT_OK from the documents
                // screen triggers a profile reload.
                activity.startForResultGetProfileData.launch(intent)

                // Reset event so can navigate again if wish later
                activity.viewModel.onNavigatedToDocuments()
            }
        }

        /**
         * A null profile or a missing WRN disables the WRN row.
         */
        @JvmStatic
        fun onProfileLoaded(binding: ActivitySettingsProfileBinding,
                            userProfile: UserProfile?) {
            // Enable widgets relating to the WRN only if there is a WRN
            binding.wrnTR.isEnabled = userProfile?.wiringReferenceNumber != null
        }

        /**
         * Copies the text currently shown in the WRN view, not the value held in the profile
         * object.
         */
        fun onCopyWrnNavigated(activity: SettingsProfileActivity,
                               binding: ActivitySettingsProfileBinding,
                               navigated: Boolean) {
            // If copy WRN button pressed
            if (navigated)
            {
                // Get clipboard manager from system
                val clipboardManager: ClipboardManager = activity
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Set data to clipboard manager
                val clip: ClipData = ClipData.newPlainText("WRN", binding.wrnTV.text)
                // The label "WRN" is only the clip's description. What gets pasted is the text.
                clipboardManager.setPrimaryClip(clip)

                // Show message to confirm copy
                Toast.makeText(
                    activity,
                    activity.getString(R.string.wrnCopied),
                    Toast.LENGTH_SHORT
                ).show()

                // Reset event so can navigate again if wish later
                activity.viewModel.onNavigatedToCopyWrn()
            }
        }

        // Loading states: 0 loading, 3 network error, 4 generic error
        fun onLoadingStateChanged(binding: ActivitySettingsProfileBinding,
                                  activity: SettingsProfileActivity,
                                  loadingState: Int?) {
            // Null, when no load has started, falls into else and hides the spinner.
            when (loadingState)
            {
                // Show loading indicator
                0 -> binding.loading.visibility = View.VISIBLE

                // Hide loading indicator
                else -> binding.loading.visibility = View.GONE
            }

            // Show dialog for generic error or network error
            if (loadingState == 3 ||
                loadingState == 4)
            {
                if (loadingState == 3)
                {
                    // Show dialog on fragment manager
                    NetworkErrorDialogFragment().show(activity.supportFragmentManager, null)
                }

                // For a generic error, the dialog is chosen in priority order: unauthenticated
                // first, then maintenance, then the generic dialog.
                if (loadingState == 4)
                {
                    when {
                        // Once the unauthenticated flag has any value, this branch wins. If that
                        // value is false, no dialog is shown at all.
                        activity.viewModel.getUnauthenticated.value != null -> {
                            if (activity.viewModel.getUnauthenticated.value!!) {
                                // Show dialog on fragment manager
                                SessionExpiredDialogFragment().show(
                                    activity.supportFragmentManager,
                                    null
                                )
                            }
                        }
                        // The maintenance text is either the API's message or the default
                        // maintenance description.
                        activity.viewModel.getUnderMaintenance.value != null -> {
                            // Show dialog on fragment manger
                            UnderMaintenanceDialogFragment().newInstance(
                                activity.viewModel.getUnderMaintenance.value!!
                            ).show(activity.supportFragmentManager, null)
                        }
                        else -> {
                            // Show dialog on fragment manger
                            GenericErrorDialogFragment().show(
                                activity.supportFragmentManager,
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    // On Action Bar up pressed
    override fun onSupportNavigateUp(): Boolean {
        // Up closes this screen instead of rebuilding the parent, so the parent keeps its state
        // and receives any result set here.
        finish()
        return true
    }
}

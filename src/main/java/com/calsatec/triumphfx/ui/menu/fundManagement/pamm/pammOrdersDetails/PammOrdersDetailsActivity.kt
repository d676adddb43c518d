/*
 * Shows the details of one PAMM order. The view model is built lazily through the factory from two
 * intent extras, and its constructor starts the fetch at once. onCreate binds that view model to
 * the layout and observes its loading state. handleLoadingState turns each state into the loading
 * indicator's visibility and, on failure, one of several dialogs chosen from the view model's
 * other LiveData values.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.pamm.pammOrdersDetails

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityPammOrdersDetailsBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

/**
 * Activity.
 */
class PammOrdersDetailsActivity : AppCompatActivity() {
    // Private
    private val viewModel: PammOrdersDetailsViewModel by lazy {
        // Received values
        val selectedFundManagerSlug = intent.getStringExtra("selectedFundManagerSlug")!!
        // Both extras are required, and a missing one makes `!!` throw when the lazy block first
        // runs.
        val selectedPammOrderId = intent.getStringExtra("selectedPammOrderId")!!
        val application = requireNotNull(this).application

        // Use factory to handle passing these arguments
        val viewModelFactory = PammOrdersDetailsViewModelFactory(
            selectedFundManagerSlug,
            selectedPammOrderId,
            application
        )

        // The provider is scoped to this activity, so after a configuration change it returns the
        // stored instance and the factory, and with it a new fetch, is not run again.
        ViewModelProvider(this, viewModelFactory).get(PammOrdersDetailsViewModel::class.java)
    }

    // Public
    @Override
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Discards the supplied override and reapplies the configuration of the base context,
        // which is the context returned by LocaleResolver in attachBaseContext.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    public override fun attachBaseContext(newBase: Context) {
        // Swaps in the context from LocaleResolver before the activity is attached, so resources
        // loaded later come from it; the resolver is given the language preference key and the
        // default shared preferences.
        super.attachBaseContext(LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key, PreferenceManager.getDefaultSharedPreferences(newBase), "sys", newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityPammOrdersDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_pamm_orders_details)

        // Allows using data binding to observe LiveData with XML
        binding.setLifecycleOwner(this)

        // This is the first access of viewModel, so the extras are read and the request is
        // launched here.
        binding.viewModel = viewModel

        // Top App Bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // Display the back arrow on the top app bar

        // Uses the raw extra for the title; the request itself uses only the digits of the same
        // id.
        supportActionBar?.title = this.getString(R.string.stringIdWithHash, viewModel.selectedPammOrderId) // The screen title

        // Loading
        viewModel.getLoading.observe(this, Observer { loadingState -> handleLoadingState(binding, this, loadingState) })
    }

    // Return to the previous activity when the top app bar back arrow is pressed
    override fun onSupportNavigateUp(): Boolean {
        finish()
        // Returning true reports the up navigation as handled.
        return true
    }

    companion object {
        @JvmStatic
        fun handleLoadingState(
            binding: ActivityPammOrdersDetailsBinding,
            activity: PammOrdersDetailsActivity,
            loadingState: Int?
        ) {
            // The states come from the view model: 0 while loading, 1 on success (indicator
            // hidden, no dialog), 3 on a network error, 4 on a server error; any other value, null
            // included, only hides the indicator.
            when (loadingState) {
                0 -> binding.loading.visibility = View.VISIBLE // Show loading indicator
                else -> {
                    binding.loading.visibility = View.GONE // Hide loading indicator
                    when (loadingState) {
                        3 -> {
                            val networkErrorDialogFragment = NetworkErrorDialogFragment()
                            networkErrorDialogFragment.show(activity.supportFragmentManager, null)
                        }
                        4 -> {
                            // Checked in order, so the session flag wins over the maintenance
                            // message; a flag that is set but false shows no dialog at all.
                            when {
                                activity.viewModel.getUnauthenticated.value != null -> {
                                    if (activity.viewModel.getUnauthenticated.value!!) {
                                        val sessionExpiredDialogFragment = SessionExpiredDialogFragment()
                                        sessionExpiredDialogFragment.show(activity.supportFragmentManager, null)
                                    }
                                }
                                activity.viewModel.getUnderMaintenance.value != null -> {
                                    // The dialog is given the maintenance text stored by the view
                                    // model, either the server's message or the default string.
                                    val underMaintenanceDialogFragment =
                                        UnderMaintenanceDialogFragment().newInstance(activity.viewModel.getUnderMaintenance.value!!)
                                    underMaintenanceDialogFragment.show(activity.supportFragmentManager, null)
                                }
                                else -> {
                                    val genericErrorDialogFragment = GenericErrorDialogFragment()
                                    genericErrorDialogFragment.show(activity.supportFragmentManager, null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

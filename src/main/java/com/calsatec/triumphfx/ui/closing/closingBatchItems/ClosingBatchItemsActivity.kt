package com.calsatec.triumphfx.ui.closing.closingBatchItems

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
import com.calsatec.triumphfx.databinding.ActivityClosingBatchItemsBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

class ClosingBatchItemsActivity : AppCompatActivity() {

    lateinit var binding: ActivityClosingBatchItemsBinding

    // Create a view model when your activity is launched
    private val viewModel: ClosingBatchItemsViewModel by lazy {
        // First get the id of the closing batch the user selected
        val selectedClosingBatchId = intent.getIntExtra("selectedClosingBatchId", 0)

        // Then create a view model factory with the id and an application
        // to provide your viewModel with the application argument
        val viewModelFactory = ClosingBatchItemsViewModelFactory(selectedClosingBatchId, application)

        // Now obtain a ViewModel from the ViewModelProvider
        ViewModelProvider(this, viewModelFactory).get(ClosingBatchItemsViewModel::class.java)
    }

    /**
     * The incoming override is ignored and the base context's own configuration is applied
     * instead, so the locale set in attachBaseContext is not replaced by the framework's override.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * The base context is wrapped before anything else runs, so every resource lookup in this
     * activity uses the language stored in the default preferences, with "sys" as the fallback
     * value.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key, PreferenceManager.getDefaultSharedPreferences(newBase)
                , "sys", newBase))
    }

    // Data binding allows you to bind UI components in your layouts to data sources in your app using a declarative format rather than programmatically.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the XML using DataBindingUtil
        binding = DataBindingUtil.setContentView(this, R.layout.activity_closing_batch_items)

        // allows LiveData objects in your binding class to observe for changes as well. Doing this means that your bound data updates automatically and is reflected in the UI.
        // Set the lifecycle owner of the layout to automatically refresh the layout when your data changes.
        binding.lifecycleOwner = this

        // Assign your view model to the layout binding due to it needs to be in the binding class
        // Assign the view model to the <data> binding variable within the layout.
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.closingBatchItems_batchItems)

        // prepare recycler view
        val listSectionAdapter = ClosingBatchItemsListSectionAdapter()
        // With stable ids turned on, items should report their own ids.
        listSectionAdapter.setHasStableIds(true)
        binding.closingRV.adapter = listSectionAdapter

        // add an Observer to the state variable in our ViewModel; changes are handled in onStateChanged
        viewModel.getLoading.observe(this, Observer { onStateChanged(this, it) })

        // Implementing PullToRefresh Mechanism
        // This will refresh your list with all contents from the start
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once, because the progress bar and shimmer driven by the
            // loading state already show that a refresh is in progress.
            viewModel.getData()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    // finish this activity when the up button is pressed
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    } // handle arrow click here

    /**
     * Hooks up observe for loading state
     */
    companion object {
        /**
         * Loading state codes as handled here: 0 shows the progress bar and shimmer; 2 shows the
         * empty layout; 3 and 4 show the error layout; any other value, including null, shows the
         * list.
         */
        @JvmStatic
        fun onStateChanged(activity: ClosingBatchItemsActivity, state: Int?) {
            if (state == 0) {
                // show the loading; here circular progress
                activity.apply {

                    // show progress bar
                    binding.progressBarCyclic.visibility = View.VISIBLE

                    // Views are only hidden if visible, so a repeated 0 leaves the layout
                    // unchanged.
                    if (binding.closingRV.visibility == View.VISIBLE) {
                        binding.closingRV.visibility = View.GONE
                    }
                    if (binding.emptyClosingLayout.emptyRL.visibility == View.VISIBLE) {
                        binding.emptyClosingLayout.emptyRL.visibility = View.GONE
                    }
                    if (binding.offlineClosingLayout.errorRL.visibility == View.VISIBLE) {
                        binding.offlineClosingLayout.errorRL.visibility = View.GONE
                    }

                    // ShimmerLayout RV
                    binding.shimmerFrameLayoutNSV.visibility = View.VISIBLE
                    // The shimmer keeps running until a state outside 2, 3 and 4 arrives; those
                    // three states only hide its container.
                    binding.shimmerFrameLayout.startShimmer()
                }
            } else {
                // hide the loading
                activity.apply {

                    // hide progress bar in all cases
                    binding.progressBarCyclic.visibility = View.GONE

                    // hide shimmer in all cases
                    binding.shimmerFrameLayoutNSV.visibility = View.GONE

                    when (state) {
                        2 -> {
                            binding.closingRV.visibility = View.GONE
                            binding.offlineClosingLayout.errorRL.visibility = View.GONE
                            binding.emptyClosingLayout.emptyRL.visibility = View.VISIBLE
                            binding.emptyClosingLayout.emptyTitleTV.text = getString(R.string.empty_closingItems)
                            binding.emptyClosingLayout.emptyTV.text = getString(R.string.empty_pleaseComeAgainLater_desc)
                        }
                        // States 3 and 4 share the error layout; each inner when adds the dialog
                        // for only one of them.
                        3, 4 -> {
                            when (state) {
                                3 -> {
                                    // This runs before the error layout is made visible below, so
                                    // the network dialog appears only when the error layout was
                                    // already showing from an earlier failure, such as a failed
                                    // retry.
                                    if (binding.offlineClosingLayout.errorRL.visibility == View.VISIBLE) {
                                        val newFragment = NetworkErrorDialogFragment()
                                        newFragment.show(supportFragmentManager, null)
                                    }
                                }
                            }

                            when (state) {
                                4 -> {
                                    // An unauthenticated flag takes priority over maintenance; if
                                    // it is present but false, no dialog is shown at all, even
                                    // when a maintenance value exists.
                                    if (viewModel.getUnauthenticated.value != null) {
                                        if (viewModel.getUnauthenticated.value!!) {
                                            val newFragment = SessionExpiredDialogFragment()
                                            newFragment.show(supportFragmentManager, null)
                                        }
                                    } else if (viewModel.getUnderMaintenance.value != null) {
                                        // Reached only when the unauthenticated flag is null, so
                                        // the maintenance value is read as non-null here.
                                        val newFragment = UnderMaintenanceDialogFragment().newInstance(viewModel.getUnderMaintenance.value!!)
                                        newFragment.show(supportFragmentManager, null)
                                    } else {
                                        val newFragment = GenericErrorDialogFragment()
                                        newFragment.show(supportFragmentManager, null)
                                    }
                                }
                            }
                            binding.closingRV.visibility = View.GONE
                            binding.emptyClosingLayout.emptyRL.visibility = View.GONE
                            binding.offlineClosingLayout.errorRL.visibility = View.VISIBLE
                            // The listener is set again on every error state; each call replaces
                            // the previous one instead of adding another.
                            binding.offlineClosingLayout.errorBTN.setOnClickListener { view -> onRetryClick(activity, view) }
                        }
                        else -> {
                            if (binding.shimmerFrameLayout.isShimmerStarted) {
                                binding.shimmerFrameLayout.stopShimmer()
                            }
                            binding.closingRV.visibility = View.VISIBLE
                            binding.offlineClosingLayout.errorRL.visibility = View.GONE
                            binding.emptyClosingLayout.emptyRL.visibility = View.GONE
                        }
                    }
                }
            }
        }

        fun onRetryClick(activity: ClosingBatchItemsActivity, view: View) {
            activity.apply {
                viewModel.getData()
            }
        }
    }

}

/*
 * Shows a paged list of fund managers and links to fund attachments and PAMM orders, each section
 * shown or hidden by flags read from settings preferences. onCreate reads those flags. Only when
 * fund management is enabled does it attach the paging adapter, feed it PagingData from the
 * ViewModel's LiveData and start watching load states to switch between the shimmer, list, empty
 * and error layouts. Tapping a manager opens its portfolio screen. ViewModel events open the
 * attachments and PAMM screens and are reset after each navigation.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityFundManagementBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.FundAttachmentsListActivity
import com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.FundManagerPortfolioActivity
import com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListActivity
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class FundManagementActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFundManagementBinding

    /**
     * ViewModel & Adapters
     */

    private val viewModel: FundManagementViewModel by lazy {
            // Lazy so the provider is only asked once the activity exists; ViewModelProvider hands
            // back the same instance across configuration changes.
            ViewModelProvider(this)[FundManagementViewModel::class.java]
    }

    /**
     * The click lambda captures this activity but only runs on a tap, after onCreate; it passes
     * the manager's slug and name as extras, and FLAG_ACTIVITY_SINGLE_TOP reuses the portfolio
     * screen if it is already on top.
     */
    private val adapter = FundManagementListAdapter(FundManagementListAdapter.FundManagerClick {
        val fundManagerListIntent = Intent(this, FundManagerPortfolioActivity::class.java)
        fundManagerListIntent.putExtra("selectedFundManagerSlug", it.slug)
        fundManagerListIntent.putExtra("selectedFundManagerName", it.name)
        fundManagerListIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(fundManagerListIntent)
    })

    /**
     * Holds the coroutine launched by adapterGetData so that a repeated call cancels the earlier
     * launch before starting a new one.
     */
    private var adapterSubmitDataJob: Job? = null
    private fun adapterGetData() {

        adapterSubmitDataJob?.cancel()

        adapterSubmitDataJob = lifecycleScope.launch {
            // Each PagingData the LiveData emits is handed to submitData bound to the activity
            // lifecycle, which replaces whatever generation the adapter was showing.
            viewModel.getData().observe(this@FundManagementActivity) {
                adapter.submitData(lifecycle, it)
            }
        }
    }

    private fun initAdapter() {
        // withLoadStateFooter wraps the adapter so a footer row shows append load states; its
        // retry button calls adapter.retry to repeat the failed page load.
        binding.fundManagerRV.adapter = adapter.withLoadStateFooter(
            footer = ListLoadStateAdapter {
                adapter.retry()
            }
        )
    }

    private fun initAdapterGetData() {
        lifecycleScope.launch {
            // Filtering on refresh means append-only changes, such as loading page two, do not
            // re-run the layout switching below.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect { loadStates ->

                    // Show shimmering effect & progressbar while data is loading
                    if (viewModel.fundManagerList?.value != null){

                        // True only when a refresh has finished and produced zero items, for
                        // example when the first page comes back empty; an error refresh is never
                        // NotLoading, so it cannot count as empty.
                        val isListEmpty = (loadStates.refresh is LoadState.NotLoading && adapter.itemCount == 0)

                        // Reads source.refresh, the PagingSource's own state, rather than the
                        // combined refresh used for isListEmpty.
                        val isInitialLoading = loadStates.source.refresh is LoadState.Loading

                        // While loading, every other layout is hidden and only the shimmer
                        // placeholder and progress bar show inside the main swipe layout.
                        if (isInitialLoading) {

                            if (binding.fundManagerRV.visibility == View.VISIBLE)
                                binding.fundManagerRV.visibility = View.GONE

                            if (binding.emptyFundManagerLayout.emptyRL.visibility == View.VISIBLE)
                                binding.emptyFundManagerLayout.emptyRL.visibility = View.GONE

                            if (binding.offlineFundManagerLayout.errorRL.visibility == View.VISIBLE)
                                binding.offlineFundManagerLayout.errorRL.visibility = View.GONE

                            if (binding.offlineEmptySwipeRefreshLayout.visibility == View.VISIBLE)
                                binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE

                            binding.swipeRefreshLayout.visibility = View.VISIBLE

                            binding.progressBarCyclic.visibility = View.VISIBLE

                            binding.shimmerFrameLayoutNSV.visibility = View.VISIBLE

                            binding.shimmerFrameLayout.startShimmer()

                        } else {
                            // The previous load (either initial or additional) completed
                            binding.progressBarCyclic.visibility = View.GONE

                            binding.shimmerFrameLayoutNSV.visibility = View.GONE

                            // Guarded so stopShimmer is only called on a shimmer that is actually
                            // running.
                            if (binding.shimmerFrameLayout.isShimmerStarted)
                                binding.shimmerFrameLayout.stopShimmer()

                            // Error takes priority; otherwise the result is either the empty
                            // layout or the list.
                            when (loadStates.source.refresh) {
                                is LoadState.Error -> {

                                    // Show the error layout when the load fails

                                    binding.fundManagerRV.visibility = View.GONE

                                    binding.emptyFundManagerLayout.emptyRL.visibility = View.GONE

                                    binding.swipeRefreshLayout.visibility = View.GONE

                                    binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE

                                    binding.offlineFundManagerLayout.errorRL.visibility = View.VISIBLE

                                    // Re-set on every error so the button always retries the
                                    // current adapter's failed load.
                                    binding.offlineFundManagerLayout.errorBTN.setOnClickListener {
                                        adapter.retry()
                                    }

                                    // Gets the load states plus the error layout visibility, which
                                    // is VISIBLE at this point, to decide on showing a dialog.
                                    Paging3ListErrorHandling.popDialogFragment(
                                        supportFragmentManager,
                                        loadStates,
                                        binding.offlineFundManagerLayout.errorRL.visibility)

                                }
                                else -> {

                                    // Uses the combined refresh and item count from above, so a
                                    // list with rows skips the empty layout.
                                    if (isListEmpty) {

                                        // Show the empty layout when an empty list is emitted

                                        binding.fundManagerRV.visibility = View.GONE

                                        binding.swipeRefreshLayout.visibility = View.GONE

                                        binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE

                                        binding.offlineFundManagerLayout.errorRL.visibility = View.GONE

                                        binding.emptyFundManagerLayout.emptyRL.visibility = View.VISIBLE

                                        // The empty texts are written each time so the shared
                                        // empty layout always shows the fund manager wording.
                                        binding.emptyFundManagerLayout.emptyTitleTV.text = getString(R.string.empty_fundManager)

                                        binding.emptyFundManagerLayout.emptyTV.text = getString(R.string.empty_pleaseComeAgainLater_desc)

                                    } else {
                                        binding.fundManagerRV.visibility = View.VISIBLE

                                        binding.swipeRefreshLayout.visibility = View.VISIBLE

                                        binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE

                                        binding.offlineFundManagerLayout.errorRL.visibility = View.GONE

                                        binding.emptyFundManagerLayout.emptyRL.visibility = View.GONE

                                        // After a successful refresh the list jumps back to the
                                        // first row instead of keeping the old scroll offset.
                                        binding.fundManagerRV.scrollToPosition(0)
                                    }

                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Activity Overrides
     */

    @Suppress("DEPRECATION")
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Ignores the supplied override and reapplies the configuration of the base context
        // installed by attachBaseContext.
        super.applyOverrideConfiguration(
            baseContext.resources.configuration
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // Replaces the base context with the one LocaleResolver returns from the saved language
        // preference, so every resource this activity loads resolves through it; this runs before
        // onCreate.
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

    /**
     * Activity Callbacks
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting lifecycleOwner lets LiveData referenced in the layout update the views, and
        // binding.viewModel exposes the ViewModel to layout expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fund_management)

        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.title = getString(R.string.actionBar_fundManagement)

        // Both flags default to false when missing, so the PAMM card and the fund manager list
        // stay hidden until the preference is stored as true.
        val settingsPrefs = this.getSharedPreferences(getString(R.string.settings_prefs_name), MODE_PRIVATE)
        val isPammVisible = settingsPrefs.getBoolean(Strings.get(R.string.settings_prefs_isPammVisible_key), false)
        val isFundManagementVisible = settingsPrefs.getBoolean(Strings.get(R.string.settings_prefs_isCanParticipateFundManagement_key), false)

        if (isPammVisible){
            binding.pammMCV.visibility = View.VISIBLE
        }else{
            binding.pammMCV.visibility = View.GONE
        }

        if (isFundManagementVisible){

            binding.fundManagersTitleTV.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE

            // Order matters: the adapter is attached before data arrives and load states are
            // collected afterwards. When the flag is false none of this runs, and the adapter is
            // never attached and never receives data.
            initAdapter()
            adapterGetData()
            initAdapterGetData()

        }else{
            binding.fundManagersTitleTV.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.GONE
        }

        /**
         * Observers
         */
        // Navigate to the fund attachments list when requested by the ViewModel.
        viewModel.navigateToFundAttachments.observe(this) { navigate ->
            if (navigate) {
                val attachmentsListIntent = Intent(this, FundAttachmentsListActivity::class.java)
                attachmentsListIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                this.startActivity(attachmentsListIntent)
                // Resets the event; LiveData redelivers its last value to new observers, so
                // without this a recreated activity would open the attachments screen again.
                this.viewModel.onNavigatedToFundAttachments()
            }
        }
        // Navigate to the PAMM orders list when requested by the ViewModel.
        viewModel.navigateToPAMM.observe(this) { navigate ->
            if (navigate) {
                val pammListIntent = Intent(this, PammOrdersListActivity::class.java)
                pammListIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                this.startActivity(pammListIntent)
                // Same reset as for attachments, so the PAMM screen opens once per request.
                this.viewModel.onNavigatedToPAMM()
            }
        }

        // Both listeners refresh the adapter and clear the pull spinner at once, since the shimmer
        // and progress bar driven by the load-state collector show the progress instead.
        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation just closes this activity, returning to whatever screen is below it in the
        // back stack.
        finish()
        return true
    }

}

/*
 * Shows a paged list of account balance history entries and switches between a shimmer loading
 * view, the list, an empty page and an error page, driven by the paging adapter's refresh state.
 * onCreate attaches the adapter to the RecyclerView, connects it to the view model's paging data,
 * then collects load states to set view visibility. Tapping an entry opens the details screen for
 * a result, and an OK result refreshes the list and returns OK to this screen's caller. Both swipe
 * layouts call adapter.refresh, and the base context is wrapped by LocaleResolver using the
 * default shared preferences.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityMenuHistoryBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails.MenuHistoryDetailsActivity
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class MenuHistoryActivity : AppCompatActivity() {

    lateinit var binding: ActivityMenuHistoryBinding
    private val viewModel: MenuHistoryViewModel by lazy {
        ViewModelProvider(this).get(MenuHistoryViewModel::class.java)
    }

    private var adapterSubmitDataJob: Job? = null

    /**
     * The adapter is built at construction time, and its click lambda reads
     * startForResultGetBalanceHistoryData only when an item is tapped, by which point that
     * later-declared property has been initialized.
     */
    private val adapter: MenuHistoryListAdapter = MenuHistoryListAdapter(
        MenuHistoryListAdapter.MenuHistoryClick {
            val intent = Intent(this, MenuHistoryDetailsActivity::class.java)
            // The details screen gets the tapped entry's id under this extra key.
            intent.putExtra("selectedMenuHistoryId", it.id)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            startForResultGetBalanceHistoryData.launch(intent)
        }
    )

    /**
     * Registering as a field initializer runs during construction, which meets the Activity Result
     * API rule that registration happen before the activity is started.
     */
    private val startForResultGetBalanceHistoryData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        if (it.resultCode == Activity.RESULT_OK) {
            adapter.refresh()
            // Passes the OK result on, so the screen that opened this one also learns that data
            // changed.
            setResult(Activity.RESULT_OK)
        }
    }

    private fun adapterGetData() {
        // Cancels any earlier launch before starting a new one.
        adapterSubmitDataJob?.cancel()
        adapterSubmitDataJob = lifecycleScope.launch {
            // getData returns LiveData here, so each emitted PagingData is handed to the adapter
            // through the lifecycle-aware submitData overload.
            viewModel.getData().observe(this@MenuHistoryActivity) {
                adapter.submitData(lifecycle, it)
            }
        }
    }

    private fun initAdapter() {
        binding.historyRV.adapter = adapter.withLoadStateFooter(
            footer = ListLoadStateAdapter { adapter.retry() }
        )
    }

    private fun initAdapterGetData() {
        lifecycleScope.launch {
            // Only changes in the refresh state reach the collector, so append and prepend
            // progress does not redraw the whole screen.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect {
                    // Ignores load states until the view model's list LiveData holds a value.
                    if (viewModel.balanceHistoryList?.value == null)
                        return@collect
                    // Example: a finished refresh that returned no rows gives NotLoading with
                    // itemCount 0, so the empty page is shown.
                    val isListEmpty = it.refresh is LoadState.NotLoading && adapter.itemCount == 0
                    // Checks the PagingSource's own refresh state rather than the combined one.
                    if (it.source.refresh is LoadState.Loading) {
                        // Show ProgressBar
                        if (binding.historyRV.visibility == View.VISIBLE)
                            binding.historyRV.visibility = View.GONE
                        if (binding.emptyHistoryLayout.emptyRL.visibility == View.VISIBLE)
                            binding.emptyHistoryLayout.emptyRL.visibility = View.GONE
                        if (binding.offlineHistoryLayout.errorRL.visibility == View.VISIBLE)
                            binding.offlineHistoryLayout.errorRL.visibility = View.GONE
                        if (binding.offlineEmptySwipeRefreshLayout.visibility == View.VISIBLE)
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE

                        binding.swipeRefreshLayout.visibility = View.VISIBLE
                        binding.progressBarCyclic.visibility = View.VISIBLE
                        binding.shimmerFrameLayoutNSV.visibility = View.VISIBLE
                        binding.shimmerFrameLayout.startShimmer()
                    } else {
                        // Hide ProgressBar

                        binding.progressBarCyclic.visibility = View.GONE
                        binding.shimmerFrameLayoutNSV.visibility = View.GONE
                        if (binding.shimmerFrameLayout.isShimmerStarted)
                            binding.shimmerFrameLayout.stopShimmer()

                        if (it.source.refresh is LoadState.Error) {
                            // Show error page.
                            binding.historyRV.visibility = View.GONE
                            binding.emptyHistoryLayout.emptyRL.visibility = View.GONE
                            binding.swipeRefreshLayout.visibility = View.GONE
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                            binding.offlineHistoryLayout.errorRL.visibility = View.VISIBLE
                            // The error button retries the failed load through the adapter.
                            binding.offlineHistoryLayout.errorBTN.setOnClickListener { adapter.retry() }
                            // Passes the current load states and the error layout's visibility on
                            // to the shared Paging 3 error handler.
                            Paging3ListErrorHandling.popDialogFragment(
                                supportFragmentManager,
                                it,
                                binding.offlineHistoryLayout.errorRL.visibility
                            )
                        } else if (isListEmpty) {
                            // No Data for display, show empty page.
                            binding.historyRV.visibility = View.GONE
                            binding.swipeRefreshLayout.visibility = View.GONE
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                            binding.offlineHistoryLayout.errorRL.visibility = View.GONE
                            binding.emptyHistoryLayout.emptyRL.visibility = View.VISIBLE
                            binding.emptyHistoryLayout.emptyTitleTV.text =
                                getString(R.string.empty_balanceHistory)
                            binding.emptyHistoryLayout.emptyTV.text =
                                getString(R.string.empty_pleaseComeAgainLater_desc)
                        } else {
                            // List has data, hide empty page and error page.
                            binding.historyRV.visibility = View.VISIBLE
                            binding.swipeRefreshLayout.visibility = View.VISIBLE
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                            binding.offlineHistoryLayout.errorRL.visibility = View.GONE
                            binding.emptyHistoryLayout.emptyRL.visibility = View.GONE
                            // After a successful refresh, the list returns to the top so the first
                            // page is visible.
                            binding.historyRV.scrollToPosition(0)
                        }
                    }
                }
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Ignores the incoming override and applies the base context's configuration, so the
        // configuration produced in attachBaseContext stays in effect.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleResolver.resolve(
                newBase,
                R.string.default_prefs_lang_key,
                PreferenceManager.getDefaultSharedPreferences(newBase),
                "sys",
                newBase,
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is given this activity as lifecycle owner so LiveData bound in the layout
        // updates with the activity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_history)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.accountBalance_history)

        // The adapter is attached to the RecyclerView first, then fed data, then its load states
        // are collected.
        initAdapter()
        adapterGetData()
        initAdapterGetData()
        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            // The pull indicator is cleared at once, because loading is shown by the progress bar
            // and shimmer instead.
            binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

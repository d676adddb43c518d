/*
 * Shows a paged list of fund attachments and switches between the list, a shimmer loading view, an
 * error layout and an empty layout as the paging refresh state changes. onCreate binds the layout,
 * attaches the adapter with a retry footer, starts observing the view model's paged data and then
 * starts collecting load states, so binding must be set before these run. Tapping an item opens
 * the details screen for a result, and a RESULT_OK return refreshes the list, as do both
 * swipe-to-refresh layouts. The base context is wrapped by LocaleResolver from a stored language
 * preference.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityFundAttachmentsListBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsActivity
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class FundAttachmentsListActivity : AppCompatActivity() {

    lateinit var binding: ActivityFundAttachmentsListBinding

    /**
     * Lazy, so the ViewModelProvider lookup runs on first access after onCreate starts, and the
     * view model is scoped to this activity.
     */
    private val viewModel: FundAttachmentsListViewModel by lazy {
        ViewModelProvider(this)[FundAttachmentsListViewModel::class.java]
    }

    // adapter
    val adapter: FundAttachmentsListAdapter = FundAttachmentsListAdapter(FundAttachmentsListAdapter.FundAttachmentClick { fundAttachment ->
        val intent = Intent(this, FundAttachmentsDetailsActivity::class.java)
        intent.apply {
            // The slug is null when the attachment has no fund manager, so the details screen can
            // receive a null slug alongside the id.
            putExtra("selectedFundAttachFmSlug", fundAttachment.fundManager?.slug)
            putExtra("selectedFundAttachId", fundAttachment.id)
            // With SINGLE_TOP, an existing details activity already at the top of the stack is
            // reused instead of a second one being created.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // startForResultGetFaData is declared further down, but this lambda only runs on a tap
        // after construction, when that launcher is already initialized.
        startForResultGetFaData.launch(intent)
    })

    // job that observes the paging data; cancelled before a new one starts
    private var adapterSubmitDataJob: Job? = null
    private fun adapterGetData() {
        // Cancels the coroutine from an earlier call before launching a new one.
        adapterSubmitDataJob?.cancel()
        adapterSubmitDataJob = lifecycleScope.launch {
            // Each emitted PagingData is handed to the adapter with the activity lifecycle, which
            // ties paging work to this screen.
            viewModel.getData().observe(this@FundAttachmentsListActivity) {
                adapter.submitData(lifecycle, it)
            }
        }
    }

    // init adapter
    private fun initAdapter() {
        // The footer adapter shows the append load state below the list, and its retry button
        // reruns failed loads through adapter.retry().
        binding.fundAttachmentRV.adapter = adapter.withLoadStateFooter(
            footer = ListLoadStateAdapter { adapter.retry() }
        )
    }

    // switches between list, loading, error and empty layouts by the load state
    private fun initAdapterGetData() {
        lifecycleScope.launch {
            adapter.loadStateFlow
                // Only emit when REFRESH state changes
                .distinctUntilChangedBy { it.refresh }
                .collect {
                    // Load state changes are ignored until the view model's fundAttachmentList
                    // holds a value.
                    if (viewModel.fundAttachmentList?.value != null) {
                        // Empty means the refresh finished without error and no items arrived, for
                        // example NotLoading with itemCount 0, which leads to the empty layout
                        // below.
                        val isListEmpty = it.refresh is LoadState.NotLoading && adapter.itemCount == 0
                        // Reads the PagingSource refresh state, while the distinct filter above
                        // compares the combined refresh state.
                        if (it.source.refresh is LoadState.Loading) {
                            if (binding.fundAttachmentRV.isVisible) binding.fundAttachmentRV.visibility = View.GONE
                            if (binding.emptyFundAttachmentLayout.emptyRL.isVisible) binding.emptyFundAttachmentLayout.emptyRL.visibility = View.GONE
                            if (binding.offlineFundAttachmentLayout.errorRL.isVisible) binding.offlineFundAttachmentLayout.errorRL.visibility = View.GONE
                            if (binding.offlineEmptySwipeRefreshLayout.isVisible) binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                            binding.swipeRefreshLayout.visibility = View.VISIBLE
                            binding.loading.visibility = View.VISIBLE
                            binding.shimmerFrameLayoutNSV.visibility = View.VISIBLE
                            binding.shimmerFrameLayout.startShimmer()
                        } else {
                            binding.loading.visibility = View.GONE
                            binding.shimmerFrameLayoutNSV.visibility = View.GONE
                            // Stops the shimmer only if it is running.
                            if (binding.shimmerFrameLayout.isShimmerStarted) binding.shimmerFrameLayout.stopShimmer()
                            val errorState = it.source.refresh as? LoadState.Error
                            if (errorState != null) {
                                binding.fundAttachmentRV.visibility = View.GONE
                                binding.emptyFundAttachmentLayout.emptyRL.visibility = View.GONE
                                binding.swipeRefreshLayout.visibility = View.GONE
                                binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                                binding.offlineFundAttachmentLayout.errorRL.visibility = View.VISIBLE
                                binding.offlineFundAttachmentLayout.errorBTN.setOnClickListener {
                                    adapter.retry()
                                }
                                // The error layout's visibility, VISIBLE at this point, is passed
                                // along with the load state to the dialog helper.
                                Paging3ListErrorHandling.popDialogFragment(supportFragmentManager, it, binding.offlineFundAttachmentLayout.errorRL.visibility)
                            } else if (isListEmpty) {
                                binding.fundAttachmentRV.visibility = View.GONE
                                binding.swipeRefreshLayout.visibility = View.GONE
                                binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                                binding.offlineFundAttachmentLayout.errorRL.visibility = View.GONE
                                binding.emptyFundAttachmentLayout.emptyRL.visibility = View.VISIBLE
                                // Both the title and the description of the empty layout are set
                                // here on every empty refresh.
                                binding.emptyFundAttachmentLayout.emptyTitleTV.text = getString(R.string.empty_fundAttachments)
                                binding.emptyFundAttachmentLayout.emptyTV.text = getString(R.string.empty_pleaseComeAgainLater_desc)
                            } else {
                                binding.fundAttachmentRV.visibility = View.VISIBLE
                                binding.swipeRefreshLayout.visibility = View.VISIBLE
                                binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                                binding.offlineFundAttachmentLayout.errorRL.visibility = View.GONE
                                binding.emptyFundAttachmentLayout.emptyRL.visibility = View.GONE
                                // Returns to the top after each successful refresh so the new
                                // first page is in view.
                                binding.fundAttachmentRV.scrollToPosition(0)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts; any
     * other result code leaves the list unchanged.
     */
    private val startForResultGetFaData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            adapter.refresh()
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Ignores the requested override and reapplies the base context's configuration, which
        // keeps the locale set in attachBaseContext.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        val defaultLocaleKey = R.string.default_prefs_lang_key
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase)
        val defaultKeyVal = "sys"
        // defaultKeyVal is the fallback value given to LocaleResolver along with the preference
        // key and the preferences.
        val wrappedContext = LocaleResolver.resolve(newBase, defaultLocaleKey, sharedPreferences, defaultKeyVal, newBase)
        super.attachBaseContext(wrappedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@FundAttachmentsListActivity, R.layout.activity_fund_attachments_list)
        binding.lifecycleOwner = this
        // Exposes the view model to expressions in the data-bound layout.
        binding.setViewModel(viewModel)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = this.resources.getString(R.string.actionBar_fundAttachments)

        // init adapter
        initAdapter()
        adapterGetData()
        // Called after adapterGetData so that load states from the first submission are collected.
        initAdapterGetData()

        // offline layout
        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            // The spinner is cleared at once because progress is shown by the load-state layouts
            // instead.
            binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
        }
        // init swipe layout refresh
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            // The same refresh as the offline layout, reached from the list's own swipe layout.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation finishes this activity instead of going to a parent activity.
        this@FundAttachmentsListActivity.finish()
        return true
    }
}

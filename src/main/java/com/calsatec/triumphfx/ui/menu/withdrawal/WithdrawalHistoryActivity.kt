/*
 * Shows a paged withdrawal history in a RecyclerView and switches between a loading shimmer, the
 * list, an empty layout and an error layout according to the paging adapter's refresh state.
 * onCreate binds the layout, attaches the load-state footer, feeds the view model's PagingData
 * into the adapter and then collects the adapter's load states, sending each refresh change to one
 * of three view-setup methods. The details screen and the create screen are both opened through
 * one result launcher, and an OK result from either calls adapter.refresh(), which runs the
 * loading-then-result cycle again. Opening the create screen depends on a preference flag read
 * once in onCreate; when the flag is false a dialog is shown instead.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityWithdrawalHistoryBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate.WithdrawalCreateActivity
import com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails.WithdrawalDetailsActivity
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WithdrawalHistoryActivity : AppCompatActivity() {

    /**
     * Lazy, so the provider is first asked when onCreate binds it, not during construction; the
     * instance comes from the activity's ViewModelStore and so outlives configuration changes.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this).get(WithdrawalHistoryViewModel::class.java)
    }
    /**
     * Created during construction; the click lambda reads the launcher declared below only when an
     * item is tapped, by which time that field is set.
     */
    internal val adapter = WithdrawalHistoryListAdapter(
        WithdrawalHistoryListAdapter.WithdrawalHistoryClick { withdrawalHistory ->
            val intent = Intent(this, WithdrawalDetailsActivity::class.java)
            // The details screen receives the tapped item's id under this key.
            intent.putExtra("selectedWithdrawalId", withdrawalHistory.id)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startForResultGetWithdrawalData.launch(intent)
        })
    lateinit var binding: ActivityWithdrawalHistoryBinding
    /**
     * Registered as a field initializer, so it runs before the activity is started, as
     * registerForActivityResult requires; any result code other than RESULT_OK leaves the list as
     * it is.
     */
    private val startForResultGetWithdrawalData: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) adapter.refresh()
        }
    /**
     * Kept so that a second call to adapterGetData cancels the earlier job before launching a new
     * one.
     */
    private var adapterSubmitDataJob: Job? = null

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // The requested configuration is ignored and the base context's own one is applied
        // instead, so the context built in attachBaseContext decides the resources.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the incoming context using the language key stored in the default shared
        // preferences before the activity uses it.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_history)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.actionBar_withdrawal)

        val sharedPrefs = getSharedPreferences(getString(R.string.settings_prefs_name), MODE_PRIVATE)
        // Read only once here and captured by the observer below, so a later change to this
        // preference is not seen until the activity is created again; a missing key counts as
        // false.
        val isCanRequestWithdrawal = sharedPrefs.getBoolean(Strings[R.string.settings_prefs_isCanRequestWithdrawal_key], false)

        // The adapter, wrapped with its footer, is attached before any data is submitted or load
        // states are collected.
        initAdapter()

        adapterGetData()
        initAdapterGetData()

        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            // The spinner is cleared at once because the shimmer and loading views show progress
            // instead.
            binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        viewModel.navigateToCreateWithdrawal.observe(this) { navigate ->
            if (navigate) {
                if (isCanRequestWithdrawal) {
                    val intent = Intent(this, WithdrawalCreateActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startForResultGetWithdrawalData.launch(intent)
                } else {
                    // withdrawal requests are disabled for this account
                    val builder = AlertDialog.Builder(this)
                    val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))
                    builder.setView(dialogBinding.root)
                    val networkErrorAlert = builder.create()
                    // Clears the dialog window's default background behind the inflated custom
                    // view.
                    networkErrorAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    dialogBinding.titleTV.text = getString(R.string.functionDisabledTitle)
                    dialogBinding.msgTV.text = getString(R.string.functionDisabledDesc)
                    dialogBinding.neutralBTN.setOnClickListener { networkErrorAlert.dismiss() }
                    networkErrorAlert.show()
                }
                viewModel.onNavigatedToCreateWithdrawal()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun adapterGetData() {
        adapterSubmitDataJob?.cancel()
        adapterSubmitDataJob = lifecycleScope.launch {
            // Each PagingData emitted by the LiveData replaces the one the adapter held, using the
            // lifecycle-bound submitData variant.
            viewModel.data.observe(this@WithdrawalHistoryActivity) {
                adapter.submitData(lifecycle,it)
            }
        }
    }

    private fun initAdapter() {
        // The footer shows append load state, and its retry button retries the failed load.
        binding.withdrawalHistoryRV.adapter = adapter.withLoadStateFooter(
            footer = ListLoadStateAdapter { adapter.retry() }
        )
    }

    private fun initAdapterGetData() {
        lifecycleScope.launch {
            // Only changes in the refresh state get through, so append or prepend updates during
            // scrolling do not rebuild the layouts.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect {
                    // No layout changes are made while the view model's withdrawalHistoryList
                    // holds null.
                    if (viewModel.withdrawalHistoryList?.value == null) return@collect

                    // Empty means a finished refresh with no items; for example, NotLoading with
                    // itemCount 0 leads to the empty layout, and NotLoading with 20 items leads to
                    // the list.
                    val isListEmpty = it.refresh is LoadState.NotLoading && adapter.itemCount == 0
                    // During loading every content layout is hidden and only the shimmer inside
                    // swipeRefreshLayout is shown.
                    if (it.source.refresh is LoadState.Loading) {
                        // display loading UI
                        if (binding.withdrawalHistoryRV.visibility == View.VISIBLE)
                            binding.withdrawalHistoryRV.visibility = View.GONE
                        if (binding.emptyWithdrawalHistoryLayout.emptyRL.visibility == View.VISIBLE)
                            binding.emptyWithdrawalHistoryLayout.emptyRL.visibility = View.GONE
                        if (binding.offlineWithdrawalHistoryLayout.errorRL.visibility == View.VISIBLE)
                            binding.offlineWithdrawalHistoryLayout.errorRL.visibility = View.GONE
                        if (binding.offlineEmptySwipeRefreshLayout.visibility == View.VISIBLE)
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE

                        binding.swipeRefreshLayout.visibility = View.VISIBLE
                        binding.loading.visibility = View.VISIBLE
                        binding.shimmerFrameLayoutNSV.visibility = View.VISIBLE
                        binding.shimmerFrameLayout.startShimmer()
                    } else {
                        // hide loading UI
                        binding.loading.visibility = View.GONE
                        binding.shimmerFrameLayoutNSV.visibility = View.GONE
                        // Stops the shimmer only if it is running, so the stop is skipped when no
                        // shimmer was started.
                        if (binding.shimmerFrameLayout.isShimmerStarted)
                            binding.shimmerFrameLayout.stopShimmer()

                        //  3. Error
                        if (it.source.refresh is LoadState.Error) {
                            // An error takes precedence over the empty check, so a failed first
                            // load never shows the empty message.
                            const_offline(it)
                        } else
                            // 2. empty
                            if (isListEmpty) {
                                const_no_data()
                            } else {
                                // 1. ok records
                                const_okData()
                            }
                    }
                }
        }
    }

    //  3. Error
    private fun const_offline(states: androidx.paging.CombinedLoadStates) {
        binding.withdrawalHistoryRV.visibility = View.GONE
        binding.emptyWithdrawalHistoryLayout.emptyRL.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.GONE
        binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
        binding.offlineWithdrawalHistoryLayout.errorRL.visibility = View.VISIBLE
        // The retry listener is set again on every error; each call replaces the previous one.
        binding.offlineWithdrawalHistoryLayout.errorBTN.setOnClickListener { adapter.retry() }
        // The error layout's visibility is passed to the dialog helper, and at this point it is
        // always VISIBLE.
        Paging3ListErrorHandling.popDialogFragment(supportFragmentManager, states, binding.offlineWithdrawalHistoryLayout.errorRL.visibility)
    }

    // 2. empty
    private fun const_no_data() {
        binding.withdrawalHistoryRV.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.GONE
        // The empty and error states use this second swipe layout, so pull-to-refresh still works
        // while the list is hidden.
        binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
        binding.offlineWithdrawalHistoryLayout.errorRL.visibility = View.GONE
        binding.emptyWithdrawalHistoryLayout.emptyRL.visibility = View.VISIBLE

        binding.emptyWithdrawalHistoryLayout.emptyTitleTV.text = getString(R.string.empty_withdrawalItems)
        binding.emptyWithdrawalHistoryLayout.emptyTV.text = getString(R.string.empty_withdrawalItems_desc)
    }

    //  1. ok records
    private fun const_okData() {
        binding.withdrawalHistoryRV.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
        binding.offlineWithdrawalHistoryLayout.errorRL.visibility = View.GONE
        binding.emptyWithdrawalHistoryLayout.emptyRL.visibility = View.GONE
        // Each successful refresh returns the list to its top, so the first item of the new first
        // page is visible.
        binding.withdrawalHistoryRV.scrollToPosition(0)
    }
}

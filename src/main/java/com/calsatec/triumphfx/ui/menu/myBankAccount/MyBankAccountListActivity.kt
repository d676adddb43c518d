/*
 * Shows the user's bank accounts as a paged list and opens a details or add screen, refreshing the
 * list when either returns RESULT_OK. The view model's getData() LiveData feeds PagingData into
 * the adapter. The adapter's loadStateFlow then decides which view is visible: the shimmer
 * placeholder, the list, the empty layout or the error layout. Both swipe-to-refresh containers
 * and a successful child result call adapter.refresh(), which reloads the data and drives the
 * collector again. The locale comes from saved preferences through attachBaseContext, and
 * applyOverrideConfiguration keeps that locale in effect.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount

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
import com.calsatec.triumphfx.databinding.ActivityMyBankAccountListBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd.BankAccountAddActivity
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails.BankAccountDetailsActivity
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class MyBankAccountListActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyBankAccountListBinding
    /**
     * Created on first access, which happens in onCreate when it is bound to the layout.
     * ViewModelProvider scopes it to this activity, so it survives configuration changes.
     */
    internal val viewModel: MyBankAccountListViewModel by lazy {
        ViewModelProvider(this)[MyBankAccountListViewModel::class.java]
    }
    /**
     * The click lambda reads startForResultGetBankAccountData only when a row is tapped, after
     * every property initializer has run, so declaring the launcher further down is fine. The
     * tapped account's id is passed under "selectedBankAccountId".
     */
    internal val adapter: MyBankAccountListAdapter =
        MyBankAccountListAdapter(MyBankAccountListAdapter.MyBankAccountClick {
            val intent = Intent(this, BankAccountDetailsActivity::class.java)
            intent.putExtra("selectedBankAccountId", it.id)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startForResultGetBankAccountData.launch(intent)
        })
    /**
     * Holds the coroutine started by adapterGetData so that a later call can cancel the earlier
     * one before starting again.
     */
    private var adapterSubmitDataJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_my_bank_account_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.actionBar_myBankAccount)
        // The adapter is attached to the RecyclerView before data is submitted and before load
        // states are collected.
        initAdapter()
        adapterGetData()
        initAdapterGetData()
        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            // The pull-down spinner is cleared at once, and the shimmer and loading views shown by
            // the load-state collector take its place. The same applies to the second swipe
            // listener.
            binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Acts only when the value is true. After launching the add screen, the view model is told
        // that navigation has happened.
        viewModel.navigateToAddBankAccount.observe(this) {
            if (it) {
                val intent = Intent(this, BankAccountAddActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startForResultGetBankAccountData.launch(intent)
                viewModel.onNavigatedToCreateBankAccount()
            }
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Ignores the configuration passed in and reapplies the base context's own configuration,
        // which already carries the locale chosen in attachBaseContext.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Wraps the incoming context with LocaleResolver. It takes the language stored under
     * R.string.default_prefs_lang_key in the default shared preferences, with "sys" passed as the
     * fallback value.
     */
    override fun attachBaseContext(newBase: Context) {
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
     * The up arrow just closes this screen instead of navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun adapterGetData() {
        adapterSubmitDataJob?.cancel()
        adapterSubmitDataJob = lifecycleScope.launch {
            // Each PagingData emitted by the view model is handed to the adapter with the activity
            // lifecycle, using the non-suspending form of submitData.
            viewModel.getData().observe(this@MyBankAccountListActivity) {
                adapter.submitData(lifecycle, it)
            }
        }
    }

    private fun initAdapter() {
        // The footer shows the load state of pages appended at the end of the list, and its retry
        // callback calls adapter.retry() to retry the failed load.
        binding.myBankAccountRV.adapter =
            adapter.withLoadStateFooter(footer = ListLoadStateAdapter { adapter.retry() })
    }

    private fun initAdapterGetData() {
        // Runs for the life of the activity and maps each refresh load state to a single visible
        // layout.
        lifecycleScope.launch {
            adapter.loadStateFlow
                // Only emit when REFRESH LoadState changes.
                .distinctUntilChangedBy {
                    it.refresh
                }
                .collect { loadState ->
                    val isListEmpty =
                        loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0
                    // The views are left unchanged until the view model's bankAccountList holds a
                    // value.
                    if (viewModel.bankAccountList?.value != null) {
                        // Only show the list if refresh succeeds.
                        when (loadState.source.refresh) {
                            is LoadState.Loading -> {
                                // While loading, the list, the empty and error layouts, and the
                                // offline container are hidden. The main swipe container stays
                                // visible and holds the shimmer placeholder.
                                if (binding.myBankAccountRV.visibility == View.VISIBLE) {
                                    binding.myBankAccountRV.visibility = View.GONE
                                }
                                if (binding.emptyMyBankAccountLayout.emptyRL.visibility == View.VISIBLE) {
                                    binding.emptyMyBankAccountLayout.emptyRL.visibility =
                                        View.GONE
                                }
                                if (binding.offlineMyBankAccountLayout.errorRL.visibility == View.VISIBLE) {
                                    binding.offlineMyBankAccountLayout.errorRL.visibility =
                                        View.GONE
                                }
                                if (binding.offlineEmptySwipeRefreshLayout.visibility == View.VISIBLE) {
                                    binding.offlineEmptySwipeRefreshLayout.visibility =
                                        View.GONE
                                }
                                binding.swipeRefreshLayout.visibility = View.VISIBLE
                                binding.loading.visibility = View.VISIBLE
                                binding.shimmerFrameLayoutNSV.visibility = View.VISIBLE
                                binding.shimmerFrameLayout.startShimmer()
                            }
                            else -> {
                                binding.loading.visibility = View.GONE
                                binding.shimmerFrameLayoutNSV.visibility = View.GONE
                                // stopShimmer is called only if the shimmer was started.
                                if (binding.shimmerFrameLayout.isShimmerStarted) binding.shimmerFrameLayout.stopShimmer()
                                // On a failed refresh, the error layout is shown inside the
                                // offline swipe container, so the user can pull to refresh or tap
                                // the retry button. Paging3ListErrorHandling also receives the
                                // load state and the error layout's visibility to decide on a
                                // dialog.
                                if (loadState.source.refresh is LoadState.Error) {
                                    binding.myBankAccountRV.visibility = View.GONE
                                    binding.emptyMyBankAccountLayout.emptyRL.visibility =
                                        View.GONE
                                    binding.swipeRefreshLayout.visibility = View.GONE
                                    binding.offlineEmptySwipeRefreshLayout.visibility =
                                        View.VISIBLE
                                    binding.offlineMyBankAccountLayout.errorRL.visibility =
                                        View.VISIBLE
                                    binding.offlineMyBankAccountLayout.errorBTN.setOnClickListener {
                                        adapter.retry()
                                    }
                                    Paging3ListErrorHandling.popDialogFragment(
                                        supportFragmentManager,
                                        loadState,
                                        binding.offlineMyBankAccountLayout.errorRL.visibility
                                    )
                                } else if (isListEmpty) {
                                    // A successful refresh with no items swaps in the empty
                                    // layout, with bank-account specific title and description
                                    // strings, inside the offline swipe container so
                                    // pull-to-refresh still works.
                                    binding.myBankAccountRV.visibility = View.GONE
                                    binding.swipeRefreshLayout.visibility = View.GONE
                                    binding.offlineEmptySwipeRefreshLayout.visibility =
                                        View.VISIBLE
                                    binding.offlineMyBankAccountLayout.errorRL.visibility =
                                        View.GONE
                                    binding.emptyMyBankAccountLayout.emptyRL.visibility =
                                        View.VISIBLE
                                    binding.emptyMyBankAccountLayout.emptyTitleTV.text =
                                        getString(R.string.empty_bankAccounts)
                                    binding.emptyMyBankAccountLayout.emptyTV.text =
                                        getString(R.string.empty_bankAccounts_desc)
                                } else {
                                    // With data present, only the list container is shown.
                                    // Scrolling to position 0 makes each completed refresh start
                                    // at the first account.
                                    binding.myBankAccountRV.visibility = View.VISIBLE
                                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                                    binding.offlineEmptySwipeRefreshLayout.visibility =
                                        View.GONE
                                    binding.offlineMyBankAccountLayout.errorRL.visibility =
                                        View.GONE
                                    binding.emptyMyBankAccountLayout.emptyRL.visibility =
                                        View.GONE
                                    binding.myBankAccountRV.scrollToPosition(0)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Both the details and add screens are launched through it.
     * Only RESULT_OK triggers a refresh, and any other result leaves the list as it was.
     */
    private val startForResultGetBankAccountData =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                adapter.refresh()
            }
        }
}

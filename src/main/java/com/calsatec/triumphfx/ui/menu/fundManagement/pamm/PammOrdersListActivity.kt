/*
 * Shows a paged list of PAMM orders that can be filtered by fund manager and closing-date range,
 * and opens an order's details when an item is tapped. The view model's navigation LiveData
 * triggers either the date-range picker, which writes the chosen range into dateET, or a search. A
 * search reads the spinner and dateET, converts the dates, and calls adapterGetData.
 * adapterGetData cancels the previous job and observes a new paging LiveData whose emissions are
 * submitted to the adapter. A collector on the adapter's load states then decides which of the
 * list, shimmer, empty or error views is visible.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.pamm

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.preference.PreferenceManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityPammOrdersListBinding
import com.calsatec.triumphfx.network.fundManagement.PammOrder
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.fundManagement.pamm.pammOrdersDetails.PammOrdersDetailsActivity
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PammOrdersListActivity : AppCompatActivity() {
    /**
     * Created on first access, which happens in onCreate when the binding receives it.
     */
    private val viewModel: PammOrdersListViewModel by lazy {
        ViewModelProvider(this)[PammOrdersListViewModel::class.java]
    }

    /**
     * Holds the coroutine launched by the latest adapterGetData call so that the next query can
     * cancel it.
     */
    private var adapterSubmitDataJob: Job? = null

    /**
     * The click callback sends the tapped order's fund manager slug and id to the details screen,
     * and FLAG_ACTIVITY_SINGLE_TOP reuses that screen if it is already on top.
     */
    private val adapter = PammOrdersListAdapter(PammOrdersListAdapter.PammOrderClick {
        val intent = Intent(this, PammOrdersDetailsActivity::class.java)
        intent.putExtra("selectedFundManagerSlug", it.fundManagerSlug)
        intent.putExtra("selectedPammOrderId", it.id)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    })

    lateinit var binding: ActivityPammOrdersListBinding

    /**
     * Keep the configuration of the base context instead of the given override
     *
     * 沿用 base context 的設定，而非傳入的覆寫設定
     * */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Passes the base context's current configuration to the superclass, so whatever the
        // caller's override carries is dropped.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Wrap the base context according to the language preference (R.string.default_prefs_lang_key)
     *
     * 依語言偏好設定 (R.string.default_prefs_lang_key) 包裝 base context
     * */
    override fun attachBaseContext(newBase: Context) {
        // The context returned by LocaleResolver becomes the activity's base, so strings and
        // layouts resolved later come from it.
        super.attachBaseContext(LocaleResolver.resolve(
            newBase,
            R.string.default_prefs_lang_key,
            PreferenceManager.getDefaultSharedPreferences(newBase),
            "sys",
            newBase)
        )
    }

    /**
     * @param savedInstanceState Prepare systems, actions and functions for users onCreate
     *
     * @param savedInstanceState 準備 onCreate 使用者的系統、行為及功能
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** Inflate the layout with data binding
         *
         * 以 data binding 載入版面 */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pamm_orders_list)
        /** Using the ActionBar in a Support Version of an Activity
         *
         * 在支援版本的Activity中使用 ActionBar */
        binding.lifecycleOwner = this
        // Exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.actionBar_pammOrders)
        initAdapter()
        // Starts the unfiltered query, with no fund manager and no date bounds; the load-state
        // collector launched next drives the views for it.
        adapterGetData(null, null, null)
        initAdapterGetData()
        // This swipe layout wraps the empty and error views, so pull-to-refresh is only reachable
        // when the list itself is hidden.
        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }

        // Each handler acts only on true and then calls the matching onNavigatedTo method on the
        // view model.
        viewModel.navigateToDatePicker.observe(this, Observer(this::onDatePickerNavigate))
        viewModel.navigateToSearch.observe(this, Observer(this::onSearchNavigate))
    }

    /**
     * Supported features, such as up navigation
     *
     * 支持功能，如向上導航 */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun initAdapter() {
        binding.pammOrdersRV.itemAnimator = null
        // The footer reports append loads, and its retry re-runs the failed page load through the
        // adapter.
        binding.pammOrdersRV.adapter = adapter.withLoadStateFooter(
            footer = ListLoadStateAdapter { adapter.retry() }
        )
    }

    /** Listen to the Adapter and get the Data source, loadState
     *
     * 監聽 Adapter 並取得 Data source、loadState */
    private fun initAdapterGetData() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            adapter.loadStateFlow
                .distinctUntilChangedBy {
                    // Only changes in the refresh state pass through, so loading further pages
                    // never re-runs the view switching below or the scroll to the top.
                    it.refresh
                }
                .collect {
                    // While the view model's pammOrderList holds no value, load states are ignored
                    // and the views keep their current visibility.
                    if (viewModel.pammOrderList?.value != null) {
                        // This check uses the combined refresh state, while the branches below use
                        // the source's refresh state.
                        val isListEmpty = (it.refresh is LoadState.NotLoading && adapter.itemCount == 0)
                        // While the source is refreshing, the list, empty and error views are all
                        // hidden and only the spinner and shimmer show.
                        if (it.source.refresh is LoadState.Loading) {
                            if (binding.pammOrdersRV.visibility == View.VISIBLE) binding.pammOrdersRV.visibility = View.GONE
                            /** Temporarily hide empty, error for good UX
                             *
                             * 暫時隱藏 empty, error 以求良好 UX */
                            if (binding.emptyPammOrdersLayout.emptyRL.visibility == View.VISIBLE) binding.emptyPammOrdersLayout.emptyRL.visibility = View.GONE
                            if (binding.offlinePammOrdersLayout.errorRL.visibility == View.VISIBLE) binding.offlinePammOrdersLayout.errorRL.visibility = View.GONE
                            /** Use CircularProgressIndicator
                             *
                             * 使用 CircularProgressIndicator */
                            binding.loading.visibility = View.VISIBLE
                            /** Use shimmerAnimation to replace CircularProgressIndicator
                             *
                             * 使用 shimmerAnimation 取代 CircularProgressIndicator */
                            binding.shimmerFrameLayoutNSV.visibility = View.VISIBLE
                            binding.shimmerFrameLayout.startShimmer()
                        } else {
                            /** Use CircularProgressIndicator
                             *
                             * 使用 CircularProgressIndicator */
                            binding.loading.visibility = View.GONE
                            /** Use shimmerAnimation to replace CircularProgressIndicator
                             *
                             * 使用 shimmerAnimation 取代 CircularProgressIndicator */
                            binding.shimmerFrameLayoutNSV.visibility = View.GONE
                            // The shimmer is stopped only if it was started, because the first
                            // settled state can arrive without a preceding Loading state.
                            if (binding.shimmerFrameLayout.isShimmerStarted) binding.shimmerFrameLayout.stopShimmer()
                            // When a refresh has settled, an error shows the error view; otherwise
                            // the empty view or the list is shown, depending on isListEmpty.
                            when (it.source.refresh) {
                                is LoadState.Error -> {
                                    binding.pammOrdersRV.visibility = View.GONE
                                    binding.emptyPammOrdersLayout.emptyRL.visibility = View.GONE
                                    binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                                    binding.offlinePammOrdersLayout.errorRL.visibility = View.VISIBLE
                                    // The listener is set again on every error, replacing the
                                    // previous one; retry re-runs the failed load.
                                    binding.offlinePammOrdersLayout.errorBTN.setOnClickListener { adapter.retry() }
                                    // Passes the combined load states and the error view's
                                    // visibility, which is VISIBLE at this point, to the shared
                                    // handler.
                                    Paging3ListErrorHandling.popDialogFragment(supportFragmentManager, it, binding.offlinePammOrdersLayout.errorRL.visibility)
                                }
                                else -> {
                                    // For example, a refresh that ends with zero items shows the
                                    // empty message inside the swipe layout, so the user can pull
                                    // to try again.
                                    if (isListEmpty) {
                                        binding.pammOrdersRV.visibility = View.GONE
                                        binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                                        binding.offlinePammOrdersLayout.errorRL.visibility = View.GONE
                                        binding.emptyPammOrdersLayout.emptyRL.visibility = View.VISIBLE
                                        binding.emptyPammOrdersLayout.emptyTitleTV.text = getString(R.string.empty_pammOrders)
                                        binding.emptyPammOrdersLayout.emptyTV.text = getString(R.string.empty_pleaseComeAgainLater_desc)
                                    } else {
                                        binding.pammOrdersRV.visibility = View.VISIBLE
                                        binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                                        binding.offlinePammOrdersLayout.errorRL.visibility = View.GONE
                                        binding.emptyPammOrdersLayout.emptyRL.visibility = View.GONE
                                        // Each new refresh result, such as a new filter, starts at
                                        // the top of the list.
                                        binding.pammOrdersRV.scrollToPosition(0)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun onRefreshRequested() {
        // Reloads through the adapter's current data, so the last submitted filters are kept.
        adapter.refresh()
        /** Turn off the refresh flag
         *
         * 關閉重新整理旗標 */
        binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
    }

    private fun submitPagingData(data: PagingData<PammOrder>) {
        // The lifecycle-bound overload returns immediately, and new data replaces whatever the
        // adapter showed before.
        adapter.submitData(lifecycle, data)
    }

    /**
     * Null arguments mean no filter on that field.
     */
    private fun adapterGetData(fundManager: String?, closedFrom: String?, closedUntil: String?) {
        /** Cancel the last job
         *
         * 取消上次的 job */
        adapterSubmitDataJob?.cancel()
        // Launched in lifecycleScope, and the handle is kept so the next search can cancel it.
        adapterSubmitDataJob = lifecycleScope.launch {
            // Every PagingData emitted by the returned LiveData goes to submitPagingData while the
            // activity is at least started.
            viewModel.initializeListItem(fundManager, closedFrom, closedUntil).observe(this@PammOrdersListActivity, Observer(this@PammOrdersListActivity::submitPagingData))
        }
    }

    /**
     * Show the date range picker when requested
     *
     * 收到請求時顯示日期範圍選擇器 */
    private fun onDatePickerNavigate(navigate: Boolean) {
        if (navigate) {
            // The selection is a pair of epoch-millisecond values, either of which may be null.
            val builder: MaterialDatePicker.Builder<Pair<Long, Long>> = MaterialDatePicker.Builder.dateRangePicker()
            val picker: MaterialDatePicker<Pair<Long, Long>> = builder.build()
            // The picker's own toString() is used as the fragment tag.
            picker.show(supportFragmentManager, picker.toString())

            picker.addOnPositiveButtonClickListener(
                MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
                    // The yyyy/MM/dd pattern here must match the one onSearchNavigate uses to
                    // parse dateET back.
                    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                    // The picker's days are UTC midnights; read in the local zone they fall a day early west of UTC.
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    /** Show the chosen range in dateET
                     *
                     * 將選取的範圍顯示於 dateET */
                    if (it.first != null && it.second != null) binding.dateET.setText(getString(R.string.pamm_dateRange, dateFormat.format(Date(it.first!!)), dateFormat.format(Date(it.second!!))))
                }
            )
            // Clearing the text means the next search sends no date bounds.
            picker.addOnNegativeButtonClickListener {
                binding.dateET.setText(null)
            }
            picker.addOnCancelListener {
                /** Cancel display
                 *
                 * 取消顯示 */
                binding.dateET.setText(null)
            }

            // Called right after the picker is shown, not after a choice is made, so the request
            // is consumed even if the user cancels.
            viewModel.onNavigatedToDatePicker()
        }
    }

    /**
     * Search with the selected fund manager and date range
     *
     * 以選取的基金經理及日期範圍進行搜尋 */
    private fun onSearchNavigate(navigate: Boolean) {
        if (navigate) {
            // No selection, or the all-fund-managers label matched case-insensitively, gives null;
            // any other item's text is sent as the filter.
            val fundManager = if (binding.spinner.selectedItem == null) null else if (binding.spinner.selectedItem.toString().equals(getString(R.string.pamm_allFundManager), true)) null else binding.spinner.selectedItem.toString()

            var closedFrom: String? = null
            var closedUntil: String? = null
            val date = binding.dateET.text
            // With blank text, both date bounds stay null and the search runs on fund manager
            // alone.
            if (!date.isNullOrBlank()) {
                val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                val aPIsdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                // The dates are formatted with slashes, so a range text such as A - B splits on
                // the hyphen into exactly two parts; pamm_dateRange must keep a hyphen as the only
                // separator.
                val dateList = date.split("-")
                if (dateList.size > 1 && dateList[0].isNotBlank() && dateList[1].isNotBlank()) {
                    // Parsing and reformatting both use the default time zone, so the calendar day
                    // read from the text is what the API receives, now as yyyy-MM-dd.
                    val closedFromDate = sdf.parse(dateList[0])!!
                    closedFrom = aPIsdf.format(closedFromDate)

                    val closedUntilDate = sdf.parse(dateList[1])!!
                    closedUntil = aPIsdf.format(closedUntilDate)
                }
            }
            // Replaces the running query with the filtered one.
            adapterGetData(fundManager, closedFrom, closedUntil)

            // Run only after the query has started, so a search request is handled once.
            viewModel.onNavigatedToSearch()
        }
    }
}

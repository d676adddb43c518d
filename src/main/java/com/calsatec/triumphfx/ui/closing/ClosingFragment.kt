/*
 * Shows a paged list of closing batches and switches the visible layout between a loading shimmer,
 * the list, an empty notice and an error screen as the paging refresh state changes.
 * ClosingViewModel supplies the PagingData as LiveData, and adapterGetData forwards it into
 * ClosingBatchListAdapter. initAdapterGetData watches the adapter's load states to pick the
 * layout. Tapping a row opens ClosingBatchDetailsActivity with the batch id. Both swipe-to-refresh
 * layouts and the error button ask the adapter to reload.
 */
package com.calsatec.triumphfx.ui.closing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.FragmentClosingBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ClosingBatchDetailsActivity
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class ClosingFragment : Fragment() {

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    lateinit var binding: FragmentClosingBinding

    /**
     * Scoped to this fragment through ViewModelProvider(this) and fetched only on first use.
     */
    private val closingViewModel: ClosingViewModel by lazy {
        ViewModelProvider(this)[ClosingViewModel::class.java]
    }

    private val adapter: ClosingBatchListAdapter = ClosingBatchListAdapter(
        ClosingBatchListAdapter.ClosingBatchClick {
            // When the fragment is detached its context is null and the tap is ignored. The batch
            // id travels under the key selectedClosingBatchId, and SINGLE_TOP stops a second
            // details activity from stacking when one is already on top.
            context?.let { context ->
                context.startActivity(
                    Intent(context, ClosingBatchDetailsActivity::class.java)
                        .putExtra(
                            "selectedClosingBatchId",
                            it.id
                        )
                        .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
                )
            }
        }
    )

    /**
     * Keeps the coroutine that registers the observer, so a later call can cancel it before
     * starting another.
     */
    private var adapterSubmitDataJob: Job? = null
    private fun adapterGetData() {
        adapterSubmitDataJob?.cancel()
        // Each read of closingViewModel.data builds a new Pager and also sets closingBatchList.
        // initAdapterGetData needs that field to hold a value before it changes any layout.
        adapterSubmitDataJob = viewLifecycleOwner.lifecycleScope.launch {
            closingViewModel.data.observe(viewLifecycleOwner) {
                // Each emitted PagingData replaces the generation the adapter was showing.
                adapter.submitData(lifecycle, it)
            }
        }
    }

    private fun initAdapter() {
        // The footer shows the append load state below the list, and its retry repeats the failed
        // page load through adapter.retry.
        binding.closingRV.adapter = adapter.withLoadStateFooter(footer = ListLoadStateAdapter(adapter::retry))
    }

    private fun initAdapterGetData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only changes to the refresh state pass through, so page loads at the end of the list
            // never toggle the full-screen layouts.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect { loadState ->

                    closingViewModel.closingBatchList?.value?.let {

                        // For example, a refresh that finishes with zero rows gives NotLoading and
                        // itemCount 0, so the empty layout is shown. A finished refresh that has
                        // rows falls through to the last branch.
                        val isListEmpty =
                            loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0

                        when {
                            // While the first page loads, every result layout is hidden and only
                            // the shimmer placeholder and the progress bar are shown.
                            loadState.source.refresh is LoadState.Loading -> {
                                if (binding.closingRV.isVisible)
                                    binding.closingRV.isGone = true
                                if (binding.emptyClosingLayout.emptyRL.isVisible)
                                    binding.emptyClosingLayout.emptyRL.isGone = true
                                if (binding.offlineClosingLayout.errorRL.isVisible)
                                    binding.offlineClosingLayout.errorRL.isGone = true
                                if (binding.offlineEmptySwipeRefreshLayout.isVisible)
                                    binding.offlineEmptySwipeRefreshLayout.isGone = true
                                binding.swipeRefreshLayout.isVisible = true

                                binding.progressBarCyclic.isVisible = true
                                binding.shimmerFrameLayoutNSV.isVisible = true
                                binding.shimmerFrameLayout.startShimmer()
                            }
                            else -> {
                                // Once a refresh settles, the loading placeholder is always ended
                                // before a result layout is picked.
                                binding.progressBarCyclic.isVisible = false
                                binding.shimmerFrameLayoutNSV.isVisible = false
                                if (binding.shimmerFrameLayout.isShimmerStarted)
                                    binding.shimmerFrameLayout.stopShimmer()

                                when {
                                    // getting the error
                                    loadState.source.refresh is LoadState.Error -> {
                                        // An error is checked before emptiness, so a failed load
                                        // shows the error screen even though the list has no
                                        // items. The error screen sits inside
                                        // offlineEmptySwipeRefreshLayout, so pull-to-refresh still
                                        // works there. The retry listener is set again on each
                                        // error.
                                        binding.closingRV.isGone = true
                                        binding.emptyClosingLayout.emptyRL.isGone = true
                                        binding.swipeRefreshLayout.isGone = true
                                        binding.offlineEmptySwipeRefreshLayout.isVisible = true
                                        binding.offlineClosingLayout.errorRL.isVisible = true
                                        binding.offlineClosingLayout.errorBTN.setOnClickListener {
                                            adapter.retry()
                                        }

                                        Paging3ListErrorHandling.popDialogFragment(
                                            childFragmentManager,
                                            loadState,
                                            binding.offlineClosingLayout.errorRL.visibility
                                        )
                                    }

                                    isListEmpty -> {
                                        binding.closingRV.isGone = true
                                        binding.swipeRefreshLayout.isGone = true
                                        // The empty notice also sits inside the offline swipe
                                        // layout, so the user can pull down to reload.
                                        binding.offlineEmptySwipeRefreshLayout.isVisible = true
                                        binding.offlineClosingLayout.errorRL.isGone = true
                                        binding.emptyClosingLayout.emptyRL.isVisible = true
                                        binding.emptyClosingLayout.emptyTitleTV.text =
                                            getString(R.string.empty_closing)
                                        binding.emptyClosingLayout.emptyTV.text =
                                            getString(R.string.empty_pleaseComeAgainLater_desc)
                                    }
                                    else -> {
                                        if (binding.shimmerFrameLayout.isShimmerStarted)
                                            binding.shimmerFrameLayout.stopShimmer()
                                        binding.closingRV.isVisible = true
                                        binding.swipeRefreshLayout.isVisible = true
                                        binding.offlineEmptySwipeRefreshLayout.isGone = true
                                        binding.offlineClosingLayout.errorRL.isGone = true
                                        binding.emptyClosingLayout.emptyRL.isGone = true

                                        // After each completed refresh the list returns to its
                                        // first row and the app bar is expanded, so new data is
                                        // seen from the top.
                                        binding.closingRV.scrollToPosition(0)
                                        binding.appbarLayout.setExpanded(true)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentClosingBinding.inflate(inflater)

        // Binds the layout's expressions to the view lifecycle and exposes the ViewModel to them.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = closingViewModel

        // The adapter and its footer are attached before data is requested. State handling starts
        // last.
        initAdapter()
        adapterGetData()
        initAdapterGetData()

        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            // The spinner is cleared at once, because loading is shown by the shimmer and the
            // progress bar instead.
            binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        return binding.root
    }

}

/*
 * Shows a paged list of fund attachments for one fund manager slug and status, as one page of a
 * ViewPager2. newInstance stores the slug and status as arguments, and the lazy view model reads
 * them back through its factory. onCreateView attaches the paging adapter to the RecyclerView,
 * feeds it the view model's paging data and collects its load states. Those states switch the
 * screen between shimmer loading, error, empty and list layouts. Tapping an item opens the detail
 * activity for a result, and an OK result refreshes the list.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.viewpager2.widget.ViewPager2
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.FragmentMyFaViewpagerBinding
import com.calsatec.triumphfx.network.fundManagement.FundAttachment
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsActivity
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.MyFundAttachmentsViewPagerAdapter
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class MyFaViewPagerFragment : Fragment() {

    companion object {
        /**
         * Both values go into the arguments bundle under fixed keys, which the viewModel
         * initializer reads back with the same keys.
         */
        fun newInstance(selectedFundManagerSlug:String,status:String): MyFaViewPagerFragment {
            val fragment = MyFaViewPagerFragment()
            val bundle = Bundle()
            bundle.putString("selectedFundManagerSlug", selectedFundManagerSlug)
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws an
     * uninitialized-property exception.
     */
    lateinit var binding: FragmentMyFaViewpagerBinding
    
    /**
     * Lazy, so the arguments and activity are read on first use rather than at construction, when
     * neither is available yet. The factory receives slug, status and application, so each page
     * gets a view model for its own status.
     */
    val viewModel: MyFaViewPagerViewModel by lazy {
        // The non-null assertion throws if the fragment was built without newInstance and the key
        // is missing.
        val slug = requireArguments().getString("selectedFundManagerSlug")!!;
        val status = requireArguments().getString("status")!!;
        val activity = requireActivity()
        ViewModelProvider(this, MyFaViewPagerViewModelFactory(slug,status,activity.application)).get(
            MyFaViewPagerViewModel::class.java
        )
    }

    /**
     * Holds the coroutine started by adapterGetData, so a later call can cancel the earlier one
     * before launching again.
     */
    private var adapterSubmitDataJob: Job? = null

    /**
     * Created at construction, so the same adapter survives view recreation. A click sends the
     * attachment's fund manager slug, which may be null, and its id to the details screen,
     * launched for a result.
     */
    val adapter = MyFaViewPagerListAdapter(MyFaViewPagerListAdapter.FundAttachmentClick {
        val intent = Intent(context, FundAttachmentsDetailsActivity::class.java)
        intent.putExtra("selectedFundAttachFmSlug", it.fundManager?.slug)
        intent.putExtra("selectedFundAttachId", it.id)
        // With SINGLE_TOP, a details activity already on top of the task is reused rather than
        // stacked again.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startForResultGetMyFaData.launch(intent)
    })

    private fun adapterGetData() {
        // Cancelling first keeps at most one launch job tracked in adapterSubmitDataJob.
        adapterSubmitDataJob?.cancel()
        adapterSubmitDataJob = viewLifecycleOwner.lifecycleScope.launch {
            // getData is observed as LiveData tied to the view lifecycle. Each emitted PagingData
            // replaces the adapter's current data through the lifecycle-aware submitData.
            viewModel.getData().observe(viewLifecycleOwner) {
                adapter.submitData(lifecycle, it)
            }
        }
    }

    private fun initAdapter() {
        // withLoadStateFooter returns a concatenated adapter with a footer row for append loading
        // and errors. Its retry button calls adapter.retry.
        binding.fundAttachmentRV.adapter = adapter.withLoadStateFooter(
            ListLoadStateAdapter { adapter.retry() }
        )
    }

    private fun initAdapterGetData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only changes in the refresh state pass the filter, so append and prepend progress
            // never re-runs the layout switching below.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect { loadState ->

                    if (viewModel.fundAttachmentList?.value != null) {

                        // True only when a refresh has finished and produced no rows, e.g. refresh
                        // NotLoading with itemCount 0. A finished refresh that returned 5 items
                        // gives false.
                        val isListEmpty =
                            loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0

                        when {
                            // Matches on the source refresh state, while isListEmpty uses the
                            // combined refresh state.
                            loadState.source.refresh is LoadState.Loading -> {
                                if (binding.fundAttachmentRV.isVisible) {
                                    binding.fundAttachmentRV.isVisible = false
                                }
                                if (binding.emptyFundAttachmentLayout.emptyRL.isVisible) {
                                    binding.emptyFundAttachmentLayout.emptyRL.isVisible = false
                                }
                                if (binding.offlineFundAttachmentLayout.errorRL.isVisible) {
                                    binding.offlineFundAttachmentLayout.errorRL.isVisible = false
                                }
                                if (binding.offlineEmptySwipeRefreshLayout.isVisible) {
                                    binding.offlineEmptySwipeRefreshLayout.isVisible = false
                                }
                                // The list is hidden but its swipe container stays visible, with
                                // the spinner and shimmer placeholder shown in place of rows.
                                binding.swipeRefreshLayout.isVisible = true
                                binding.loading.isVisible = true
                                binding.shimmerFrameLayoutNSV.isVisible = true
                                binding.shimmerFrameLayout.startShimmer()
                            }
                            else -> {
                                binding.loading.isVisible = false
                                binding.shimmerFrameLayoutNSV.isVisible = false
                                // Stopping is guarded so a shimmer that never started is left
                                // alone.
                                if (binding.shimmerFrameLayout.isShimmerStarted) {
                                    binding.shimmerFrameLayout.stopShimmer()
                                }
                                when {
                                    // Error is tested before emptiness, so a failed refresh that
                                    // left zero items shows the offline layout, not the empty
                                    // message.
                                    loadState.source.refresh is LoadState.Error -> {
                                        binding.fundAttachmentRV.isVisible = false
                                        binding.emptyFundAttachmentLayout.emptyRL.isVisible = false
                                        binding.swipeRefreshLayout.isVisible = false
                                        binding.offlineEmptySwipeRefreshLayout.isVisible = true
                                        binding.offlineFundAttachmentLayout.errorRL.isVisible = true
                                        // The retry listener is set again on every error. Setting
                                        // it replaces any earlier listener rather than adding
                                        // another.
                                        binding.offlineFundAttachmentLayout.errorBTN.setOnClickListener {
                                            adapter.retry()
                                        }
                                        // Receives the load state and the error layout's
                                        // visibility, which is VISIBLE at this point because the
                                        // line above has just set it.
                                        Paging3ListErrorHandling.popDialogFragment(
                                            childFragmentManager,
                                            loadState,
                                            binding.offlineFundAttachmentLayout.errorRL.visibility
                                        )
                                    }
                                    isListEmpty -> {
                                        binding.fundAttachmentRV.isVisible = false
                                        binding.swipeRefreshLayout.isVisible = false
                                        binding.offlineEmptySwipeRefreshLayout.isVisible = true
                                        binding.offlineFundAttachmentLayout.errorRL.isVisible = false
                                        // The empty and offline views share one swipe container,
                                        // so pulling down here still triggers a refresh through
                                        // its listener.
                                        binding.emptyFundAttachmentLayout.emptyRL.isVisible = true
                                        //Handle Empty List by tab category
                                        if (viewModel.status.equals(
                                                getString(R.string.fundAttachment_get_statusAttachedGroup),
                                                ignoreCase = true
                                            )
                                        ) {
                                            // Each status is compared with a string resource,
                                            // ignoring case, and the first match picks the
                                            // tab-specific empty title.
                                            binding.emptyFundAttachmentLayout.emptyTitleTV.text =
                                                getString(R.string.empty_attachedFundAttachments)
                                        } else if (viewModel.status.equals(
                                                getString(R.string.fundAttachment_get_statusDetachedGroup),
                                                ignoreCase = true
                                            )
                                        ) {
                                            binding.emptyFundAttachmentLayout.emptyTitleTV.text =
                                                getString(R.string.empty_detachedFundAttachments)
                                        } else if (viewModel.status.equals(
                                                getString(R.string.fundAttachment_get_statusRejectedGroup),
                                                ignoreCase = true
                                            )
                                        ) {
                                            binding.emptyFundAttachmentLayout.emptyTitleTV.text =
                                                getString(R.string.empty_rejectedFundAttachments)
                                        } else if (viewModel.status.equals(
                                                getString(R.string.fundAttachment_get_statusPendingGroup),
                                                ignoreCase = true
                                            )
                                        ) {
                                            binding.emptyFundAttachmentLayout.emptyTitleTV.text =
                                                getString(R.string.empty_pendingFundAttachments)
                                        } else {
                                            // Any status matching none of the four group strings
                                            // gets the generic empty title.
                                            binding.emptyFundAttachmentLayout.emptyTitleTV.text =
                                                getString(R.string.empty_fundAttachments)
                                        }
                                        binding.emptyFundAttachmentLayout.emptyTV.text =
                                            getString(R.string.empty_pleaseComeAgainLater_desc)
                                    }
                                    else -> {
                                        binding.fundAttachmentRV.isVisible = true
                                        binding.swipeRefreshLayout.isVisible = true
                                        binding.offlineEmptySwipeRefreshLayout.isVisible = false
                                        binding.offlineFundAttachmentLayout.errorRL.isVisible = false
                                        binding.emptyFundAttachmentLayout.emptyRL.isVisible = false
                                        // Runs after every successful refresh, so a
                                        // pull-to-refresh or a return from details shows the list
                                        // from the top.
                                        binding.fundAttachmentRV.scrollToPosition(0)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment reaches the started state, as the Activity Result API requires.
     */
    private val startForResultGetMyFaData: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any OK result from details reloads this page's list, whatever the extra holds.
                adapter.refresh()
                // The extra's key and the value compared with it both come from string resources.
                // A missing extra gives null and skips the pager change.
                val faDeletedID = result.data?.getStringExtra(getString(R.string.fa_details_faStatusResult))
                if (faDeletedID != null && faDeletedID.equals(getString(R.string.fa_details_faStatusResult_cancelAttach), ignoreCase = true)) {
                    // Looks up the parent activity's pager by id and moves it to page index 2 when
                    // details reports the cancel-attach status.
                    val viewPager = requireActivity().findViewById<ViewPager2>(R.id.viewPager)
                    viewPager.setCurrentItem(2)
                    ((viewPager.adapter as MyFundAttachmentsViewPagerAdapter).createFragment(viewPager.currentItem) as MyFaViewPagerFragment)
                        .adapter.refresh()
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so the root's layout params come from the layout
        // file alone.
        binding = FragmentMyFaViewpagerBinding.inflate(inflater)
        // Gives data binding a lifecycle owner so LiveData-bound expressions in the layout update
        // while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Order matters: the adapter must be on the RecyclerView before data arrives, and the
        // load-state collector starts once paging data is being submitted.
        initAdapter()
        adapterGetData()
        initAdapterGetData()
        // The spinner is cleared at once because loading progress is shown by the shimmer and the
        // loading view driven by the load-state collector.
        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
        }
        // Same as the offline and empty container: refresh, then hide the swipe spinner
        // immediately.
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        return binding.root
    }
}

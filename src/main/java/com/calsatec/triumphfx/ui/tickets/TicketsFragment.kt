/*
 * Shows a paged list of support tickets and switches between shimmer, error, empty and list views
 * based on the Paging adapter's refresh state. onCreateView first sets binding. It then attaches
 * the adapter with a retry footer, feeds the view model's paged data into it, and starts
 * collecting load states; these steps rely on binding already being set. Tapping a ticket and the
 * view model's create request both start another screen through one shared result launcher. An OK
 * result reloads from the source, and any other result only redraws the rows. Both swipe layouts
 * call adapter.refresh and clear their own spinners at once, so the load-state collector alone
 * drives progress display.
 */
package com.calsatec.triumphfx.ui.tickets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.FragmentTicketsBinding
import com.calsatec.triumphfx.network.tickets.SupportTicket
import com.calsatec.triumphfx.ui.tickets.ticketCreate.TicketCreateActivity
import com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsActivity
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class TicketsFragment : Fragment() {

    /**
     * Assigned in onCreateView; the result callback and the load-state collector read it, so they
     * must not run before the view exists.
     */
    lateinit var binding: FragmentTicketsBinding

    // Variable that holds a reference to the submitData() job
    // in the Adapter
    private var adapterSubmitDataJob: Job? = null

    /**
     * Registered as a property initializer so registration happens during construction, as the
     * Activity Result API requires; both the details screen and the create screen report back
     * through this one callback.
     */
    private val startForResultGetTicketData: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK)  {
            // Reload the ticket list from the source
            adapter.refresh()
        }
        else {
            // Redraw the current list, e.g. to reflect tickets marked as read
            val areChatsFilteredOrSearched = binding.ticketRV.adapter?.itemCount
            // The RecyclerView's adapter is the ConcatAdapter set in initAdapter, so this count
            // includes the footer; it is null only when no adapter is attached, in which case
            // nothing is redrawn.
            if (areChatsFilteredOrSearched != null) {
                // Rebinds every visible row so in-place changes, such as isRead set in the click
                // handler, show up without a reload.
                binding.ticketRV.adapter?.notifyDataSetChanged()
            }
        }
    }

    // Lazily created view model scoped to this fragment
    private val ticketsViewModel by lazy {
        // Scoped to this fragment, so the same instance survives configuration changes; lazy, so
        // it is first created when onCreateView binds it.
        ViewModelProvider(this)[TicketsViewModel::class.java]
    }

    /**
     * Created with the fragment rather than the view, so it keeps its items across view
     * recreation; the click lambda receives the clicked row's view and its ticket.
     */
    private val adapter = TicketsListItemAdapter(
        TicketsListItemAdapter.TicketsDataClick { viewRL: View,
                                                  ticketsData: SupportTicket ->

            val tempIsRead = ticketsData.isRead
            // If ticket is unread then remove bold from last_report_msg, ticket_id, time
            if (tempIsRead != null) {
                // Only an explicit false changes anything; a null isRead leaves both the item and
                // the row styling untouched.
                if (!tempIsRead) {
                    // Mutates the list item itself, so a later rebind of this row also sees it as
                    // read.
                    ticketsData.isRead = true
                    val ticketLastReplyMsgTV =
                        viewRL.findViewById<TextView>(R.id.ticketLastReplyMsgTV)
                    val ticketIdTV = viewRL.findViewById<TextView>(R.id.ticketIdTV)
                    val lastReplyAtTV = viewRL.findViewById<TextView>(R.id.lastReplyAtTV)
                    // A null typeface falls back to the default one, which drops the bold used for
                    // unread rows without waiting for a rebind.
                    ticketLastReplyMsgTV.typeface = null
                    ticketIdTV.typeface = null
                    lastReplyAtTV.typeface = null
                }
            }

            // When the fragment is detached, context is null and no screen is opened.
            context?.let {
                val ticketsDetailsIntent = Intent(it, TicketsDetailsActivity::class.java)
                // The detail screen receives only the ticket id, under this key, not the whole
                // ticket.
                ticketsDetailsIntent.putExtra(
                    "selectedTicketID",
                    ticketsData.id
                )
                // SINGLE_TOP keeps a second copy of the detail screen from stacking if one is
                // already on top.
                ticketsDetailsIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startForResultGetTicketData.launch(ticketsDetailsIntent)
            }
        }
        )

    // For Getting data using coroutines
    private fun adapterGetData() {
        // Any earlier job is cancelled before a new one starts; the observer registered inside is
        // bound to viewLifecycleOwner, so it stops with the view.
        adapterSubmitDataJob?.cancel()
        adapterSubmitDataJob = viewLifecycleOwner.lifecycleScope.launch {
            ticketsViewModel.data.observe(
                viewLifecycleOwner,
                Observer {
                    // Each emitted PagingData replaces what the adapter shows; the fragment's
                    // lifecycle, not the view's, is passed to submitData.
                    adapter.submitData(lifecycle, it)
                }
            )
        }
    }

    private fun initAdapter() {
        // Failed page loads show a footer whose retry calls adapter.retry, re-attempting only the
        // failed load.
        binding.ticketRV.adapter = adapter.withLoadStateFooter(
            ListLoadStateAdapter { adapter.retry() }
        )
    }

    /*
        While loading show the shimmer, on error show the retry view, if the
        list is empty show the empty view, otherwise show the ticket list.
    */
    private fun initAdapterGetData() {
        // Runs in the view's lifecycle scope, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only changes in the refresh state get through, so append or prepend progress never
            // toggles the whole layout.
            adapter.loadStateFlow.distinctUntilChangedBy {
                it.refresh
            }.collect {

                // If the list or its value is still null, the state change is dropped, and because
                // of the distinct filter the same refresh state is not delivered again.
                val supportTicketListValue = ticketsViewModel.supportTicketList?.value
                // Wait until the ticket data is available.
                if(supportTicketListValue != null) {

                    /*
                        If user pull to refresh and list is empty than this refresh
                        index is 0 and no more loading state than show empty screen.
                    */
                    val isListEmpty = (it.refresh is LoadState.NotLoading && adapter.itemCount == 0)


                    // Refresh state
                    if (it.source.refresh is LoadState.Loading) {
                        // While the source refresh is loading, list, empty, error and offline
                        // containers are hidden and the main swipe layout shows the progress bar
                        // and shimmer.
                        if (binding.ticketRV.visibility == View.VISIBLE) {
                            binding.ticketRV.visibility = View.GONE
                        }

                        if (binding.emptyTicketLayout.emptyRL.visibility == View.VISIBLE) {
                            binding.emptyTicketLayout.emptyRL.visibility = View.GONE
                        }

                        if (binding.offlineLayout.errorRL.visibility == View.VISIBLE) {
                            binding.offlineLayout.errorRL.visibility = View.GONE
                        }

                        if(binding.offlineEmptySwipeRefreshLayout.visibility == View.VISIBLE) {
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                        }
                        binding.swipeRefreshLayout.visibility = View.VISIBLE
                        binding.progressBarCyclic.visibility = View.VISIBLE

                        // Show the shimmer while loading
                        binding.shimmerFrameLayoutNSV.visibility = View.VISIBLE
                        binding.shimmerFrameLayout.startShimmer()
                    }
                    else {
                        // Any settled state, success or error, hides progress and shimmer; the
                        // shimmer is stopped only if it was running.
                        binding.progressBarCyclic.visibility = View.GONE
                        binding.shimmerFrameLayoutNSV.visibility = View.GONE
                        // Stop the shimmer animation
                        if (binding.shimmerFrameLayout.isShimmerStarted) {
                            binding.shimmerFrameLayout.stopShimmer()
                        }

                        // If getting error than show retry button
                        if (it.source.refresh is LoadState.Error) {
                            // Error state: only the offline container with the error view stays
                            // visible, and the create button is hidden.
                            binding.ticketRV.visibility = View.GONE
                            binding.emptyTicketLayout.emptyRL.visibility = View.GONE
                            binding.swipeRefreshLayout.visibility = View.GONE
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                            binding.offlineLayout.errorRL.visibility = View.VISIBLE
                            // The listener is set again on every error, replacing the earlier one,
                            // so only one retry runs per tap.
                            binding.offlineLayout.errorBTN.setOnClickListener {
                                adapter.retry()
                            }
                            binding.ticketCreateFAB.visibility = View.GONE
                            // Receives the child fragment manager, the current load states and the
                            // error view's visibility, which is VISIBLE at this point.
                            Paging3ListErrorHandling.popDialogFragment(
                                childFragmentManager, it,
                                binding.offlineLayout.errorRL.visibility
                            )
                        } else {
                            // The create button comes back on every successful refresh, whether or
                            // not tickets were found.
                            binding.ticketCreateFAB.visibility = View.VISIBLE

                            /*  If data is loaded but there is no data in the list, than
                                show empty view.
                                If user pull down to refresh data and there is no data,
                                than need to show this view.
                            */
                            if (isListEmpty) {
                                // Example: a pull to refresh that finishes NotLoading with zero
                                // items makes isListEmpty true, so the empty view appears inside
                                // offlineEmptySwipeRefreshLayout, where pulling again calls
                                // refreshOfflineList.
                                binding.ticketRV.visibility = View.GONE
                                binding.swipeRefreshLayout.visibility = View.GONE
                                binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE

                                binding.offlineLayout.errorRL.visibility = View.GONE

                                binding.emptyTicketLayout.emptyRL.visibility = View.VISIBLE
                                binding.emptyTicketLayout.emptyTitleTV.text =
                                    getString(R.string.empty_ticket)
                                binding.emptyTicketLayout.emptyTV.text =
                                    getString(R.string.empty_ticket_desc)
                            } else {
                                // Tickets present: the main list is shown, scrolled to the top,
                                // and the app bar is expanded, so a fresh refresh starts at the
                                // first ticket.
                                binding.ticketRV.visibility = View.VISIBLE
                                binding.swipeRefreshLayout.visibility = View.VISIBLE
                                binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                                binding.offlineLayout.errorRL.visibility = View.GONE
                                binding.emptyTicketLayout.emptyRL.visibility = View.GONE
                                binding.ticketRV.scrollToPosition(0)
                                binding.appbarLayout.setExpanded(true)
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
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentTicketsBinding.inflate(inflater)
        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ticketsViewModel

        // initAdapter must run before initAdapterGetData, because the collector reads
        // adapter.itemCount and the RecyclerView state.
        initAdapter()
        adapterGetData()
        initAdapterGetData()

        // Opens the create ticket screen when the view model asks for it
        ticketsViewModel.navigateToCreateTicket.observe(
            viewLifecycleOwner,
            Observer { openTicketDetails ->
                openCreateTicket(openTicketDetails)
            }
        )

        // This layout wraps the error and empty views, and swipeRefreshLayout wraps the list;
        // which one is visible decides the refresh method that runs.
        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            refreshOfflineList()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshList()
        }

        return binding.root
    }

    /**
     * A false emission does nothing; after launching, the view model is told the navigation
     * happened.
     */
    private fun openCreateTicket(openTicketDetails: Boolean) {
        if (openTicketDetails) {
            val createTicketIntent = Intent(context, TicketCreateActivity::class.java)
            createTicketIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startForResultGetTicketData.launch(createTicketIntent)
            ticketsViewModel.onNavigatedToCreateTicket()
        }
    }

    // This method is used to refresh ticket list in case of error or empty list.
    private fun refreshOfflineList() {
        // The spinner is cleared at once, because the loading display is driven by the load-state
        // collector and not by this layout.
        adapter.refresh()
        binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
    }

    // This method is used to refresh ticket list in case of success.
    private fun refreshList() {
        // Same as refreshOfflineList but for the list's own swipe layout; adapter.refresh reloads
        // from the first page.
        adapter.refresh()
        binding.swipeRefreshLayout.isRefreshing = false
    }
}

/*
 * Shows a paged list of discover items under a collapsing toolbar and switches between a loading
 * shimmer, the list, an empty layout and an offline/error layout, driven by the paging adapter's
 * refresh state. onCreateView opens the settings preferences, binds the view model, starts the
 * load-state collector, attaches the adapter with a retry footer, then feeds it paging data from
 * the view model. When a refresh ends and no username is stored, it calls getUserProfile() on the
 * view model. The observed profile is then written into the settings and multi-user preferences,
 * and its name becomes the toolbar title. Tapping an item opens a details activity, and both swipe
 * layouts refresh the adapter.
 */
package com.calsatec.triumphfx.ui.discover

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.FragmentDiscoverBinding
import com.calsatec.triumphfx.network.userProfile.UserProfile
import com.calsatec.triumphfx.ui.discover.discoverDetails.DiscoverDetailsActivity
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class DiscoverFragment : Fragment() {

    /**
     * Lazy, so the ViewModelProvider lookup happens on first use in onCreateView. The owner is
     * this fragment, not the activity.
     */
    private val discoverViewModel by lazy {
        ViewModelProvider(this).get(DiscoverViewModel::class.java)
    }

    lateinit var binding: FragmentDiscoverBinding
    /**
     * Assigned at the start of onCreateView. The load-state collector and saveUserProfile both
     * read it, so it must be set before they run.
     */
    private lateinit var settingsPref: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        settingsPref = requireActivity().getSharedPreferences(
            Strings.get(R.string.settings_prefs_name), Context.MODE_PRIVATE
        )

        binding = FragmentDiscoverBinding.inflate(inflater)
        // Tying data binding to the view lifecycle stops layout LiveData updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = discoverViewModel

        // The order matters: the collector is launched first, then the adapter is attached, then
        // data is submitted, so the layout switching is in place before any load state arrives.
        initAdapterGetData()

        initAdapter()

        adapterGetData()


        // Null profiles are ignored; a non-null one updates preferences and the toolbar title.
        discoverViewModel.getUserProfile.observe(viewLifecycleOwner) { it?.let { saveUserProfile(it) } }


        // The Int is read by updateLoadingState, where null or any non-zero value means loading
        // has finished.
        discoverViewModel.getLoading.observe(viewLifecycleOwner) { updateLoadingState(it) }


        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener { refreshOfflineList() }
        binding.swipeRefreshLayout.setOnRefreshListener    { refreshMainList()  }


        return binding.root
    }

    /**
     * Kept so that a repeated call to adapterGetData cancels the previous launch before starting a
     * new one.
     */
    private var adapterSubmitDataJob: Job? = null
    private fun adapterGetData() {
        adapterSubmitDataJob?.cancel()
        adapterSubmitDataJob = viewLifecycleOwner.lifecycleScope.launch {
            // Uses the Lifecycle overload of submitData with the fragment's lifecycle. Each new
            // PagingData emitted by the LiveData replaces the previous one in the adapter.
            discoverViewModel.getData().observe(viewLifecycleOwner) { adapter.submitData(lifecycle, it) }
        }
    }

    /**
     * Created with the fragment rather than the view, so it survives view recreation. context?.let
     * skips the click when the fragment is detached. The selected item travels as the
     * "selectedDiscoverData" extra, and SINGLE_TOP reuses the details activity if it is already on
     * top instead of stacking another.
     */
    internal val adapter = DiscoverListAdapter(DiscoverListAdapter.DiscoverDataClick { data ->
        context?.let { context ->
            val intent = Intent(context, DiscoverDetailsActivity::class.java)
            intent.putExtra("selectedDiscoverData", data)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    })
    private fun initAdapter() {
        with(binding) {
            // withLoadStateFooter wraps the adapter so a footer row reflects append loading and
            // errors; the footer's retry button calls adapter.retry().
            discoverRV.adapter = adapter.withLoadStateFooter(
                footer = ListLoadStateAdapter { adapter.retry() }
            )
        }
    }

    private fun initAdapterGetData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only changes in the combined refresh state pass the filter. For example, an append
            // Loading while refresh stays NotLoading is dropped, so paging past the end never
            // toggles the layouts. A refresh going Loading then NotLoading passes twice.
            adapter.loadStateFlow
                .distinctUntilChangedBy { loadStates -> loadStates.refresh }
                .collect { loadState ->
                    discoverViewModel.discoverList?.value?.let {
                        // Runs only when discoverList already holds a value. A state skipped here
                        // is not re-delivered, because the filter above drops equal consecutive
                        // states. The branches test the PagingSource refresh state, not the
                        // combined one.
                        if (loadState.source.refresh is LoadState.Loading) {
                            // isLoading
                            if (binding.discoverRV.visibility              == VISIBLE) binding.discoverRV.visibility              = GONE
                            // Only views that are currently visible are hidden. The main swipe
                            // layout is then shown while the shimmer plays.
                            if (binding.emptyDiscoverLayout.emptyRL.visibility      == VISIBLE) binding.emptyDiscoverLayout.emptyRL.visibility      = GONE
                            if (binding.offlineLayout.errorRL.visibility   == VISIBLE) binding.offlineLayout.errorRL.visibility   = GONE

                            if (binding.offlineEmptySwipeRefreshLayout.visibility == VISIBLE) binding.offlineEmptySwipeRefreshLayout.visibility = GONE
                            binding.swipeRefreshLayout.visibility = VISIBLE


                            binding.progressBarCyclic.visibility    = VISIBLE
                            binding.shimmerFrameLayoutNSV.visibility = VISIBLE
                            // The shimmer keeps animating until the error or success branch, or
                            // updateLoadingState, stops it.
                            binding.shimmerFrameLayout.startShimmer()
                        } else {
                            // Read once here so both branches stop the shimmer only if it is
                            // actually running.
                            val isShimmerStarted = binding.shimmerFrameLayout.isShimmerStarted
                            if (loadState.source.refresh is LoadState.Error) {
                                // Main Error
                                binding.progressBarCyclic.visibility     = GONE
                                binding.shimmerFrameLayoutNSV.visibility  = GONE
                                if (isShimmerStarted) binding.shimmerFrameLayout.stopShimmer()
                                binding.discoverRV.visibility               = GONE
                                binding.emptyDiscoverLayout.emptyRL.visibility  = GONE
                                binding.swipeRefreshLayout.visibility     = GONE

                                binding.offlineEmptySwipeRefreshLayout.visibility = VISIBLE
                                binding.offlineLayout.errorRL.visibility   = VISIBLE
                                // The listener is set again on each error; retry re-runs the
                                // failed load.
                                binding.offlineLayout.errorBTN.setOnClickListener { adapter.retry() }
                                // Receives the current load state and the error layout's
                                // visibility, which is VISIBLE at this point.
                                Paging3ListErrorHandling.popDialogFragment(childFragmentManager, loadState, binding.offlineLayout.errorRL.visibility)
                            } else {
                                // The success layout is applied only when a username is stored.
                                // Otherwise the profile is requested and the shimmer stays until
                                // updateLoadingState or a later refresh hides it.
                                val userName = settingsPref.getString(Strings.get(R.string.settings_prefs_username_key), null)
                                if (userName != null) {
                                    binding.collapsingToolbarLayout.title = userName

                                    // Not Error
                                    binding.progressBarCyclic.visibility         = GONE
                                    binding.shimmerFrameLayoutNSV.visibility     = GONE
                                    if (isShimmerStarted) binding.shimmerFrameLayout.stopShimmer()

                                    // itemCount here is the paging adapter's own count, excluding
                                    // the footer row. Zero items shows the empty layout inside the
                                    // offline swipe layout, so pull-to-refresh still works.
                                    if (adapter.itemCount < 1) {
                                        binding.discoverRV.visibility                = GONE
                                        binding.swipeRefreshLayout.visibility           = GONE
                                        binding.offlineEmptySwipeRefreshLayout.visibility = VISIBLE
                                        binding.offlineLayout.errorRL.visibility             = GONE

                                        binding.emptyDiscoverLayout.emptyRL.visibility      = VISIBLE
                                        binding.emptyDiscoverLayout.emptyTitleTV.text = getString(R.string.empty_newsletter)
                                        binding.emptyDiscoverLayout.emptyTV.text      = getString(R.string.empty_pleaseComeAgainLater_desc)
                                    } else {
                                        binding.discoverRV.visibility                = VISIBLE
                                        binding.swipeRefreshLayout.visibility        = VISIBLE
                                        binding.offlineEmptySwipeRefreshLayout.visibility = GONE
                                        binding.offlineLayout.errorRL.visibility             = GONE

                                        binding.emptyDiscoverLayout.emptyRL.visibility = GONE
                                    }
                                } else {
                                    // Get From Profile
                                    discoverViewModel.getUserProfile()
                                }

                                // Runs after any non-error refresh, with or without a stored
                                // username, so a reloaded list starts at its first item with the
                                // app bar expanded.
                                binding.discoverRV.scrollToPosition(0)
                                binding.appbarLayout.setExpanded(true)
                            }
                        }
                    }
                }
        }
    }

    /**
     * A value of 0 means loading is still running, and nothing changes. Null or any other value,
     * such as 1, hides the progress views and shows either the empty layout or the list, using the
     * same rule as the non-error refresh branch.
     */
    private fun updateLoadingState(loading: Int?) {
        if (loading == null || loading != 0) {
            binding.progressBarCyclic.visibility         = GONE
            binding.shimmerFrameLayoutNSV.visibility     = GONE
            val isShimmerStarted                         = binding.shimmerFrameLayout.isShimmerStarted
            if (isShimmerStarted) binding.shimmerFrameLayout.stopShimmer()

            if (adapter.itemCount < 1) {
                binding.discoverRV.visibility                = GONE
                binding.swipeRefreshLayout.visibility           = GONE
                binding.offlineEmptySwipeRefreshLayout.visibility = VISIBLE
                binding.offlineLayout.errorRL.visibility             = GONE

                binding.emptyDiscoverLayout.emptyRL.visibility      = VISIBLE
                binding.emptyDiscoverLayout.emptyTitleTV.text = getString(R.string.empty_newsletter)
                binding.emptyDiscoverLayout.emptyTV.text      = getString(R.string.empty_pleaseComeAgainLater_desc)
            } else {
                binding.discoverRV.visibility                = VISIBLE
                binding.swipeRefreshLayout.visibility        = VISIBLE
                binding.offlineEmptySwipeRefreshLayout.visibility = GONE
                binding.offlineLayout.errorRL.visibility             = GONE

                binding.emptyDiscoverLayout.emptyRL.visibility = GONE
            }
        }
    }

    private fun saveUserProfile(userProfile: UserProfile) {
        // The current login id defaults to 0 when none is stored.
        val multiUserPrefs      = requireActivity().getSharedPreferences(getString(R.string.multi_user_prefs_name), Context.MODE_PRIVATE)
        val userIdInPreference  = multiUserPrefs.getInt(Strings.get(R.string.multi_user_prefs_currentLoginId_key), 0)
        // Written only when the profile has a login and it differs. For example, stored 0 with
        // login 42 writes 42; stored 42 with login 42 writes nothing.
        if (userProfile.login != null && userIdInPreference != userProfile.login) {
            // The first apply is Kotlin's scope function, which runs putInt on the editor. The
            // second is SharedPreferences.Editor.apply, which persists the change asynchronously.
            multiUserPrefs.edit()?.apply {
                putInt(getString(R.string.multi_user_prefs_currentLoginId_key), userProfile.login)
            }?.apply()
        }

        //region Setting Prefs
        // Saving To Preference
        val username                    = settingsPref.getString(Strings.get(R.string.settings_prefs_username_key), null)
        // All stored values are read up front with defaults of false or null. Each one below is
        // overwritten only when the profile field is non-null and differs, so a missing field
        // keeps the stored value. For example, stored false with profile null stays false, and
        // profile true writes true.
        val isGoogle2fa                 = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isGoogle2fa_key), false)
        val isPammVisible               = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isPammVisible_key), false)
        val isCanRequestOutboundTransfer = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isCanRequestOutboundTransfer_key), false)
        val isCanRequestWithdrawal      = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isCanRequestWithdrawal_key), false)
        val isCanInitiateDeposits       = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isCanInitiateDeposits_key), false)
        val isCanParticipateFundManagement = settingsPref.getBoolean(Strings.get(R.string.settings_prefs_isCanParticipateFundManagement_key), false)
        val wrn                         = settingsPref.getString(Strings.get(R.string.settings_prefs_wrn_key), null)
        // Username
        if (userProfile.name != null) {
            // The title is set from any non-null profile name, even when the stored name already
            // matches.
            binding.collapsingToolbarLayout.title = userProfile.name
            // A missing stored name is always written; an existing one is rewritten only if it
            // differs.
            if (username != null) {
                if (username != userProfile.name) {
                    settingsPref.edit()?.apply {
                        putString(getString(R.string.settings_prefs_username_key), userProfile.name)
                    }?.apply()
                }
            } else {
                settingsPref.edit()?.apply {
                    putString(getString(R.string.settings_prefs_username_key), userProfile.name)
                }?.apply()
            }
        }
        if (userProfile.isGoogle2fa != null && isGoogle2fa != userProfile.isGoogle2fa) {
            settingsPref.edit()?.apply {
                putBoolean(getString(R.string.settings_prefs_isGoogle2fa_key), userProfile.isGoogle2fa)
            }?.apply()
        }
        if (userProfile.isPammVisible != null && isPammVisible != userProfile.isPammVisible) {
            settingsPref.edit()?.apply {
                putBoolean(getString(R.string.settings_prefs_isPammVisible_key), userProfile.isPammVisible)
            }?.apply()
        }
        if (userProfile.isCanRequestOutboundTransfer != null && isCanRequestOutboundTransfer != userProfile.isCanRequestOutboundTransfer) {
            settingsPref.edit()?.apply {
                putBoolean(getString(R.string.settings_prefs_isCanRequestOutboundTransfer_key), userProfile.isCanRequestOutboundTransfer)
            }?.apply()
        }
        if (userProfile.isCanRequestWithdrawal != null && isCanRequestWithdrawal != userProfile.isCanRequestWithdrawal) {
            settingsPref.edit()?.apply {
                putBoolean(getString(R.string.settings_prefs_isCanRequestWithdrawal_key), userProfile.isCanRequestWithdrawal)
            }?.apply()
        }
        if (userProfile.isCanInitiateDeposits != null && isCanInitiateDeposits != userProfile.isCanInitiateDeposits) {
            settingsPref.edit()?.apply {
                putBoolean(getString(R.string.settings_prefs_isCanInitiateDeposits_key), userProfile.isCanInitiateDeposits)
            }?.apply()
        }
        if (userProfile.isCanParticipateFundManagement != null && isCanParticipateFundManagement != userProfile.isCanParticipateFundManagement) {
            settingsPref.edit()?.apply {
                putBoolean(getString(R.string.settings_prefs_isCanParticipateFundManagement_key), userProfile.isCanParticipateFundManagement)
            }?.apply()
        }
        // wrn is last
        if (userProfile.wiringReferenceNumber != null) {
            // Same rule as the username: write when nothing is stored, or when the stored value
            // differs.
            if (wrn != null) {
                if (wrn != userProfile.wiringReferenceNumber) {
                    settingsPref.edit()?.apply {
                        putString(getString(R.string.settings_prefs_wrn_key), userProfile.wiringReferenceNumber)
                    }?.apply()
                }
            } else {
                settingsPref.edit()?.apply {
                    putString(getString(R.string.settings_prefs_wrn_key), userProfile.wiringReferenceNumber)
                }?.apply()
            }
        }
        //endregion
    }

    private fun refreshOfflineList() {
        // Refreshing reloads from the first page, and the resulting Loading state switches the
        // layouts. The swipe spinner is cleared at once because the shimmer and progress bar show
        // progress instead.
        adapter.refresh()
        binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
    }

    private fun refreshMainList() {
        // Same as refreshOfflineList, but clears the main list's swipe spinner.
        adapter.refresh()
        binding.swipeRefreshLayout.isRefreshing = false
    }

}

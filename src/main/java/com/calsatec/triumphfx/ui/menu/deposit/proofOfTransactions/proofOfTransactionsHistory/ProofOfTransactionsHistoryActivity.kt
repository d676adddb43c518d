/*
 * Shows the proof-of-transaction entries of one deposit and lets the user open an entry or create
 * a new one. The deposit comes in through the intent and is handed to a view model built by a
 * factory. onCreate picks the list or empty layout from the entries already held. After that, the
 * view model's loading status drives onLoadingStateChanged, which switches among shimmer, list,
 * empty and error layouts and can raise error dialogs. The details and create screens both start
 * through one result launcher, and an OK result from either is passed back up with setResult and
 * reloads the data.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsHistoryBinding
import com.calsatec.triumphfx.network.deposit.DepositHistory
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate.ProofOfTransactionsCreateActivity
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails.ProofOfTransactionsDetailsActivity
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryListAdapter.ProofOfTransactionsHistoryClick
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

class ProofOfTransactionsHistoryActivity : AppCompatActivity() {
    companion object {
        /**
         * Forwards to the private instance method, so code holding only the binding and the
         * activity can reach it without an instance call.
         */
        @JvmStatic
        fun onLoadingStateChanged(binding: ActivityProofOfTransactionsHistoryBinding, activity: ProofOfTransactionsHistoryActivity, potHistoryStatusInt: Int?) =
            activity.onLoadingStateChanged(binding, potHistoryStatusInt)

        /**
         * Forwards to onNavigateToCreatePot with the given flag.
         */
        @JvmStatic
        fun onFlagChanged(activity: ProofOfTransactionsHistoryActivity, navigateToCreate: Boolean) =
            activity.onNavigateToCreatePot(navigateToCreate)
    }

    /**
     * Activity result launcher
     */
    private val startForResultGetPotHistoryData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // One launcher serves both the details and create screens, so their results are handled
        // the same way.
        onActivityResultReceived(it)
    }
    /** The [ViewModel] that is attached to the Binding**/
    private val viewModel: ProofOfTransactionsHistoryViewModel by lazy {
        // The as? cast yields null when the extra is missing or is not a DepositHistory, and that
        // null is passed on to the factory.
        val selectedDepositHistory = intent.getSerializableExtra("selectedDepositHistory") as? DepositHistory
        val factory = ProofOfTransactionsHistoryViewModelFactory(selectedDepositHistory,application)
        // The provider returns the existing instance for this activity when there is one, so a
        // configuration change keeps the loaded data.
        ViewModelProvider(this,factory).get(ProofOfTransactionsHistoryViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityProofOfTransactionsHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_proof_of_transactions_history)
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = this
        // Giving the binding access to the ViewModel
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_proofOfTransactions)

        val proofOfTransactionsHistory = viewModel.depositHistory.depositProofOfTransactions
        // This first choice uses only the entries the deposit arrived with; later loads are
        // handled by the getLoading observer.
        when (proofOfTransactionsHistory.isNullOrEmpty()) {
            true -> {
                //Show empty screen
                binding.potHistoryRV.visibility =View.GONE
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                binding.offlinePotHistoryLayout.errorRL.visibility = View.GONE
                binding.emptyPotHistoryLayout.emptyRL.visibility = View.VISIBLE
                binding.emptyPotHistoryLayout.emptyTitleTV.text = getString(R.string.empty_potItems)
                binding.emptyPotHistoryLayout.emptyTV.text = getString(R.string.empty_potItems_desc)
            }
            false ->{
                //Show list of transactions
                binding.potHistoryRV.visibility =View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                binding.offlinePotHistoryLayout.errorRL.visibility = View.GONE
                binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                binding.emptyPotHistoryLayout.emptyRL.visibility = View.GONE
            }
        }
        // The create button shows for any status other than "Approved" in any letter case; a null
        // status leaves the button as the layout defines it.
        if(viewModel.depositStatus !=null) {
            //Show create BTN
            if (!viewModel.depositStatus.equals(
                    "Approved",
                    true
                )
            ) {
                binding.potCreateFAB.visibility = View.VISIBLE
            } else {
                binding.potCreateFAB.visibility = View.GONE
            }

        }


        // Giving the recyclerView and adapter
        binding.potHistoryRV.adapter = ProofOfTransactionsHistoryListAdapter(
            ProofOfTransactionsHistoryClick {proofOfTransactions ->
                if(viewModel.depositId != null && viewModel.depositAmount != null &&viewModel.depositStatus != null) {
                    val myIntent = Intent(this, ProofOfTransactionsDetailsActivity::class.java)
                    myIntent.putExtra("selectedDepositId", viewModel.depositId)
                    myIntent.putExtra("selectedDepositAmount", viewModel.depositAmount)
                    myIntent.putExtra("selectedDepositStatus", viewModel.depositStatus)
                    myIntent.putExtra("selectedPotId", proofOfTransactions.id)
                    // SINGLE_TOP reuses the details activity when it is already at the top of the
                    // stack instead of stacking a second copy.
                    myIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startForResultGetPotHistoryData.launch(myIntent)
                }
            })


        //Observe navigation to the create screen
        viewModel.navigateToCreatePot.observe(this, ::onNavigateToCreatePot)
        // Each status value, null included, is routed to onLoadingStateChanged together with this
        // binding.
        viewModel.getLoading.observe(this, { loadingStatus ->
            onLoadingStateChanged(binding, loadingStatus)
        })

        //SwipeRefresh on list and offline/empty layouts
        binding.swipeRefreshLayout.setOnRefreshListener { onPotHistoryRefresh(binding) }
        // This layout holds both the empty and the error views, so pulling on either one reloads
        // through onOfflineRefresh.
        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener { onOfflineRefresh(binding) }


    }
    /**
     * Pot History Refresh Listener
     */
    private fun onPotHistoryRefresh(binding: ActivityProofOfTransactionsHistoryBinding) {
        viewModel.getData()
        // The pull spinner is hidden right away; progress from getData is shown by the shimmer in
        // onLoadingStateChanged.
        binding.swipeRefreshLayout.isRefreshing = false
    }
    /**
     * Offline Refresh Listener
     */
    private fun onOfflineRefresh(binding: ActivityProofOfTransactionsHistoryBinding) {
        viewModel.getData()
        binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
    }
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Passes the base context's configuration instead of the override, so the configuration
        // set up in attachBaseContext stays in effect.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Gives LocaleResolver the language preference key, the default shared preferences and
        // "sys"; the returned context replaces newBase for the whole activity.
        val context = LocaleResolver.resolve(
            newBase,
            R.string.default_prefs_lang_key,
            PreferenceManager.getDefaultSharedPreferences(newBase),
            "sys",
            newBase
        )
        super.attachBaseContext(context)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Navigation for the Pot Create Screen if the result is true
     * @param navigateToCreate is the livedata value
     */
    private fun onNavigateToCreatePot(navigateToCreate: Boolean){
        // Nothing happens when the flag is false or when the deposit id or amount is null.
        if (navigateToCreate  && viewModel.depositId != null  && viewModel.depositAmount != null){
            val myIntent = Intent(this, ProofOfTransactionsCreateActivity::class.java)
            myIntent.putExtra("selectedDepositId", viewModel.depositId)
            myIntent.putExtra("selectedDepositAmount", viewModel.depositAmount)
            myIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startForResultGetPotHistoryData.launch(myIntent)
            // Called after launching, so the view model learns the navigation was handled.
            viewModel.onNavigatedToCreatePot()
        }
    }

    /**
     *Handles the condition of the loading of the given api call
     * @param binding is the binding variable of this class
     * @param potHistoryStatusInt is the integer value of data flow from viewmodel
     */
    private fun onLoadingStateChanged(binding: ActivityProofOfTransactionsHistoryBinding, potHistoryStatusInt: Int?){
        // The branches are 0 (shimmer), 3 and 4 (error layout with dialogs), 2 (empty layout), and
        // every other value including null (list layout).
        when (potHistoryStatusInt) {
            0 -> {
                binding.loading.visibility = View.VISIBLE
                // The visibility checks only avoid setting views that are already hidden.
                if (binding.potHistoryRV.visibility == View.VISIBLE) {
                    binding.potHistoryRV.visibility = View.GONE
                }
                if (binding.emptyPotHistoryLayout.emptyRL.visibility ==View.VISIBLE){
                    binding.emptyPotHistoryLayout.emptyRL.visibility = View.GONE
                }
                if (binding.offlinePotHistoryLayout.errorRL.visibility == View.VISIBLE){
                    binding.offlinePotHistoryLayout.errorRL.visibility = View.GONE
                }
                if (binding.offlineEmptySwipeRefreshLayout.visibility == View.VISIBLE){
                    binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                }
                // The shimmer sits in the list area, so the list's refresh layout stays visible
                // while everything else is hidden.
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                binding.shimmerFrameLayoutNSV.visibility  = View.VISIBLE
                binding.shimmerFrameLayout.startShimmer()
            }
            3,4 -> {
                binding.loading.visibility = View.GONE
                binding.shimmerFrameLayoutNSV.visibility  = View.GONE
                if (binding.shimmerFrameLayout.isShimmerStarted) {
                    binding.shimmerFrameLayout.stopShimmer()
                }
                if (potHistoryStatusInt == 3){
                    // This runs before the error layout is made visible below, so the network
                    // dialog only shows when the error layout was already visible as this status
                    // arrived.
                    if (binding.offlinePotHistoryLayout.errorRL.visibility == View.VISIBLE){
                        val networkErrorDialogFragment = NetworkErrorDialogFragment()
                        networkErrorDialogFragment.show(supportFragmentManager, null)
                    }
                }
                if (potHistoryStatusInt == 4) {
                    when {
                        // Any non-null value takes this branch, so a false value shows no dialog
                        // and the maintenance check is skipped.
                        viewModel.getUnauthenticated.value != null -> {
                            if ( viewModel.getUnauthenticated.value == true){
                                val sessionExpiredDialogFragment = SessionExpiredDialogFragment()
                                sessionExpiredDialogFragment.show(supportFragmentManager, null)
                            }                        }
                        viewModel.getUnderMaintenance.value != null ->{
                            val underMaintenanceDialogFragment = UnderMaintenanceDialogFragment()
                            // The !! holds because the branch condition has just checked that the
                            // value is non-null.
                            underMaintenanceDialogFragment.newInstance(viewModel.getUnderMaintenance.value!!)
                                .show(supportFragmentManager, null)
                        }

                        else -> {
                            val genericErrorDialogFragment = GenericErrorDialogFragment()
                            genericErrorDialogFragment.show(supportFragmentManager, null)
                        }
                    }
                }
                // Both error statuses end on the error layout inside the offline refresh layout,
                // so pulling or pressing retry reloads.
                binding.potHistoryRV.visibility = View.GONE
                binding.emptyPotHistoryLayout.emptyRL.visibility = View.GONE
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.offlinePotHistoryLayout.errorRL.visibility = View.VISIBLE
                binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                //Set onClickListener on errorBTN
                binding.offlinePotHistoryLayout.errorBTN.setOnClickListener { onErrorRetryClick() }
            }
            // Hides the loading views and shows the empty message, with the same texts onCreate
            // uses for a deposit without entries.
            2 -> {
                binding.loading.visibility = View.GONE
                binding.shimmerFrameLayoutNSV.visibility  = View.GONE
                if (binding.shimmerFrameLayout.isShimmerStarted) {
                    binding.shimmerFrameLayout.stopShimmer()
                }
                binding.potHistoryRV.visibility = View.GONE
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                binding.offlinePotHistoryLayout.errorRL.visibility = View.GONE
                binding.emptyPotHistoryLayout.emptyRL.visibility = View.VISIBLE
                binding.emptyPotHistoryLayout.emptyTitleTV.text = getString(R.string.empty_potItems)
                binding.emptyPotHistoryLayout.emptyTV.text = getString(R.string.empty_potItems_desc)
            }
            else -> {
                binding.loading.visibility = View.GONE
                binding.shimmerFrameLayoutNSV.visibility  = View.GONE
                if (binding.shimmerFrameLayout.isShimmerStarted) {
                    binding.shimmerFrameLayout.stopShimmer()
                }
                //Set the visibility of the data holder views
                binding.potHistoryRV.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility =View.VISIBLE
                binding.offlinePotHistoryLayout.errorRL.visibility = View.GONE
                binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                binding.emptyPotHistoryLayout.emptyRL.visibility = View.GONE
            }
        }
    }

    /**
     * This function calls the getData from the viewModel
     */
    private fun onErrorRetryClick(){
        // Reloads through the same getData call that both refresh listeners use.
        viewModel.getData()
    }

    /**
     * This function check the result code and call getData from viewModel to refresh list data
     */
    private fun onActivityResultReceived(activityResult: ActivityResult){
        // A cancelled or failed child screen, or a missing deposit id, leaves both this screen and
        // its caller unchanged.
        if (activityResult.resultCode == Activity.RESULT_OK  && viewModel.depositId != null){
            // Passing OK upward lets the screen that opened this one refresh as well.
            setResult(Activity.RESULT_OK)
            viewModel.getData()
        }
    }


}

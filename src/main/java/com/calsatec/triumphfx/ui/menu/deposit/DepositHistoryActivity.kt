/*
 * Shows a paged list of deposits, opens a deposit's details on tap, and offers an expandable
 * floating button menu for starting a bank wire or online deposit. All three screens are launched
 * through one result launcher, and a RESULT_OK from any of them refreshes the list. onCreate sets
 * things up in order: binding, adapter with footer, data submission, load-state collector,
 * swipe-refresh listeners, then observers on view-model LiveData. The view model holds the
 * menu-open flag and the navigation flags, and the activity reacts to them. A load-state collector
 * switches the screen between shimmer loading, error, empty and list layouts.
 */
package com.calsatec.triumphfx.ui.menu.deposit

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import com.calsatec.triumphfx.databinding.ActivityDepositHistoryBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.login.ButtonClickBinder
import com.calsatec.triumphfx.ui.login.SimpleDialogFactory
import com.calsatec.triumphfx.ui.menu.deposit.DepositHistoryListAdapter.DepositHistoryClick
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.BankWireDepositActivity
import com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsActivity
import com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositActivity
import com.calsatec.triumphfx.util.ListLoadStateAdapter
import com.calsatec.triumphfx.util.Paging3ListErrorHandling
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class DepositHistoryActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; every helper that touches views relies on onCreate having run first.
     */
    lateinit var binding : ActivityDepositHistoryBinding

    /**
     * Lazy, so the provider is only asked once the activity is attached; ViewModelProvider(this)
     * returns the same instance across configuration changes.
     */
    internal val viewModel : DepositHistoryViewModel by lazy {
        ViewModelProvider(this).get(DepositHistoryViewModel::class.java)
    }

    /**
     * The click lambda uses the result launcher declared further down. This works because the
     * lambda runs only on a click, after all properties are initialized.
     */
    internal val adapter = DepositHistoryListAdapter(DepositHistoryClick {

        // The tapped item's id is passed under "selectedDepositId", and SINGLE_TOP stops a second
        // copy of the details screen from stacking on top of itself.
        val intent = Intent(this,DepositDetailsActivity::class.java).apply {
            putExtra("selectedDepositId",it.id)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startForResultGetDepositHistoryData.launch(intent)
    })

    /**
     * Kept so a repeat call to adapterGetData can cancel the previous launch before starting a new
     * one.
     */
    private var adapterSubmitDataJob : Job? = null

    private fun adapterGetData(){

        adapterSubmitDataJob?.cancel()

        adapterSubmitDataJob = lifecycleScope.launch {

            // Each PagingData emitted by the view model's LiveData goes to the adapter through the
            // lifecycle-based submitData overload, which needs no suspending scope.
            viewModel.getData().observe(this@DepositHistoryActivity){
                adapter.submitData(lifecycle,it)
            }
        }
    }

    /**
     * Registered in a property initializer so registration happens before the activity is started.
     * Results other than RESULT_OK, such as pressing back, leave the list unchanged.
     */
    private val startForResultGetDepositHistoryData: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                adapter.refresh()
            }
        }

    /**
     * Reverses openFABMenu: hides the dim background, turns the main button back to absolute
     * rotation 0 and slides both sub-buttons back to their rest position.
     */
    private fun closeFABMenu(){

        binding.fabBGLayout.visibility = View.GONE
        binding.depositCreateFAB.animate().rotation(0F)
        binding.onlinePaymentFabLayout.animate().translationY(0F)
        binding.bankWireDepositFabLayout.animate().translationY(0F)

        // The listener stays on this view's animator, so it also runs after the opening slide.
        // There the flag is true and nothing is hidden.
        binding.onlinePaymentFabLayout.animate().translationY(0F).setListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Sub-buttons are hidden only if the flag is still false when the slide ends, so
                // reopening mid-animation keeps them visible. With no value yet, they are left as
                // they are.
                if(viewModel.getOpenDepositCreateFab().value != null){
                    val isDepositFabOpen =  viewModel.getOpenDepositCreateFab().value!!
                    if(!isDepositFabOpen){
                        binding.onlinePaymentFabLayout.visibility = View.GONE
                        binding.bankWireDepositFabLayout.visibility = View.GONE
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }

    /**
     * The RecyclerView gets the concatenated adapter, which includes a footer showing append
     * loading and errors. Refresh and retry still go through the inner adapter field.
     */
    private fun initAdapter(){
        binding.depositHistoryRV.adapter = adapter.withLoadStateFooter(
            footer = ListLoadStateAdapter(
                retry = { adapter.retry() }
            )
        )
    }

    private fun initAdapterGetData(){
        lifecycleScope.launch {
            // Nothing changes on screen while the view model's depositHistoryList has no value.
            // Because only refresh changes pass, append progress never re-runs this block.
            adapter.loadStateFlow

                // React only when the refresh state changes
                .distinctUntilChangedBy { it.refresh }
                .collect { loadStates ->

                    //Configuration for all initial loading of data
                    if(viewModel.depositHistoryList?.value != null){

                        // Empty means the combined refresh has finished with zero items. For
                        // example, a first page with no deposits gives itemCount 0, so the empty
                        // layout is chosen.
                        val checkingEmpty = loadStates.refresh is LoadState.NotLoading && adapter.itemCount == 0

                        //if loading
                        if (loadStates.source.refresh is LoadState.Loading) {
                            // Loading hides the list, empty and error layouts and shows the
                            // progress bar and shimmer inside the normal swipe container.
                            if(binding.depositHistoryRV.visibility == View.VISIBLE) {
                                binding.depositHistoryRV.visibility = View.GONE
                            }
                            if(binding.emptyDepositHistoryLayout.emptyRL.visibility == View.VISIBLE) {
                                binding.emptyDepositHistoryLayout.emptyRL.visibility = View.GONE
                            }
                            if(binding.offlineDepositHistoryLayout.errorRL.visibility == View.VISIBLE) {
                                binding.offlineDepositHistoryLayout.errorRL.visibility = View.GONE
                            }
                            if(binding.offlineEmptySwipeRefreshLayout.visibility == View.VISIBLE) {
                                binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                            }

                            binding.swipeRefreshLayout.visibility = View.VISIBLE

                            binding.progressBarCyclic.visibility = View.VISIBLE
                            binding.shimmerFrameLayoutNSV.visibility = View.VISIBLE

                            binding.shimmerFrameLayout.startShimmer()
                        }
                        //Error configuration for paging view
                        else if (loadStates.source.refresh is LoadState.Error){
                            // On a source refresh error, loaders stop and the error layout appears
                            // inside the offline swipe container. Its button retries through the
                            // adapter, and each error replaces the earlier click listener.
                            binding.progressBarCyclic.visibility = View.GONE
                            binding.shimmerFrameLayoutNSV.visibility = View.GONE

                            if(binding.shimmerFrameLayout.isShimmerStarted) {
                                binding.shimmerFrameLayout.stopShimmer()
                            }

                            binding.depositHistoryRV.visibility = View.GONE
                            binding.emptyDepositHistoryLayout.emptyRL.visibility = View.GONE
                            binding.swipeRefreshLayout.visibility = View.GONE
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                            binding.offlineDepositHistoryLayout.errorRL.visibility = View.VISIBLE
                            binding.offlineDepositHistoryLayout.errorBTN.setOnClickListener { adapter.retry() }

                            // The visibility passed here is always VISIBLE, since errorRL was set
                            // just above.
                            Paging3ListErrorHandling.popDialogFragment(
                                supportFragmentManager,
                                loadStates,
                                binding.offlineDepositHistoryLayout.errorRL.visibility
                            )
                        }

                        //hint when list is empty
                        else if(checkingEmpty){
                            // The empty state reuses the offline swipe container, so pulling down
                            // still refreshes. Only the text in the empty layout differs from the
                            // error state.
                            binding.progressBarCyclic.visibility = View.GONE
                            binding.shimmerFrameLayoutNSV.visibility = View.GONE

                            if(binding.shimmerFrameLayout.isShimmerStarted) {
                                binding.shimmerFrameLayout.stopShimmer()
                            }

                            binding.depositHistoryRV.visibility = View.GONE
                            binding.swipeRefreshLayout.visibility = View.GONE
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                            binding.offlineDepositHistoryLayout.errorRL.visibility = View.GONE
                            binding.emptyDepositHistoryLayout.emptyRL.visibility = View.VISIBLE

                            binding.emptyDepositHistoryLayout.emptyTitleTV.text =
                                getString(R.string.empty_depositItems)
                            binding.emptyDepositHistoryLayout.emptyTV.text =
                                getString(R.string.empty_depositItems_desc)
                        }

                        //normal view for paging view
                        else {

                            // Reached for any refresh state that is neither loading, error nor
                            // empty, such as a finished refresh with items.
                            binding.progressBarCyclic.visibility = View.GONE //progressBar
                            binding.shimmerFrameLayoutNSV.visibility = View.GONE //shimmer

                            if(binding.shimmerFrameLayout.isShimmerStarted) {
                                binding.shimmerFrameLayout.stopShimmer()
                            }

                            binding.depositHistoryRV.visibility = View.VISIBLE
                            binding.swipeRefreshLayout.visibility = View.VISIBLE

                            binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                            binding.offlineDepositHistoryLayout.errorRL.visibility = View.GONE
                            binding.emptyDepositHistoryLayout.emptyRL.visibility = View.GONE
                            //scroll to the top of the list
                            binding.depositHistoryRV.scrollToPosition(0)
                        }
                    }
                }
        }
    }


    companion object {
        /** Button of the "function disabled" dialog (ButtonClickBinder action 4): closes it. */
        @JvmStatic
        fun onApiErrorDialogClick(
            dialog: AlertDialog,
            view: View
        ){
            dialog.dismiss()
        }
    }


    /**
     * Sub-buttons are made visible before they slide, so the upward movement, given by negative
     * translationY, can be seen. rotationBy adds 135 degrees to the current angle, while closing
     * always returns to an absolute 0.
     */
    private fun openFABMenu(){
        binding.bankWireDepositFabLayout.visibility = View.VISIBLE
        binding.onlinePaymentFabLayout.visibility = View.VISIBLE
        binding.fabBGLayout.visibility = View.VISIBLE

        binding.depositCreateFAB.animate().rotationBy(135F)
        binding.onlinePaymentFabLayout.animate().translationY(-resources.getDimension(R.dimen.standard_70))
        binding.bankWireDepositFabLayout.animate().translationY(-resources.getDimension(R.dimen.standard_120))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_history)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)//enable actionbar arrow up on-click from actionBar
        supportActionBar?.title = getString(R.string.title_deposit)

        val settingsPrefs: SharedPreferences = getSharedPreferences(
            getString(R.string.settings_prefs_name), Context.MODE_PRIVATE)

        // Read once at creation, with false when the key is missing. A change to the setting while
        // this screen is open has no effect until it is recreated.
        val isCanInitiateDeposits = settingsPrefs.getBoolean(
            Strings[R.string.settings_prefs_isCanInitiateDeposits_key],false)

        // The adapter is attached before data arrives, and the load-state collector starts after
        // both.
        initAdapter()//initialize data adapter for paging

        adapterGetData()//initialize get data for paging

        initAdapterGetData()

        // isRefreshing is reset at once, so the swipe spinner disappears and loading is shown by
        // the load-state collector instead.
        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
        }



        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.depositCreateFAB.setOnClickListener {

            // With the permission, a tap only toggles the view-model flag, and the observer below
            // does the animation.
            if(isCanInitiateDeposits){
                if(viewModel.getOpenDepositCreateFab().value!!) {
                    viewModel.onDepositCreateFABClosed()
                }
                else{
                    viewModel.onDepositCreateFABOpened()
                }
            }
            else{
                // Without the permission, a "function disabled" dialog is built. A transparent
                // window background lets the layout's own background show, and the neutral button
                // is bound to ButtonClickBinder action 4.
                val builder = AlertDialog.Builder(this)
                val dialogBinding = DialogSimpleTitleMsgBinding.inflate(
                    LayoutInflater.from(this))
                val dialog = SimpleDialogFactory.createDialog(
                    dialogBinding,
                    builder,
                    "builder.create()"
                )
                dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                dialogBinding.titleTV.text = getString(R.string.functionDisabledTitle)
                dialogBinding.msgTV.text = getString(R.string.functionDisabledDesc)
                ButtonClickBinder.bindButton(
                    dialog,//destroyDialog
                    4,
                    dialogBinding.neutralBTN)
            }
        }

        // Because the view model outlives recreation, LiveData re-delivers the current flag, so
        // the menu's open or closed state is restored after a rotation.
        viewModel.getOpenDepositCreateFab().observe(this) {
            if(it) {
                openFABMenu()
            }
            else{
                closeFABMenu()
            }
        }

        // The flag is reset right after launching, so a re-delivered true value after recreation
        // does not open the screen again.
        viewModel.getNavigateToBankWireDeposit().observe(this) {
            if(it) {
                val intent = Intent(this,BankWireDepositActivity::class.java).apply {

                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startForResultGetDepositHistoryData.launch(intent)
                viewModel.onNavigatedToBankWireDeposit()
            }
        }

        viewModel.getNavigateToOnlinePayment().observe(this) {
            if(it) {
                val intent = Intent(this,OnlineDepositActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startForResultGetDepositHistoryData.launch(intent)
                viewModel.onNavigatedToOnlinePayment()
            }
        }
    }


    override fun onBackPressed() {
        // Back closes an open menu first and only leaves the screen when it is already closed.
        if(viewModel.getOpenDepositCreateFab().value!!) {
            closeFABMenu()
            viewModel.onDepositCreateFABClosed()
        }
        else{
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up simply finishes this activity rather than building a parent back stack.
        finish()//backPress
        return true
    }

    public override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by LocaleResolver using the language key in the default
        // preferences, with "sys" passed as the fallback argument.
        val prefs = PreferenceManager.getDefaultSharedPreferences(newBase)
        super.attachBaseContext(
            LocaleResolver.resolve(
                newBase,
                R.string.default_prefs_lang_key,
                prefs,
                "sys",
                newBase
            )
        )
    }

    /**
     * The passed configuration is ignored and the base context's is reapplied, so the locale set
     * in attachBaseContext is not overridden.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Use the configuration of the base context set in attachBaseContext instead of the given one.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }
}

/*
 * Shows the account balance screen: a pending-history list, a trader room list and a trading
 * account list, each bound to LiveData from MenuAccountBalanceViewModel. onCreate wires the
 * adapters and observers; an integer loading status then switches between the spinner, the
 * content, an empty layout and an error layout, and can show dialogs. Navigation requests arrive
 * from the ViewModel as Boolean LiveData. Each handler launches a child activity through one
 * shared result launcher, then tells the ViewModel it navigated. Any child that returns RESULT_OK
 * makes this screen call getData again, as do both swipe-to-refresh layouts and the retry button.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityMenuAccountBalanceBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionActivity
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.MenuHistoryActivity
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails.MenuHistoryDetailsActivity
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferActivity
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullActivity
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushActivity
import com.calsatec.triumphfx.util.Strings
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

/**
 * Handlers live in the companion object and receive the activity explicitly; as members of the
 * enclosing class they can still reach the private viewModel and the launcher.
 */
class MenuAccountBalanceActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; every companion handler dereferences it, so none of them may run
     * before onCreate has set the content view.
     */
    lateinit var binding: ActivityMenuAccountBalanceBinding
    /**
     * Lazily initialize our [MenuAccountBalanceViewModel].
     */
    private val viewModel: MenuAccountBalanceViewModel by lazy {

        // Retrieve the loginID passed via intent extras.
        val loginID = intent.getIntExtra("loginID", 0)

        // A missing "loginID" extra yields 0, which onCreate treats as the untitled, no-login
        // variant of the screen.
        val viewModelFactory = MenuAccountBalanceViewModelFactory(loginID, application)

        // Scoped to this activity's ViewModelStore, so a configuration change gets the same
        // ViewModel and its already loaded LiveData back instead of a fresh instance.
        ViewModelProvider(this, viewModelFactory)
            .get(MenuAccountBalanceViewModel::class.java)
    }

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires. Every child screen opened here goes through this launcher,
     * so its result always reaches onActivityResultRefresh.
     */
    private val startForResultGetAccountBalanceData =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultRefresh(this, result)
        }

    /**
     * Discards the requested override and reapplies the configuration of the base context built in
     * attachBaseContext, so the context returned by LocaleResolver is not replaced by the
     * framework's override.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        val config = baseContext.resources.configuration
        super.applyOverrideConfiguration(config)
    }

    /**
     * The resolved context becomes baseContext, which applyOverrideConfiguration later reads;
     * resolution uses the default shared preferences and the language preference key.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleResolver.resolve(
                newBase, R.string.default_prefs_lang_key,
                PreferenceManager.getDefaultSharedPreferences(newBase), "sys", newBase
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before anything touches binding, including the LiveData observers below, whose
        // handlers write to binding views.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_menu_account_balance)

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        // Giving the binding access to the MenuAccountBalanceViewModel.
        binding.viewModel = viewModel

        // Show the Up button in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set the activity's title depending on the loginID.
        supportActionBar?.title = if (viewModel.loginID == 0) getString(R.string.title_accountBalance)
        else getString(R.string.title_accountBalanceWithLoginId, viewModel.loginID)

        // Read from a private, named preferences file rather than the default one used in
        // attachBaseContext.
        val sharedPrefs = getSharedPreferences(getString(R.string.settings_prefs_name),
            Context.MODE_PRIVATE)

        // Read once here and captured by the internal-transfer observer, so a change to this
        // setting takes effect only when the activity is recreated. A missing key counts as false,
        // which leads to the "function disabled" dialog.
        val isCanRequestOutboundTransfer = sharedPrefs.getBoolean(Strings.get(R.string.settings_prefs_isCanRequestOutboundTransfer_key), false)

        // Create individual adapters.
        val pendingListAdapter = MenuAccountBalancePendingListItemAdapter(
            MenuAccountBalancePendingListItemAdapter.PendingListClick {
                // Opens the details of the tapped pending entry by its id; because it uses the
                // shared launcher, an OK result from details reloads this screen.
                val intent = Intent(this, MenuHistoryDetailsActivity::class.java)

                intent.putExtra("selectedMenuHistoryId", it.id)

                // SINGLE_TOP reuses the target activity if it is already on top of the task
                // instead of stacking a second copy; every launch in this class sets it.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                startForResultGetAccountBalanceData.launch(intent)
            })
        // Only the pending adapter takes a click callback; the two balance lists have no item
        // action.
        val accountBalanceListAdapter = MenuAccountBalanceAccountBalanceListItemAdapter()
        val tradingAccountListAdapter = MenuAccountBalanceTradingAccountListItemAdapter()

        binding.pendingRV.adapter = pendingListAdapter
        binding.accountBalanceRV.adapter = accountBalanceListAdapter
        binding.tradingAccountRV.adapter = tradingAccountListAdapter

        // The status value alone decides which of the loading, content, empty and error layouts is
        // visible; see onLoadingStateChanged.
        viewModel.getLoading.observe(this@MenuAccountBalanceActivity) {
            onLoadingStateChanged(this, it)
        }

        // The main layout refreshes while content is shown. The offline/empty layout takes over
        // the gesture whenever the empty or error view replaces the content.
        binding.swipeRefreshLayout.setOnRefreshListener {
            onSwipeRefresh(this)
        }
        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            onOfflineRefresh(this)
        }

        // Each navigation handler acts only on true. After launching, it calls the ViewModel's
        // matching onNavigatedTo method, so the same request is not handled twice.
        viewModel.navigateToPull.observe(this@MenuAccountBalanceActivity) {
            onNavigateToPull(this, it)
        }

        viewModel.navigateToPush.observe(this@MenuAccountBalanceActivity) {
            onNavigateToPush(this, it)
        }

        viewModel.navigateToInternalTransfer.observe(this@MenuAccountBalanceActivity) {
            onNavigateToInternalTransfer(isCanRequestOutboundTransfer, this, it)
        }

        viewModel.navigateToBalanceConversion.observe(this@MenuAccountBalanceActivity) {
            onNavigateToBalanceConversion(this, it)
        }

        viewModel.navigateToHistory.observe(this@MenuAccountBalanceActivity) {
            onNavigateToHistory(this, it)
        }

        // These three observers toggle their section independently of the loading status, using
        // only whether each list is null or empty.
        viewModel.getPendingBalanceHistory.observe(this@MenuAccountBalanceActivity) {
            updatePendingVisibility(this, it)
        }

        viewModel.getAccountBalance.observe(this@MenuAccountBalanceActivity) {
            updateTraderRoomVisibility(this, it)
        }

        viewModel.getTradingAccount.observe(this@MenuAccountBalanceActivity) {
            updateMetaTraderVisibility(this, it)
        }
    }

    companion object {

        // Status 0 means loading, 3 and 4 mean a failed request (4 also shows a dialog).
        private fun onLoadingStateChanged(
            activity: MenuAccountBalanceActivity,
            status: Int?
        ) {
            // A null status also enters this branch. Since null is neither 3 nor 4, it is handled
            // like a completed load.
            if (status != 0) {
                activity.binding.loading.visibility = View.GONE
                if (status != 3 && status != 4) {
                    activity.binding.accountBalanceOptionsLayout.abOptionsMCV.visibility = View.VISIBLE
                    // The empty layout appears only when all three lists are null or empty. For
                    // example, one pending item with empty balance and trading lists still shows
                    // the content.
                    if (activity.viewModel.getAccountBalance.value.isNullOrEmpty() && activity.viewModel.getTradingAccount.value.isNullOrEmpty() && activity.viewModel.getPendingBalanceHistory.value.isNullOrEmpty()) {
                        activity.binding.constraintLayout.visibility = View.GONE
                        activity.binding.swipeRefreshLayout.visibility = View.GONE
                        activity.binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                        activity.binding.offlineLayout.errorRL.visibility = View.GONE
                        activity.binding.emptyLayout.emptyRL.visibility = View.VISIBLE
                        activity.binding.emptyLayout.emptyTitleTV.text =
                            activity.getString(R.string.empty_menuAccountBalance)
                        activity.binding.emptyLayout.emptyTV.text =
                            activity.getString(R.string.empty_menuAccountBalance_desc)
                    } else {
                        activity.binding.constraintLayout.visibility = View.VISIBLE
                        activity.binding.swipeRefreshLayout.visibility = View.VISIBLE
                        activity.binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                        activity.binding.offlineLayout.errorRL.visibility = View.GONE
                        activity.binding.emptyLayout.emptyRL.visibility = View.GONE
                    }
                } else {
                    // Dialog priority: a non-null unauthenticated flag wins. If that flag is
                    // false, no dialog is shown and the maintenance value is not checked. A
                    // generic error dialog appears only when both values are null.
                    if (status == 4) {
                        if (activity.viewModel.getUnauthenticated.value != null) {
                            if (activity.viewModel.getUnauthenticated.value!!) {
                                SessionExpiredDialogFragment().show(activity.supportFragmentManager, null)
                            }
                        } else if (activity.viewModel.getUnderMaintenance.value != null) {
                            // The maintenance value itself is handed to the dialog through
                            // newInstance.
                            UnderMaintenanceDialogFragment().newInstance(activity.viewModel.getUnderMaintenance.value!!).show(activity.supportFragmentManager, null)
                        } else GenericErrorDialogFragment().show(activity.supportFragmentManager, null)
                    }

                    // Status 3 reaches here without a dialog but gets the same error layout as 4;
                    // the options card is hidden in both cases.
                    activity.binding.accountBalanceOptionsLayout.abOptionsMCV.visibility = View.GONE
                    activity.binding.constraintLayout.visibility = View.GONE
                    activity.binding.emptyLayout.emptyRL.visibility = View.GONE

                    activity.binding.swipeRefreshLayout.visibility = View.GONE
                    activity.binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                    activity.binding.offlineLayout.errorRL.visibility = View.VISIBLE
                    // The retry listener is set again on every error, replacing the previous one.
                    activity.binding.offlineLayout.errorBTN.setOnClickListener {
                        onRetryClick(activity, it)
                    }
                }
            } else {
                // Loading: the content, empty, error and offline views are hidden if visible. The
                // main swipe layout and the spinner are then shown, so the spinner sits in the
                // normal layout.
                if (activity.binding.constraintLayout.visibility == View.VISIBLE) activity.binding.constraintLayout.visibility =
                    View.GONE
                if (activity.binding.emptyLayout.emptyRL.visibility == View.VISIBLE) activity.binding.emptyLayout.emptyRL.visibility =
                    View.GONE
                if (activity.binding.offlineLayout.errorRL.visibility == View.VISIBLE) activity.binding.offlineLayout.errorRL.visibility =
                    View.GONE

                if (activity.binding.offlineEmptySwipeRefreshLayout.visibility == View.VISIBLE) activity.binding.offlineEmptySwipeRefreshLayout.visibility =
                    View.GONE
                activity.binding.swipeRefreshLayout.visibility = View.VISIBLE
                activity.binding.loading.visibility = View.VISIBLE
            }
        }

        /**
         * Swaps the pending RecyclerView for a placeholder text when there is nothing pending,
         * rather than hiding the section.
         */
        private fun updatePendingVisibility(
            activity: MenuAccountBalanceActivity,
            list: List<Any>?
        ) {
            if (list.isNullOrEmpty()) {
                activity.binding.emptyPendingTV.visibility = View.VISIBLE
                activity.binding.pendingRV.visibility = View.GONE
            } else {
                activity.binding.emptyPendingTV.visibility = View.GONE
                activity.binding.pendingRV.visibility = View.VISIBLE
            }
        }

        /**
         * Hides the whole trader room card when its list is null or empty.
         */
        private fun updateTraderRoomVisibility(
            activity: MenuAccountBalanceActivity,
            list: List<Any>?
        ) {

            if (list.isNullOrEmpty()) activity.binding.traderRoomCV.visibility = View.GONE
            else activity.binding.traderRoomCV.visibility = View.VISIBLE
        }

        /**
         * Same rule as updateTraderRoomVisibility, applied to the metaTrader card and the trading
         * account list.
         */
        private fun updateMetaTraderVisibility(
            activity: MenuAccountBalanceActivity,
            list: List<Any>?
        ) {

            if (list.isNullOrEmpty()) activity.binding.metaTraderCV.visibility = View.GONE
            else activity.binding.metaTraderCV.visibility = View.VISIBLE
        }

        /**
         * Clears the pull indicator right after requesting data; progress is then shown by the
         * spinner driven by the loading status, not by the swipe layout.
         */
        private fun onSwipeRefresh(activity: MenuAccountBalanceActivity) {
            activity.viewModel.getData()
            activity.binding.swipeRefreshLayout.isRefreshing = false
        }

        /**
         * Same as onSwipeRefresh, but for the layout shown in the empty and error states.
         */
        private fun onOfflineRefresh(activity: MenuAccountBalanceActivity) {
            activity.viewModel.getData()
            activity.binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
        }

        /**
         * Reloads exactly as the swipe gestures do; the loading status then moves the screen out
         * of the error layout.
         */
        private fun onRetryClick(activity: MenuAccountBalanceActivity, view: View?) {
            activity.viewModel.getData()
        }

        /**
         * Dismisses the dialog passed in; used here by the neutral button of the "function
         * disabled" dialog.
         */
        @JvmStatic
        fun dismissDialogOnClick(dialog: AlertDialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * Amounts are read from the ViewModel at tap time, so the pull screen receives whatever
         * values are currently loaded, including null if none have arrived.
         */
        private fun onNavigateToPull(activity: MenuAccountBalanceActivity, status: Boolean?) {
            if (status == true) {

                val intent = Intent(activity, MenuPullActivity::class.java)

                intent.putExtra("loginID", activity.viewModel.loginID)
                // The "traderRoomAmountUSD" extra carries getAccountBalanceAmountWithCurrency, and
                // "metaTrader4AmountUSD" carries getTradingAccountAmountUSD; the push handler uses
                // the same pairing.
                intent.putExtra("traderRoomAmountUSD", activity.viewModel.getAccountBalanceAmountWithCurrency.value)
                intent.putExtra("metaTrader4AmountUSD", activity.viewModel.getTradingAccountAmountUSD.value)

                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                activity.startForResultGetAccountBalanceData.launch(intent)

                activity.viewModel.onNavigatedToPull()
            }
        }

        private fun onNavigateToPush(activity: MenuAccountBalanceActivity, status: Boolean?) {
            if (status == true) {

                val intent = Intent(activity, MenuPushActivity::class.java)

                intent.putExtra("loginID", activity.viewModel.loginID)
                intent.putExtra("traderRoomAmountUSD", activity.viewModel.getAccountBalanceAmountWithCurrency.value)
                intent.putExtra("metaTrader4AmountUSD", activity.viewModel.getTradingAccountAmountUSD.value)

                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                activity.startForResultGetAccountBalanceData.launch(intent)

                activity.viewModel.onNavigatedToPush()
            }
        }

        /**
         * With the permission flag false, no activity is launched and a dialog is shown instead.
         * The acknowledgement call below runs on both paths, so a denied request is not repeated.
         */
        private fun onNavigateToInternalTransfer(isCanRequestOutboundTransfer: Boolean, activity: MenuAccountBalanceActivity, status: Boolean?) {
            if (status == true) {
                if (isCanRequestOutboundTransfer) {
                    val intent = Intent(activity, MenuInternalTransferActivity::class.java)

                    intent.putExtra("loginID", activity.viewModel.loginID)
                    // Unlike pull and push, only the trader room amount is passed; there is no
                    // trading account amount extra.
                    intent.putExtra("traderRoomAmountUSD", activity.viewModel.getAccountBalanceAmountWithCurrency.value)

                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                    activity.startForResultGetAccountBalanceData.launch(intent)
                } else {
                    val builder = AlertDialog.Builder(activity)

                    val dialogBinding =
                        DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                    builder.setView(dialogBinding.root)
                    val dialog = builder.create()


                    // Transparent window background, so only the inflated layout's own background
                    // is drawn around the dialog content.
                    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    dialogBinding.titleTV.text = activity.getString(R.string.functionDisabledTitle)
                    dialogBinding.msgTV.text = activity.getString(R.string.functionDisabledDesc)

                    dialogBinding.neutralBTN.setOnClickListener {
                        dismissDialogOnClick(dialog, it)
                    }
                    dialog.show()
                }

                activity.viewModel.onNavigatedToInternalTransfer()
            }
        }

        /**
         * Launched without extras; the conversion screen receives neither the loginID nor any
         * amount.
         */
        private fun onNavigateToBalanceConversion(activity: MenuAccountBalanceActivity, status: Boolean?) {
            if (status == true) {
                val intent = Intent(activity, MenuCurrencyConversionActivity::class.java)

                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                activity.startForResultGetAccountBalanceData.launch(intent)
                activity.viewModel.onNavigatedToBalanceConversion()
            }
        }

        /**
         * Also launched without extras, yet it still goes through the shared launcher, so an OK
         * result from history reloads the balances.
         */
        private fun onNavigateToHistory(activity: MenuAccountBalanceActivity, status: Boolean?) {
            if (status == true) {
                val intent = Intent(activity, MenuHistoryActivity::class.java)

                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                activity.startForResultGetAccountBalanceData.launch(intent)
                activity.viewModel.onNavigatedToHistory()
            }
        }

        /**
         * Only RESULT_OK triggers a reload. Back presses or other result codes, such as
         * RESULT_CANCELED, leave the current data untouched.
         */
        private fun onActivityResultRefresh(activity: MenuAccountBalanceActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) activity.viewModel.getData()
        }
    }

    /**
     * Up simply finishes this activity rather than navigating to a declared parent; returning true
     * marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Handles the action bar Up/Home navigation.
        finish()
        return true
    }
}

/*
 * Shows one account balance history entry and lets the user confirm or cancel it, using a view
 * model built from the id in the launching intent. onCreate binds the layout, then attaches one
 * HistoryDetailsObserver per view-model LiveData, each with a state number that picks one handler
 * in the companion object. The handlers update row visibility, button enablement and the loading
 * view, and they open dialogs. The dialogs' dismiss and click listeners call back into the view
 * model. After a confirm or cancel request succeeds, the activity restarts itself with the same id
 * so the entry is loaded again.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityMenuHistoryDetailsBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ClosingBatchDetailsActivity
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.login.ButtonClickBinder
import com.calsatec.triumphfx.ui.login.SimpleDialogFactory
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

/**
 * Activity showing the details of an account balance history entry.
 */
class MenuHistoryDetailsActivity : AppCompatActivity() {

    /**
     * Data binding for history details.
     */
    lateinit var binding: ActivityMenuHistoryDetailsBinding

    /**
     * Lazy initialized viewmodel for history details.
     */
    private val viewModel: MenuHistoryDetailsViewModel by lazy {
        // The string extra "balance_history_id" takes precedence and is parsed to Int, so "42"
        // gives 42 (a non-numeric string makes toInt throw). Without it, the int extra
        // "selectedMenuHistoryId" is used, defaulting to 0.
        val selectedClosingBatchId =
                if (intent.getStringExtra("balance_history_id") != null) {
                    intent.getStringExtra("balance_history_id")!!.toInt() } else {
                    intent.getIntExtra("selectedMenuHistoryId", 0) }

        val application = application
        val viewModelFactory =
                MenuHistoryDetailsViewModelFactory(selectedClosingBatchId, application)
        // Because of lazy, this block first runs when onCreate assigns the view model to the
        // binding. The provider returns the existing view model for this activity when one is
        // already stored, so the factory is not used again in that case.
        ViewModelProvider(this, viewModelFactory)[MenuHistoryDetailsViewModel::class.java]
    }

    /**
     * The passed configuration is ignored. The base context's configuration is used instead, which
     * is the context chosen in attachBaseContext, so its locale is not replaced.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * The base context is swapped for the one LocaleResolver builds from the language preference
     * in the default SharedPreferences before the activity is attached, so resources load in that
     * language.
     */
    override fun attachBaseContext(newBase: Context) {
        val sp = PreferenceManager.getDefaultSharedPreferences(newBase)

        val locale = LocaleResolver.resolve(
                newBase,
                R.string.default_prefs_lang_key,
                sp,
                "sys",
                newBase
        )
        super.attachBaseContext(locale)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while the
        // activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_history_details)
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The title formats the current id value of the view model into the historyDetailsWithId
        // string.
        actionBar?.title = getString(R.string.historyDetailsWithId, viewModel.getSelectedMenuHistoryId.value)

        // Event handlers for observables in viewmodel.
        viewModel.navigateToClosingBatchDetail.observe(this, HistoryDetailsObserver(
                this,
                state = 0
        ))
        // Each state number must match the type its LiveData emits: 0–2 expect Boolean events, 3
        // expects a MenuAccountHistory, and 4–6 expect Int request statuses.
        viewModel.navigateToConfirm.observe(this, HistoryDetailsObserver(
                this,
                state = 1
        ))
        viewModel.navigateToCancel.observe(this, HistoryDetailsObserver(
                this,
                state = 2
        ))
        viewModel.getMenuAccountHistory.observe(this, HistoryDetailsObserver(
                this,
                state = 3
        ))
        viewModel.getLoading.observe(this, HistoryDetailsObserver(
                this,
                state = 4
        ))
        viewModel.getPatchCancelLoading.observe(this, HistoryDetailsObserver(
                this,
                state = 5
        ))
        viewModel.getPatchConfirmLoading.observe(this, HistoryDetailsObserver(
                this,
                state = 6
        ))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Observer for data changes in [MenuHistoryDetailsViewModel].
     */
    private class HistoryDetailsObserver(private val activity: MenuHistoryDetailsActivity, private val state: Int) : Observer<Any?> {
        /**
         * The cast follows the state, so the pairing set up in onCreate is a precondition. For
         * states 0–2, `as Boolean` throws on a null value, while states 3–6 accept null.
         */
        override fun onChanged(t: Any?) {
            when (state) {
                0 -> onNavigateToClosingBatch(activity, t as Boolean)

                1 -> onNavigateToConfirm(activity, t as Boolean)

                2 -> onNavigateToCancel(activity, t as Boolean)

                3 -> updateButtonsForHistory(activity, t as MenuAccountHistory?)

                4 -> onLoadingStatusChanged(activity, t as Int?)

                5 -> onCancelStatusChanged(activity, t as Int?)

                6 -> onConfirmStatusChanged(activity, t as Int?)
            }

        }
    }

    /**
     * Dialog dismiss listener for [MenuHistoryDetailsActivity].
     */
    private class HistoryDetailsDismissListener(private val activity: MenuHistoryDetailsActivity, private val state: Int) :
            DialogInterface.OnDismissListener {
        /**
         * Dismissal re-enables the button that was disabled when the dialog opened. This does not
         * happen while the loading view is visible, because a request started from the dialog is
         * then running and the status handlers re-enable the buttons once it ends.
         */
        override fun onDismiss(dialog: DialogInterface?) {
            when (state) {
                0 -> {
                    // Confirm dialog dismiss listener.
                    val confirmDialogDismissedListener =
                            { _: DialogInterface ->
                                if(activity.binding.loading.visibility != View.VISIBLE) {
                                    activity.binding.confirmBTN.isEnabled = true } }
                    confirmDialogDismissedListener(dialog!!)
                }
                1 -> {
                    // Cancel dialog dismiss listener.
                    val cancelDialogDismissedListener =
                            { _: DialogInterface ->
                                if(activity.binding.loading.visibility != View.VISIBLE) {
                                    activity.binding.cancelBTN.isEnabled = true } }
                    cancelDialogDismissedListener(dialog!!)
                }
            }
        }
    }

    /**
     * Dialog button click listener for [MenuHistoryDetailsActivity].
     */
    private class HistoryDetailsClickListener(private val alert: AlertDialog, private val activity: MenuHistoryDetailsActivity,
                                              private val state: Int) : View.OnClickListener {
        /**
         * State 0 is confirm yes, 1 is the cancel-error OK, 2 is the confirm-error OK and 3 is
         * cancel yes. The yes buttons dismiss the dialog before sending the request to the view
         * model.
         */
        override fun onClick(view: View?) {
            when (state) {
                0 -> {
                    // Confirm dialog yes button click listener.
                    val confirmDialogYesClicked =
                            { _: View ->
                                alert.dismiss()
                                activity.viewModel.patchConfirmStatus() }
                    confirmDialogYesClicked(view!!)
                }
                1 -> {
                    // Error dialog neutral button click listener.
                    val onCancelErrorOkClicked =
                            { _: View ->
                                alert.dismiss()
                                activity.setResult(RESULT_OK) }
                    // The error OK buttons set RESULT_OK, the same result the success path sets,
                    // without finishing the activity.
                    onCancelErrorOkClicked(view!!)
                }
                2 -> {
                    // Error dialog neutral button click listener.
                    val onNetworkErrorOkClicked =
                            { _: View ->
                                alert.dismiss()
                                activity.setResult(RESULT_OK) }
                    onNetworkErrorOkClicked(view!!)
                }
                3 -> {
                    // Cancel dialog yes button click listener.
                    val cancelDialogYesClicked =
                            { _: View ->
                                alert.dismiss()
                                activity.viewModel.patchCancelStatus() }
                    cancelDialogYesClicked(view!!)
                }
            }
        }

    }

    /**
     * Handlers are static and take the activity explicitly, because the nested observer and
     * listener classes hold their own reference to the activity rather than being inner classes.
     */
    companion object {
        /**
         * Negative button of the confirm dialog (reached through ButtonClickBinder, action 20).
         */
        @JvmStatic
        fun onCancelConfirmDialogClick(dialog: AlertDialog, view: View?) {
            // The isShowing check makes a repeated click a no-op once the dialog is gone.
            if (dialog.isShowing) dialog.dismiss()
        }

        /**
         * Negative button of the cancel dialog (reached through ButtonClickBinder, action 21).
         */
        @JvmStatic
        fun onCancelConfirmDialogSecondClick(dialog: AlertDialog, view: View?) {
            if (dialog.isShowing) dialog.dismiss()
        }

        /**
         * Shows the rows and buttons matching the type and status of [history].
         */
        private fun updateButtonsForHistory(activity: MenuHistoryDetailsActivity, history: MenuAccountHistory?) {
            // If the history, its type or its status is null, nothing is changed and every row and
            // button keeps its layout default.
            if (history == null || history.type == null || history.status == null) {
                return
            }

            // Only one branch of this chain applies. Push and pull must match exactly, ignoring
            // case, while the transfer branch matches when the type merely contains the transferTo
            // string. Currency conversion in has no branch here, so a conversion-in entry shows no
            // extra rows.
            if (history.type!!.equals(activity.getString(R.string.history_condition_typePush), ignoreCase = true) ||
                    history.type!!.equals(
                            activity.getString(R.string.history_condition_typePull),
                            ignoreCase = true
                    )
            ) {
                activity.binding.fromTR.visibility = View.VISIBLE
                activity.binding.toTR.visibility = View.VISIBLE
                // Push puts the traderRoomAccount string in "from" and metaTrader4Account in "to".
                // Pull swaps them.
                if (history.type!!.equals(
                                activity.getString(R.string.history_condition_typePush),
                                ignoreCase = true
                        )
                ) {
                    activity.binding.fromTV.text = activity.getString(R.string.traderRoomAccount)
                    activity.binding.toTV.text = activity.getString(R.string.metaTrader4Account)
                } else {
                    activity.binding.fromTV.text = activity.getString(R.string.metaTrader4Account)
                    activity.binding.toTV.text = activity.getString(R.string.traderRoomAccount)
                }
            } else if (history.type!!.contains(
                            activity.getString(R.string.history_condition_typeTransferTo),
                            ignoreCase = true
                    )
            ) {
                activity.binding.beneficiaryNameTR.visibility = View.VISIBLE
                activity.binding.beneficiaryRemarkTR.visibility = View.VISIBLE
            } else if (history.type!!.equals(
                            activity.getString(R.string.history_condition_typeCurrencyConversionOut),
                            ignoreCase = true
                    )
            ) {
                activity.binding.convertInTR.visibility = View.VISIBLE
                activity.binding.convertOutTR.visibility = View.VISIBLE
                activity.binding.conversionRateTR.visibility = View.VISIBLE
            } else if (history.type!!.equals(
                            activity.getString(R.string.history_condition_typeClosingBatch),
                            ignoreCase = true
                    )
            ) {
                if (history.closingBatchId != null) {
                    // The id text and its clickable span are only built when closingBatchId is
                    // non-null. The row and the view button below are shown either way.
                    val s1 = SpannableString(history.closingBatchId.toString())
                    val closingBatchIdClickableSpan = object : ClickableSpan() {
                        override fun onClick(view: View) {
                            val tv = view as TextView
                            val s = SpannableString(tv.text)
                            // The span covers the whole text, so its start and end recover the
                            // full id string. For example, id 1234 becomes "1234", the span covers
                            // 0 to 4, and the substring parses back to 1234.
                            val accountSelected =
                                    s.subSequence(s.getSpanStart(this), s.getSpanEnd(this)).toString().toInt()
                            val goToLogin = Intent(activity, ClosingBatchDetailsActivity::class.java)
                            goToLogin.putExtra(
                                    "selectedClosingBatchId",
                                    accountSelected
                            )
                            // CLEAR_TOP is used for a tap on the id link, while the view button
                            // path uses SINGLE_TOP.
                            goToLogin.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            activity.startActivity(goToLogin)
                        }
                    }
                    s1.setSpan(closingBatchIdClickableSpan, 0, s1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    activity.binding.closingBatchIdTV.text = s1
                    // A ClickableSpan only receives taps when the TextView uses
                    // LinkMovementMethod.
                    activity.binding.closingBatchIdTV.movementMethod = LinkMovementMethod.getInstance()
                }
                activity.binding.closingBatchIdTR.visibility = View.VISIBLE
                activity.binding.viewClosingBatchBTN.visibility = View.VISIBLE
            }
            // Status decides the buttons. Pending shows cancel except for the two currency
            // conversion types and leaves confirm at its layout default. Unconfirmed always shows
            // cancel, and shows confirm only when confirmation is true. Any other status hides
            // both.
            if (history.status!!.equals(
                            activity.getString(R.string.history_condition_statusPending),
                            ignoreCase = true
                    )
            ) {
                if (history.type!!.equals(
                                activity.getString(R.string.history_condition_typeCurrencyConversionIn),
                                ignoreCase = true
                        ) || history.type!!.equals(
                                activity.getString(R.string.history_condition_typeCurrencyConversionOut),
                                ignoreCase = true
                        )
                ) {
                    activity.binding.cancelBTN.visibility = View.GONE
                } else {
                    activity.binding.cancelBTN.visibility = View.VISIBLE
                }
            } else if (history.status!!.equals(
                            activity.getString(R.string.condition_statusUnconfirmed),
                            ignoreCase = true
                    )
            ) {
                // Confirmation is read from the view model's current value rather than the history
                // parameter. If it is null, confirm keeps its current visibility.
                if (activity.viewModel.getMenuAccountHistory.value?.confirmation != null) {
                    if (activity.viewModel.getMenuAccountHistory.value?.confirmation!!) {
                        activity.binding.confirmBTN.visibility = View.VISIBLE
                    } else {
                        activity.binding.confirmBTN.visibility = View.GONE
                    }
                }
                activity.binding.cancelBTN.visibility = View.VISIBLE
            } else {
                activity.binding.confirmBTN.visibility = View.GONE
                activity.binding.cancelBTN.visibility = View.GONE
            }
        }

        /**
         * Handles navigation to [ClosingBatchDetailsActivity].
         */
        private fun onNavigateToClosingBatch(activity: MenuHistoryDetailsActivity, state: Boolean?) {
            // The handler only acts on true, so a null or false value delivered again later does
            // nothing.
            if (state == true) {
                val goToClosingBatchDetail =
                        Intent(activity, ClosingBatchDetailsActivity::class.java)
                goToClosingBatchDetail.putExtra("selectedClosingBatchId",
                        activity.viewModel.getMenuAccountHistory.value?.closingBatchId)
                goToClosingBatchDetail.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(goToClosingBatchDetail)
                // The view model is told the event was handled after the activity has been
                // started.
                activity.viewModel.onNavigatedToClosingBatchDetail()
            }

        }

        /**
         * Updates the buttons and shows the result of a cancel request.
         */
        private fun onCancelStatusChanged(activity: MenuHistoryDetailsActivity, status: Int?) {
            // Status 0 means a request is running: buttons are disabled and loading is shown. Any
            // other value, null included, ends the request. Of those, 3 and 4 are failures and
            // every other value counts as success.
            if (status != 0) {
                // Confirm is re-enabled only if it is visible, while cancel is always re-enabled
                // because this path starts from its button.
                if(activity.binding.confirmBTN.visibility == View.VISIBLE) {
                    activity.binding.confirmBTN.isEnabled = true }
                activity.binding.cancelBTN.isEnabled = true
                activity.binding.loading.visibility = View.GONE
                if (status != 3 && status != 4) {
                    // Restart this activity without transition animations.
                    FlurryAgent.logEvent(activity.getString(R.string.flurryEvent_accountBalanceCancelAction))
                    val msg = Toast.makeText(activity, activity.viewModel.getSuccessCancelMessage.value?.message,
                            Toast.LENGTH_SHORT)
                    msg.show()
                    // The id is stored under the key the view-model initializer reads when there
                    // is no "balance_history_id" string, so the restarted instance loads the same
                    // entry.
                    activity.intent.putExtra("selectedMenuHistoryId",
                            activity.viewModel.getSelectedMenuHistoryId.value)
                    activity.setResult(RESULT_OK)
                    activity.finish()
                    // The first call suppresses the exit animation of finish, and the second
                    // suppresses the enter animation of the restarted instance.
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(activity.intent)
                    activity.overridePendingTransition(0, 0)
                } else if (status == 3) {
                    val newFragment = NetworkErrorDialogFragment()
                    newFragment.show(activity.supportFragmentManager, null)
                } else {
                    // The checks run in order. A non-null unauthenticated value ends the chain, so
                    // false shows no dialog at all. Maintenance comes next, then a non-empty
                    // status list in the error message, then the generic error dialog.
                    if (activity.viewModel.getUnauthenticated.value != null) {
                        if (activity.viewModel.getUnauthenticated.value!!) {
                            val newFragment = SessionExpiredDialogFragment()
                            newFragment.show(activity.supportFragmentManager, null)
                        }
                    } else if (activity.viewModel.getUnderMaintenance.value != null) {
                        val newFragment = UnderMaintenanceDialogFragment()
                        // newInstance is called on a fresh fragment and the fragment it returns is
                        // the one shown, carrying the maintenance value.
                        val f = newFragment.newInstance(activity.viewModel.getUnderMaintenance.value!!)
                        f.show(activity.supportFragmentManager, null)
                    } else if (activity.viewModel.getErrorMessage.value != null &&
                            (activity.viewModel.getErrorMessage.value as ResponseErrorData).status != null &&
                            (activity.viewModel.getErrorMessage.value as ResponseErrorData).status!!.isNotEmpty()) {
                        val builder = AlertDialog.Builder(activity)
                        val bindingDialog = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                        val alert1 = SimpleDialogFactory.createDialog(bindingDialog, builder, "builder.create()")

                        alert1.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                        bindingDialog.titleTV.text = activity.getString(R.string.network_error)
                        // Only the first entry of the error's status list is shown. The check
                        // above guarantees the list is non-empty.
                        bindingDialog.msgTV.text =
                                (activity.viewModel.getErrorMessage.value as ResponseErrorData).status?.get(0)
                        // State 1 gives the OK button the cancel-error behaviour: dismiss and set
                        // RESULT_OK.
                        bindingDialog.neutralBTN.setOnClickListener(HistoryDetailsClickListener(alert1,activity,1))
                    } else {
                        val newFragment = GenericErrorDialogFragment()
                        newFragment.show(activity.supportFragmentManager, null)
                    }
                }
            } else {
                // While the request runs, both buttons are disabled so neither request can be sent
                // twice. Confirm is only touched if it is visible.
                if(activity.binding.confirmBTN.visibility == View.VISIBLE) {
                    activity.binding.confirmBTN.isEnabled = false }
                activity.binding.cancelBTN.isEnabled = false
                activity.binding.loading.visibility = View.VISIBLE
            }
        }

        /**
         * Updates the buttons and shows the result of a confirm request.
         */
        private fun onConfirmStatusChanged(activity: MenuHistoryDetailsActivity, status: Int?) {
            // This mirrors onCancelStatusChanged, with the roles swapped: confirm is always
            // re-enabled and cancel only when visible. The success branch logs the confirm event
            // and shows the success-confirm message.
            if (status != 0) {
                activity.binding.confirmBTN.isEnabled = true
                if(activity.binding.cancelBTN.visibility == View.VISIBLE) {
                    activity.binding.cancelBTN.isEnabled = true }
                activity.binding.loading.visibility = View.GONE
                if (status != 3 && status != 4) {
                    // Restart this activity without transition animations.
                    FlurryAgent.logEvent(activity.getString(R.string.flurryEvent_accountBalanceConfirmAction))
                    val msg = Toast.makeText(activity, activity.viewModel.getSuccessConfirmMessage.value?.message,
                            Toast.LENGTH_SHORT)
                    msg.show()
                    activity.intent.putExtra("selectedMenuHistoryId",
                            activity.viewModel.getSelectedMenuHistoryId.value)
                    activity.setResult(RESULT_OK)
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(activity.intent)
                    activity.overridePendingTransition(0, 0)
                } else if (status == 3) {
                    val newFragment = NetworkErrorDialogFragment()
                    newFragment.show(activity.supportFragmentManager, null)
                } else {
                    // Same order as the cancel handler: an unauthenticated value, then
                    // maintenance, then the error status list, then the generic dialog.
                    if (activity.viewModel.getUnauthenticated.value != null) {
                        if (activity.viewModel.getUnauthenticated.value!!) {
                            val newFragment = SessionExpiredDialogFragment()
                            newFragment.show(activity.supportFragmentManager, null)
                        }
                    } else if (activity.viewModel.getUnderMaintenance.value != null) {
                        val newFragment = UnderMaintenanceDialogFragment()
                        val f = newFragment.newInstance(activity.viewModel.getUnderMaintenance.value!!)
                        f.show(activity.supportFragmentManager, null)
                    } else if (activity.viewModel.getErrorMessage.value != null &&
                            (activity.viewModel.getErrorMessage.value as ResponseErrorData).status != null &&
                            (activity.viewModel.getErrorMessage.value as ResponseErrorData).status!!.isNotEmpty()) {
                        val builder = AlertDialog.Builder(activity)
                        val bindingDialog = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                        val alert1 = SimpleDialogFactory.createDialog(bindingDialog, builder, "builder.create()")

                        alert1.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                        bindingDialog.titleTV.text = activity.getString(R.string.network_error)
                        bindingDialog.msgTV.text =
                                (activity.viewModel.getErrorMessage.value as ResponseErrorData).status?.get(0)
                        // State 2 gives the OK button the confirm-error behaviour, which matches
                        // the cancel-error one.
                        bindingDialog.neutralBTN.setOnClickListener(HistoryDetailsClickListener(alert1,activity,2))
                    } else {
                        val newFragment = GenericErrorDialogFragment()
                        newFragment.show(activity.supportFragmentManager, null)
                    }
                }
            } else {
                // Status 0 disables confirm and a visible cancel, and shows loading until a later
                // status arrives.
                activity.binding.confirmBTN.isEnabled = false
                if(activity.binding.cancelBTN.visibility == View.VISIBLE) {
                    activity.binding.cancelBTN.isEnabled = false }
                activity.binding.loading.visibility = View.VISIBLE
            }
        }

        /**
         * Shows or hides the loading indicator and error dialogs for the history request.
         */
        private fun onLoadingStatusChanged(activity: MenuHistoryDetailsActivity, status: Int?) {
            // For the load request, 0 shows loading and any other value hides it. Status 3 adds
            // the network error dialog and 4 runs the error chain without the error-message
            // dialog. Other values, null included, only hide the loading view.
            if (status != 0) {
                activity.binding.loading.visibility = View.GONE
                if (status == 3) {
                    val newFragment = NetworkErrorDialogFragment()
                    newFragment.show(activity.supportFragmentManager, null)
                }
                if (status == 4) {
                    // A false unauthenticated value shows nothing and skips the maintenance and
                    // generic dialogs.
                    if (activity.viewModel.getUnauthenticated.value != null) {
                        if (activity.viewModel.getUnauthenticated.value!!) {
                            val newFragment = SessionExpiredDialogFragment()
                            newFragment.show(activity.supportFragmentManager, null)
                        }
                    } else if (activity.viewModel.getUnderMaintenance.value != null) {
                        val newFragment = UnderMaintenanceDialogFragment()
                        val f = newFragment.newInstance(activity.viewModel.getUnderMaintenance.value!!)
                        f.show(activity.supportFragmentManager, null)
                    } else {
                        val newFragment = GenericErrorDialogFragment()
                        newFragment.show(activity.supportFragmentManager, null)
                    }
                }
            } else {
                activity.binding.loading.visibility = View.VISIBLE
            }
        }

        /**
         * Shows the confirm dialog.
         */
        private fun onNavigateToConfirm(activity: MenuHistoryDetailsActivity, state: Boolean?) {
            if (state == true) {
                // Confirm is disabled before the dialog opens so a second tap cannot open another
                // dialog. The dismiss listener with state 0 re-enables it.
                activity.binding.confirmBTN.isEnabled = false
                val builder = AlertDialog.Builder(activity)
                val bindingDialog = DialogTitleMsgWithButtonsBinding.inflate(
                        LayoutInflater.from(activity))
                // The dismiss listener is set on the builder before create, so it is attached to
                // the alert and runs on every way the dialog closes, including the no button.
                builder
                        .setView(bindingDialog.root)
                        .setOnDismissListener(HistoryDetailsDismissListener(activity,0))

                val alert = builder.create()
                alert.show()
                // Text is set after show through the inflated binding, which the dialog uses as
                // its view. The transparent background lets the custom layout draw its own shape.
                alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                bindingDialog.titleTV.text = activity.getString(R.string.dialog_title_confirmation)
                bindingDialog.msgTV.text = activity.getString(R.string.dialog_desc_confirm_request)
                bindingDialog.positiveBTN.text = activity.getString(R.string.dialog_yes)
                bindingDialog.positiveBTN.setOnClickListener(HistoryDetailsClickListener(alert,activity,0))
                bindingDialog.negativeBTN.text = activity.getString(R.string.dialog_no)
                // The negative button is wired through ButtonClickBinder with action 20, so it
                // only dismisses the dialog, and dismissal then runs the dismiss listener.
                ButtonClickBinder.bindButton(alert, 20, bindingDialog.negativeBTN)

                // The event is marked handled after the dialog is up, and a repeated delivery of a
                // non-true value is ignored.
                activity.viewModel.onNavigatedToConfirm()
            }

        }

        /**
         * Shows the cancel dialog.
         */
        private fun onNavigateToCancel(activity: MenuHistoryDetailsActivity, state: Boolean?) {
            if (state == true) {
                // Same flow as onNavigateToConfirm, for cancel. The cancel button is disabled
                // while the dialog is open and is restored by the dismiss listener with state 1.
                activity.binding.cancelBTN.isEnabled = false
                val builder = AlertDialog.Builder(activity)
                val bindingDialog = DialogTitleMsgWithButtonsBinding.inflate(
                        LayoutInflater.from(activity))

                builder
                        .setView(bindingDialog.root)
                        .setOnDismissListener(HistoryDetailsDismissListener(activity,1))

                val alert = builder.create()
                alert.show()
                alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                bindingDialog.titleTV.text = activity.getString(R.string.dialog_title_confirmation)
                bindingDialog.msgTV.text = activity.getString(R.string.dialog_desc_cancel_request)
                bindingDialog.positiveBTN.text = activity.getString(R.string.dialog_yes)
                // State 3 makes yes dismiss the dialog and send the cancel request.
                bindingDialog.positiveBTN.setOnClickListener(HistoryDetailsClickListener(alert, activity,3))
                bindingDialog.negativeBTN.text = activity.getString(R.string.dialog_no)
                // Action 21 wires the negative button to the cancel dialog's dismiss handler.
                ButtonClickBinder.bindButton(alert, 21, bindingDialog.negativeBTN)

                activity.viewModel.onNavigatedToCancel()
            }

        }
    }

}

/*
 * Collects an amount, a reference and, for some accounts, a one-time passcode, then asks the view
 * model to push that amount. The view model is built from intent extras, and its LiveData drive
 * the screen: the loading state switches the button and spinner and picks the error or success
 * dialog, the 2FA flag shows or hides the passcode field, and the navigate event runs the blank
 * checks and opens a yes/no confirmation. "Yes" calls postPushBalance with the thousands
 * separators removed. The success dialog returns RESULT_OK to the caller and finishes the
 * activity. Resources follow the language stored in the default shared preferences, which is
 * applied in attachBaseContext.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.push

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityMenuPushBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.SeparateThousands
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.validationTextInputEditText
import java.util.Locale

class MenuPushActivity : AppCompatActivity() {

    /**
     * Built on first access, which is the binding assignment in onCreate, once the intent is
     * available. A missing "loginID" extra gives account 0, and missing balance extras are passed
     * on as null.
     */
    private val viewModel: MenuPushViewModel by lazy {
        val accountID = intent.getIntExtra("loginID", 0)
        val mt5Balance = intent.getStringExtra("traderRoomAmountUSD")
        val mt4Balance = intent.getStringExtra("metaTrader4AmountUSD")
        val viewModelFactory =
            MenuPushViewModelFactory(accountID, mt5Balance, mt4Balance, this.application)
        ViewModelProvider(this, viewModelFactory)
            .get(MenuPushViewModel::class.java)
    }

    /**
     * The configuration passed in is ignored, so nothing AppCompat supplies can replace the locale
     * set on the base context.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // always apply the configuration of the base context, which carries the chosen locale
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is replaced by the one LocaleResolver returns for the language
        // preference key, so every resource lookup in this activity uses it.
        val context = LocaleResolver.resolve(
            newBase,
            R.string.default_prefs_lang_key,
            PreferenceManager.getDefaultSharedPreferences(newBase),
            "sys",
            newBase
        )
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityMenuPushBinding>(
                this,
                R.layout.activity_menu_push
            )
        // Needed so that layout expressions bound to the view model's LiveData update while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        // setup the action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.actionBar_pushRequest)

        // The watcher formats the amount with "," for grouping and "." for decimals.
        // onPushConfirmClicked removes the commas again before sending.
        binding.amountET.addTextChangedListener(
            SeparateThousands(
                ",",
                ".",
                binding.amountET
            )
        )
        validationTextInputEditText(
            binding.amountET,
            binding.amountTIL,
            R.string.amountError
        )
        // the otp field may not be visible in the beginning
        if (binding.authenticatorTIL.visibility == View.VISIBLE)
            // This check runs once, before the 2FA flag observer below is registered, so it sees
            // the visibility that the layout declares.
            validationTextInputEditText(
                binding.authenticatorET,
                binding.authenticatorTIL,
                R.string.otpError
            )


        // 0 means a request is running. Any other value re-enables the button and hides the
        // spinner, then 3 and 4 pick error dialogs, and every other non-zero value takes the
        // success branch.
        viewModel.getLoading.observe(this, Observer { state ->
            if (state == 0) {
                // request in progress
                binding.proceedBTN.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.proceedBTN.isEnabled = true
                binding.loading.visibility = View.GONE
                when (state) {
                    // network error
                    3 -> {
                        val dialog =
                            NetworkErrorDialogFragment()
                        dialog.show(supportFragmentManager, null)
                    }
                    // request error
                    4 -> {
                        // The checks run in priority order: session, maintenance, field errors,
                        // then a generic dialog. If getUnauthenticated holds false, the chain
                        // stops there and no dialog or field error is shown.
                        if (viewModel.getUnauthenticated.value != null) {
                            if (viewModel.getUnauthenticated.value!!) {

                                val dialog =
                                    SessionExpiredDialogFragment()
                                dialog.show(supportFragmentManager, null)

                            }
                        } else if (viewModel.getUnderMaintenance.value != null) {
                            val dialog = UnderMaintenanceDialogFragment()
                            // The fragment that newInstance returns is the one shown, and the
                            // first instance is only used to create it.
                            val dialogInstance =
                                dialog.newInstance(viewModel.getUnderMaintenance.value!!)
                            dialogInstance.show(supportFragmentManager, null)
                        } else if (viewModel.getErrorMessage.value != null) {

                            val errorData: ResponseErrorData = viewModel.getErrorMessage.value!!

                            // Each field shows only the first message in its list. The "*" is
                            // added only when the hint does not already contain one, so "Amount"
                            // becomes "Amount*" once and never "Amount**".
                            if (!errorData.amount.isNullOrEmpty()) {
                                binding.amountTIL.error = errorData.amount?.get(0)
                                if (!binding.amountTIL.hint.toString().contains("*"))
                                    binding.amountTIL.hint = "${binding.amountTIL.hint}*"
                            }
                            if (!errorData.remark.isNullOrEmpty()) {
                                binding.referenceTIL.error = errorData.remark?.get(0)
                                if (!binding.referenceTIL.hint.toString().contains("*"))
                                    binding.referenceTIL.hint = "${binding.referenceTIL.hint}*"
                            }
                            if (!errorData.oneTimePasscode.isNullOrEmpty()) {
                                binding.authenticatorTIL.error = errorData.oneTimePasscode?.get(0)
                                if (!binding.authenticatorTIL.hint.toString().contains("*"))
                                    binding.authenticatorTIL.hint = "${binding.authenticatorTIL.hint}*"
                            }

                        } else {
                            val dialog = GenericErrorDialogFragment()
                            dialog.show(supportFragmentManager, null)
                        }
                    }
                    // request succeeded
                    else -> {
                        // Not cancelable, and a touch outside does not close it, so the only way
                        // out is the button, which finishes the activity.
                        FlurryAgent.logEvent(getString(R.string.flurryEvent_accountBalancePushAction))

                        // create the dialog view
                        val builder = AlertDialog.Builder(this)
                        val dialogBinding =
                            DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))
                        builder.setView(dialogBinding.root)
                            .setCancelable(false)
                        val alert = builder.create()

                        // disable alert to be closed when touching outside it
                        alert.setCanceledOnTouchOutside(false)
                        // show the dialog
                        alert.show()
                        // make the dialog background transparent
                        alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                        // customize dialog title and message
                        dialogBinding.titleTV.text =
                            viewModel.getSuccessMessage.value?.statusForDisplay
                                ?.replaceFirstChar {
                                    // Only the first character is title-cased, so a status of
                                    // "completed" is shown as "Completed".
                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                }
                        dialogBinding.msgTV.text = viewModel.getSuccessMessage.value?.message

                        // configure the action buttons
                        dialogBinding.neutralBTN.setOnClickListener {
                            // dismiss the dialog
                            alert.dismiss()

                            // Lets the caller know the push succeeded before this screen closes.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        })
        // Each new value shows or hides the passcode field through onFlagChanged.
        viewModel.getIsGoogle2fa.observe(this, Observer { onFlagChanged(binding, it) })
        // onNavigatedToProceed is called after every true value, whether the checks pass or fail.
        viewModel.navigateToProceed.observe(this, Observer { navigate ->
            if (navigate) {
                // hide the keyboard because we navigate to proceed dialog
                GeneralFunction.hideKeyboard(this, window.decorView.rootView)

                // Both checks always run, so an empty amount and an empty passcode are flagged
                // together instead of stopping at the first.
                var hasFailed = false

                if (binding.amountET.text.isNullOrBlank()) {
                    binding.amountTIL.error = getString(R.string.amountError)
                    if (!binding.amountTIL.hint.toString().contains("*"))
                        binding.amountTIL.hint = "${binding.amountTIL.hint}*"
                    hasFailed = true
                }

                // the otp field is only checked when it is visible
                if (binding.authenticatorTIL.visibility == View.VISIBLE) {
                    if (binding.authenticatorET.text.isNullOrBlank()) {
                        binding.authenticatorTIL.error = getString(R.string.otpError)
                        if (!binding.authenticatorTIL.hint.toString().contains("*"))
                            binding.authenticatorTIL.hint = "${binding.authenticatorTIL.hint}*"
                        hasFailed = true
                    }
                }

                // if there is no error, continue to next dialog (confirmation dialog)
                if (!hasFailed) {

                    // disable submit button to prevent one-click dialogs to show twice.
                    // we will re-enable the button when the dialog is dismissed.
                    binding.proceedBTN.isEnabled = false

                    // create alert dialog
                    val builder = AlertDialog.Builder(this)
                    // create dialog view
                    val dialogBinding: DialogTitleMsgWithButtonsBinding =
                        DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(this))


                    // This dialog is cancelable, so the dismiss listener runs on every way of
                    // closing it (Yes, No, back or a touch outside) and decides whether the button
                    // comes back.
                    builder.setView(dialogBinding.root)
                        .setOnDismissListener { onConfirmDialogDismissed(binding, it) }

                    // create the dialog
                    val alert = builder.create()
                    alert.show()

                    // make the dialog background transparent
                    alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    // customize the dialog
                    dialogBinding.titleTV.text =
                        getString(R.string.dialog_title_confirmation)
                    dialogBinding.msgTV.text = getString(R.string.dialog_desc_push)
                    dialogBinding.positiveBTN.text = getString(R.string.dialog_yes)
                    // "Yes" closes the dialog and sends the request.
                    dialogBinding.positiveBTN.setOnClickListener { onPushConfirmClicked(alert, binding, this, it) }
                    dialogBinding.negativeBTN.text = getString(R.string.dialog_no)

                    // "No" only closes the dialog, and the dismiss listener then re-enables the
                    // button.
                    dialogBinding.negativeBTN.setOnClickListener { onServerErrorDialogClick(alert, it) }

                }

                viewModel.onNavigatedToProceed()
            }
        })

    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // super is not called, and returning true shows the menu as inflated.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // inflate the action bar items
        menuInflater.inflate(R.menu.account_balance_info_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The item stays disabled until this dialog is dismissed, so repeated taps cannot open it
        // twice.
        if (item.itemId == R.id.action_info) {
            // block multi-click
            item.isEnabled = false

            // create alert dialog
            val builder = AlertDialog.Builder(this)
            // create dialog view
            val dialogBinding: DialogSimpleMsgBinding =
                DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
            builder.setView(dialogBinding.root)

            // create the dialog
            val alert = builder.create()
            // Runs however the dialog closes, including back or a touch outside, because this
            // dialog is cancelable.
            alert.setOnDismissListener {
                item.isEnabled = true
            }
            alert.show()

            // make the dialog background transparent
            alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            dialogBinding.msgTV.text = getString(R.string.menu_pushTitle)
            dialogBinding.neutralBTN.setOnClickListener { onValidationSuccessDialogClick(alert, it) }

            return true
        }

        // Any other item, including home, goes to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation simply closes this screen rather than starting a parent activity.
        finish()
        return true
    }

    companion object {
        /**
         * "Yes" of the push confirmation: sends the request without the thousands separators.
         */
        @JvmStatic
        fun onPushConfirmClicked(dialog: AlertDialog, binding: ActivityMenuPushBinding, activity: MenuPushActivity, view: View?) {
            dialog.dismiss()

            // Only "," is removed, so "1,234.50" is sent as "1234.50" and the decimal point is
            // kept.
            var strippedAmount = binding.amountET.text.toString()
            strippedAmount = strippedAmount.replace(",", "")

            val reference: String = binding.referenceET.text.toString()

            // The OTP is sent whenever the field is not GONE. The blank check before the
            // confirmation runs only when it is VISIBLE, so an INVISIBLE field sends its text
            // unchecked.
            if (binding.authenticatorTIL.visibility != View.GONE) {
                val otp = binding.authenticatorET.text.toString()

                // Passcode accounts send the typed text, and accounts whose field is GONE send
                // null instead.
                activity.viewModel.postPushBalance(strippedAmount, reference, otp)

            } else
                activity.viewModel.postPushBalance(strippedAmount, reference, null)
        }

        /**
         * The button is not enabled again while a push request is running.
         */
        @JvmStatic
        fun onConfirmDialogDismissed(binding: ActivityMenuPushBinding, dialog: DialogInterface?) {
            // we will not enable the btn back if we are in the middle of requesting for push.
            if (binding.loading.visibility != View.VISIBLE)
                // If the spinner is visible, a request is running, and the button stays disabled
                // until the loading observer enables it again.
                binding.proceedBTN.isEnabled = true
        }

        /**
         * Shows the authenticator field only for accounts with Google 2FA.
         */
        @JvmStatic
        fun onFlagChanged(binding: ActivityMenuPushBinding, isGoogle2fa: Boolean) {
            // GONE rather than INVISIBLE, so the field takes no space and onPushConfirmClicked
            // sends null for the passcode.
            if (isGoogle2fa)
                binding.authenticatorTIL.visibility = View.VISIBLE
            else
                binding.authenticatorTIL.visibility = View.GONE
        }

        /**
         * "No" button of the push confirmation dialog.
         */
        @JvmStatic
        fun onServerErrorDialogClick(alert: AlertDialog, view: View?) {
            // dismiss dialog
            if (alert.isShowing)
                // The isShowing check means a repeated tap does nothing once the dialog has
                // closed.
                alert.dismiss()
        }

        /**
         * Button of the info dialog.
         */
        @JvmStatic
        fun onValidationSuccessDialogClick(alert: AlertDialog, view: View?) {
            // dismiss dialog
            if (alert.isShowing)
                // Dismissing fires the dismiss listener set in onOptionsItemSelected, which
                // re-enables the info menu item.
                alert.dismiss()
        }
    }
}

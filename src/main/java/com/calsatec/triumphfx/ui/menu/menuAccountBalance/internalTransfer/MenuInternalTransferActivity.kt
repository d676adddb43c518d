/*
 * Runs the internal transfer form: it collects a recipient login, recipient name, amount, two
 * remarks and, when getIsGoogle2fa is true, an authenticator code, and passes them to
 * MenuInternalTransferViewModel. When navigateToProceed turns true, its observer checks the
 * required fields locally and opens a confirmation dialog whose Yes calls confirmTransferClick,
 * which posts the request. The getLoading observer then reacts to the request state by showing a
 * spinner, an error dialog, per-field server errors or a success dialog that finishes with
 * RESULT_OK. The proceed button's enabled state is shared by that observer, the confirmation
 * dialog and its dismiss listener.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer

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
import com.calsatec.triumphfx.databinding.ActivityMenuInternalTransferBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.HintSearch
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.HintUtils
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.SeparateThousands
import com.calsatec.triumphfx.util.validationTextInputEditText
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import java.util.Locale

/**
 * Companion helpers take the binding and dialog as arguments, so the dialog listeners reach the
 * activity's views and its private viewModel without holding extra fields.
 */
class MenuInternalTransferActivity : AppCompatActivity() {

    /**
     * Built on first access, which is the binding assignment in onCreate, so the intent extras
     * must already be present then; a missing loginID becomes 0, and traderRoomAmountUSD may be
     * null.
     */
    private val viewModel: MenuInternalTransferViewModel by lazy {
        val loginID = intent.getIntExtra("loginID", 0)
        val traderRoomAmountUSD = intent.getStringExtra("traderRoomAmountUSD")
        val viewModelFactory = MenuInternalTransferViewModelFactory(
            loginID,
            traderRoomAmountUSD,
            this.application
        )

        ViewModelProvider(this, viewModelFactory).get(MenuInternalTransferViewModel::class.java)
    }

    /**
     * Ignores the configuration passed in and hands super the base context's own configuration, so
     * the override stays consistent with the context chosen in attachBaseContext.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        val config = baseContext.resources.configuration
        super.applyOverrideConfiguration(config)
    }

    /**
     * Wraps the incoming context in whatever LocaleResolver.resolve returns, using the default
     * shared preferences, the language preference key and the default label "sys"; this runs
     * before onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        val preference = PreferenceManager.getDefaultSharedPreferences(newBase)
        val defaultLabel = "sys"
        val context = LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key, preference, defaultLabel, newBase)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityMenuInternalTransferBinding>(this,
                R.layout.activity_menu_internal_transfer)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Show back button in action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set action bar title
        supportActionBar?.setTitle(getString(R.string.actionBar_transferRequest))

        // confirmTransferClick later removes every "," from the amount before sending, so the
        // grouping separator given here must stay "," for the posted value to be a plain number.
        binding.amountET.addTextChangedListener(SeparateThousands(",",".",binding.amountET))
        binding.toRecipientIdET.validationTextInputEditText(
                binding.toRecipientIdTIL,R.string.menuInternalTransfer_toLoginError)
        binding.toFullNameET.validationTextInputEditText(
                binding.toFullNameTIL,R.string.menuInternalTransfer_toFullNameError)
        binding.amountET.validationTextInputEditText(
                binding.amountTIL, R.string.amountError)
        binding.recipientReferenceET.validationTextInputEditText(
                binding.recipientReferenceTIL, R.string.menuInternalTransfer_recipientRemarkError)
        // This check runs before the getIsGoogle2fa observer below can deliver a value (LiveData
        // delivers only once the activity is started), so it sees the visibility the layout starts
        // with.
        if (binding.authenticatorTIL.visibility == View.VISIBLE) {
            binding.authenticatorET.validationTextInputEditText(
                    binding.authenticatorTIL, R.string.otpError)
        }

        // Reads getLoading as a state code: 0 disables proceed and shows the spinner; any other
        // value restores them and then picks one outcome (3 is a network error, 4 an error reply,
        // everything else success).
        viewModel.getLoading.observe(this, Observer { loading ->
            // 0 means the request is still running
            if (loading == 0) {
                binding.proceedBTN.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.proceedBTN.isEnabled = true
                binding.loading.visibility = View.GONE
                if (loading == 3) {
                    NetworkErrorDialogFragment().show(
                            supportFragmentManager, null)
                } else if (loading == 4) {
                    // The error checks form a chain in this order: session, maintenance, field
                    // errors, then a generic dialog. A non-null getUnauthenticated ends the chain
                    // even when it is false, and then no dialog is shown.
                    if (viewModel.getUnauthenticated.value != null) {
                        if (viewModel.getUnauthenticated.value!!) {
                            SessionExpiredDialogFragment().show(
                                    supportFragmentManager, null)
                        }
                    } else if (viewModel.getUnderMaintenance.value != null) {
                        UnderMaintenanceDialogFragment().newInstance(viewModel.getUnderMaintenance.value!!).show(
                                supportFragmentManager,null)
                    } else if (viewModel.getErrorMessage.value != null) {
                        // For each field list the server filled, the first entry becomes that
                        // field's error, and "*" is appended to the hint unless HintSearch reports
                        // it is already there, so repeated errors do not stack asterisks.
                        if (!viewModel.getErrorMessage.value!!.beneficiaryName.isNullOrEmpty()) {
                            binding.toFullNameTIL.error = viewModel.getErrorMessage.value!!.beneficiaryName?.get(0)
                            if (!HintSearch.hintContains(binding.toFullNameTIL, "*", false, 2)) {
                                HintUtils.copyHintAppending(binding.toFullNameTIL, StringBuilder(),
                                        '*', binding.toFullNameTIL)
                            }
                        }
                        if (!viewModel.getErrorMessage.value!!.amount.isNullOrEmpty()) {
                            binding.amountTIL.error = viewModel.getErrorMessage.value!!.amount?.get(0)
                            if (!HintSearch.hintContains(binding.amountTIL, "*", false, 2)) {
                                HintUtils.copyHintAppending(binding.amountTIL, StringBuilder(),
                                        '*', binding.amountTIL)
                            }
                        }
                        if (!viewModel.getErrorMessage.value!!.remark.isNullOrEmpty()) {
                            // The remark error goes to referenceTIL, a field with no local
                            // validation, so only the server can mark it.
                            binding.referenceTIL.error = viewModel.getErrorMessage.value!!.remark?.get(0)
                            if (!HintSearch.hintContains(binding.referenceTIL, "*", false, 2)) {
                                HintUtils.copyHintAppending(binding.referenceTIL, StringBuilder(),
                                        '*', binding.referenceTIL)
                            }
                        }
                        if (!viewModel.getErrorMessage.value!!.beneficiaryRemark.isNullOrEmpty()) {
                            binding.recipientReferenceTIL.error = viewModel.getErrorMessage.value!!.beneficiaryRemark?.get(0)
                            if (!HintSearch.hintContains(binding.recipientReferenceTIL, "*", false, 2)) {
                                HintUtils.copyHintAppending(binding.recipientReferenceTIL, StringBuilder(),
                                        '*', binding.recipientReferenceTIL)
                            }
                        }
                        if (!viewModel.getErrorMessage.value!!.login.isNullOrEmpty()) {
                            binding.toRecipientIdTIL.error = viewModel.getErrorMessage.value!!.login?.get(0)
                            if (!HintSearch.hintContains(binding.toRecipientIdTIL, "*", false, 2)) {
                                HintUtils.copyHintAppending(binding.toRecipientIdTIL, StringBuilder(),
                                        '*', binding.toRecipientIdTIL)
                            }
                        }
                        if (!viewModel.getErrorMessage.value!!.oneTimePasscode.isNullOrEmpty()) {
                            binding.authenticatorTIL.error = viewModel.getErrorMessage.value!!.oneTimePasscode?.get(0)
                            if (!HintSearch.hintContains(binding.authenticatorTIL, "*", false, 2)) {
                                HintUtils.copyHintAppending(binding.authenticatorTIL, StringBuilder(),
                                        '*', binding.authenticatorTIL)
                            }
                        }
                    } else {
                        GenericErrorDialogFragment().show(supportFragmentManager,null)
                    }
                } else {
                    // Success path: any non-zero code other than 3 and 4 lands here.
                    FlurryAgent.logEvent(getString(R.string.flurryEvent_accountBalanceInternalTransferAction))

                    val dialogBuilder = AlertDialog.Builder(this@MenuInternalTransferActivity)
                    val dialogBinding = DialogSimpleTitleMsgBinding.inflate(
                            LayoutInflater.from(this@MenuInternalTransferActivity))
                    // The dialog cannot be cancelled by back or an outside tap, so its button is
                    // the only exit and the activity always finishes with RESULT_OK afterwards.
                    dialogBuilder.setView(dialogBinding.root).setCancelable(false)
                    val alertDialog = dialogBuilder.create()
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                    // Make dialog background transparent
                    alertDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    // Capitalize first letter of title
                    dialogBinding.titleTV.text = viewModel.getSuccessMessage.value?.statusForDisplay?.replaceFirstChar {
                        // Only the first character is changed, using the default locale; for
                        // example a status of "pending" is shown as "Pending", and a null status
                        // leaves the title null.
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                    dialogBinding.msgTV.text = viewModel.getSuccessMessage.value?.message
                    dialogBinding.neutralBTN.setOnClickListener {
                        alertDialog.dismiss()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        })

        // onFlagChanged sets the authenticator field to VISIBLE or GONE; that visibility decides
        // both whether the code is checked below and whether confirmTransferClick sends it.
        viewModel.getIsGoogle2fa.observe(this, Observer { isGoogle2fa -> onFlagChanged(binding, isGoogle2fa) })

        // Local check before confirming: every blank required field gets its error at once instead
        // of stopping at the first, and counter records how many failed.
        viewModel.navigateToProceed.observe(this, Observer { navigate ->
            if (navigate) {
                GeneralFunction.hideKeyboard(this@MenuInternalTransferActivity, window.decorView.rootView)
                // For example, a blank recipient login and a blank amount raise counter to 2, and
                // no confirmation dialog opens.
                var counter = 0

                if (binding.toRecipientIdET.text.isNullOrBlank()) {
                    binding.toRecipientIdTIL.error =
                            getString(R.string.menuInternalTransfer_toLoginError)
                    if (!HintSearch.hintContains(binding.toRecipientIdTIL, "*", false, 2)) {
                        HintUtils.copyHintAppending(binding.toRecipientIdTIL, StringBuilder(), '*',
                                binding.toRecipientIdTIL)
                    }
                    counter++
                }

                if (binding.toFullNameET.text.isNullOrBlank()) {
                    binding.toFullNameTIL.error =
                            getString(R.string.menuInternalTransfer_toFullNameError)
                    if (!HintSearch.hintContains(binding.toFullNameTIL, "*", false, 2)) {
                        HintUtils.copyHintAppending(binding.toFullNameTIL, StringBuilder(), '*',
                                binding.toFullNameTIL)
                    }
                    counter++
                }

                if (binding.amountET.text.isNullOrBlank()) {
                    binding.amountTIL.error =
                            getString(R.string.amountError)
                    if (!HintSearch.hintContains(binding.amountTIL, "*", false, 2)) {
                        HintUtils.copyHintAppending(binding.amountTIL, StringBuilder(), '*',
                                binding.amountTIL)
                    }
                    counter++
                }

                if (binding.recipientReferenceET.text.isNullOrBlank()) {
                    binding.recipientReferenceTIL.error =
                            getString(R.string.menuInternalTransfer_recipientRemarkError)
                    if (!HintSearch.hintContains(binding.recipientReferenceTIL, "*", false, 2)) {
                        HintUtils.copyHintAppending(binding.recipientReferenceTIL, StringBuilder(), '*',
                                binding.recipientReferenceTIL)
                    }
                    counter++
                }

                // The authenticator code is required only while its field is visible.
                if (binding.authenticatorTIL.visibility == View.VISIBLE) {
                    if (binding.authenticatorET.text.isNullOrBlank()) {
                        binding.authenticatorTIL.error =
                                getString(R.string.otpError)
                        if (!HintSearch.hintContains(binding.authenticatorTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.authenticatorTIL, StringBuilder(), '*',
                                    binding.authenticatorTIL)
                        }
                        counter++
                    }
                }

                if (counter == 0) {
                    // Disable PROCEED button to prevent confirmation dialog from being stacked
                    binding.proceedBTN.isEnabled = false

                    val dialogBuilder = AlertDialog.Builder(this@MenuInternalTransferActivity)
                    val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(
                            LayoutInflater.from(this@MenuInternalTransferActivity))
                    // The dismiss listener runs however the dialog closes, including through Yes,
                    // No and back, and decides whether proceed becomes usable again.
                    dialogBuilder.setView(dialogBinding.root).setOnDismissListener { onTransferDialogDismissed(binding, it) }
                    val alertDialog = dialogBuilder.create()
                    alertDialog.show()
                    // Make dialog background transparent
                    alertDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    dialogBinding.titleTV.text = getString(R.string.dialog_title_confirmation)
                    dialogBinding.msgTV.text = getString(R.string.dialog_desc_internal_tranfer_request)
                    dialogBinding.positiveBTN.text = getString(R.string.dialog_yes)
                    // Yes hands the dialog and binding to confirmTransferClick, which sends the
                    // transfer.
                    dialogBinding.positiveBTN.setOnClickListener { confirmTransferClick(alertDialog, binding, this@MenuInternalTransferActivity, it) }
                    dialogBinding.negativeBTN.text = getString(R.string.dialog_no)
                    dialogBinding.negativeBTN.setOnClickListener { onErrorDialogClick(alertDialog, it) }
                }
                // Called on every true value, whether or not validation passed and the dialog
                // opened.
                viewModel.onNavigatedToProceed()
            }
        })
    }

    /**
     * Returning true always lets the options menu be shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.account_balance_info_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle menu item selection
        if (item.itemId == R.id.action_info) {
            // Disable menu item to prevent information dialog from being stacked
            // when double clicking on menu item
            item.isEnabled = false

            val dialogBuilder = AlertDialog.Builder(this)
            val dialogBinding = DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
            dialogBuilder.setView(dialogBinding.root)
            val alertDialog = dialogBuilder.create()
            // Re-enable menu item after dialog is dismissed
            alertDialog.setOnDismissListener {
                // Runs on any dismissal, so the info item becomes usable again however the dialog
                // closes.
                item.isEnabled = true
            }
            alertDialog.show()
            // Make dialog background transparent
            alertDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            dialogBinding.msgTV.text = getString(R.string.menu_internalTransferTitle)
            // The neutral button dismisses the dialog through onSimpleInfoAlertClick, which
            // triggers the listener above.
            dialogBinding.neutralBTN.setOnClickListener { onSimpleInfoAlertClick(alertDialog, it) }

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishing without setResult leaves the caller with the default RESULT_CANCELED; only the
     * success dialog sets RESULT_OK.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * "Yes" of the transfer confirmation: sends the request.
         */
        @JvmStatic
        fun confirmTransferClick(alertDialog: AlertDialog, binding: ActivityMenuInternalTransferBinding, activity: MenuInternalTransferActivity, view: View?) {
            // Dismissing fires onTransferDialogDismissed, which keeps proceed disabled only if the
            // loading spinner is already visible.
            alertDialog.dismiss()

            val toLogin = binding.toRecipientIdET.text.toString()
            val toFullName = binding.toFullNameET.text.toString()
            // Removes the grouping commas that SeparateThousands inserts; for example "1,234.50"
            // is sent as "1234.50".
            val amountUSD = binding.amountET.text.toString().replace(",","")
            val recipientRemark = binding.recipientReferenceET.text.toString()
            val remark = binding.referenceET.text.toString()
            // Any visibility other than GONE, INVISIBLE included, sends the typed code; with a
            // GONE field the code is sent as null, even if text is left in it.
            if (binding.authenticatorTIL.visibility != View.GONE) {
                val authenticator = binding.authenticatorET.text.toString()

                activity.viewModel.postInternalTransferBalance(toLogin,
                        toFullName,
                        amountUSD,
                        recipientRemark,
                        remark,
                        authenticator)
            }
            else {
                activity.viewModel.postInternalTransferBalance(toLogin,
                        toFullName,
                        amountUSD,
                        recipientRemark,
                        remark,
                        null)
            }
        }

        /**
         * Dismiss listener of the transfer confirmation.
         */
        @JvmStatic
        fun onTransferDialogDismissed(binding: ActivityMenuInternalTransferBinding, dialog: DialogInterface?) {
            // While a request is running, getLoading 0 has shown the spinner, so the button stays
            // disabled until the getLoading observer enables it; after No or back the spinner is
            // hidden and the button is enabled here.
            if (binding.loading.visibility != View.VISIBLE) {
                binding.proceedBTN.isEnabled = true
            }
        }

        /**
         * Shows the authenticator field only for two-factor accounts.
         */
        @JvmStatic
        fun onFlagChanged(binding: ActivityMenuInternalTransferBinding, isGoogle2fa: Boolean) {
            // Only VISIBLE and GONE are ever set here, so the != GONE test in confirmTransferClick
            // and the == VISIBLE tests in onCreate agree.
            if (isGoogle2fa) {
                binding.authenticatorTIL.visibility = View.VISIBLE
            }
            else {
                binding.authenticatorTIL.visibility = View.GONE
            }
        }

        /**
         * Button of the info dialog.
         */
        @JvmStatic
        fun onSimpleInfoAlertClick(alertDialog: AlertDialog, view: View?) {
            // The isShowing guard skips dismiss when the dialog has already closed.
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }

        /**
         * "No" button of the transfer confirmation dialog.
         */
        @JvmStatic
        fun onErrorDialogClick(alertDialog: AlertDialog, view: View?) {
            // Closing through No leaves nothing sent; the dismiss listener then re-enables
            // proceed, because no request has shown the spinner.
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }
    }
}

/*
 * Collects an amount, a reference and, when the view model reports Google two-factor is on, an
 * authenticator code, then sends them to the view model's postPullBalance after a yes/no
 * confirmation. The flow runs through three observers set in onCreate. A true navigateToProceed
 * event validates the fields and opens the confirmation dialog. Its yes button calls
 * submitPullBalance. The getLoading status then drives handleRequestStatus, which shows progress,
 * error dialogs, field errors or the success dialog. The proceed button's enabled state is shared
 * by the loading handler and the confirmation dialog's dismiss listener. The success dialog ends
 * the activity with RESULT_OK.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull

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
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityMenuPullBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.SeparateThousands
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.validationTextInputEditText
import java.util.Locale

class MenuPullActivity : AppCompatActivity() {

    /**
     * Built lazily, so the intent extras are read on first access, which is binding.viewModel in
     * onCreate. A missing loginID becomes 0, and a missing amount extra is passed on as null.
     */
    private val viewModel: MenuPullViewModel by lazy {
        val loginID = intent.getIntExtra("loginID", 0)
        val traderRoomAmountUSD = intent.getStringExtra("traderRoomAmountUSD")
        val metaTrader4AmountUSD = intent.getStringExtra("metaTrader4AmountUSD")
        val viewModelFactory = MenuPullViewModelFactory(loginID, traderRoomAmountUSD, metaTrader4AmountUSD, application)
        ViewModelProvider(this, viewModelFactory)[MenuPullViewModel::class.java]
    }


    /**
     * Ignores the configuration handed in and re-applies the base context's own one, so the
     * configuration from the context resolved in attachBaseContext is kept.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        val sp = PreferenceManager.getDefaultSharedPreferences(newBase)
        // The preferences are read from newBase before the activity has a context of its own. The
        // wrapped context is passed to super, so the activity's resources come from it.
        val context: Context = LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key, sp, "sys", newBase)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityMenuPullBinding>(this, R.layout.activity_menu_pull)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.title = getString(R.string.actionBar_pullRequest)

        // Formats input with "," grouping and "." decimals. submitPullBalance strips the commas
        // again, so "1,234.50" is sent as "1234.50".
        binding.amountET.addTextChangedListener(SeparateThousands(",", ".", binding.amountET))

        validationTextInputEditText(binding.amountET, binding.amountTIL, R.string.amountError)

        // This checks the visibility as inflated, before the getIsGoogle2fa observer below has had
        // a chance to run. Live validation on the code field therefore follows the layout's
        // initial visibility.
        if (binding.authenticatorTIL.visibility == View.VISIBLE)
            validationTextInputEditText(binding.authenticatorET, binding.authenticatorTIL, R.string.otpError)


        viewModel.getLoading.observe(this) { handleRequestStatus(binding, this, it) }
        viewModel.getIsGoogle2fa.observe(this) { updateAuthenticatorVisibility(binding, it) }
        // Comparing with true turns a null event value into false, and onNavigateToProceed ignores
        // false.
        viewModel.navigateToProceed.observe(this) { onNavigateToProceed(this, binding, it == true) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.account_balance_info_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.action_info -> {
                // Disabling the item stops repeated taps from stacking info dialogs. The dismiss
                // listener turns it back on however the dialog closes.
                item.isEnabled = false

                val alert = AlertDialog.Builder(this)
                val dialogBinding = DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
                alert.setView(dialogBinding.root)
                val dialog = alert.create()

                dialog.setOnDismissListener {
                    enableMenuItemOnDismiss(item, it)
                }

                dialog.show()
                // Set after show(), so it applies to the created window. The transparent
                // background leaves only the inflated layout's own background visible.
                dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                dialogBinding.msgTV.text = getString(R.string.menu_pullTitle)

                dialogBinding.neutralBTN.setOnClickListener { dismissDialog(dialog, it) }

                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    // Status 0 means the request is running, 3 a network error, 4 a failed request; any other status is a success.
    private fun handleRequestStatus(binding: ActivityMenuPullBinding, activity: MenuPullActivity, requestStatus: Int?) {
        // A null status also reaches the outer else and, through the inner else, the success
        // branch. Every status except 0 re-enables proceed and hides the spinner first.
        when (requestStatus) {
            0 -> {
                binding.proceedBTN.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            }
            else -> {
                binding.proceedBTN.isEnabled = true
                binding.loading.visibility = View.GONE
                when (requestStatus) {
                    3 -> {
                        val networkErrorDialog = NetworkErrorDialogFragment()
                        networkErrorDialog.show(activity.supportFragmentManager, null)
                    }
                    4 -> {
                        when {
                            // Checked in this order: session, maintenance, field errors, then the
                            // generic dialog. If getUnauthenticated holds false, no dialog appears
                            // and the later checks are skipped.
                            activity.viewModel.getUnauthenticated.value != null -> {
                                val sessionExpired = activity.viewModel.getUnauthenticated.value!!
                                if (sessionExpired) {
                                    val sessionExpiredDialog = SessionExpiredDialogFragment()
                                    sessionExpiredDialog.show(activity.supportFragmentManager, null)
                                }
                            }
                            activity.viewModel.getUnderMaintenance.value != null -> {
                                val underMaintenanceDialog = UnderMaintenanceDialogFragment()
                                val isUnderMaintenance = activity.viewModel.getUnderMaintenance.value!!
                                val newUnderMaintenanceDialog = underMaintenanceDialog.newInstance(isUnderMaintenance)
                                newUnderMaintenanceDialog.show(activity.supportFragmentManager, null)
                            }
                            activity.viewModel.getErrorMessage.value != null -> {
                                // Only the first message of each error list is shown. The contains
                                // check appends the "*" marker to the hint once, so repeated
                                // failures never give "**".
                                if (!activity.viewModel.getErrorMessage.value!!.amount.isNullOrEmpty()) {
                                    binding.amountTIL.error = activity.viewModel.getErrorMessage.value!!.amount?.get(0)
                                    if (!binding.amountTIL.hint.toString().contains("*"))
                                        binding.amountTIL.hint = "${binding.amountTIL.hint}*"
                                }
                                if (!activity.viewModel.getErrorMessage.value!!.remark.isNullOrEmpty()) {
                                    binding.referenceTIL.error = activity.viewModel.getErrorMessage.value!!.remark?.get(0)
                                    if (!binding.referenceTIL.hint.toString().contains("*"))
                                        binding.referenceTIL.hint = "${binding.referenceTIL.hint}*"
                                }
                                if (!activity.viewModel.getErrorMessage.value!!.oneTimePasscode.isNullOrEmpty()) {
                                    binding.authenticatorTIL.error =
                                        activity.viewModel.getErrorMessage.value!!.oneTimePasscode?.get(0)
                                    if (!binding.authenticatorTIL.hint.toString().contains("*")) {
                                        binding.authenticatorTIL.hint = "${binding.authenticatorTIL.hint}*"
                                    }
                                }
                            }
                            else -> {
                                val genericErrorDialog = GenericErrorDialogFragment()
                                genericErrorDialog.show(activity.supportFragmentManager, null)
                            }
                        }
                    }
                    else -> {
                        // The success path logs the analytics event, then shows a dialog that
                        // neither back nor an outside touch can close. Only its button dismisses
                        // it and finishes the activity.
                        FlurryAgent.logEvent(activity.getString(R.string.flurryEvent_accountBalancePullAction))

                        val alert = AlertDialog.Builder(activity)
                        val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                        alert.setView(dialogBinding.root).setCancelable(false)
                        val dialog = alert.create()
                        dialog.setCanceledOnTouchOutside(false)

                        dialog.show()
                        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                        val status = activity.viewModel.getSuccessMessage.value?.statusForDisplay
                        // Capitalizes only the first character, so "pending" becomes "Pending". A
                        // null statusForDisplay leaves the title null.
                        dialogBinding.titleTV.text = status?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                        dialogBinding.msgTV.text = activity.viewModel.getSuccessMessage.value?.message

                        dialogBinding.neutralBTN.setOnClickListener { dismissAndFinishWithResult(dialog, activity, it) }
                    }
                }
            }
        }
    }

    private fun onNavigateToProceed(activity: MenuPullActivity, binding: ActivityMenuPullBinding, shouldProceed: Boolean) {
        if (shouldProceed) {
            GeneralFunction.hideKeyboard(activity, activity.window.decorView.rootView)

            // Both checks always run, so an empty amount and an empty code are flagged together
            // rather than one at a time.
            var isInputInvalid = false

            if (binding.amountET.text.isNullOrBlank()) {
                binding.amountTIL.error = activity.getString(R.string.amountError)
                if (!binding.amountTIL.hint.toString().contains("*"))
                    binding.amountTIL.hint = "${binding.amountTIL.hint}*"
                isInputInvalid = true
            }
            // The code field is only required while it is visible. When the view model reports no
            // two-factor, it is GONE and skipped.
            if (binding.authenticatorTIL.visibility == View.VISIBLE && binding.authenticatorET.text.isNullOrBlank()) {
                binding.authenticatorTIL.error = activity.getString(R.string.otpError)
                if (!binding.authenticatorTIL.hint.toString().contains("*"))
                    binding.authenticatorTIL.hint = "${binding.authenticatorTIL.hint}*"
                isInputInvalid = true
            }
            if (!isInputInvalid) {
                // Proceed stays disabled while the confirmation is open. enableProceedOnDismiss
                // restores it when the dialog closes unless a request is loading.
                binding.proceedBTN.isEnabled = false

                val alert = AlertDialog.Builder(activity)
                val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(activity))
                alert.setView(dialogBinding.root).setOnDismissListener {
                    enableProceedOnDismiss(binding, it)
                }

                val dialog = alert.create()
                dialog.show()
                dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                dialogBinding.titleTV.text = activity.getString(R.string.dialog_title_confirmation)
                dialogBinding.msgTV.text = activity.getString(R.string.dialog_desc_pull)
                dialogBinding.positiveBTN.text = activity.getString(R.string.dialog_yes)
                dialogBinding.positiveBTN.setOnClickListener { submitPullBalance(dialog, binding, activity, it) }
                dialogBinding.negativeBTN.text = activity.getString(R.string.dialog_no)
                dialogBinding.negativeBTN.setOnClickListener { dismissIfShowing(dialog, it) }
            }

            // Reached for every true event, whether or not the input passed. This acknowledges the
            // event to the view model.
            activity.viewModel.onNavigatedToProceed()
        }
    }

    private fun dismissAndFinishWithResult(dialog: AlertDialog, activity: MenuPullActivity, view: View) {
        dialog.dismiss()
        activity.setResult(RESULT_OK)
        activity.finish()
    }

    private fun enableMenuItemOnDismiss(item: MenuItem, dialogInterface: DialogInterface) {
        item.isEnabled = true
    }

    companion object {
        @JvmStatic
        fun enableProceedOnDismiss(binding: ActivityMenuPullBinding, dialogInterface: DialogInterface) {
            // While the spinner is visible, the button is left off. handleRequestStatus re-enables
            // it once the status leaves 0.
            if (binding.loading.visibility != View.VISIBLE) {
                binding.proceedBTN.isEnabled = true
            }
        }

        @JvmStatic
        fun submitPullBalance(dialog: AlertDialog, binding: ActivityMenuPullBinding, activity: MenuPullActivity, view: View) {
            // The dialog is dismissed before posting, and its dismiss listener then decides
            // whether proceed comes back on.
            dialog.dismiss()
            val pullAmount = binding.amountET.text.toString().replace(",", "")
            val reference = binding.referenceET.text.toString()

            // Unlike the checks elsewhere, only GONE counts as hidden here, so an INVISIBLE code
            // field would still be sent. A hidden field sends null rather than an empty string.
            if (binding.authenticatorTIL.visibility != View.GONE) {
                val authenticator = binding.authenticatorET.text.toString()
                activity.viewModel.postPullBalance(pullAmount, reference, authenticator)
            } else {
                activity.viewModel.postPullBalance(pullAmount, reference, null)
            }
        }

        @JvmStatic
        fun updateAuthenticatorVisibility(binding: ActivityMenuPullBinding, visibility: Boolean) {
            // Drives the field from getIsGoogle2fa. GONE also removes it from the layout, and
            // submitPullBalance reads that state to decide whether to send a code.
            if (visibility)
                binding.authenticatorTIL.visibility = View.VISIBLE
            else
                binding.authenticatorTIL.visibility = View.GONE
        }

        @JvmStatic
        fun dismissIfShowing(dialog: AlertDialog, view: View) {
            // The isShowing check makes a second tap, or a tap after another path has already
            // closed the dialog, do nothing.
            if (dialog.isShowing)
                dialog.dismiss()
        }

        @JvmStatic
        fun dismissDialog(dialog: AlertDialog, view: View) {
            // Dismissing still runs the dialog's dismiss listener. For the info dialog, that
            // re-enables the menu item.
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
}

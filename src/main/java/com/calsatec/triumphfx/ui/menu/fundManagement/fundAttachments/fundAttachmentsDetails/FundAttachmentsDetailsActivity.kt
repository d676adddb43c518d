/*
 * Detail screen for one fund attachment, picked by the slug and id in the launching intent.
 * onCreate ties the layout to FundAttachmentsDetailsViewModel and registers a
 * FundAttachmentsDetailsObserver on each of four LiveData streams. The companion holds static
 * handlers that take the activity as a parameter and work on its binding and view model, so they
 * rely on onCreate having set binding. A detach or cancel goes through onNavigateToDetachOrCancel,
 * which checks the terms and asks for confirmation; Yes calls patchFaStatus;
 * onDetachOrCancelResult then reports the outcome and, on success, finishes with RESULT_OK.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityFundAttachmentsDetailsBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.fundManagement.FundAttachment
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.dialog.FundAttachmentsTermsDialogFragment
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import java.util.Locale

/**
 * Shows one fund attachment; an attached one can be asked to detach and a pending attach can be
 * cancelled, each after a confirmation.
 */
class FundAttachmentsDetailsActivity : AppCompatActivity() {

    /**
     * This is set in onCreate. Every companion handler reads it, so none of them may run before
     * setContentView.
     */
    lateinit var binding: ActivityFundAttachmentsDetailsBinding

    /**
     * The view model is built on first use, which happens in onCreate, so the intent is already
     * available. A missing id extra becomes 0 and a missing slug becomes null, and both go to the
     * factory as they are. ViewModelProvider returns the existing instance after a configuration
     * change, so the factory's values only matter the first time.
     */
    private val viewModel: FundAttachmentsDetailsViewModel by lazy {
        val selectedFundAttachFmSlug = intent.getStringExtra("selectedFundAttachFmSlug")
        val selectedFundAttachId = intent.getIntExtra("selectedFundAttachId", 0)

        val viewModelFactory = FundAttachmentsDetailsViewModelFactory(
            selectedFundAttachFmSlug,
            selectedFundAttachId,
            application
        )
        ViewModelProvider(this, viewModelFactory).get(FundAttachmentsDetailsViewModel::class.java)
    }

    /**
     * The override passed in is ignored and the base context's configuration is applied instead,
     * so the locale set in attachBaseContext is not replaced.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * The context returned by LocaleResolver becomes this activity's base. Every string lookup
     * below comes from it, including the status strings that isStatus compares.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleResolver.resolve(
                newBase,
                R.string.default_prefs_lang_key,
                PreferenceManager.getDefaultSharedPreferences(newBase),
                "sys",
                newBase
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fund_attachments_details)
        // A lifecycle owner lets LiveData used in the layout update the views on its own while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.idWithHash, viewModel.selectedFundAttachId)

        // The terms text opens the detachment terms once they have loaded.
        binding.termsOfDetachmentTV.setOnClickListener {
            viewModel.getDetachmentTnc.value?.let {
                FundAttachmentsTermsDialogFragment().newInstance(it).show(supportFragmentManager, null)
            }
        }

        // Each observer gets the activity and its own index. Because they are registered with this
        // activity as owner, they are removed when it is destroyed.
        viewModel.navigateToDetachOrCancel.observe(this, FundAttachmentsDetailsObserver(this, 0))
        viewModel.getLoading.observe(this, FundAttachmentsDetailsObserver(this, 1))
        viewModel.getFundAttachment.observe(this, FundAttachmentsDetailsObserver(this, 2))
        viewModel.getPatchDetachFaLoading.observe(this, FundAttachmentsDetailsObserver(this, 3))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {

        /**
         * The match ignores case. A null status, or an attachment that has not loaded yet, never
         * matches, so every status-based control stays hidden.
         */
        private fun isStatus(activity: FundAttachmentsDetailsActivity, condition: Int): Boolean =
            activity.getString(condition).equals(activity.viewModel.getFundAttachment.value?.status, true)

        /**
         * Shows the rows that have a value, and the detach or cancel button for the statuses that
         * allow one.
         */
        @JvmStatic
        fun onFundAttachmentChanged(activity: FundAttachmentsDetailsActivity, fundAttachment: FundAttachment?) {
            // A null value leaves all visibilities as they were.
            if (fundAttachment == null) return
            val binding = activity.binding
            // GONE rather than INVISIBLE, so hidden rows take no space in their table.
            fun show(view: View, visible: Boolean) {
                view.visibility = if (visible) View.VISIBLE else View.GONE
            }
            show(binding.attachedTR, fundAttachment.attachedAt != null)
            show(binding.detachedTR, fundAttachment.detachedAt != null)
            show(binding.requestedToAttachTR, fundAttachment.attachRequestedAt != null)
            show(binding.requestedToDetachTR, fundAttachment.detachRequestedAt != null)

            // The first profit-sharing table shows when either its date or its amount is present.
            show(binding.firstProfitSharingTL, fundAttachment.firstSharingAt != null || fundAttachment.firstSharingAmount != null)
            show(binding.fullyMaturedAtTR, fundAttachment.firstSharingMaturedAt != null)
            show(binding.maturityStateTR, fundAttachment.firstProfitSharingMaturityState != null)
            show(binding.currentlyMaturityTR, fundAttachment.firstProfitSharingCurrentMaturity != null)
            fundAttachment.firstProfitSharingCurrentMaturity?.let {
                // The integer both selects the plural form and fills the number: 1 takes the
                // singular wording and 3 the plural, each with the number inserted.
                binding.currentlyMaturityTV.text = activity.resources.getQuantityString(R.plurals.numberWithMonths, it, it)
            }

            show(binding.forLossingTR, fundAttachment.amountDeductLoss != null)
            show(binding.forFirstImmaturedSharingTR, fundAttachment.amountDeductImmature != null)
            show(binding.FixedCapitalDeductionTR, fundAttachment.fixedCapitalDeductionAmount != null)
            show(binding.amountDetachedUSDTR, fundAttachment.amountDetached != null)
            // This is the OR of the four row conditions above, so the table appears exactly when
            // at least one of those rows does.
            show(binding.amountDeductedTL, fundAttachment.amountDeductLoss != null || fundAttachment.amountDeductImmature != null
                    || fundAttachment.fixedCapitalDeductionAmount != null || fundAttachment.amountDetached != null)

            val isAttached = isStatus(activity, R.string.condition_statusAttached)
            val isAttachPending = isStatus(activity, R.string.condition_statusAttachPending)
            // Only attached and attach-pending offer an action. The terms checkbox and its link
            // belong to detaching alone.
            show(binding.detachOrCancelRequestBTN, isAttached || isAttachPending)
            show(binding.termsOfDetachmentCB, isAttached)
            show(binding.termsOfDetachmentTV, isAttached)
            // For any other status the button is hidden above and its text is left unchanged.
            if (isAttached)
                binding.detachOrCancelRequestBTN.text = activity.getString(R.string.fa_details_requestDetach)
            else if (isAttachPending)
                binding.detachOrCancelRequestBTN.text = activity.getString(R.string.fa_details_cancelAttachRequest)
        }

        /**
         * 0 shows the spinner; 3 and 4 show the matching error dialog.
         */
        @JvmStatic
        fun onLoadStateChanged(activity: FundAttachmentsDetailsActivity, loadingState: Int?) {
            // Null and every state other than 0, 3 and 4 just hide the spinner and show nothing
            // further.
            if (loadingState == 0) {
                activity.binding.loading.visibility = View.VISIBLE
                return
            }
            activity.binding.loading.visibility = View.GONE
            if (loadingState == 3) {
                NetworkErrorDialogFragment().show(activity.supportFragmentManager, null)
            } else if (loadingState == 4) {
                showGenericError(activity)
            }
        }

        private fun showGenericError(activity: FundAttachmentsDetailsActivity) {
            // When the session flag has a value, it decides on its own and only true shows the
            // session-expired dialog. Otherwise a maintenance value is passed to its dialog; with
            // neither, the generic error is shown.
            if (activity.viewModel.getUnauthenticated.value != null) {
                if (activity.viewModel.getUnauthenticated.value!!)
                    SessionExpiredDialogFragment().show(activity.supportFragmentManager, null)
            } else if (activity.viewModel.getUnderMaintenance.value != null) {
                UnderMaintenanceDialogFragment().newInstance(activity.viewModel.getUnderMaintenance.value!!)
                    .show(activity.supportFragmentManager, null)
            } else {
                GenericErrorDialogFragment().show(activity.supportFragmentManager, null)
            }
        }

        /**
         * A detach needs the terms accepted first; then either request is confirmed before it is
         * sent.
         */
        @JvmStatic
        fun onNavigateToDetachOrCancel(activity: FundAttachmentsDetailsActivity, navigate: Boolean?) {
            // False and null are ignored.
            if (navigate != true) return
            val isDetach = isStatus(activity, R.string.condition_statusAttached)
            val isCancel = isStatus(activity, R.string.condition_statusAttachPending)
            // If the status is neither attached nor attach-pending, no dialog opens and the button
            // keeps its state, but the event is still reported back below.
            if (isDetach || isCancel) {
                // Re-enabled by the dismiss listener of the dialog shown below.
                activity.binding.detachOrCancelRequestBTN.isEnabled = false
                val builder = AlertDialog.Builder(activity)
                // Detaching without the checkbox ticked only shows a notice, and no request is
                // sent from this path.
                if (isDetach && !activity.binding.termsOfDetachmentCB.isChecked) {
                    val dialogContent = DialogSimpleMsgBinding.inflate(LayoutInflater.from(activity))
                    builder.setView(dialogContent.root)
                        .setOnDismissListener(FundAttachmentsDetailsDismissListener(activity, 1))
                    val alert = builder.create()
                    alert.show()
                    // The window background is cleared once the dialog is shown, so only the
                    // inflated layout's own background is visible.
                    alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    dialogContent.msgTV.text = activity.getString(R.string.fa_details_acceptTermsOfDetachment)
                    dialogContent.neutralBTN.setOnClickListener { onCustomInfoDialogClick(alert, it) }
                } else {
                    // The patch value comes from the status checked above: the detach string for
                    // attached and the cancel string for attach-pending.
                    val status = activity.getString(
                        if (isDetach) R.string.fundAttachment_patch_statusDetach else R.string.fundAttachment_patch_statusCancel
                    )
                    val dialogContent = DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(activity))
                    builder.setView(dialogContent.root)
                        .setOnDismissListener(FundAttachmentsDetailsDismissListener(activity, 0))
                    val alert = builder.create()
                    alert.show()
                    alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    dialogContent.titleTV.text = activity.getString(R.string.dialog_title_confirmation)
                    dialogContent.msgTV.text = activity.getString(
                        if (isDetach) R.string.fa_details_confirmDetachDesc else R.string.fa_details_confirmCancelAttachDesc
                    )
                    dialogContent.positiveBTN.text = activity.getString(R.string.dialog_yes)
                    // Yes passes the chosen value to onPatchStatusConfirmed. No only closes the
                    // dialog through onSaveDraftDialogClick.
                    dialogContent.positiveBTN.setOnClickListener { onPatchStatusConfirmed(alert, activity, status, it) }
                    dialogContent.negativeBTN.text = activity.getString(R.string.dialog_no)
                    dialogContent.negativeBTN.setOnClickListener { onSaveDraftDialogClick(alert, it) }
                }
            }
            // This runs on every true event, whether or not a dialog was opened.
            activity.viewModel.onNavigatedToDetachOrCancel()
        }

        /**
         * Progress and outcome of the detach or cancel request.
         */
        @JvmStatic
        fun onDetachOrCancelResult(activity: FundAttachmentsDetailsActivity, loadingState: Int?) {
            // While the request runs, the button is off and the spinner is shown. The visible
            // spinner also stops onPatchDialogDismissed from turning the button back on.
            if (loadingState == 0) {
                activity.binding.detachOrCancelRequestBTN.isEnabled = false
                activity.binding.loading.visibility = View.VISIBLE
                return
            }
            // Every non-zero state, including null, ends the request, and the button is enabled
            // again before any dialog appears.
            activity.binding.detachOrCancelRequestBTN.isEnabled = true
            activity.binding.loading.visibility = View.GONE
            when (loadingState) {
                3 -> NetworkErrorDialogFragment().show(activity.supportFragmentManager, null)
                4 -> {
                    // The server's own message is used only when neither the session flag nor the
                    // maintenance value is set. Anything else goes to showGenericError.
                    val errorStatus = activity.viewModel.getErrorDetachMessage.value?.status
                    if (activity.viewModel.getUnauthenticated.value == null && activity.viewModel.getUnderMaintenance.value == null
                        && !errorStatus.isNullOrEmpty()) {
                        val dialogContent = DialogSimpleMsgBinding.inflate(LayoutInflater.from(activity))
                        val alert = AlertDialog.Builder(activity).setView(dialogContent.root).create()
                        alert.show()
                        alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                        // Index 0 exists because the condition above has already excluded a null
                        // or empty list.
                        dialogContent.msgTV.text = errorStatus[0]
                        dialogContent.neutralBTN.setOnClickListener { onErrorAlertClick(alert, it) }
                    } else {
                        showGenericError(activity)
                    }
                }
                else -> {
                    // The result tells the caller whether a pending attach was cancelled, so it
                    // can show the tab the attachment moves to.
                    val result = Intent()
                    // The status is read when the result arrives, from the attachment the view
                    // model holds at that moment.
                    if (isStatus(activity, R.string.condition_statusAttachPending))
                        result.putExtra(
                            activity.getString(R.string.fa_details_faStatusResult),
                            activity.getString(R.string.fa_details_faStatusResult_cancelAttach)
                        )
                    val dialogContent = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                    // The dialog cannot be cancelled by the back key or by touching outside, so
                    // its button is the only way out.
                    val alert = AlertDialog.Builder(activity).setView(dialogContent.root).setCancelable(false).create()
                    alert.setCanceledOnTouchOutside(false)
                    alert.show()
                    alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    dialogContent.titleTV.text =
                        activity.viewModel.getSuccessDetachMessage.value?.statusForDisplay?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    dialogContent.msgTV.text = activity.viewModel.getSuccessDetachMessage.value?.message
                    dialogContent.neutralBTN.setOnClickListener {
                        alert.dismiss()
                        // The result is set just before finishing, so the caller gets RESULT_OK
                        // together with the cancel extra when it was added.
                        activity.setResult(RESULT_OK, result)
                        activity.finish()
                    }
                }
            }
        }

        // "Yes" of the confirmation: sends the status change.
        @JvmStatic
        fun onPatchStatusConfirmed(dialog: AlertDialog, activity: FundAttachmentsDetailsActivity, status: String, view: View) {
            // The dialog is dismissed before the request starts. status is the patch value chosen
            // in onNavigateToDetachOrCancel.
            dialog.dismiss()
            activity.viewModel.patchFaStatus(status)
        }

        // The confirmation closed: the button comes back unless the request is running.
        @JvmStatic
        fun onPatchDialogDismissed(activity: FundAttachmentsDetailsActivity, dialog: DialogInterface) {
            // The spinner is shown both during the first load and while the request runs. In
            // either case the button stays off, and onDetachOrCancelResult turns it back on when
            // the request ends.
            if (activity.binding.loading.visibility != View.VISIBLE)
                activity.binding.detachOrCancelRequestBTN.isEnabled = true
        }

        @JvmStatic
        fun onAcceptTermsDialogDismissed(activity: FundAttachmentsDetailsActivity, dialog: DialogInterface) {
            // The button is always re-enabled because the terms notice never starts a request, so
            // nothing else would turn it back on.
            activity.binding.detachOrCancelRequestBTN.isEnabled = true
        }

        // Neutral button of the accept-terms message.
        @JvmStatic
        fun onCustomInfoDialogClick(dialog: AlertDialog, view: View) {
            // Because of the isShowing check, a second tap after the dialog has closed does
            // nothing.
            if (dialog.isShowing) dialog.dismiss()
        }

        // "No" button of the confirmation.
        @JvmStatic
        fun onSaveDraftDialogClick(dialog: AlertDialog, view: View) {
            // Closing here fires the dismiss listener that was set on the confirmation dialog.
            if (dialog.isShowing) dialog.dismiss()
        }

        // Neutral button of the request error message.
        @JvmStatic
        fun onErrorAlertClick(dialog: AlertDialog, view: View) {
            // This alert has no dismiss listener; the button was already re-enabled when the error
            // state arrived.
            if (dialog.isShowing) dialog.dismiss()
        }
    }
}

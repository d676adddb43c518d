/*
 * Lets the user request a fund attachment for one fund manager, whose slug, name and id arrive as
 * intent extras. onCreate binds the layout to the view model and builds the terms sentence, with a
 * clickable range and the manager's name filled in. It then observes the view model's LiveData:
 * getFundAttachmentTnc reveals the terms and submit controls, getLoading reports the initial load,
 * and navigateToSubmitRequest starts the submit checks. A confirmed submit calls
 * postSubmitFundAttachment, and getPostLoading then drives the spinner, the error dialogs and the
 * success dialog that finishes with RESULT_OK. The submit button's enabled state and the spinner's
 * visibility are shared by several observers and dialog dismiss listeners, so each path sets both.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityFundAttachmentsCreateBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.HintSearch
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.HintUtils
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.SeparateThousands
import com.calsatec.triumphfx.util.validationTextInputEditText
import com.calsatec.triumphfx.util.dialog.FundAttachmentsTermsDialogFragment
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import java.util.Locale

/**
 * Creation screen; the caller must supply the three selectedFundManager extras, and receives
 * RESULT_OK only after a submission succeeds.
 */
class FundAttachmentCreateActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFundAttachmentsCreateBinding

    /**
     * Built on first access, which happens in onCreate when the binding receives it, so the intent
     * is already available. A missing slug or name extra makes the `!!` below throw, while a
     * missing id silently becomes 0. ViewModelProvider keyed to this activity returns the same
     * instance across configuration changes, so the factory's arguments only matter the first
     * time.
     */
    private val viewModel: FundAttachmentCreateViewModel by lazy {
        val selectedFundManagerSlug =
            intent.getStringExtra("selectedFundManagerSlug")
        val selectedFundManagerName =
            intent.getStringExtra("selectedFundManagerName")
        val selectedFundManagerId = intent.getIntExtra("selectedFundManagerId", 0)

        val viewModelFactory =
            FundAttachmentCreateViewModelFactory(
                selectedFundManagerSlug!!,
                selectedFundManagerName!!,
                selectedFundManagerId,
                application
            )
        ViewModelProvider(this, viewModelFactory).get(FundAttachmentCreateViewModel::class.java)

    }

    /**
     * Ignores the requested override and applies the base context's configuration instead, so the
     * context produced by LocaleResolver in attachBaseContext is not replaced by AppCompat's own
     * override.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        val baseContextConf = baseContext.resources.configuration
        super.applyOverrideConfiguration(baseContextConf)
    }

    /**
     * The base context comes from LocaleResolver, fed the language preference key and the default
     * shared preferences, so resources are resolved against that result before onCreate runs.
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
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_fund_attachments_create)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.actionBar_newFundAttachment)

        // The amount field gets "," as grouping and "." as decimal separator while typing; the
        // grouping commas are stripped again before the amount is posted.
        binding.amountUSDET.addTextChangedListener(
            SeparateThousands(
                ",",
                ".",
                binding.amountUSDET
            )
        )
        validationTextInputEditText(binding.amountUSDET, binding.amountUSDTIL, R.string.amountError)

        // getText returns a SpannedString only when the resource contains markup such as
        // annotation tags; a plain string would make this cast throw ClassCastException.
        val termsText = getText(R.string.faCreate_termDesc) as SpannedString
        val termsSpannableBuilder = SpannableStringBuilder(termsText)
        // The annotation list is taken once, before any replacement, so it still names every
        // placeholder even after earlier ones change the text length.
        val termsAnnotations = termsSpannableBuilder.getSpans(0, termsText.length, Annotation::class.java)

        // A tap does nothing until the terms have loaded; after that it opens the terms dialog
        // with the loaded value.
        val faTermsClick = object : ClickableSpan() {
            override fun onClick(view: View) {
                viewModel.getFundAttachmentTnc.value?.let {
                    FundAttachmentsTermsDialogFragment().newInstance(it)
                        .show(supportFragmentManager, null)
                }
            }
        }
        // One span instance is created here and used for every clickable annotation in the loop
        // below.
        val textSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.submit_btnColor
            )
        )


        for (annotation in termsAnnotations) {
            if (annotation.key.equals("clickable") && annotation.value.equals("clickable_text")) {
                // Offsets are read from the builder, so they follow any name replaced before them.
                termsSpannableBuilder.setSpan(
                    faTermsClick,
                    termsSpannableBuilder.getSpanStart(annotation),
                    termsSpannableBuilder.getSpanEnd(annotation),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                termsSpannableBuilder.setSpan(
                    textSpan,
                    termsSpannableBuilder.getSpanStart(annotation),
                    termsSpannableBuilder.getSpanEnd(annotation),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The placeholder range is replaced by the manager's name and the colour span is
            // applied to the new length. Example: a placeholder at 10..25 replaced by a
            // 5-character name leaves the name at 10..15, coloured over 10..15, and later text
            // moves 10 characters left.
            if (annotation.key.equals("value") && annotation.value.equals("fundManager_name")) {
                val nameStart = termsSpannableBuilder.getSpanStart(annotation)
                termsSpannableBuilder.replace(
                    nameStart,
                    termsSpannableBuilder.getSpanEnd(annotation),
                    viewModel.selectedFundAttachFmName!!
                )
                termsSpannableBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.defaultClickableBlueText
                        )
                    ),
                    nameStart,
                    nameStart + viewModel.selectedFundAttachFmName!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Keeps a tapped link from flashing a selection background.
        binding.termsOfFundManagerTV.highlightColor =
            (Color.TRANSPARENT) // Remove highlighted color
        binding.termsOfFundManagerTV.text = termsSpannableBuilder
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.termsOfFundManagerTV.movementMethod = LinkMovementMethod.getInstance()

        // Status codes of the initial load: 0 shows the spinner, 3 shows the network dialog, 4
        // picks an error dialog, and any other value only hides the spinner.
        viewModel.getLoading.observe(this,{
            when (it) {
                0 -> { // Loading
                    binding.loading.visibility = View.VISIBLE
                }
                3 -> { // Network error
                    binding.loading.visibility = View.GONE

                    val networkErrorAlert =
                        NetworkErrorDialogFragment()
                    networkErrorAlert.show(supportFragmentManager, null)
                }
                4 -> { // Generic error
                    binding.loading.visibility = View.GONE

                    // Checked in order: session state first, then maintenance, then the generic
                    // dialog. A non-null false session value ends the chain here, so no dialog
                    // appears.
                    if (viewModel.getUnauthenticated.value != null) {
                        if (viewModel.getUnauthenticated.value == true)
                            SessionExpiredDialogFragment().show(supportFragmentManager, null)
                    } else if (viewModel.getUnderMaintenance.value != null) {
                        UnderMaintenanceDialogFragment().newInstance(viewModel.getUnderMaintenance.value!!).show(supportFragmentManager, null)
                    } else {
                        val genericErrorAlert =
                            GenericErrorDialogFragment()
                        genericErrorAlert.show(supportFragmentManager, null)
                    }
                }
                else -> {
                    binding.loading.visibility = View.GONE
                } // Done or Loaded or null (initial)
            }
        })

        // Status codes of the submission. 0 disables the button so the request cannot be sent
        // twice, while 3 and 4 re-enable it for a retry.
        viewModel.getPostLoading.observe(this, {
            when (it) {
                0 -> {
                    binding.submitFaRequestBTN.isEnabled = false
                    binding.loading.visibility = View.VISIBLE
                }
                3 -> {
                    binding.loading.visibility = View.GONE
                    binding.submitFaRequestBTN.isEnabled = true

                    val networkErrorAlert = NetworkErrorDialogFragment()
                    networkErrorAlert.show(supportFragmentManager, null)
                }
                4 -> {
                    binding.loading.visibility = View.GONE
                    binding.submitFaRequestBTN.isEnabled = true

                    if (viewModel.getUnauthenticated.value != null) {
                        if (viewModel.getUnauthenticated.value == true)
                            SessionExpiredDialogFragment().show(supportFragmentManager, null)
                    } else if (viewModel.getUnderMaintenance.value != null) {
                        UnderMaintenanceDialogFragment().newInstance(viewModel.getUnderMaintenance.value!!).show(supportFragmentManager, null)
                    } else if (viewModel.getErrorMessage.value != null){
                        // A server-side amount error puts its first message on the amount field
                        // instead of opening a dialog. '*' is appended to the hint only when
                        // HintSearch.hintContains finds none, so repeated errors do not stack
                        // markers.
                        if (viewModel.getErrorMessage.value!!.amount?.isNotEmpty() == true) {
                            binding.amountUSDTIL.error = viewModel.getErrorMessage.value!!.amount?.get(0)
                            if(!HintSearch.hintContains(binding.amountUSDTIL, "*", false, 2))
                                HintUtils.copyHintAppending(binding.amountUSDTIL, StringBuilder(), '*', binding.amountUSDTIL)
                        } else {
                            val genericErrorAlert = GenericErrorDialogFragment()
                            genericErrorAlert.show(supportFragmentManager, null)
                        }
                    } else {
                        val genericErrorAlert = GenericErrorDialogFragment()
                        genericErrorAlert.show(supportFragmentManager, null)
                    }
                }
                else -> { // Done or Loaded or null (initial)
                    binding.submitFaRequestBTN.isEnabled = true
                    binding.loading.visibility = View.GONE

                    FlurryAgent.logEvent(getString(R.string.flurryEvent_fundAttachmentsSubmitAction))

                    // The dialog can be neither cancelled nor closed by tapping outside, so its
                    // neutral button is the only way out, and that button sets RESULT_OK and
                    // finishes.
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    val dialogContent =
                        DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))

                    alertDialogBuilder.setView(dialogContent.root).setCancelable(false)
                    val networkErrorAlert = alertDialogBuilder.create()
                    networkErrorAlert.setCanceledOnTouchOutside(false)

                    networkErrorAlert.show()
                    networkErrorAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    // Only the first character of the status is upper-cased, e.g. "approved
                    // pending" becomes "Approved pending"; a null success message leaves the title
                    // empty.
                    dialogContent.titleTV.text =
                        viewModel.getSuccessMessage.value?.statusForDisplay?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    dialogContent.msgTV.text = viewModel.getSuccessMessage.value?.message
                    dialogContent.neutralBTN.setOnClickListener {
                        networkErrorAlert.dismiss()
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        })

        // Fired when the view model emits true for a submit request. The checkbox is checked
        // first, then the amount, and only then does the confirmation appear.
        viewModel.navigateToSubmitRequest.observe(this, {
            if (it) {

                GeneralFunction.hideKeyboard(this, window.decorView.rootView)

                if (binding.termsOfFundManagerCB.isChecked) {

                    // True when the amount is empty or whitespace only; in that case the field
                    // error and the '*' hint marker are set here, and the dialog is skipped.
                    val errorMsg = when (binding.amountUSDET.text.isNullOrBlank()) {
                        true -> {
                            binding.amountUSDTIL.error = getString(R.string.amountError)
                            if(!HintSearch.hintContains(binding.amountUSDTIL, "*", false, 2))
                                HintUtils.copyHintAppending(binding.amountUSDTIL, StringBuilder(), '*', binding.amountUSDTIL)
                            true
                        }
                        else -> false
                    }

                    when (errorMsg) {
                        true -> {
                        } // Do nothing, errors have already been displayed
                        else -> {

                            // Disabled while the confirmation is open. The dismiss listener
                            // re-enables it only when the spinner is not showing, so a submission
                            // already in progress keeps it disabled.
                            binding.submitFaRequestBTN.isEnabled = false

                            val alertDialogBuilder = AlertDialog.Builder(this)
                            val dialogContent =
                                DialogTitleMsgWithButtonsBinding.inflate(
                                    LayoutInflater.from(
                                        this
                                    )
                                )

                            alertDialogBuilder.setView(dialogContent.root).setOnDismissListener {
                                if (binding.loading.visibility != View.VISIBLE)
                                    binding.submitFaRequestBTN.isEnabled = true
                            }
                            val submitFaConfirmation =
                                alertDialogBuilder.create()

                            submitFaConfirmation.show()
                            submitFaConfirmation.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                            dialogContent.titleTV.text = getString(R.string.dialog_title_confirmation)
                            dialogContent.msgTV.text = getString(R.string.dialog_desc_faCreate)
                            dialogContent.positiveBTN.text = getString(R.string.dialog_yes)
                            // The dialog is dismissed before posting. Grouping commas are removed,
                            // e.g. "1,234.50" is sent as "1234.50".
                            dialogContent.positiveBTN.setOnClickListener {
                                submitFaConfirmation.dismiss()
                                val submitAmount =
                                    binding.amountUSDET.text.toString().replace(",", "")
                                viewModel.postSubmitFundAttachment(
                                    submitAmount
                                )
                            }

                            dialogContent.negativeBTN.text = getString(R.string.dialog_no)
                            dialogContent.negativeBTN.setOnClickListener {
                                onDeleteConfirmDialogClick(submitFaConfirmation, it)
                            }
                        }
                    }

                } else {
                        // Terms not accepted: the button stays disabled while the explanation is
                        // shown, and every dismissal re-enables it.
                        binding.submitFaRequestBTN.isEnabled = false

                    val alertDialogBuilder = AlertDialog.Builder(this)
                    val dialogContent =
                        DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))

                    alertDialogBuilder.setView(dialogContent.root).setOnDismissListener {
                        binding.submitFaRequestBTN.isEnabled = true
                    }
                    val submitFaConfirmation =
                        alertDialogBuilder.create()

                    submitFaConfirmation.show()
                    submitFaConfirmation.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    val text = getText(R.string.faCreate_acceptTerm_desc) as SpannedString
                    val markedTextBuilder = SpannableStringBuilder(text)
                    // Annotations are read from the original text, but offsets come from the
                    // builder, because the builder's text shifts once the name is substituted.
                    val annotations = text.getSpans(0, text.length, Annotation::class.java)

                    for (annotation in annotations) {
                        // Only annotations with key "color" and value "blue_color" are coloured;
                        // other keys are left as plain text.
                        if (annotation.key == "color") {
                            if (annotation.value.equals("blue_color")) {
                                markedTextBuilder.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.defaultClickableBlueText
                                        )
                                    ),
                                    markedTextBuilder.getSpanStart(annotation),
                                    markedTextBuilder.getSpanEnd(annotation),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // The same name substitution is used as for the terms text, with offsets
                        // taken from the builder.
                        if ((annotation.key == "value") && (annotation.value == "fundManager_name")) {
                            val nameStart = markedTextBuilder.getSpanStart(annotation)
                            markedTextBuilder.replace(
                                nameStart,
                                markedTextBuilder.getSpanEnd(annotation),
                                viewModel.selectedFundAttachFmName!!
                            )
                            markedTextBuilder.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.defaultClickableBlueText
                                    )
                                ),
                                nameStart,
                                nameStart + viewModel.selectedFundAttachFmName!!.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    dialogContent.msgTV.text = markedTextBuilder

                    dialogContent.neutralBTN.setOnClickListener {
                        onErrorPopupClick(submitFaConfirmation, it)
                    }
                }
                // Called after either branch, so the view model is told that the request was
                // handled.
                viewModel.onNavigatedToSubmitRequest()
            }
        })

        // A null value leaves the checkbox, terms text and submit button at their layout
        // visibility; the first non-null value shows all three.
        viewModel.getFundAttachmentTnc.observe(this, {
            if (it != null) {
                binding.termsOfFundManagerCB.visibility = View.VISIBLE
                binding.termsOfFundManagerTV.visibility = View.VISIBLE
                binding.submitFaRequestBTN.visibility = View.VISIBLE
            }
        })
    }

    companion object {
        // Neutral button of the accept-terms message: closes it.
        @JvmStatic
        fun onErrorPopupClick(dialog: AlertDialog, view: View) {
            // The isShowing check makes a second call on a closed dialog do nothing.
            if (dialog.isShowing)
                dialog.dismiss()
        }

        // "No" button of the submit confirmation: closes it.
        @JvmStatic
        fun onDeleteConfirmDialogClick(dialog: AlertDialog, view: View) {
            if (dialog.isShowing)
                dialog.dismiss()
        }
    }

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED, unlike the
     * success path.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

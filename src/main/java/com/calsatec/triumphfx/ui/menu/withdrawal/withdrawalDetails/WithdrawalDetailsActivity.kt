/*
 * Shows one withdrawal's details, lets the user cancel it while it is pending, and manages two
 * document lists: documents already on the server and local files queued for upload. onCreate
 * binds the layout to WithdrawalDetailsViewModel, whose id comes from the launching intent, and
 * then wires observers. Navigation flags open dialogs or the file picker, Int loading codes (0
 * busy, 3 network error, 4 other error, other values success) toggle spinners and pick error
 * dialogs, and the withdrawal record decides which rows and buttons are visible. Picked files
 * arrive through documentUploadUriList and are checked for existence before posting. A successful
 * upload or cancel restarts the activity with its own intent to reload it, and mLastClickTime is a
 * 500 ms debounce shared by the tap handlers.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityWithdrawalDetailsBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.login.SimpleDialogFactory
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate.UriMatchUtil
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.DocumentOptionsBottomSheetFragment
import com.calsatec.triumphfx.util.DocumentUploadUriListInterface
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.adapter.DocumentAdapter
import com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Implements DocumentUploadUriListInterface so that picked files are handed to
 * documentUploadUriList; screen state beyond the view model is limited to the fields below.
 */
class WithdrawalDetailsActivity : AppCompatActivity(), DocumentUploadUriListInterface {
    /**
     * Permissions requested before the document picker opens. On Q and later only camera and read
     * storage are asked; below Q write storage is added. The order matters because
     * onRequestPermissionsResult checks grantResults by index, expecting two entries on Q and
     * later and three below it.
     */
    private var readWriteCameraPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        else
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
    /**
     * Row views of the last tapped non-image document, captured in the DocumentAdapter click
     * handler so the getDocumentLoading observer can disable that row and show its spinner during
     * the download. Both stay null until the first such tap, and the observer's safe calls then do
     * nothing.
     */
    private var documentConstraintLayout: ConstraintLayout? = null
    private var documentProgressBar: ProgressBar? = null
    /**
     * Debounce window in milliseconds, shared by the document list, the upload list, the
     * permission result and the upload-files flag; a tap is acted on only when more than this has
     * passed since mLastClickTime.
     */
    val clickTimeInterval: Long = 500
    /**
     * Starts at construction time, so a tap within 500 ms of creation is ignored. Handlers store
     * the current time even when they ignore a tap, so quick taps keep moving the window: after an
     * accepted tap at 0 ms, taps at 300 and 700 ms are both ignored, since each is measured from
     * the previous tap.
     */
    var mLastClickTime: Long = System.currentTimeMillis()

    /**
     * Ignores the configuration passed in and applies the base context's own configuration, so the
     * configuration comes from the context wrapped in attachBaseContext rather than from the
     * caller.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the language saved in the default preferences ("sys" when unset)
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

    /**
     * Created on first access in onCreate, once the intent is available. The id comes from the
     * string extra "withdrawal_id" parsed with toInt, where a non-numeric value throws
     * NumberFormatException, or else from the int extra "selectedWithdrawalId", which defaults to
     * 0. ViewModelProvider returns the same instance across configuration changes, so the
     * factory's id is used only when the view model is first created.
     */
    private val viewModel: WithdrawalDetailsViewModel by lazy {
        val selectedWithdrawalId =
            if (intent.getStringExtra("withdrawal_id") == null) {
                intent.getIntExtra("selectedWithdrawalId", 0)
            } else
                intent.getStringExtra("withdrawal_id")!!.toInt()
        val withdrawalDetailsViewModelFactory =
            WithdrawalDetailsViewModelFactory(selectedWithdrawalId, application)
        ViewModelProvider(
            this,
            withdrawalDetailsViewModelFactory
        )[WithdrawalDetailsViewModel::class.java]
    }
    /**
     * Assigned in onCreate; every observer and click handler reads it, so none of them may run
     * before setContentView below.
     */
    lateinit var binding: ActivityWithdrawalDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_withdrawal_details
        )
        // Lets LiveData bound in the layout update the views while this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar title is the formatted string with the withdrawal id inserted.
        supportActionBar?.title = getString(
            R.string.actionBar_withdrawalWithId,
            viewModel.selectedWithdrawalId
        )

        // Fired when the user asks to add files. Without all permissions, the system request is
        // made with code 1 and the bottom sheet opens later from onRequestPermissionsResult. With
        // them, the bottom sheet opens directly, subject to the shared debounce.
        viewModel.navigateToUploadFiles.observe(this) {
            if (it) {
                val hasWriteCameraPermissions =
                    FileFunction.hasPermissions(this, *readWriteCameraPermissions)
                if (!hasWriteCameraPermissions) {
                    ActivityCompat.requestPermissions(
                        this,
                        readWriteCameraPermissions,
                        1
                    )
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime > clickTimeInterval) {
                        DocumentOptionsBottomSheetFragment.newInstance()
                            .show(supportFragmentManager, null)
                    }
                    mLastClickTime = currentTimeMillis
                }

                // Called in both branches to tell the view model that the event was handled.
                viewModel.onNavigatedToUploadFiles()
            }
        }

        // Asks for confirmation before cancelling. The cancel button is disabled while the dialog
        // is open. The dismiss listener re-enables it only if the loading view is hidden, so once
        // a request has shown the loading view, the button stays disabled until the
        // getPatchCancelWithdrawalLoading observer enables it.
        viewModel.navigateToCancelRequest.observe(this) {
            if (it) {
                binding.cancelRequestBTN.isEnabled = false
                val dialogTitleMsgWithButtonsBinding = DialogTitleMsgWithButtonsBinding.inflate(
                    LayoutInflater.from(this)
                )
                val builder = AlertDialog.Builder(this)
                val alert = builder.setView(dialogTitleMsgWithButtonsBinding.root)
                    .setOnDismissListener {
                        if (binding.loading.visibility != View.VISIBLE) {
                            binding.cancelRequestBTN.isEnabled = true
                        }
                    }.create()
                alert.show()
                // Makes the dialog window's default background transparent so only the inflated
                // layout is drawn.
                alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                dialogTitleMsgWithButtonsBinding.titleTV.text =
                    getString(R.string.dialog_title_confirmation)
                dialogTitleMsgWithButtonsBinding.msgTV.text =
                    getString(R.string.dialog_desc_cancel_request)
                dialogTitleMsgWithButtonsBinding.positiveBTN.text =
                    getString(R.string.dialog_yes)
                // Dismisses first, then starts the cancel request; progress and outcome come back
                // through getPatchCancelWithdrawalLoading.
                dialogTitleMsgWithButtonsBinding.positiveBTN.setOnClickListener {
                    alert.dismiss()
                    viewModel.patchCancelWithdrawalStatus()
                }
                dialogTitleMsgWithButtonsBinding.negativeBTN.text =
                    getString(R.string.dialog_no)
                dialogTitleMsgWithButtonsBinding.negativeBTN.setOnClickListener {
                    if (alert.isShowing) alert.dismiss()
                }

                viewModel.onNavigatedToCancelRequest()
            }
        }

        // Loading state of the main withdrawal request as an Int code. 0 shows the spinner, and
        // any other value hides it. 3 shows the network error dialog, 4 picks an error dialog, and
        // any other nonzero value needs no further action here.
        viewModel.getLoading.observe(this) {
            if (it == 0) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE

                when (it) {
                    3 -> {
                        val networkErrorDialogFragment = NetworkErrorDialogFragment()
                        networkErrorDialogFragment.show(supportFragmentManager, null)
                    }
                    // Error dialogs are chosen in priority order: session expired, then under
                    // maintenance, then generic. When getUnauthenticated holds false, no dialog is
                    // shown at all, because its non-null value ends the chain before the later
                    // checks.
                    4 -> {
                        if (viewModel.getUnauthenticated.value != null) {
                            if (viewModel.getUnauthenticated.value!!) {
                                val sessionExpiredDialogFragment =
                                    SessionExpiredDialogFragment()
                                sessionExpiredDialogFragment.show(supportFragmentManager, null)
                            }
                        } else if (viewModel.getUnderMaintenance.value != null) {
                            val underMaintenanceDialogFragment =
                                UnderMaintenanceDialogFragment()
                            // The fragment shown is the one returned by newInstance, built from
                            // the non-null maintenance value; the instance created just above only
                            // serves to make that call.
                            underMaintenanceDialogFragment.newInstance(
                                viewModel.getUnderMaintenance.value!!
                            ).show(supportFragmentManager, null)
                        } else {
                            val genericErrorDialogFragment =
                                GenericErrorDialogFragment()
                            genericErrorDialogFragment.show(supportFragmentManager, null)
                        }
                    }
                }
            }
        }

        // Loading state of a single document download started from the document list. It drives
        // the row captured in documentConstraintLayout and documentProgressBar. On success it
        // opens viewModel.selectedDocument with FileFunction.openDocument, and when that is null
        // nothing opens.
        viewModel.getDocumentLoading.observe(this) {
            if (it == 0) {
                documentConstraintLayout?.isEnabled = false
                documentProgressBar?.visibility = View.VISIBLE
            } else {
                documentConstraintLayout?.isEnabled = true
                documentProgressBar?.visibility = View.GONE

                when (it) {
                    3 -> {
                        val networkErrorDialogFragment = NetworkErrorDialogFragment()
                        networkErrorDialogFragment.show(supportFragmentManager, null)
                    }
                    4 -> {
                        if (viewModel.getUnauthenticated.value != null) {
                            if (viewModel.getUnauthenticated.value!!) {
                                val sessionExpiredDialogFragment =
                                    SessionExpiredDialogFragment()
                                sessionExpiredDialogFragment.show(supportFragmentManager, null)
                            }
                        } else if (viewModel.getUnderMaintenance.value != null) {
                            val underMaintenanceDialogFragment =
                                UnderMaintenanceDialogFragment()
                            underMaintenanceDialogFragment.newInstance(
                                viewModel.getUnderMaintenance.value!!
                            ).show(supportFragmentManager, null)
                        } else {
                            val genericErrorDialogFragment =
                                GenericErrorDialogFragment()
                            genericErrorDialogFragment.show(supportFragmentManager, null)
                        }
                    }
                    else -> {
                        if (viewModel.selectedDocument != null)
                            FileFunction.openDocument(
                                viewModel.selectedDocument!!, this
                            )
                    }
                }
            }
        }

        // Loading state of the upload started after the submit confirmation; the upload button is
        // disabled while it runs. For code 4 the checks match getLoading, with one extra step
        // before the generic dialog: when getErrorMessage has a non-empty files list, its first
        // entry is shown under the network error title.
        viewModel.getPostUploadDocumentsLoading.observe(this) {
            if (it == 0) {
                binding.uploadFilesBTN.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.uploadFilesBTN.isEnabled = true
                binding.loading.visibility = View.GONE

                when (it) {
                    3 -> {
                        val networkErrorDialogFragment = NetworkErrorDialogFragment()
                        networkErrorDialogFragment.show(supportFragmentManager, null)
                    }
                    4 -> {
                        if (viewModel.getUnauthenticated.value != null) {
                            if (viewModel.getUnauthenticated.value!!) {
                                val sessionExpiredDialogFragment =
                                    SessionExpiredDialogFragment()
                                sessionExpiredDialogFragment.show(supportFragmentManager, null)
                            }
                        } else if (viewModel.getUnderMaintenance.value != null) {
                            val underMaintenanceDialogFragment =
                                UnderMaintenanceDialogFragment()
                            underMaintenanceDialogFragment.newInstance(
                                viewModel.getUnderMaintenance.value!!
                            ).show(supportFragmentManager, null)
                        } else if (viewModel.getErrorMessage.value != null) {
                            if (viewModel.getErrorMessage.value!!.files != null &&
                                viewModel.getErrorMessage.value!!.files!!.isNotEmpty()
                            ) {
                                val dialogSimpleTitleMsgBinding =
                                    DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))
                                val builder = AlertDialog.Builder(this)
                                // Dialog built by SimpleDialogFactory from the binding and
                                // builder; its texts and button are filled in afterwards.
                                val alert = SimpleDialogFactory.createDialog(
                                    dialogSimpleTitleMsgBinding,
                                    builder,
                                    "builder.create()"
                                )
                                alert.window?.decorView?.setBackgroundResource(
                                    android.R.color.transparent
                                )

                                dialogSimpleTitleMsgBinding.titleTV.text =
                                    getString(R.string.network_error)
                                dialogSimpleTitleMsgBinding.msgTV.text =
                                    viewModel.getErrorMessage.value!!.files?.get(0)
                                dialogSimpleTitleMsgBinding.neutralBTN.setOnClickListener {
                                    if (alert.isShowing) alert.dismiss()
                                }
                            } else {
                                val genericErrorDialogFragment =
                                    GenericErrorDialogFragment()
                                genericErrorDialogFragment.show(supportFragmentManager, null)
                            }
                        } else {
                            val genericErrorDialogFragment =
                                GenericErrorDialogFragment()
                            genericErrorDialogFragment.show(supportFragmentManager, null)
                        }
                    }
                    else -> {
                        // Success: logs an analytics event whose attachment parameter records
                        // whether any files were queued. It then shows a non-cancelable dialog
                        // whose button is the only way out, and that button restarts the activity.
                        val map: HashMap<String, String> = HashMap()
                        val param = getString(R.string.flurryEvent_param_attachment)
                        // A null or empty list of queued URIs counts as no attachment, and any
                        // other list counts as having one.
                        map[param] =
                            if (viewModel.getDocumentToUploadUris.value == null ||
                                viewModel.getDocumentToUploadUris.value?.isEmpty() == true
                            )
                                getString(R.string.flurryEvent_param_attachment_none)
                            else
                                getString(R.string.flurryEvent_param_attachment_withAttachment)
                        FlurryAgent.logEvent(
                            getString(R.string.flurryEvent_withdrawalUploadDocumentAction),
                            map
                        )

                        AlertDialog.Builder(this).apply {
                            // The dialog cannot be closed by back or by an outside touch, so the
                            // restart below runs only through its button.
                            val dialogSimpleTitleMsgBinding =
                                DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this@WithdrawalDetailsActivity))
                            setView(dialogSimpleTitleMsgBinding.root)
                                .setCancelable(false)

                            val dialog = create()
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                            dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                            // The title is statusForDisplay with its first character title-cased
                            // in the default locale, so "pending" becomes "Pending"; a null
                            // success message or status leaves the text null.
                            dialogSimpleTitleMsgBinding.titleTV.text =
                                viewModel.getSuccessMessage.value?.statusForDisplay?.replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                                    else it.toString()
                                }
                            dialogSimpleTitleMsgBinding.msgTV.text =
                                viewModel.getSuccessMessage.value?.message
                            dialogSimpleTitleMsgBinding.neutralBTN.setOnClickListener {
                                if (dialog.isShowing) {
                                    dialog.dismiss()

                                    // Reloads the screen. The current intent gets the id as
                                    // "selectedWithdrawalId", the result is set to RESULT_OK for
                                    // the caller, this instance finishes, and the same intent
                                    // starts a fresh instance. If the intent also carries
                                    // "withdrawal_id", the new instance's lazy viewModel still
                                    // prefers it. Both overridePendingTransition(0, 0) calls
                                    // suppress the exit and enter animations.
                                    intent.putExtra(
                                        "selectedWithdrawalId",
                                        viewModel.selectedWithdrawalId
                                    )
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                    overridePendingTransition(0, 0)
                                    startActivity(intent)
                                    overridePendingTransition(0, 0)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Loading state of the cancel request. The cancel button is disabled while it runs and
        // re-enabled when it ends with any code. For code 4, after the session and maintenance
        // checks, a non-empty status list in getErrorCancelMessage shows its first entry. A
        // non-null error whose status is null or empty shows no dialog.
        viewModel.getPatchCancelWithdrawalLoading.observe(this) {
            if (it == 0) {
                binding.cancelRequestBTN.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.cancelRequestBTN.isEnabled = true
                binding.loading.visibility = View.GONE

                when (it) {
                    3 -> {
                        val networkErrorDialogFragment = NetworkErrorDialogFragment()
                        networkErrorDialogFragment.show(supportFragmentManager, null)
                    }
                    4 -> {
                        if (viewModel.getUnauthenticated.value != null) {
                            if (viewModel.getUnauthenticated.value!!) {
                                val sessionExpiredDialogFragment =
                                    SessionExpiredDialogFragment()
                                sessionExpiredDialogFragment.show(supportFragmentManager, null)
                            }
                        } else if (viewModel.getUnderMaintenance.value != null) {
                            val underMaintenanceDialogFragment =
                                UnderMaintenanceDialogFragment()
                            underMaintenanceDialogFragment.newInstance(
                                viewModel.getUnderMaintenance.value!!
                            ).show(supportFragmentManager, null)
                        } else if (viewModel.getErrorCancelMessage.value != null) {
                            if (viewModel.getErrorCancelMessage.value!!.status != null &&
                                viewModel.getErrorCancelMessage.value!!.status!!.isNotEmpty()
                            ) {
                                val dialogSimpleTitleMsgBinding =
                                    DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))
                                val builder = AlertDialog.Builder(this)
                                val alert = SimpleDialogFactory.createDialog(
                                    dialogSimpleTitleMsgBinding,
                                    builder,
                                    "builder.create()"
                                )
                                alert.window?.decorView?.setBackgroundResource(
                                    android.R.color.transparent
                                )

                                dialogSimpleTitleMsgBinding.titleTV.text =
                                    getString(R.string.network_error)
                                dialogSimpleTitleMsgBinding.msgTV.text =
                                    viewModel.getErrorCancelMessage.value!!.status?.get(0)
                                // Sets RESULT_OK without finishing, so the caller gets that result
                                // whenever this activity later closes.
                                dialogSimpleTitleMsgBinding.neutralBTN.setOnClickListener {
                                    alert.dismiss()
                                    setResult(Activity.RESULT_OK)
                                }
                            }
                        } else {
                            val genericErrorDialogFragment =
                                GenericErrorDialogFragment()
                            genericErrorDialogFragment.show(supportFragmentManager, null)
                        }
                    }
                    else -> {
                        // Success: logs the cancel event, shows the server message as a toast and
                        // restarts the activity the same way as after an upload.
                        FlurryAgent.logEvent(
                            getString(R.string.flurryEvent_withdrawalCancelAction)
                        )

                        Toast.makeText(
                            this, viewModel.getSuccessCancelMessage.value?.message,
                            Toast.LENGTH_SHORT
                        ).show()

                        intent.putExtra(
                            "selectedWithdrawalId",
                            viewModel.selectedWithdrawalId
                        )
                        setResult(Activity.RESULT_OK)
                        finish()
                        overridePendingTransition(0, 0)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }
            }
        }

        // Updates visibility from the loaded withdrawal. Nothing changes until both status and
        // userBank.type are non-null. The menu is invalidated so onCreateOptionsMenu re-evaluates
        // its first item against the new status.
        viewModel.getWithdrawalHistory.observe(this) {
            it?.let {
                if (it.status != null) {
                    if (it.userBank?.type != null) {
                        invalidateOptionsMenu()

                        // Status is compared case-insensitively. Pending shows the upload card and
                        // cancel button. Approved shows the approved row and hides cancel, leaving
                        // the upload card as it was. Any other status hides all three.
                        when {
                            it.status.equals(
                                getString(R.string.condition_statusPending), true
                            ) -> {
                                binding.apply {
                                    approvedTR.visibility = View.GONE
                                    uploadDocumentMCV.visibility = View.VISIBLE
                                    cancelRequestBTN.visibility = View.VISIBLE
                                }
                            }
                            it.status.equals(
                                getString(R.string.condition_statusApproved), true
                            ) -> {
                                binding.apply {
                                    approvedTR.visibility = View.VISIBLE
                                    cancelRequestBTN.visibility = View.GONE
                                }
                            }
                            else -> {
                                binding.apply {
                                    uploadDocumentMCV.visibility = View.GONE
                                    approvedTR.visibility = View.GONE
                                    cancelRequestBTN.visibility = View.GONE
                                }
                            }
                        }

                        // Fiat accounts show the common bank rows, then extra rows by country
                        // code, compared case-insensitively. US adds the routing number, CN adds
                        // state, city and branch, AU adds the BSB code, and other countries add
                        // nothing. This observer only ever shows these rows, so a later emission
                        // can add rows but not hide them.
                        if (it.userBank.type.equals(
                                getString(R.string.condition_bankAccount_type_fiat), true
                            )
                        ) {
                            binding.apply {
                                clientBankAccountNumberTR.visibility = View.VISIBLE
                                clientBankIbanTR.visibility = View.VISIBLE
                                clientBankBeneficiaryNameTR.visibility = View.VISIBLE
                                clientBankBankAddressTR.visibility = View.VISIBLE
                                clientBankCurrencyCodeTR.visibility = View.VISIBLE
                                clientBankSwiftCodeTR.visibility = View.VISIBLE
                                clientBankBankNameTR.visibility = View.VISIBLE
                                clientBankBankCountryTR.visibility = View.VISIBLE
                            }

                            if (it.userBank.bankCountry?.code.equals(
                                    getString(R.string.bankAccount_bankCountryCode_US), true
                                )
                            ) {
                                binding.clientBankRoutingNumberTR.visibility =
                                    View.VISIBLE
                            } else if (it.userBank.bankCountry?.code.equals(
                                    getString(R.string.bankAccount_bankCountryCode_CN), true
                                )
                            ) {
                                binding.apply {
                                    clientBankStateTR.visibility = View.VISIBLE
                                    clientBankCityTR.visibility = View.VISIBLE
                                    clientBankBranchTR.visibility = View.VISIBLE
                                }
                            } else if (it.userBank.bankCountry?.code.equals(
                                    getString(R.string.bankAccount_bankCountryCode_AU), true
                                )
                            ) {
                                binding.clientBankBsbCodeTR.visibility =
                                    View.VISIBLE
                            }
                        } else {
                            // Any non-fiat type shows a crypto address row. A type containing the
                            // ERC20 string, ignoring case, shows the ERC20 row, and every other
                            // type shows the TRC20 row.
                            if (it.userBank.type.contains(
                                    App.instance.getString(
                                        R.string.bankAccount_Erc20
                                    ), true
                                )
                            ) {
                                binding.clientBankErc20AddressTR.visibility =
                                    View.VISIBLE
                            } else {
                                binding.clientBankTrc20AddressTR.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        // Fired when the upload button is tapped. The button is disabled first, and with no queued
        // URIs no dialog opens and the button stays disabled. Otherwise a confirmation dialog
        // appears, and its dismiss listener re-enables the button unless the loading view is
        // visible.
        viewModel.navigateToSubmitFiles.observe(this) {
            if (it) {
                binding.uploadFilesBTN.isEnabled = false
                if (!viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                    val dialogYesNoBinding = DialogTitleMsgWithButtonsBinding.inflate(
                        LayoutInflater.from(this)
                    )
                    val builder = AlertDialog.Builder(this)
                    val alert = builder.setView(dialogYesNoBinding.root)
                        .setOnDismissListener {
                            if (binding.loading.visibility != View.VISIBLE) {
                                binding.uploadFilesBTN.isEnabled = true
                            }
                        }.create()

                    alert.show()
                    alert.window?.decorView?.setBackgroundResource(
                        android.R.color.transparent
                    )

                    dialogYesNoBinding.apply {
                        titleTV.text = getString(
                            R.string.dialog_title_confirmation
                        )
                        msgTV.text = getString(
                            R.string.potDetails_submitDialogDesc
                        )
                        positiveBTN.text = getString(R.string.dialog_yes)
                        // After confirmation, every queued URI is checked before anything is sent.
                        // Each missing or empty file adds one to violationCount and its name to
                        // invalidUriList, and the upload starts only when the count is zero.
                        positiveBTN.setOnClickListener {
                            alert.dismiss()
                            val invalidUriList = ArrayList<String>()
                            var violationCount = 0
                            viewModel.getDocumentToUploadUris.value!!.forEach {
                                if (UriMatchUtil.matchesUri(it, "it.toString()", "content://", false, 2)) {
                                    var cursor: Cursor? = null
                                    try {
                                        cursor = App.instance.contentResolver
                                            .query(it, null, null, null, null)
                                        if (cursor != null) {
                                            // Only the first row is read; a reported size of 0
                                            // marks the file as invalid and adds its display name
                                            // to the list.
                                            if (cursor.moveToFirst()) {
                                                val sizeIndex =
                                                    cursor.getColumnIndex(OpenableColumns.SIZE)
                                                val size =
                                                    cursor.getLong(sizeIndex).toInt()

                                                // Empty content is treated as a missing file
                                                if (size == 0) {
                                                    val displayNameIndex =
                                                        cursor.getColumnIndex(
                                                            OpenableColumns.DISPLAY_NAME
                                                        )
                                                    invalidUriList.add(
                                                        cursor.getString(displayNameIndex)
                                                    )
                                                    ++violationCount
                                                }
                                            }
                                        } else {
                                            // With a null cursor the URI counts as a violation.
                                            // Its name is taken from the part of the path after
                                            // the last slash and is added only when the path
                                            // contains a slash.
                                            val path = it.path!!
                                            val cut = path.lastIndexOf('/')
                                            if (cut != -1) {
                                                invalidUriList.add(path.substring(cut + 1))
                                            }
                                            ++violationCount
                                        }
                                    } finally {
                                        // Closed in finally so the cursor is released even if
                                        // reading a column throws.
                                        cursor?.close()
                                    }
                                } else if (UriMatchUtil.matchesUri(it, "it.toString()", "file://", false, 2)) {
                                    // A file URI whose path no longer exists is invalid, and its
                                    // file name is listed.
                                    if (!File(it.path!!).exists()) {
                                        invalidUriList.add(File(it.path!!).name)
                                        ++violationCount
                                    }
                                }
                            }
                            if (violationCount == 0) {
                                viewModel.postUploadDocuments()
                            } else {
                                val dialogSimpleMsgBinding =
                                    DialogSimpleMsgBinding.inflate(
                                        LayoutInflater.from(this@WithdrawalDetailsActivity)
                                    )
                                val builder = AlertDialog.Builder(this@WithdrawalDetailsActivity)
                                val alert = builder.setView(dialogSimpleMsgBinding.root).create()
                                // Names are deduplicated and joined with ", ". Two invalid URIs
                                // both named report.pdf therefore appear once, while
                                // violationCount is still 2.
                                val output = invalidUriList.distinct().joinToString()

                                alert.show()
                                alert.window?.decorView?.setBackgroundResource(
                                    android.R.color.transparent
                                )
                                dialogSimpleMsgBinding.msgTV.text =
                                    getString(
                                        R.string.fileDoesNotExistMessage,
                                        output
                                    )
                                dialogSimpleMsgBinding.neutralBTN.setOnClickListener {
                                    if (alert.isShowing) alert.dismiss()
                                }
                            }
                        }
                        negativeBTN.text = getString(R.string.dialog_no)
                        negativeBTN.setOnClickListener {
                            if (alert.isShowing) alert.dismiss()
                        }
                    }
                }
                viewModel.onNavigatedToSubmitFiles()
            }
        }

        // Adapter for documents already attached to the withdrawal. Each tap passes the row view,
        // the document and readyToLoad. Taps inside the debounce window, or on items without a
        // mimeType, are ignored but still update mLastClickTime.
        binding.documentRV.adapter = DocumentAdapter(this,
            viewModel.selectedWithdrawalId, null,
            DocumentAdapter.DocumentClick { view, item, readyToLoad ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime > clickTimeInterval &&
                    item.mimeType != null
                ) {
                    // Stop a document download that is still running from a previous click
                    if (documentProgressBar != null && documentConstraintLayout != null) {
                        documentProgressBar?.visibility = View.GONE
                        viewModel.documentJob?.cancel()
                        documentConstraintLayout?.isEnabled = true
                    }

                    // Images open in the preview dialog. The full image list is rebuilt from
                    // getDocuments on each tap. The tapped item's position is found by matching
                    // "<id>_<originalName>" case-insensitively; if several match, the last wins,
                    // and with no match the position stays null.
                    if (item.mimeType!!.contains("image", true)) {
                        if (item.originalName != null) {
                            val imageUrlDataList = ArrayList<ImageUrlData>()
                            val checkPotImageUrl =
                                ImageFunction.convertDocumentObjectListToImageUrlDataList(
                                    this,
                                    viewModel.getDocuments.value, viewModel.selectedWithdrawalId, null
                                )
                            imageUrlDataList.addAll(checkPotImageUrl)

                            var imageIndexPosition: Int? = null
                            for (imageUrlData in imageUrlDataList) {
                                if (imageUrlData.originalName.equals(
                                        "${item.id}_${item.originalName}",
                                        true
                                    )
                                )
                                    imageIndexPosition = imageUrlData.id
                            }
                            // readyToLoad false refreshes the tapped row through notifyItemChanged
                            // at the found position, true opens the preview at that position, and
                            // null does nothing.
                            when (readyToLoad) {
                                false -> {
                                    if (imageIndexPosition != null) {
                                        binding.documentRV.adapter?.notifyItemChanged(imageIndexPosition)
                                    }
                                }
                                true -> {
                                    val imagePreviewDialogFragment =
                                        ImagePreviewDialogFragment.newInstance(
                                            imageUrlDataList,
                                            imageIndexPosition,
                                            "image"
                                        )
                                    imagePreviewDialogFragment.show(
                                        supportFragmentManager,
                                        "ImagePreviewDialog"
                                    )
                                }
                                null -> {}
                            }
                        }
                    } else {
                        // For a non-image document, the tapped row's spinner and layout are kept
                        // so the getDocumentLoading observer can drive them during the download.
                        documentProgressBar = view.findViewById(R.id.documentLoading)
                        documentConstraintLayout = view.findViewById(R.id.documentCL)
                        if (item.originalName != null) {
                            // Downloaded documents are stored under filesDir/document as
                            // "<id>_<originalName>". A stored file opens at once. Otherwise
                            // getDocument is called, and the getDocumentLoading observer opens
                            // selectedDocument when it reports success.
                            val filePath =
                                File(App.instance.filesDir, "document")
                            val checkExist =
                                File(
                                    filePath,
                                    "${item.id}_${item.originalName}"
                                ).exists()
                            if (!checkExist) viewModel.getDocument(item)
                            else FileFunction.openDocument(item, this)
                        }
                    }
                }
                mLastClickTime = currentTimeMillis
            })

        // Adapter for local files queued for upload. Tapping an image previews all queued images,
        // starting at the tapped one. Other files open in an external viewer if they still exist,
        // and removing a file goes through the view model.
        binding.documentUploadRV.adapter = DocumentUploadAdapter(
            DocumentUploadAdapter.DocumentClick { v, item ->
                when (FileFunction.isUriImage(item)) {
                    true -> {
                        val imageUrlDataList = ArrayList<ImageUrlData>()
                        val uriList = ArrayList<Uri>()
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - mLastClickTime > clickTimeInterval) {
                            binding.loading.visibility = View.VISIBLE
                            viewModel.getDocumentToUploadUris.value?.forEach {
                                if (FileFunction.isUriImage(it) == true) uriList.add(it)
                            }
                            // Position of the tapped URI among image URIs only. With [a.pdf,
                            // b.jpg, c.jpg] queued, tapping c.jpg gives index 1. If the URI is not
                            // found, the index equals the list size.
                            var imageIndexPosition = 0
                            for (uri in uriList) {
                                if (item == uri) break
                                ++imageIndexPosition
                            }
                            val checkUploadImageUrl =
                                ImageFunction.convertUrisToImageUrlDataList(
                                    uriList
                                )
                            imageUrlDataList.addAll(checkUploadImageUrl)
                            binding.loading.visibility = View.GONE
                            val imagePreviewDialogFragment =
                                ImagePreviewDialogFragment.newInstance(
                                    imageUrlDataList,
                                    imageIndexPosition,
                                    "tempImageForUpload"
                                )
                            imagePreviewDialogFragment.show(
                                supportFragmentManager,
                                "ImagePreviewDialog"
                            )
                        }
                        // Only the image branch uses the debounce; opening a non-image file does
                        // not.
                        mLastClickTime = currentTimeMillis
                    }
                    false -> {
                        // The view intent grants read permission on the URI and uses the
                        // resolver's MIME type; if no app can handle it, a toast is shown instead
                        // of an exception escaping.
                        if (FileFunction.getIsFileExistFromUri(item)) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            intent.setDataAndType(item, contentResolver.getType(item))

                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.ticketDetails_noAppToViewFileToast),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            // A queued file that no longer exists is reported by name in a dialog.
                            val fileName =
                                FileFunction.getFileNameFromUri(item)

                            val dialogSimpleMsgBinding =
                                DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
                            val builder = AlertDialog.Builder(this)
                            val alert = builder.setView(dialogSimpleMsgBinding.root).create()

                            alert.show()
                            alert.window?.decorView?.setBackgroundResource(
                                android.R.color.transparent
                            )
                            dialogSimpleMsgBinding.msgTV.text =
                                getString(R.string.fileDoesNotExistMessage, fileName)
                            dialogSimpleMsgBinding.neutralBTN.setOnClickListener {
                                if (alert.isShowing) alert.dismiss()
                            }
                        }
                    }
                    null -> {}
                }
            },
            DocumentUploadAdapter.RemoveDocumentBTNClick {
                // Removing the last queued file hides and disables the upload button and shrinks
                // the blank view to match.
                viewModel.removeDocument(it)
                if (viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                    binding.uploadFilesBTN.isEnabled = false
                    binding.uploadFilesBTN.visibility = View.GONE
                    uploadFilesBlankViewHeightChange()
                }
            })
    }

    /**
     * Only the first menu item's visibility is managed. It is visible only when the loaded status
     * equals the approved status string, ignoring case, and hidden while no status is loaded. The
     * withdrawal observer calls invalidateOptionsMenu, so this runs again once data arrives.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.withdrawal_details_menu, menu)

        if (viewModel.getWithdrawalHistory.value?.status != null) {
            menu.getItem(0).isVisible =
                viewModel.getWithdrawalHistory.value?.status.equals(
                    getString(R.string.condition_statusApproved),
                    true
                )
        } else menu.getItem(0).isVisible = false
        return true
    }

    /**
     * Enables the first menu item each time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.getItem(0)
        menuItem.isEnabled = true
        return true
    }

    /**
     * Handles the request made with code 1 by the upload-files observer. Every permission must be
     * granted: the first two results on Q and later, the first three below Q. For example, below Q
     * a result array of length 2 fails the size check and shows the toast. On success, the bottom
     * sheet opens with the same debounce as the direct path.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            (grantResults.size <= 1 ||
                                    grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                                    grantResults[1] != PackageManager.PERMISSION_GRANTED)) ||
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                            (grantResults.size <= 2 ||
                                    grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                                    grantResults[1] != PackageManager.PERMISSION_GRANTED ||
                                    grantResults[2] != PackageManager.PERMISSION_GRANTED))
                ) {
                    Toast.makeText(
                        this,
                        getString(R.string.toastGrantPermissionAddDocument),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime > clickTimeInterval) {
                        DocumentOptionsBottomSheetFragment.newInstance()
                            .show(supportFragmentManager, null)
                    }
                    mLastClickTime = currentTimeMillis
                }
                return
            }
        }
    }

    /**
     * The up arrow finishes the activity instead of navigating to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The info item is disabled while its dialog is open and re-enabled by the dialog's dismiss
     * listener.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_withdrawalDetailsInfo -> {
                item.isEnabled = false
                val dialogSimpleMsgBinding = DialogSimpleMsgBinding.inflate(
                    LayoutInflater.from(this)
                )
                val builder = AlertDialog.Builder(this)
                val alert = builder.setView(dialogSimpleMsgBinding.root).create()

                alert.setOnDismissListener {
                    item.isEnabled = true
                }

                alert.show()
                alert.window?.decorView?.setBackgroundResource(
                    android.R.color.transparent
                )

                dialogSimpleMsgBinding.msgTV.text =
                    getString(R.string.withdrawal_details_infoDesc)
                dialogSimpleMsgBinding.neutralBTN.setOnClickListener {
                    if (alert.isShowing) alert.dismiss()
                }
                true
            }
            // Home is handled here by passing it to onBackPressed.
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Temporary upload and preview files are deleted when the activity is destroyed, but
        // kept when it is only being recreated, because the view model still refers to them.
        if (isChangingConfigurations) return
        val tempFileForUpload = File(App.instance.filesDir, "tempFileForUpload")
        val tempImageForUpload = File(App.instance.filesDir, "image")
        tempFileForUpload.deleteRecursively()
        tempImageForUpload.deleteRecursively()
    }

    /**
     * Sets the blank view's height from the upload button: 96 dp when the button is GONE, 144 dp
     * when it is VISIBLE or INVISIBLE, converted to pixels by GeneralFunction.convertDpToPx.
     * Called after each change to the button's visibility.
     */
    private fun uploadFilesBlankViewHeightChange() {
        val v = binding.blankView
        val params: ConstraintLayout.LayoutParams =
            v.layoutParams as ConstraintLayout.LayoutParams

        when (binding.uploadFilesBTN.visibility) {
            View.GONE -> {
                params.height = GeneralFunction.convertDpToPx(this, 96)
                v.layoutParams = params
            }
            else -> {
                params.height = GeneralFunction.convertDpToPx(this, 144)
                v.layoutParams = params
            }
        }
    }

    /**
     * Receives picked files. The queue is first replaced by an empty list and the upload button
     * hidden, so a null requestType just clears the queue. Otherwise the button is shown and
     * enabled only when mimeTypeWarning is null, the blank view is resized, and the list is loaded
     * off the main thread.
     */
    override fun documentUploadUriList(
        requestType: String?,
        uriList: List<Uri>?,
        mimeTypeWarning: String?
    ) {
        viewModel.getDocumentsToUpload(ArrayList())
        binding.uploadFilesBTN.visibility = View.GONE
        binding.uploadFilesBTN.isEnabled = false
        if (requestType != null) {
            if (mimeTypeWarning != null) {
                binding.uploadFilesBTN.visibility = View.GONE
                binding.uploadFilesBTN.isEnabled = false
            } else {
                binding.uploadFilesBTN.visibility = View.VISIBLE
                binding.uploadFilesBTN.isEnabled = true
            }
            uploadFilesBlankViewHeightChange()

            binding.loading.visibility = View.VISIBLE
            // getDocumentsToUpload runs on the IO dispatcher, and the loading view is hidden again
            // on Main. With a null uriList the queue stays empty and the loading view is hidden at
            // once.
            GlobalScope.launch(Dispatchers.IO) {
                if (uriList != null) viewModel.getDocumentsToUpload(uriList)
                withContext(Dispatchers.Main) {
                    binding.loading.visibility = View.GONE
                }
            }
        }
    }
}

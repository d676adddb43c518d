/*
 * Lets the user fill in and submit a proof of transaction for one deposit, with optional attached
 * documents, and then routes them to a review screen or a success dialog. Input validation, the
 * confirmation dialog, the check that attached files still exist, and the handling of status codes
 * are in companion functions that take the activity as a parameter. These functions read and write
 * its binding, view model and click timestamp. The view model drives navigation through LiveData
 * flags, and each handler reports back once it has acted. Document picking comes back through the
 * DocumentUploadUriListInterface callback, and temporary upload folders are removed when the
 * screen is finally destroyed.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsCreateBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview.ProofOfTransactionsReviewActivity
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.DocumentOptionsBottomSheetFragment
import com.calsatec.triumphfx.util.DocumentUploadUriListInterface
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import com.calsatec.triumphfx.util.validationTextInputEditText
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen for creating a proof of transaction. It also receives picked documents through
 * documentUploadUriList, which DocumentOptionsBottomSheetFragment can reach through this
 * interface.
 */
class ProofOfTransactionsCreateActivity : AppCompatActivity(),
    DocumentUploadUriListInterface {

    /**
     * Set in onCreate before any observer or companion function reads it, so those handlers may
     * assume it is initialised.
     */
    lateinit var binding: ActivityProofOfTransactionsCreateBinding
    /**
     * Permissions needed before the document picker opens. From Android Q on,
     * WRITE_EXTERNAL_STORAGE is left out, so the array has two entries instead of three.
     * onRequestPermissionsResult checks grantResults against these same counts.
     */
    private val readWriteCameraPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    /**
     * Minimum gap in milliseconds between two accepted taps, shared by the image preview and the
     * document options sheet.
     */
    val clickTimeInterval = 500L
    /**
     * Starts at creation time, so a tap within 500 ms of the activity being created is ignored.
     * Callers write it on each debounced tap, whether or not that tap was accepted, so rapid
     * repeated taps keep being suppressed.
     */
    var mLastClickTime = System.currentTimeMillis()

    /**
     * Binds the layout, wires the view model's navigation flags and status LiveData to the
     * companion handlers, and sets up the document list adapter. The view model is created lazily
     * on its first use here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_proof_of_transactions_create
        )
        binding.lifecycleOwner = this
        // The binding.lifecycleOwner set on the line above lets data-bound LiveData in the layout
        // update the views. This line hands the view model to the layout, which is its first
        // access and so triggers the lazy factory.
        binding.viewModel = viewModel

        //Toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_addProofOfTransaction)

        //Validation
        validationTextInputEditText(
            binding.sendingBankNameET, binding.sendingBankNameTIL,
            R.string.potCreate_sendingBankNameError
        )
        validationTextInputEditText(
            binding.transactionDateET, binding.transactionDateTIL, R.string.potCreate_transactionDateError
        )

        //Navigation
        viewModel.getNavigateToTransactionDatePicker().observe(
            this, Observer { showTransactionDatePicker(this, it == true) }
        )
        // Each observer passes true only when the flag value is exactly true, so a null or false
        // emission reaches the handler as false and does nothing.
        viewModel.getNavigateToUploadDocument().observe(
            this, Observer { onUploadDocumentNavigate(this, it == true) }
        )
        viewModel.getNavigateToSubmit().observe(
            this, Observer { onSubmitNavigate(this, it == true) }
        )
        // Each document row has two actions: tapping it opens a viewer or preview, and its remove
        // button removes that URI from the view model's list. If FileFunction.isUriImage returns
        // null for a URI, a tap does nothing.
        binding.documentRV.adapter =
            DocumentUploadAdapter(
                DocumentUploadAdapter.DocumentClick { _, uri ->
                    val isUriImage = FileFunction.isUriImage(uri)
                    if (isUriImage != null) {
                        // Files that are not images are handed to an external app; images go to
                        // the in-app preview further down.
                        if (!isUriImage) {
                            // A file that has vanished since it was picked gets a message with its
                            // name instead of a viewer intent.
                            val isFileExist = FileFunction.getIsFileExistFromUri(uri)
                            if (isFileExist) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                // The flag grants the receiving app temporary read access to the
                                // URI, and the MIME type comes from the content resolver.
                                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                intent.setDataAndType(uri, contentResolver.getType(uri))
                                // Without an installed app that can handle the type, startActivity
                                // throws, and the user sees a toast instead of a crash.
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
                                // Explains to the user that the file is gone, using the file name
                                // from the URI. The dialog's only button closes it.
                                val fileName = FileFunction.getFileNameFromUri(uri)
                                val builder = AlertDialog.Builder(this)
                                val simpleMsgBinding =
                                    DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
                                builder.setView(simpleMsgBinding.root)
                                val alert = builder.create()
                                alert.show()
                                alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                                simpleMsgBinding.msgTV.text =
                                    getString(R.string.fileDoesNotExistMessage, fileName)
                                simpleMsgBinding.neutralBTN.setOnClickListener {
                                    dismissFileNotExistAlert(alert, it)
                                }
                            }
                        } else {
                            // The preview shows every image in the upload list, not only the one
                            // tapped, and opens at the tapped one.
                            val imageUrls = ArrayList<ImageUrlData>()
                            val currentTimeForFile = System.currentTimeMillis()
                            // Debounce: with mLastClickTime at 700 and a tap at 1000, the gap of
                            // 300 is not above 500, so no preview opens.
                            if (currentTimeForFile - mLastClickTime > clickTimeInterval) {
                                binding.loading.visibility = View.VISIBLE
                                val imagesUri = ArrayList<Uri>()
                                // Keeps only the image URIs, in list order, so that position
                                // indexes the same list that is passed to the preview.
                                viewModel.getDocumentToUploadUris.value?.forEach {
                                    val isUriImage = FileFunction.isUriImage(it)
                                    if (isUriImage != null) {
                                        if (isUriImage) {
                                            imagesUri.add(it)
                                        }
                                    }
                                }
                                // Position of the clicked image among the images
                                var position = 0
                                // Counts the images before the tapped URI. For the list [pdf,
                                // img1, img2], tapping img2 gives imagesUri [img1, img2] and
                                // position 1. If no match is found, position ends equal to the
                                // list size.
                                for (i in imagesUri) {
                                    if (uri == i) {
                                        break
                                    }
                                    position++
                                }
                                // The URIs are converted into the ImageUrlData form that
                                // ImagePreviewDialogFragment takes. The loading indicator is shown
                                // only during this conversion, on the main thread.
                                imageUrls.addAll(ImageFunction.convertUrisToImageUrlDataList(imagesUri))
                                binding.loading.visibility = View.GONE
                                ImagePreviewDialogFragment.newInstance(
                                    imageUrls,
                                    position,
                                    "tempImageForUpload"
                                ).show(supportFragmentManager, "ImagePreviewDialog")
                            }

                            // Recorded after each image tap, including ones suppressed by the
                            // debounce.
                            mLastClickTime = currentTimeForFile
                        }
                    }
                },
                DocumentUploadAdapter.RemoveDocumentBTNClick { uri ->
                    viewModel.removeDocument(uri)

                }
            )

        //Loading
        viewModel.getLoading.observe(
            this, Observer { handlePostPotStatus(this, it) }
        )
        // The data load status goes to handlePostPotStatus and the submit status to
        // handleSubmitResult. Both use 0, 3 and 4 as special values and treat anything else as
        // finished.
        viewModel.getPostPotLoading.observe(
            this, Observer { handleSubmitResult(this, it) }
        )
    }

    /**
     * Ignores the configuration passed in and applies the base context's own resources
     * configuration. The base context is the one set up in attachBaseContext below.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Wraps the base context with the one returned by LocaleResolver.resolve. The resolver is
     * given the app's language preference key, the default shared preferences and "sys" as a
     * further argument.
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

    /**
     * Both temporary folders under filesDir are deleted when the activity is destroyed, except
     * on configuration changes. Files copied there for upload do not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Remove temp files
        if (isChangingConfigurations) return
        // Both folders are under the app's filesDir, and deleteRecursively removes each folder
        // together with its contents.
        val documentToUploadFileUri = File(App.instance.filesDir, "tempFileForUpload")
        val currentTimeForFile = File(App.instance.filesDir, "image")
        documentToUploadFileUri.deleteRecursively()
        currentTimeForFile.deleteRecursively()
    }

    /**
     * Handles the answer to the permission request made in onUploadDocumentNavigate with request
     * code 1. The document options sheet opens only when every requested permission is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1 -> {
                // Stays false unless grantResults holds at least as many entries as the permission
                // array for this SDK level and each of those entries is granted. An empty result,
                // which can come from a cancelled request, therefore counts as denied.
                var allPermissionsGranted = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (grantResults.size > 1) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                            grantResults[1] == PackageManager.PERMISSION_GRANTED
                        ) {
                            allPermissionsGranted = true
                        }
                    }
                } else {
                    // Below Q the array also carries WRITE_EXTERNAL_STORAGE, so three results are
                    // required instead of two.
                    if (grantResults.size > 2) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                            grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                            grantResults[2] == PackageManager.PERMISSION_GRANTED
                        ) {
                            allPermissionsGranted = true
                        }
                    }
                }

                if (!allPermissionsGranted) {
                    Toast.makeText(
                        this,
                        getString(R.string.toastGrantPermissionAddDocument),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Uses the same 500 ms debounce as the direct path in
                    // onUploadDocumentNavigate, so the sheet is not opened twice in a row.
                    val currentTimeForFile = System.currentTimeMillis()
                    if (currentTimeForFile - mLastClickTime > clickTimeInterval) {
                        DocumentOptionsBottomSheetFragment.newInstance()
                            .show(supportFragmentManager, null)
                    }
                    mLastClickTime = currentTimeForFile
                }
            }
        }
    }

    /**
     * Receives the picked document URIs. The current list is always cleared first, so a null
     * apiUrl leaves the upload list empty. Only when apiUrl is non-null is the new list loaded,
     * off the main thread.
     */
    override fun documentUploadUriList(apiUrl: String?, uriList: List<Uri>?, idKey: String?) {
        viewModel.getDocumentsToUpload(mutableListOf())
        if (apiUrl != null) {
            binding.loading.visibility = View.VISIBLE

            // The loading indicator shown above is hidden on the main thread only after
            // getDocumentsToUpload returns on the IO dispatcher. If uriList is null, the list
            // simply stays cleared.
            GlobalScope.launch(Dispatchers.IO) {

                if (uriList != null) {
                    viewModel.getDocumentsToUpload(uriList)
                }
                withContext(Dispatchers.Main) {
                    binding.loading.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Toolbar up navigation closes this screen without setting a result.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    //ViewModel
    internal val viewModel: ProofOfTransactionsCreateViewModel by lazy {
        // The deposit id defaults to 0 if the extra is absent, but the amount is forced non-null
        // with !!. The launching intent must therefore carry "selectedDepositAmount", or the first
        // access to the view model throws.
        val selectedDepositId = intent.getIntExtra(
            "selectedDepositId", 0
        )
        val selectedDepositAmount = intent.getStringExtra(
            "selectedDepositAmount"
        )!!
        //Get factory
        val viewModelFactory = ProofOfTransactionsCreateViewModelFactory(
            selectedDepositId, selectedDepositAmount, application
        )

        //Get viewModel setup with factory
        ViewModelProvider(
            this, viewModelFactory
        ).get(ProofOfTransactionsCreateViewModel::class.java)
    }

    /**
     * Handlers invoked from observers and dialog buttons. Each takes the activity explicitly and
     * works through its binding, view model and click timestamp.
     */
    companion object {

        //Navigation
        @JvmStatic
        fun showTransactionDatePicker(
            activity: ProofOfTransactionsCreateActivity,
            navigate: Boolean
        ) {
            // A false value comes from a null or false flag and is ignored, so the picker opens
            // only for a true emission.
            if (navigate) {

                // Use the current date as the default date in the picker
                val c = Calendar.getInstance()
                // The picker opens on today's date. The calendar c is captured by the callback and
                // reused when the user confirms a date.
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)

                // Create a new instance of DatePickerDialog
                val datePickerDialog = DatePickerDialog(
                    activity,
                    { _, year, monthOfYear, dayOfMonth ->
                        // Set the date as a string in the format "dd/MM/yyyy"
                        c.set(Calendar.YEAR, year)
                        // DatePickerDialog's month is zero-based, as Calendar.MONTH is, so it is
                        // stored without adjustment. Picking day 5 in month index 2 is written as
                        // "05/03/" followed by the four-digit year.
                        c.set(Calendar.MONTH, monthOfYear)
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        val paymentDate = c.time
                        // Locale.US keeps the digits and separators fixed whatever the app
                        // language, so the field always holds dd/MM/yyyy text.
                        val formatter = SimpleDateFormat(
                            "dd/MM/yyyy",
                            Locale.US
                        )
                        // Only the text field is set. Submission later sends this exact string as
                        // transactionDateAt.
                        activity.binding.transactionDateET.setText(formatter.format(paymentDate))
                    }, year, month, day
                )
                datePickerDialog.show()

                // Tells the view model the navigation was handled. This runs right after show(),
                // without waiting for the user to pick a date.
                activity.viewModel.onNavigatedToTransactionDatePicker()
            }
        }

        /**
         * Opens the document source sheet once the camera and storage permissions are held.
         * Otherwise it requests them, and onRequestPermissionsResult continues from there.
         */
        @JvmStatic
        fun onUploadDocumentNavigate(
            activity: ProofOfTransactionsCreateActivity,
            navigate: Boolean
        ) {
            if (navigate) {
                if (!FileFunction.hasPermissions(
                        activity,
                        *activity.readWriteCameraPermissions
                    )
                ) {
                    // Request code 1 is the only code matched in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        activity,
                        activity.readWriteCameraPermissions,
                        1
                    )
                } else {
                    // Debounced like the image preview: the sheet opens only if more than 500 ms
                    // have passed since the last recorded tap.
                    val currentTimeForFile = System.currentTimeMillis()
                    if (currentTimeForFile - activity.mLastClickTime > activity.clickTimeInterval) {
                        DocumentOptionsBottomSheetFragment.newInstance()
                            .show(activity.supportFragmentManager, null)
                    }

                    activity.mLastClickTime = currentTimeForFile
                }

                // Runs on both the permission-request path and the sheet path, so the view model
                // is told the navigation was handled either way.
                activity.viewModel.onNavigatedToUploadDocument()

            }
        }

        /**
         * Validates the form and, only if every check passes, disables the submit button and asks
         * for confirmation. Checks after the first failure still run, so every blank text field is
         * marked in one pass.
         */
        @JvmStatic
        fun onSubmitNavigate(activity: ProofOfTransactionsCreateActivity, navigate: Boolean) {
            if (navigate) {
                //Hide keyboard
                GeneralFunction.hideKeyboard(activity, activity.window.decorView.rootView)

                // Set by any failed check. The confirmation dialog appears only while it is still
                // false.
                var isError = false

                // Check data
                if (activity.binding.transactionTypeSpinner.selectedItem != null &&
                    activity.binding.sendingBankCountrySpinner.selectedItem != null
                ) {
                    // Values are selected, do nothing
                } else {
                    // Only one toast is shown: the transaction type message wins when both
                    // spinners are empty. getData() is then called on the view model, which is the
                    // same call used to fill the spinners.
                    isError = true
                    if (activity.binding.transactionTypeSpinner.selectedItem == null) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.potCreate_transactionTypeError),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.potCreate_sendBankCountryError),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    activity.viewModel.getData()
                }

                // isNullOrBlank treats whitespace-only input as empty.
                if (activity.binding.sendingBankNameET.text.isNullOrBlank()) {
                    isError = true
                    activity.binding.sendingBankNameTIL.error =
                        activity.getString(R.string.potCreate_sendingBankNameError)
                    // The asterisk is appended only once, so repeated failed submits do not pile
                    // up "**" on the hint.
                    if (!activity.binding.sendingBankNameTIL.hint.toString().contains("*")) {
                        activity.binding.sendingBankNameTIL.hint =
                            "${activity.binding.sendingBankNameTIL.hint}*"

                    }
                }

                // The date field is filled only by the date picker. It is checked the same way as
                // the bank name.
                if (activity.binding.transactionDateET.text.isNullOrBlank()) {
                    isError = true
                    activity.binding.transactionDateTIL.error =
                        activity.getString(R.string.potCreate_transactionDateError)
                    if (!activity.binding.transactionDateTIL.hint.toString().contains("*")) {
                        activity.binding.transactionDateTIL.hint =
                            "${activity.binding.transactionDateTIL.hint}*"

                    }
                }

                // The button stays disabled while the dialog is open, and onSubmitDialogDismiss
                // decides whether to enable it again when the dialog closes.
                if (!isError) {
                    //Disable button
                    activity.binding.submitRequestBTN.isEnabled = false

                    val builder = AlertDialog.Builder(activity)
                    val titleMsgWithButtonsBinding =
                        DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(activity))
                    // The dismiss listener fires for every way the dialog closes, including the
                    // Yes button, which dismisses it before submitting.
                    builder.setView(titleMsgWithButtonsBinding.root)
                        .setOnDismissListener { onSubmitDialogDismiss(activity, it) }
                    // The window background is made transparent after show(), once the dialog
                    // window exists, so the custom layout supplies its own shape.
                    val alert = builder.create()
                    alert.show()
                    alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    titleMsgWithButtonsBinding.titleTV.text =
                        activity.getString(R.string.dialog_title_confirmation)
                    titleMsgWithButtonsBinding.msgTV.text =
                        activity.getString(R.string.potCreate_submitDialogDesc)

                    titleMsgWithButtonsBinding.positiveBTN.text =
                        activity.getString(R.string.dialog_yes)
                    // Yes reads the form and submits it; No only closes the dialog, and the
                    // dismiss listener then restores the button.
                    titleMsgWithButtonsBinding.positiveBTN.setOnClickListener {
                        confirmAndSubmit(alert, activity, it)
                    }

                    titleMsgWithButtonsBinding.negativeBTN.text =
                        activity.getString(R.string.dialog_no)
                    titleMsgWithButtonsBinding.negativeBTN.setOnClickListener {
                        dismissAlert(alert, it)
                    }
                }

                // Runs after validation, whether it passed or failed, so that a later emission
                // starts a new submit attempt.
                activity.viewModel.onNavigatedToSubmit()
            }
        }

        /**
         * Re-enables submit only if no request is showing the loading indicator. This keeps the
         * button disabled while a submission is in progress.
         */
        @JvmStatic
        fun onSubmitDialogDismiss(activity: ProofOfTransactionsCreateActivity, di: DialogInterface) {
            // Relies on loading visibility as the marker of an in-flight request. Status 0 in the
            // handlers makes the indicator visible and disables the button.
            if (activity.binding.loading.visibility != View.VISIBLE) {
                //Enable button
                activity.binding.submitRequestBTN.isEnabled = true
            }
        }


        //Click Listener
        @JvmStatic
        fun confirmAndSubmit(alert: AlertDialog, activity: ProofOfTransactionsCreateActivity, view: View) {
            // Reads all form values, then checks that every attached document can still be found
            // before posting. If any document is missing, nothing is sent and the missing names
            // are listed instead.
            alert.dismiss()

            // toString on the spinner items relies on onSubmitNavigate having confirmed that both
            // spinners have a selection before this dialog opened.
            val transactionType = activity.binding.transactionTypeSpinner.selectedItem.toString()
            val sendingBankCountry = activity.binding.sendingBankCountrySpinner.selectedItem.toString()
            val sendingBankName = activity.binding.sendingBankNameET.text.toString()
            val referenceNumber = activity.binding.referenceNumberET.text.toString()
            val transactionDateAt = activity.binding.transactionDateET.text.toString()
            val remark = activity.binding.remarkET.text.toString()

            // With no attachments, the form is posted directly in the last branch.
            if (!activity.viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                val listOfFilesNotExists = ArrayList<String?>()
                var numOfFileNotExists = 0

                for (uri in activity.viewModel.getDocumentToUploadUris.value!!) {
                    // A content URI is queried through the content resolver. A row with a SIZE of
                    // 0 is taken as a missing file, and a null cursor also counts as missing.
                    val valid = uri.toString().startsWith("content://")
                    if (valid) {
                        var cursor: Cursor? = null
                        try {
                            // The cursor is closed in the finally block, including when reading a
                            // column throws.
                            cursor = activity.contentResolver?.query(uri, null, null, null, null)
                            if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                    // The size is read as a Long and then narrowed to Int. Only an
                                    // exact 0 triggers the missing-file branch.
                                    val fileSize =
                                        cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                                            .toInt()
                                    if (fileSize == 0) {

                                        val fileName =
                                            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                        listOfFilesNotExists.add(fileName)
                                        numOfFileNotExists++
                                    }
                                }
                            } else {
                                //No cursor so file not exists
                                val startPosition = uri.path!!.lastIndexOf('/')
                                if (startPosition != -1) {
                                    val value = uri.path!!.substring(startPosition + 1)
                                    listOfFilesNotExists.add(value)
                                }
                                numOfFileNotExists++
                            }
                        } finally {
                            cursor?.close()
                        }
                    } else {
                        val valid = uri.toString().startsWith("file://")
                        if (valid) {
                            if (!File(uri.path!!).exists()) {
                                listOfFilesNotExists.add(File(uri.path!!).name)
                                numOfFileNotExists++
                            }
                        }
                    }
                }

                // The counter, not the list size, decides the outcome, because a missing file
                // whose name could not be derived is still counted.
                if (numOfFileNotExists == 0) {
                    activity.viewModel.postCreatePot(
                        transactionType, sendingBankCountry, sendingBankName, referenceNumber, transactionDateAt, remark
                    )
                } else {
                    val builder = AlertDialog.Builder(activity)
                    val simpleMsgBinding =
                        DialogSimpleMsgBinding.inflate(LayoutInflater.from(activity))
                    builder.setView(simpleMsgBinding.root)
                    val alert = builder.create()
                    // distinct() drops repeated names, and joinToString uses ", ". A zero-size
                    // "a.pdf" and a missing "b.jpg" therefore produce "a.pdf, b.jpg" in the
                    // message.
                    val listOfFileNotExistsString = listOfFilesNotExists.distinct().joinToString()
                    alert.show()
                    alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    simpleMsgBinding.msgTV.text = activity.getString(
                        R.string.fileDoesNotExistMessage,
                        listOfFileNotExistsString
                    )
                    simpleMsgBinding.neutralBTN.setOnClickListener {
                        dismissFileNotExistAlert(alert, it)
                    }
                }
            } else {
                activity.viewModel.postCreatePot(
                    transactionType, sendingBankCountry, sendingBankName, referenceNumber, transactionDateAt, remark
                )
            }
        }

        /**
         * Closes the success dialog, reports RESULT_OK to the caller and finishes. It does nothing
         * if the dialog is no longer showing, which guards against a second tap.
         */
        @JvmStatic
        fun dismissAndFinish(alert: AlertDialog, activity: ProofOfTransactionsCreateActivity, view: View) {
            if (alert.isShowing) {
                alert.dismiss()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }

        /**
         * Used for the error dialog in handleSubmitResult. It only dismisses a dialog that is
         * still on screen.
         */
        @JvmStatic
        fun dismissIfShowing(alert: AlertDialog, view: View) {
            if (alert.isShowing) {
                alert.dismiss()
            }
        }

        /**
         * Shared by both "file does not exist" dialogs. The view argument is the clicked button
         * and is not read.
         */
        @JvmStatic
        fun dismissFileNotExistAlert(alert: AlertDialog, view: View) {
            if (alert.isShowing) {
                alert.dismiss()
            }
        }

        /**
         * The No button of the submit confirmation uses this. Closing the dialog triggers
         * onSubmitDialogDismiss, which re-enables the submit button.
         */
        @JvmStatic
        fun dismissAlert(alert: AlertDialog, view: View) {
            if (alert.isShowing) {
                alert.dismiss()
            }
        }


        //Handle Status
        @JvmStatic
        fun handleSubmitResult(activity: ProofOfTransactionsCreateActivity, status: Int?) {
            // 0 shows loading; 3 shows the network error dialog; 4 inspects the view model's error
            // LiveData. Any other value, including null, is handled as success. Each branch other
            // than 0 re-enables the button and hides the loading indicator.
            when (status) {
                // Status 0 disables submit and shows the loading indicator. onSubmitDialogDismiss
                // reads that indicator, so it will not re-enable the button.
                0 -> {
                    //Disable button
                    activity.binding.submitRequestBTN.isEnabled = false

                    //Enable loading
                    activity.binding.loading.visibility = View.VISIBLE
                }
                // Status 3 restores the form and shows NetworkErrorDialogFragment; the field
                // values stay as they were.
                3 -> {
                    //Enable button
                    activity.binding.submitRequestBTN.isEnabled = true
                    //Disable loading
                    activity.binding.loading.visibility = View.GONE

                    //Show network error message
                    NetworkErrorDialogFragment().show(activity.supportFragmentManager, null)
                }
                // Status 4 errors are checked in this order: unauthenticated, under maintenance,
                // error message object, then a generic dialog. Only the first non-null source is
                // used.
                4 -> {
                    //Enable button
                    activity.binding.submitRequestBTN.isEnabled = true
                    //Disable loading
                    activity.binding.loading.visibility = View.GONE

                    // A non-null false value still takes this branch but shows nothing. The later
                    // error sources are then not checked.
                    if (activity.viewModel.getUnauthenticated.value != null) {
                        if (activity.viewModel.getUnauthenticated.value!!) {
                            SessionExpiredDialogFragment().show(
                                activity.supportFragmentManager,
                                null
                            )
                        }
                    } else if (activity.viewModel.getUnderMaintenance.value != null) {
                        // The under-maintenance value is passed unchanged to the dialog's
                        // newInstance as the service name.
                        val serviceName = activity.viewModel.getUnderMaintenance.value!!
                        UnderMaintenanceDialogFragment().newInstance(serviceName)
                            .show(activity.supportFragmentManager, null)
                    } else if (activity.viewModel.getErrorMessage.value != null) {
                        // Field errors for bank name or transaction date are shown inline on their
                        // inputs. Any other error message is shown in a dialog.
                        if (!activity.viewModel.getErrorMessage.value!!.sendingBankName.isNullOrEmpty() ||
                            !activity.viewModel.getErrorMessage.value!!.transactionAt.isNullOrEmpty()
                        ) {
                            // Only the first message in each field's error list is displayed. The
                            // hint gets the same single asterisk as in local validation.
                            if (!activity.viewModel.getErrorMessage.value!!.sendingBankName.isNullOrEmpty()) {
                                activity.binding.sendingBankNameTIL.error =
                                    activity.viewModel.getErrorMessage.value!!.sendingBankName?.get(0)
                                if (!activity.binding.sendingBankNameTIL.hint.toString().contains("*")) {
                                    activity.binding.sendingBankNameTIL.hint =
                                        "${activity.binding.sendingBankNameTIL.hint}*"
                                }
                            }

                            if (!activity.viewModel.getErrorMessage.value!!.transactionAt.isNullOrEmpty()) {
                                activity.binding.transactionDateTIL.error =
                                    activity.viewModel.getErrorMessage.value!!.transactionAt?.get(0)
                                if (!activity.binding.transactionDateTIL.hint.toString().contains("*")) {
                                    activity.binding.transactionDateTIL.hint =
                                        "${activity.binding.transactionDateTIL.hint}*"
                                }
                            }
                        } else {
                            //Show error dialog
                            val builder = AlertDialog.Builder(activity)
                            // This dialog is titled with the network_error string. Its message is
                            // the first entry of the first non-empty list, checked in this order:
                            // sendingBankCountryId, transactionAt, depositStatus, files.
                            val simpleTitleMsgBinding =
                                DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                            builder.setView(simpleTitleMsgBinding.root)
                            val alert = builder.create()
                            alert.show()
                            alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                            simpleTitleMsgBinding.titleTV.text =
                                activity.getString(R.string.network_error)
                            simpleTitleMsgBinding.neutralBTN.setOnClickListener {
                                dismissIfShowing(alert, it)
                            }

                            if (!activity.viewModel.getErrorMessage.value!!.sendingBankCountryId.isNullOrEmpty()) {
                                simpleTitleMsgBinding.msgTV.text = activity.viewModel.getErrorMessage.value!!.sendingBankCountryId!![0]
                            } else if (!activity.viewModel.getErrorMessage.value!!.transactionAt.isNullOrEmpty()) {
                                simpleTitleMsgBinding.msgTV.text = activity.viewModel.getErrorMessage.value!!.transactionAt!![0]
                            } else if (!activity.viewModel.getErrorMessage.value!!.depositStatus.isNullOrEmpty()) {
                                simpleTitleMsgBinding.msgTV.text = activity.viewModel.getErrorMessage.value!!.depositStatus!![0]
                            } else if (!activity.viewModel.getErrorMessage.value!!.files.isNullOrEmpty()) {
                                simpleTitleMsgBinding.msgTV.text = activity.viewModel.getErrorMessage.value!!.files!![0]
                            } else {
                                // When none of those lists has content, the dialog still opens,
                                // with an empty message.
                                simpleTitleMsgBinding.msgTV.text = ""
                            }
                        }
                    } else {
                        //Show error message
                        GenericErrorDialogFragment().show(activity.supportFragmentManager, null)
                    }
                }
                else -> {
                    //Enable button
                    activity.binding.submitRequestBTN.isEnabled = true
                    //Disable loading
                    activity.binding.loading.visibility = View.GONE

                    //Log flurry event
                    val flurryParams = HashMap<String, String>()
                    // Logs the create event with one parameter, which records whether any
                    // attachments were in the list at the time of success.
                    val attachmentKey =
                        activity.getString(R.string.flurryEvent_param_attachment)
                    val attachment = if (!activity.viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                        activity.getString(R.string.flurryEvent_param_attachment_withAttachment)
                    } else {
                        activity.getString(R.string.flurryEvent_param_attachment_none)
                    }

                    flurryParams[attachmentKey] = attachment

                    FlurryAgent.logEvent(
                        activity.getString(R.string.flurryEvent_proofOfTransactionCreateAction),
                        flurryParams
                    )

                    // A returned proof-of-transaction id opens the review screen for it, and this
                    // screen finishes. Without an id, a success dialog is shown instead.
                    val id = activity.viewModel.getSuccessMessage.value?.depositProofOfTransactionId
                    if (id != null) {
                        // Open review screen
                        val intent =
                            Intent(activity, ProofOfTransactionsReviewActivity::class.java)
                        // The review screen gets the same deposit id and amount extras this screen
                        // was started with, plus the new "selectedPotId".
                        intent.putExtra(
                            "selectedDepositId",
                            activity.viewModel.selectedDepositID
                        )
                        intent.putExtra(
                            "selectedDepositAmount",
                            activity.viewModel.selectedDepositAmount
                        )
                        intent.putExtra(
                            "selectedPotId",
                            id
                        )
                        // Both lines assign flags, so the second assignment replaces the first and
                        // only FLAG_ACTIVITY_FORWARD_RESULT is set when the intent starts.
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                        // finish() follows startActivity, so Back from the review screen does not
                        // return to this form.
                        activity.startActivity(intent)
                        activity.finish()
                    } else {
                        //Show success message
                        val builder = AlertDialog.Builder(activity)
                        // The success dialog cannot be cancelled by the Back key or by touching
                        // outside it. It closes only through its button, which finishes the
                        // activity with RESULT_OK.
                        val simpleTitleMsgBinding =
                            DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                        builder.setView(simpleTitleMsgBinding.root).setCancelable(false)
                        val alert = builder.create()
                        alert.setCanceledOnTouchOutside(false)
                        alert.show()
                        alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                        // The display status gets a capital first letter: "pending" becomes
                        // "Pending". A null or empty status is set as the title unchanged.
                        var status = activity.viewModel.getSuccessMessage.value?.statusForDisplay
                        if (!status.isNullOrEmpty()) {
                            status = status.replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            }
                        }
                        simpleTitleMsgBinding.titleTV.text = status
                        simpleTitleMsgBinding.msgTV.text =
                            activity.viewModel.getSuccessMessage.value?.message
                        // dismissAndFinish sets the result and finishes only if the dialog is
                        // still showing.
                        simpleTitleMsgBinding.neutralBTN.setOnClickListener {
                            dismissAndFinish(alert, activity, it)
                        }
                    }
                }
            }
        }


        /**
         * Handles the status of the data load rather than the submit, using the same 0, 3 and 4
         * codes. Error message details are not read here.
         */
        @JvmStatic
        fun handlePostPotStatus(activity: ProofOfTransactionsCreateActivity, status: Int?) {
            // Any value other than 0, 3 or 4, including null, just re-enables submit and hides the
            // loading indicator.
            when (status) {
                // The submit button is disabled during the load, so a submit cannot start while
                // the load is in progress.
                0 -> {
                    //Disable button
                    activity.binding.submitRequestBTN.isEnabled = false

                    //Enable loading
                    activity.binding.loading.visibility = View.VISIBLE
                }
                // A load failure shows the same network error dialog as a submit failure.
                3 -> {
                    //Enable button
                    activity.binding.submitRequestBTN.isEnabled = true
                    //Disable loading
                    activity.binding.loading.visibility = View.GONE

                    NetworkErrorDialogFragment().show(
                        activity.supportFragmentManager,
                        null
                    )
                }
                // Status 4 checks the same unauthenticated and under-maintenance sources as
                // handleSubmitResult. It falls back to the generic error dialog with no
                // field-level handling.
                4 -> {
                    //Enable button
                    activity.binding.submitRequestBTN.isEnabled = true
                    //Disable loading
                    activity.binding.loading.visibility = View.GONE

                    // As in handleSubmitResult, a non-null false value shows nothing and skips the
                    // checks that follow.
                    if (activity.viewModel.getUnauthenticated.value != null) {
                        if (activity.viewModel.getUnauthenticated.value!!) {
                            SessionExpiredDialogFragment().show(
                                activity.supportFragmentManager,
                                null
                            )
                        }
                    } else if (activity.viewModel.getUnderMaintenance.value != null) {
                        // The maintenance dialog receives the view model's value unchanged as its
                        // service name.
                        val serviceName = activity.viewModel.getUnderMaintenance.value!!
                        UnderMaintenanceDialogFragment().newInstance(serviceName)
                            .show(activity.supportFragmentManager, null)
                    } else {
                        //Show error DialogFragment
                        GenericErrorDialogFragment().show(
                            activity.supportFragmentManager,
                            null
                        )
                    }
                }
                else -> {
                    //Enable button
                    activity.binding.submitRequestBTN.isEnabled = true
                    //Disable loading
                    activity.binding.loading.visibility = View.GONE


                }
            }
        }
    }
}

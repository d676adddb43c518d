/*
 * Shows a profile's uploaded documents and a pending list of files to upload, and lets the user
 * open, preview, cancel and submit them. onCreate binds the layout to ProfileDocumentsViewModel
 * and installs two adapters whose click lambdas call into the view model. It also observes the
 * view model's LiveData flags and loading-state integers, and each observer turns a state into
 * spinners, dialogs, toasts or a reload of the activity. Fetches, uploads and cancellations run in
 * the view model; the activity only reacts when their loading value changes. One shared timestamp
 * debounces taps across every handler, and the views of the last tapped file row are kept so fetch
 * progress shows on that row.
 */
package com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments

import android.Manifest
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
import android.view.LayoutInflater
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
import com.calsatec.triumphfx.databinding.ActivityProfileDocumentsBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.DismissDispatcher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.DocumentOptionsBottomSheetFragment
import com.calsatec.triumphfx.util.DocumentUploadUriListInterface
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileDocumentsActivity : AppCompatActivity(),
    DocumentUploadUriListInterface {
    /**
     * One timestamp is shared by every tap handler and the permission callback, so a tap anywhere
     * blocks taps elsewhere for clickTimeInterval. It starts at creation time, so taps in the
     * first 500 ms are ignored. Each handler writes it even when it rejects a tap, so steady taps
     * keep being rejected. For example, after an accepted tap at 0 ms, a tap at 300 ms is rejected
     * and moves the mark to 300. A tap at 600 ms is then only 300 ms after that mark and is
     * rejected too.
     */
    var mLastClickTime: Long = System.currentTimeMillis()
    val clickTimeInterval: Long = 500L

    /**
     * Assigned first thing in onCreate, and every observer and callback reads it. Inside some
     * click lambdas a local val also named binding shadows this field.
     */
    lateinit var binding: ActivityProfileDocumentsBinding
    // Permissions needed to add a document
    private var readWriteCameraPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
    /**
     * These hold the row views of the most recently tapped non-image document. They start null and
     * are set only in the file branch of the document click, then shown or restored by the
     * getDocumentLoading observer. A tap on another file row replaces them, so only the newest
     * row's spinner is driven.
     */
    private var documentProgressBar: ProgressBar? = null
    private var documentConstraintLayout: ConstraintLayout? = null

    /**
     * Removes the temporary upload and image folders under filesDir when the activity is
     * destroyed, including the finish-and-restart reloads further down, but not on a
     * configuration-change recreation. The "document" folder is not touched here, so downloaded
     * documents stay cached across visits.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isChangingConfigurations) return
        // delete temp file when activity ends
        val pdfFilePath = File(App.instance.filesDir, "tempFileForUpload")
        val imageFolder = File(App.instance.filesDir, "image")
        pdfFilePath.deleteRecursively()
        imageFolder.deleteRecursively()
    }

    /**
     * Built through ViewModelProvider with the activity as owner, so the same instance and its
     * LiveData survive a configuration change. Being lazy, it is created on first access, in
     * onCreate after super.onCreate.
     */
    private val viewModel: ProfileDocumentsViewModel by lazy {
        ViewModelProvider(this).get(ProfileDocumentsViewModel::class.java)
    }

    /**
     * Wraps the incoming context with the one LocaleResolver returns from the language preference
     * key and the default shared preferences. Resources for this activity are then resolved from
     * that context.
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
     * Ignores the configuration it is given and applies the base context's own configuration, the
     * one produced in attachBaseContext.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is stored before any adapter, observer or callback touches it. Setting the
        // lifecycle owner lets LiveData used in layout expressions update the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_documents)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.documents)

        // The row lambda receives the row view, the Document and a nullable preview flag. A tap is
        // ignored when it is debounced or when the document has no MIME type. Image types take the
        // gallery path; every other type takes the fetch-or-open path.
        binding.documentRV.adapter = ProfileDocumentDocumentAdapter(
            ProfileDocumentDocumentAdapter.DocumentClick { view, document, preview ->
                val clickTime = System.currentTimeMillis()
                if (clickTime - mLastClickTime > clickTimeInterval && document.mimeType != null) {
                    /**
                     * Remember to stop loading process if it is still loading.
                     */
                    if (documentProgressBar != null && documentConstraintLayout != null) {
                        // A fetch from an earlier row may still be running. Cancelling that fetch
                        // here and restoring that row's views keeps its spinner from staying on
                        // after the new tap.
                        documentProgressBar?.visibility = View.GONE
                        viewModel.documentJob?.cancel()
                        documentConstraintLayout?.isEnabled = true
                    }
                    // The image test is a case-insensitive substring match. "image/png" and
                    // "IMAGE/JPEG" both take the gallery path, while "application/pdf" does not.
                    if (document.mimeType.contains(
                            "image",
                            true
                        )
                    ) {
                        // Images without an original name are ignored entirely.
                        if (document.originalName != null) {
                            // image
                            val imageAttachments = ArrayList<ImageUrlData>()
                            val ticketImages = ArrayList<Document>()
                            // Only documents whose status equals the pending or accepted string,
                            // ignoring case, go into the gallery. A tapped image with any other
                            // status finds no match below and so gets a null index.
                            viewModel.getDocuments.value?.forEach {
                                if (it.status.equals(
                                        getString(R.string.condition_statusPending),
                                        true
                                    ) || it.status.equals(
                                        getString(R.string.condition_statusAccepted),
                                        true
                                    )
                                ) {
                                    ticketImages.add(it)
                                }
                            }

                            imageAttachments.addAll(
                                ImageFunction.convertDocumentObjectListToImageUrlDataList(
                                    this,
                                    ticketImages,
                                    null,
                                    null
                                )
                            )
                            // the last matching attachment gives the index
                            var imageCurrentIndex: Int? = null
                            for (imageAttachment in imageAttachments) {
                                // Attachments are matched by the key "<id>_<originalName>",
                                // compared ignoring case; for id 7 and "scan.jpg" the key is
                                // "7_scan.jpg". The index used is the attachment's id field, not
                                // its position in the list.
                                if (imageAttachment.originalName.equals("${document.id}_${document.originalName}", true)) {
                                    imageCurrentIndex = imageAttachment.id
                                }
                            }

                            // A null preview flag does nothing. False only refreshes the tapped
                            // document's row when it matched. True opens the gallery at the matched
                            // index, or with a null index when nothing matched.
                            if (preview != null) {
                                if (!preview) {
                                    if (imageCurrentIndex != null) {
                                        binding.documentRV.adapter?.notifyItemChanged(viewModel.getDocuments.value!!.indexOf(document))
                                    }
                                } else {
                                    // The gallery receives every pending or accepted image, not
                                    // only the tapped one, so the user can swipe through all of
                                    // them.
                                    ImagePreviewDialogFragment.newInstance(
                                        imageAttachments,
                                        imageCurrentIndex,
                                        "image"
                                    )
                                        .show(
                                            supportFragmentManager,
                                            "ImagePreviewDialog"
                                        )
                                }

                            }
                        }
                    } else {
                        // file
                        // Remember which views to update while the document is fetched
                        documentProgressBar =
                            view.findViewById<ProgressBar>(R.id.documentLoading)
                        documentConstraintLayout =
                            view.findViewById<ConstraintLayout>(R.id.documentCL)
                        // Without an original name nothing is opened, although the row views above
                        // have already been remembered.
                        if (document.originalName != null) {
                            //check whether the document file exists
                            val tempFiles = File(App.instance.filesDir, "document")

                            // Downloaded files are cached under filesDir/document as
                            // "<id>_<originalName>", for example "42_report.pdf" for id 42. When
                            // that file exists it opens at once. Otherwise getDocument starts a
                            // fetch whose progress arrives through getDocumentLoading, and that
                            // observer opens the document once the state leaves loading without an
                            // error.
                            val fileAH =
                                File(tempFiles, "${document.id}_${document.originalName}")

                            if (!fileAH.exists()) {
                                viewModel.getDocument(document)
                            } else {
                                FileFunction.openDocument(document, this)
                            }
                        }
                    }
                }
                mLastClickTime = clickTime
            },
            ProfileDocumentDocumentAdapter.CancelDocumentClick { view, document ->
                val clickTime = System.currentTimeMillis()
                if (clickTime - mLastClickTime > clickTimeInterval) {
                    // Cancelling goes through a yes/no confirmation. Only "yes" calls
                    // patchCancelDocumentStatus, whose result is handled by the
                    // getPatchCancelDocumentLoading observer. Within this lambda, binding means
                    // the dialog's binding.
                    var builder = AlertDialog.Builder(this)
                    val binding = DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(this))
                    builder.setView(binding.root)
                    val dialog = builder.create()
                    dialog.show()
                    // Making the window background transparent means only the inflated layout's
                    // own background is drawn, not the default dialog frame behind it.
                    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    binding.titleTV.text = getString(R.string.dialog_title_confirmation)
                    binding.msgTV.text = getString(R.string.dialog_desc_cancel_document)
                    binding.positiveBTN.text = getString(R.string.dialog_yes)
                    binding.positiveBTN.setOnClickListener {
                        dialog.dismiss()
                        viewModel.patchCancelDocumentStatus(document.id)
                    }
                    binding.negativeBTN.text = getString(R.string.dialog_no)
                    binding.negativeBTN.setOnClickListener {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
                mLastClickTime = clickTime
            }
        )

        // Loading states: 0 = loading, 3 = network error, 4 = error response
        viewModel.navigateToUploadDocument.observe(this) { navigate ->
            if (navigate) {
                // If any permission in readWriteCameraPermissions is missing, they are requested
                // with request code 1. The bottom sheet then opens from onRequestPermissionsResult
                // instead of here.
                if (!FileFunction.hasPermissions(this, *readWriteCameraPermissions)) {
                    ActivityCompat.requestPermissions(this, readWriteCameraPermissions, 1)
                } else {
                    val clickTime = System.currentTimeMillis()
                    if (clickTime - mLastClickTime > clickTimeInterval) {
                        DocumentOptionsBottomSheetFragment.newInstance()
                            .show(supportFragmentManager, null)
                    }
                    mLastClickTime = clickTime
                }
                // The event flag is reset whether or not the sheet was shown, so the same true
                // value does not start the flow again.
                viewModel.onNavigatedToUploadDocument()
            }
        }
        viewModel.navigateToUpload.observe(this) { navigate ->
            if (navigate) {
                // Submitting with an empty pending list only resets the flag. The upload button
                // stays disabled while the confirmation is open, and the dialog's dismiss listener
                // is a DismissDispatcher built on this activity.
                if (!viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                    binding.uploadBTN.isEnabled = false
                    val builder = AlertDialog.Builder(this)
                    val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(this))
                    builder.setView(dialogBinding.root).setOnDismissListener(DismissDispatcher(this))
                    val alert = builder.create()
                    alert.show()
                    alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    dialogBinding.titleTV.text = getString(R.string.dialog_title_confirmation)
                    dialogBinding.msgTV.text = getString(R.string.profileDocuments_submitDialogDesc)
                    dialogBinding.positiveBTN.text = getString(R.string.dialog_yes)
                    dialogBinding.positiveBTN.setOnClickListener {
                        alert.dismiss()
                        // check that every selected file still exists before uploading
                        val notExistFileNames = ArrayList<String>()
                        var notExistCount = 0
                        viewModel.getDocumentToUploadUris.value!!.forEach {
                            if (it.toString().startsWith("content://")) {
                                var cursor: Cursor? = null
                                try {
                                    cursor = App.instance.contentResolver.query(it, null, null, null, null)
                                    if (cursor != null) {
                                        // Only a first row that reports a _size of 0 marks the
                                        // file missing, under its _display_name. An empty cursor
                                        // leaves the URI counted as present.
                                        if (cursor.moveToFirst() && cursor.getLong(cursor.getColumnIndex("_size")).toInt() == 0) {
                                            notExistFileNames.add(cursor.getString(cursor.getColumnIndex("_display_name")))
                                            notExistCount++
                                        }
                                    } else {
                                        val path = it.path!!
                                        // A path "/external/images/12" gives the name "12". A path
                                        // with no slash adds no name but still raises the count.
                                        val slashIndex = path.lastIndexOf('/')
                                        if (slashIndex != -1) {
                                            notExistFileNames.add(path.substring(slashIndex + 1))
                                        }
                                        notExistCount++
                                    }
                                } finally {
                                    // The finally block closes the cursor even when the query or a
                                    // column lookup throws.
                                    cursor?.close()
                                }
                            } else if (it.toString().startsWith("file://")) {
                                if (!File(it.path!!).exists()) {
                                    notExistFileNames.add(File(it.path!!).name)
                                    notExistCount++
                                }
                            }
                        }
                        // The upload starts only when nothing was missing. Otherwise no upload
                        // happens, and a dialog lists the missing names.
                        if (notExistCount == 0) {
                            viewModel.postUploadDocuments()
                        } else {
                            val fileNotExistBuilder = AlertDialog.Builder(this)
                            val fileNotExistBinding = DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
                            fileNotExistBuilder.setView(fileNotExistBinding.root)
                            val fileNotExistAlert = fileNotExistBuilder.create()
                            // distinct() drops repeated names: two missing files both called
                            // "a.pdf" appear once, while notExistCount is 2. joinToString
                            // separates the names with ", ".
                            val fileNames = notExistFileNames.distinct().joinToString()
                            fileNotExistAlert.show()
                            fileNotExistAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                            fileNotExistBinding.msgTV.text =
                                getString(R.string.fileDoesNotExistMessage, fileNames)
                            fileNotExistBinding.neutralBTN.setOnClickListener {
                                if (fileNotExistAlert.isShowing) {
                                    fileNotExistAlert.dismiss()
                                }
                            }
                        }
                    }
                    dialogBinding.negativeBTN.text = getString(R.string.dialog_no)
                    dialogBinding.negativeBTN.setOnClickListener {
                        if (alert.isShowing) {
                            alert.dismiss()
                        }
                    }
                }
                viewModel.onNavigatedToUpload()
            }
        }
        //status indicator
        viewModel.getLoading.observe(this) { state ->
            if (state != 0) {
                binding.loading.visibility = View.GONE
                if (state != 3 && state != 4) {
                    if (viewModel.getDocuments.value.isNullOrEmpty()) {
                        binding.noDocumentTitleTV.visibility = View.VISIBLE
                        binding.noDocumentDescTV.visibility = View.VISIBLE
                    } else {
                        binding.noDocumentTitleTV.visibility = View.GONE
                        binding.noDocumentDescTV.visibility = View.GONE
                    }
                } else {
                    if (state == 3) {
                        NetworkErrorDialogFragment().show(supportFragmentManager, null)
                    }
                    if (state == 4) {
                        // The same error dispatch appears in every observer. A non-null
                        // unauthenticated flag decides alone: the session dialog when true, no
                        // dialog when false. The maintenance value is checked only when that flag
                        // is null, and the generic dialog appears only when both are null.
                        if (viewModel.getUnauthenticated.value != null) {
                            if (viewModel.getUnauthenticated.value!!) {
                                SessionExpiredDialogFragment().show(supportFragmentManager, null)
                            }
                        } else if (viewModel.getUnderMaintenance.value != null) {
                            UnderMaintenanceDialogFragment()
                                .newInstance(viewModel.getUnderMaintenance.value!!)
                                .show(supportFragmentManager, null)
                        } else {
                            GenericErrorDialogFragment().show(supportFragmentManager, null)
                        }
                    }
                }
            } else {
                binding.loading.visibility = View.VISIBLE
            }
        }

        //document status indicator
        viewModel.getDocumentLoading.observe(this) { state ->
            if (state != 0) {
                documentConstraintLayout?.isEnabled = true
                documentProgressBar?.visibility = View.GONE
                if (state == 3) {
                    NetworkErrorDialogFragment().show(supportFragmentManager, null)
                } else if (state == 4) {
                    if (viewModel.getUnauthenticated.value != null) {
                        if (viewModel.getUnauthenticated.value!!) {
                            SessionExpiredDialogFragment().show(supportFragmentManager, null)
                        }
                    } else if (viewModel.getUnderMaintenance.value != null) {
                        UnderMaintenanceDialogFragment()
                            .newInstance(viewModel.getUnderMaintenance.value!!)
                            .show(supportFragmentManager, null)
                    } else {
                        GenericErrorDialogFragment().show(supportFragmentManager, null)
                    }
                } else {
                    viewModel.selectedDocument?.let {
                        FileFunction.openDocument(it, this)
                    }
                }
            } else {
                documentConstraintLayout?.isEnabled = false
                documentProgressBar?.visibility = View.VISIBLE
            }
        }
        // State 0 disables the upload button and shows the main spinner. Any other state reverses
        // both before the result is handled.
        viewModel.getPostUploadDocumentsLoading.observe(this) { state ->
            if (state != 0) {
                binding.uploadBTN.isEnabled = true
                binding.loading.visibility = View.GONE
                if (state == 3) {
                    NetworkErrorDialogFragment().show(supportFragmentManager, null)
                } else if (state == 4) {
                    if (viewModel.getUnauthenticated.value != null) {
                        if (viewModel.getUnauthenticated.value!!) {
                            SessionExpiredDialogFragment().show(supportFragmentManager, null)
                        }
                    } else if (viewModel.getUnderMaintenance.value != null) {
                        UnderMaintenanceDialogFragment()
                            .newInstance(viewModel.getUnderMaintenance.value!!)
                            .show(supportFragmentManager, null)
                    } else if (viewModel.getErrorMessage.value != null) {
                        // For an error response that carries a files list, only the first message
                        // is shown. The dialog cannot be closed by back or an outside touch, so
                        // the user must press its button.
                        if (!viewModel.getErrorMessage.value!!.files.isNullOrEmpty()) {
                            val builder = AlertDialog.Builder(this)
                            val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))
                            builder.setView(dialogBinding.root).setCancelable(false)
                            val alert = builder.create()
                            alert.setCanceledOnTouchOutside(false)
                            alert.show()
                            alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                            dialogBinding.titleTV.text = getString(R.string.network_error)
                            dialogBinding.msgTV.text = viewModel.getErrorMessage.value!!.files?.get(0)
                            dialogBinding.neutralBTN.setOnClickListener {
                                if (alert.isShowing) {
                                    alert.dismiss()
                                }
                            }
                        } else {
                            GenericErrorDialogFragment().show(supportFragmentManager, null)
                        }
                    } else {
                        GenericErrorDialogFragment().show(supportFragmentManager, null)
                    }
                } else {
                    // On success, an analytics event records whether the pending list still held
                    // URIs, using either the none or the with-attachment parameter string.
                    val params = HashMap<String, String>()
                    val attachment = if (viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                        getString(R.string.flurryEvent_param_attachment_none)
                    } else {
                        getString(R.string.flurryEvent_param_attachment_withAttachment)
                    }
                    params[getString(R.string.flurryEvent_param_attachment)] = attachment
                    FlurryAgent.logEvent(getString(R.string.flurryEvent_profileUploadDocumentAction), params)
                    val builder = AlertDialog.Builder(this)
                    val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))
                    builder.setView(dialogBinding.root).setCancelable(false)
                    val alert = builder.create()
                    alert.setCanceledOnTouchOutside(false)
                    alert.show()
                    alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    // The title is statusForDisplay with its first character title-cased, so
                    // "accepted" becomes "Accepted". A null success message leaves the title null.
                    dialogBinding.titleTV.text =
                        viewModel.getSuccessMessage.value?.statusForDisplay?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    dialogBinding.msgTV.text = viewModel.getSuccessMessage.value?.message
                    dialogBinding.neutralBTN.setOnClickListener {
                        if (alert.isShowing) {
                            alert.dismiss()
                            // reload the activity
                            setResult(RESULT_OK)
                            finish()
                            overridePendingTransition(0, 0)
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                        }
                    }
                }
            } else {
                binding.uploadBTN.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            }
        }
        // When a cancellation succeeds, the server message is shown in a toast, an analytics event
        // is logged, and the activity reloads the same way as after a successful upload.
        viewModel.getPatchCancelDocumentLoading.observe(this) { state ->
            if (state != 0) {
                binding.loading.visibility = View.GONE
                if (state != 3 && state != 4) {
                    FlurryAgent.logEvent(getString(R.string.flurryEvent_profileCancelDocumentAction))
                    Toast.makeText(
                        this,
                        viewModel.getSuccessCancelMessage.value?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    // reload the activity
                    setResult(RESULT_OK)
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                } else {
                    if (state == 3) {
                        NetworkErrorDialogFragment().show(supportFragmentManager, null)
                    }
                    if (state == 4) {
                        if (viewModel.getUnauthenticated.value != null) {
                            if (viewModel.getUnauthenticated.value!!) {
                                SessionExpiredDialogFragment().show(supportFragmentManager, null)
                            }
                        } else if (viewModel.getUnderMaintenance.value != null) {
                            UnderMaintenanceDialogFragment()
                                .newInstance(viewModel.getUnderMaintenance.value!!)
                                .show(supportFragmentManager, null)
                        } else if (viewModel.getErrorCancelMessage.value != null) {
                            // With a non-empty status list, its first entry is shown. The dialog's
                            // button only dismisses it and sets RESULT_OK, leaving the activity
                            // open.
                            if (!viewModel.getErrorCancelMessage.value!!.status.isNullOrEmpty()) {
                                val builder = AlertDialog.Builder(this)
                                val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))
                                builder.setView(dialogBinding.root).setCancelable(false)
                                val networkErrorAlert = builder.create()
                                networkErrorAlert.setCanceledOnTouchOutside(false)
                                networkErrorAlert.show()
                                networkErrorAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                                dialogBinding.titleTV.text = getString(R.string.network_error)
                                dialogBinding.msgTV.text = viewModel.getErrorCancelMessage.value!!.status?.get(0)
                                dialogBinding.neutralBTN.setOnClickListener {
                                    networkErrorAlert.dismiss()
                                    setResult(RESULT_OK)
                                }
                            }
                        } else {
                            GenericErrorDialogFragment().show(supportFragmentManager, null)
                        }
                    }
                }
            } else {
                binding.loading.visibility = View.VISIBLE
            }
        }

        // This handles taps on the pending-upload list. When isUriImage returns null, neither
        // branch runs and the tap is ignored.
        binding.documentUploadRV.adapter = DocumentUploadAdapter(
            DocumentUploadAdapter.DocumentClick { view, uri ->
                val isImage = FileFunction.isUriImage(uri)
                if (isImage != null) {
                    if (isImage) {
                        //image clicked
                        val imageAttachments = ArrayList<ImageUrlData>()
                        val ticketImageUris = ArrayList<Uri>()
                        val clickTime = System.currentTimeMillis()
                        if (clickTime - mLastClickTime > clickTimeInterval) {
                            binding.loading.visibility = View.VISIBLE
                            viewModel.getDocumentToUploadUris.value?.forEach {
                                val isImage = FileFunction.isUriImage(it)
                                if (isImage != null && isImage) {
                                    ticketImageUris.add(it)
                                }
                            }
                            // The index is the tapped URI's position among the image URIs only.
                            // With images [a, b, c] and b tapped, a raises the index to 1 and b
                            // stops the loop, giving 1. If the URI is not found, the loop ends at
                            // the list size.
                            var index = 0
                            val iterator = ticketImageUris.iterator()
                            while (iterator.hasNext() && uri != iterator.next()) {
                                index++
                            }
                            imageAttachments.addAll(
                                ImageFunction.convertUrisToImageUrlDataList(
                                    ticketImageUris
                                )
                            )
                            binding.loading.visibility = View.GONE
                            ImagePreviewDialogFragment.newInstance(
                                imageAttachments,
                                index,
                                "tempImageForUpload"
                            ).show(
                                supportFragmentManager,
                                "ImagePreviewDialog"
                            )
                        }
                        mLastClickTime = clickTime
                    } else {
                        // not an image, check if file exist
                        if (FileFunction.getIsFileExistFromUri(uri)) {
                            //open file
                            val intent =
                                Intent(Intent.ACTION_VIEW).apply {
                                    // The viewer gets read access to the URI through
                                    // FLAG_GRANT_READ_URI_PERMISSION. The MIME type comes from the
                                    // content resolver, which returns null for a URI whose type it
                                    // does not know.
                                    this.flags =
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    this.setDataAndType(
                                        uri,
                                        this@ProfileDocumentsActivity.contentResolver.getType(
                                            uri
                                        )
                                    )
                                }
                            // If no app can handle ACTION_VIEW for that data, startActivity throws
                            // ActivityNotFoundException, which becomes a long toast.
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
                            // Not exist display error dialog
                            val fileName = FileFunction.getFileNameFromUri(uri)
                            val builder = AlertDialog.Builder(this)
                            // This local binding shadows the activity's binding inside this
                            // branch.
                            val binding = DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
                            builder.setView(binding.root)
                            val dialog = builder.create()
                            dialog.show()
                            dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                            binding.msgTV.text =
                                getString(R.string.fileDoesNotExistMessage, fileName)
                            binding.neutralBTN.setOnClickListener {
                                // Dismiss alert dialog
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }
                        }
                    }
                }
            }, DocumentUploadAdapter.RemoveDocumentBTNClick { uri ->
                viewModel.removeDocument(uri)
                // After a removal, the upload button is disabled when the list is null or empty.
                // It is not re-enabled here when items remain.
                val list = viewModel.getDocumentToUploadUris.value
                if (list == null || list.isEmpty()) {
                    binding.uploadBTN.isEnabled = false
                }
            }
        )
    }

    /**
     * Replaces the pending list. It first hands the view model an empty list and disables the
     * upload button; with a null functionType it stops there. Otherwise the button is enabled only
     * when serverResponseMsg is null, and the main spinner shows. The given URIs are then passed
     * to getDocumentsToUpload on the IO dispatcher. A null uris list leaves the empty list in
     * place.
     */
    override fun documentUploadUriList(
        functionType: String?,
        uris: List<Uri>?,
        serverResponseMsg: String?
    ) {
        val newDocumentUri = ArrayList<Uri>()
        viewModel.getDocumentsToUpload(newDocumentUri)
        binding.uploadBTN.isEnabled = false

        if (functionType != null) {
            binding.uploadBTN.isEnabled = serverResponseMsg == null
            binding.loading.visibility = View.VISIBLE
            GlobalScope.launch(Dispatchers.IO) {
                uris?.apply {
                    viewModel.getDocumentsToUpload(this)
                }
                // The spinner is hidden back on the main dispatcher, because views may only be
                // changed on the main thread.
                withContext(Dispatchers.Main) {
                    binding.loading.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Re-enables the upload button unless the main spinner is visible, so a dismiss during loading
     * leaves the button disabled.
     */
    fun onUploadDialogDismissed(di: DialogInterface) {
        if (binding.loading.visibility != View.VISIBLE) {
            binding.uploadBTN.isEnabled = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the request made in the navigateToUploadDocument observer. Grants
        // are checked by position against readWriteCameraPermissions: the first two from Q on, all
        // three below it. An empty or short grantResults counts as denied. On success, the bottom
        // sheet opens under the same debounce as the normal path.
        if (requestCode == 1) {
            val permissionDenied =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    !(grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                } else {
                    !(grantResults.size > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED)
                }
            if (!permissionDenied) {
                val clickTime = System.currentTimeMillis()
                if (clickTime - mLastClickTime > clickTimeInterval) {
                    val fragment = DocumentOptionsBottomSheetFragment.newInstance()
                    fragment.show(supportFragmentManager, null)
                }
                mLastClickTime = clickTime
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.toastGrantPermissionAddDocument),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Up navigation finishes without setting a result, unlike the reload paths.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

/*
 * Shows one deposit's proof-of-transaction details: the documents already attached, which can be
 * previewed or downloaded and opened, and a list of files picked for upload, which can be
 * previewed, removed and submitted. The activity builds its view model from intent extras, wires
 * two RecyclerView adapters to click handlers, and observes the view model's navigation events and
 * integer load states (0 loading, 3 network error, 4 error response, anything else success). One
 * timestamp, mLastClickTime, debounces clicks across several handlers. Submitting passes through a
 * confirmation dialog and a size and existence check of every pending file before the view model
 * uploads; the result either opens the review screen or shows a message and finishes.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails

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
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsDetailsBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.login.SimpleDialogFactory
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview.ProofOfTransactionsReviewActivity
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.DocumentOptionsBottomSheetFragment
import com.calsatec.triumphfx.util.DocumentUploadUriListInterface
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.adapter.DocumentAdapter
import com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity responsible for displaying and managing the details of a proof of transaction.
 * It allows users to view documents, upload new documents, and submit for review.
 */
class ProofOfTransactionsDetailsActivity : AppCompatActivity(), DocumentUploadUriListInterface {
    /**
     * Holds the dismiss callback that the submit confirmation dialog uses.
     */
    companion object {
        @JvmStatic
        fun onConfirmDialogDismissed(activity: ProofOfTransactionsDetailsActivity, di: DialogInterface) {
            // handleSubmitNavigation disables the submit button before it shows the confirmation
            // dialog, so any dismissal (No, back, outside tap or Yes) re-enables it here. The
            // loading spinner is checked first so the button stays disabled while an upload is
            // already in progress.
            if (activity.binding.loading.visibility != View.VISIBLE) {
                activity.binding.submitRequestBTN.isEnabled = true
            }
        }
    }

    /**
     * Built lazily because the intent extras are only read on first access, which happens in
     * onCreate. Missing integer extras fall back to 0. A missing amount or status string makes the
     * !! throw, so callers must supply both. ViewModelProvider returns the same instance across
     * configuration changes, so the extras are only used the first time.
     */
    private val viewModel by lazy {
        val selectedDepositId = intent.getIntExtra("selectedDepositId", 0)
        val selectedDepositAmount = intent.getStringExtra("selectedDepositAmount")!!
        val selectedDepositStatus = intent.getStringExtra("selectedDepositStatus")!!
        val selectedPotID = intent.getIntExtra("selectedPotId", 0)
        ViewModelProvider(
            this,
            ProofOfTransactionsDetailsViewModelFactory(
                selectedDepositId,
                selectedDepositAmount,
                selectedDepositStatus,
                selectedPotID,
                application
            )
        ).get(ProofOfTransactionsDetailsViewModel::class.java)
    }
    /**
     * Assigned in onCreate and read by the companion's dismiss callback; any access before
     * onCreate throws.
     */
    lateinit var binding: ActivityProofOfTransactionsDetailsBinding
    /**
     * From Android Q upward WRITE_EXTERNAL_STORAGE is left out of the request. The array length (2
     * or 3) must match the grant checks in onRequestPermissionsResult.
     */
    private var readWriteCameraPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
    /**
     * Minimum gap in milliseconds between two accepted clicks; a click counts only when more than
     * 500 ms have passed since mLastClickTime.
     */
    val clickTimeInterval: Long = 500
    /**
     * Starts at construction time, so clicks in the first 500 ms are ignored. Every handler that
     * reads it also overwrites it, even when the click was rejected. Rapid repeated taps therefore
     * keep pushing the window forward: taps at 0, 400 and 800 ms after a previous accept are all
     * rejected.
     */
    var mLastClickTime: Long = System.currentTimeMillis()
    /**
     * Views of the last non-image document the user clicked; handleDocumentState disables this
     * layout and shows the progress bar while that document downloads.
     */
    private var documentConstraintLayout: ConstraintLayout? = null
    private var documentProgressBar: ProgressBar? = null

    /**
     * Ignores the supplied configuration and reapplies the base context's own, so the
     * configuration produced by attachBaseContext is the one in effect.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Wraps the incoming context through LocaleResolver, using the language preference key, the
     * default shared preferences and the literal "sys", before the activity attaches to it.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(newBase)
        super.attachBaseContext(
            LocaleResolver.resolve(
                newBase,
                R.string.default_prefs_lang_key,
                prefs,
                "sys",
                newBase
            )
        )
    }

    /**
     * Receives the URIs of the documents chosen for upload.
     */
    override fun documentUploadUriList(uuid: String?, uris: List<Uri>?, requester: String?) {
        // An empty list is handed to the view model first, before the picked URIs are passed on
        // off the main thread.
        val mutableUris: MutableList<Uri> = mutableListOf()
        viewModel.getDocumentsToUpload(mutableUris)
        // Submit stays disabled when uuid is null. Otherwise it is enabled only when no requester
        // was given.
        binding.submitRequestBTN.isEnabled = false
        if (uuid != null) {
            binding.submitRequestBTN.isEnabled = requester == null
            binding.loading.visibility = View.VISIBLE
            // URIs are processed on the IO dispatcher and the spinner is hidden back on Main. A
            // null uris list skips processing, but the spinner is still hidden.
            GlobalScope.launch(Dispatchers.IO) {
                uris?.let { viewModel.getDocumentsToUpload(uris) }
                withContext(Dispatchers.Main) {
                    binding.loading.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout and sets the lifecycle owner so LiveData bound in the layout updates
        // with this activity's lifecycle.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_proof_of_transactions_details
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title shows the proof-of-transaction id taken from the intent extra, which is 0 when
        // the extra is absent.
        supportActionBar?.title =
            getString(R.string.transactionsWithId, viewModel.selectedPotID)
        // A status of "Approved", in any letter case, hides the upload card and the submit button,
        // which makes the screen read-only.
        if (viewModel.selectedDepositStatus.equals("Approved", true)) {
            binding.detailsUploadDocumentMCV.visibility = View.GONE
            binding.submitRequestBTN.visibility = View.GONE
        } else {
            binding.detailsUploadDocumentMCV.visibility = View.VISIBLE
            binding.submitRequestBTN.visibility = View.VISIBLE
        }

        //click listener for document item
        val documentClickListener =
            DocumentAdapter.DocumentClick { itemView, document, progressDialog ->
                val currentTime = System.currentTimeMillis()
                // Debounce shared with the other handlers; mLastClickTime is updated at the end
                // whether or not this click was handled.
                if (currentTime - mLastClickTime > clickTimeInterval) {
                    // Documents without a MIME type are ignored, apart from the timestamp update.
                    if (document.mimeType != null) {
                        // A download may still be running for an earlier item; its spinner is
                        // hidden and that download is cancelled before the new click is
                        // handled.
                        if (documentProgressBar != null && documentConstraintLayout != null) {
                            documentProgressBar!!.visibility = View.GONE
                            viewModel.documentJob?.cancel()
                            documentConstraintLayout?.isEnabled = true
                        }
                        // MIME types containing "image", in any case, open the in-app preview.
                        // Everything else is downloaded or opened from the local cache.
                        if (document.mimeType!!.contains("image", true)) {
                            if (document.originalName != null) {
                                var clickedIndex: Int? = null
                                val imageArray = ArrayList<ImageUrlData>()
                                // Builds preview data for every current document, not only the
                                // clicked one, so the preview can page through all images.
                                imageArray.addAll(
                                    ImageFunction.convertDocumentObjectListToImageUrlDataList(
                                        this,
                                        viewModel.getDocuments.value,
                                        viewModel.selectedDepositId,
                                        viewModel.selectedPotID
                                    )
                                )
                                // Matches on "<id>_<originalName>", ignoring case. clickedIndex
                                // takes that entry's id, not its list position, and the last match
                                // wins. With no match it stays null.
                                for (each in imageArray) {
                                    if (each.originalName.equals(
                                            "${document.id}_${document.originalName}",
                                            true
                                        )
                                    ) {
                                        clickedIndex = each.id
                                    }
                                }
                                // A null progressDialog flag does nothing. false only refreshes
                                // the clicked row in the document list. true opens the image
                                // preview at clickedIndex.
                                if (progressDialog != null) {
                                    if (!progressDialog) {
                                        if (clickedIndex != null) {
                                            binding.documentRV.adapter?.notifyItemChanged(
                                                clickedIndex
                                            )
                                        }
                                    } else {
                                        val imageDialog =
                                            ImagePreviewDialogFragment.newInstance(
                                                imageArray,
                                                clickedIndex,
                                                "image"
                                            )
                                        imageDialog.show(
                                            supportFragmentManager,
                                            "ImagePreviewDialog"
                                        )
                                    }
                                }
                            }
                        } else {
                            // Remembers this row's spinner and container so handleDocumentState
                            // can show progress on it and a later click can cancel the download.
                            documentProgressBar =
                                itemView.findViewById(R.id.documentLoading)
                            documentConstraintLayout = itemView.findViewById(R.id.documentCL)
                            if (document.originalName != null) {
                                // Downloaded documents are cached under filesDir/document as
                                // "<id>_<originalName>". For example, id 42 and name "slip.pdf"
                                // map to document/42_slip.pdf.
                                val documentPath =
                                    File(App.instance.filesDir, "document")
                                val documentExist = File(
                                    documentPath,
                                    "${document.id}_${document.originalName}"
                                ).exists()
                                // A cache miss starts a download through the view model. Progress
                                // and success come back through getDocumentLoading to
                                // handleDocumentState, which then opens
                                // viewModel.selectedDocument.
                                if (!documentExist) viewModel.getDocument(document)
                                else FileFunction.openDocument(document, this@ProofOfTransactionsDetailsActivity)
                            }
                        }
                    }
                }
                // Runs even for rejected or ignored clicks, which restarts the 500 ms window.
                mLastClickTime = currentTime
            }
        // Adapter for documents already attached to this deposit; the deposit and
        // proof-of-transaction ids are passed so it can build their URLs or paths.
        binding.documentRV.adapter =
            DocumentAdapter(
                this@ProofOfTransactionsDetailsActivity,
                viewModel.selectedDepositId,
                viewModel.selectedPotID,
                documentClickListener
            )

        //Upload document
        viewModel.navigateToUploadDocument.observe(
            this,
            Observer { navigate -> handleUploadDocumentNavigation(navigate) }
        )

        //Submit
        viewModel.navigateToSubmit.observe(
            this,
            Observer { navigate -> handleSubmitNavigation(navigate) }
        )

        //Loading
        viewModel.getLoading.observe(
            this,
            Observer { state -> handleDocumentLoadState(state) }
        )

        //Document loading
        viewModel.getDocumentLoading.observe(
            this,
            Observer { state -> handleDocumentState(state) }
        )

        //Post upload document loading
        viewModel.getPostUploadDocumentsLoading.observe(
            this,
            Observer { state -> handleSubmitState(state) }
        )

        // Removing a document from the list of items to upload.
        // - If the list becomes empty, the submit button will be disabled.
        val removeDocumentClickListener = { documentUri: Uri ->
            viewModel.removeDocument(documentUri)
            if (viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) binding.submitRequestBTN.isEnabled =
                false
        }
        // Adapter for files picked but not yet submitted. Clicking a row previews images, opens
        // other files in an external viewer, or reports a missing file. The remove button uses the
        // listener above.
        binding.documentUploadRV.adapter =
            DocumentUploadAdapter(
                DocumentUploadAdapter.DocumentClick { _, documentName ->
                    val isImage = FileFunction.isUriImage(documentName)
                    // A null result from isUriImage means the type could not be decided, and the
                    // click does nothing.
                    if (isImage != null) {
                        if (isImage) {
                            val imageUrlDataList = ArrayList<ImageUrlData>()
                            val getImageUris = ArrayList<Uri>()
                            val currentTime = System.currentTimeMillis()
                            // Debounced only in the image branch; the non-image branches open
                            // immediately and leave mLastClickTime unchanged.
                            if (currentTime - mLastClickTime > clickTimeInterval) {
                                binding.loading.visibility = View.VISIBLE
                                // Collects every pending URI that is an image, so the preview can
                                // swipe across all of them in list order.
                                viewModel.getDocumentToUploadUris.value?.let {
                                    for (everyUri in it) {
                                        if (FileFunction.isUriImage(everyUri) == true) {
                                            getImageUris.add(everyUri)
                                        }
                                    }
                                }
                                // Position of the clicked image, or the list size if it is not found
                                var clickedIndex = 0
                                // Position of the clicked URI among the images. With images [a, b,
                                // c], clicking b gives 1, and a URI not in the list gives 3, the
                                // list size.
                                for (imageUri in getImageUris) {
                                    if (imageUri == documentName) break
                                    clickedIndex++
                                }
                                imageUrlDataList.addAll(
                                    ImageFunction.convertUrisToImageUrlDataList(
                                        getImageUris
                                    )
                                )
                                binding.loading.visibility = View.GONE
                                // The "tempImageForUpload" mode tells the preview that the images
                                // are local pending files rather than server documents.
                                val imageDialog =
                                    ImagePreviewDialogFragment.newInstance(
                                        imageUrlDataList,
                                        clickedIndex,
                                        "tempImageForUpload"
                                    )
                                imageDialog.show(supportFragmentManager, "ImagePreviewDialog")
                            }
                            // Updated for every image click, including rejected ones.
                            mLastClickTime = currentTime
                        } else if (FileFunction.getIsFileExistFromUri(documentName)) {
                            // Non-image files that still exist are handed to an external app with
                            // a temporary read grant on the URI. The MIME type comes from the
                            // content resolver.
                            val openFileIntent = Intent(Intent.ACTION_VIEW)
                            openFileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            openFileIntent.setDataAndType(
                                documentName,
                                contentResolver.getType(documentName)
                            )
                            try {
                                // When no installed app handles the type,
                                // ActivityNotFoundException is caught and a toast is shown instead
                                // of a crash.
                                startActivity(openFileIntent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.ticketDetails_noAppToViewFileToast),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            // The file behind the URI is gone, so a one-button dialog names it.
                            val getFileUriName =
                                FileFunction.getFileNameFromUri(documentName)
                            val builder = AlertDialog.Builder(this)
                            val dialogBinding = DialogSimpleMsgBinding.inflate(
                                LayoutInflater.from(this)
                            )

                            builder.setView(dialogBinding.root)
                            val dialog = builder.create()
                            dialog.show()
                            // The dialog window background is made transparent so only the
                            // inflated layout's own shape shows.
                            dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                            dialogBinding.msgTV.text =
                                getString(R.string.fileDoesNotExistMessage, getFileUriName)
                            dialogBinding.neutralBTN.setOnClickListener {
                                if (dialog.isShowing) dialog.dismiss()
                            }
                        }
                    }
                },
                DocumentUploadAdapter.RemoveDocumentBTNClick(removeDocumentClickListener)
            )
    }


    /**
     * Cleanup runs only when the activity really finishes. A rotation keeps the view model and its
     * pending list, so the temporary upload and image files must survive it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Skipped during configuration changes.
        if (isChangingConfigurations) return
        //delete the temporary upload and image files
        val intentFilesDir = File(App.instance.filesDir, "tempFileForUpload")
        val imageFilesDir = File(App.instance.filesDir, "image")
        // Deletes the directories and their contents; failures are ignored because the return
        // values are not checked.
        intentFilesDir.deleteRecursively()
        imageFilesDir.deleteRecursively()
    }

    /**
     * Receives the answer to the request made in handleUploadDocumentNavigation, which uses
     * request code 1.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // Every requested permission must be granted: two results from Android Q upward,
                // three below, matching readWriteCameraPermissions. A cancelled request returns an
                // empty array and counts as denied.
                val permissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                } else {
                    grantResults.size > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED
                }

                if (permissionGranted) {
                    val currentTime = System.currentTimeMillis()
                    // After a grant the document options sheet opens straight away, subject to the
                    // shared debounce.
                    if (currentTime - mLastClickTime > clickTimeInterval) DocumentOptionsBottomSheetFragment.newInstance()
                        .show(supportFragmentManager, null)
                    mLastClickTime = currentTime
                } else
                    Toast.makeText(
                        this,
                        getString(R.string.toastGrantPermissionAddDocument),
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }

    /**
     * Up navigation simply finishes this activity and returns to whatever screen is below it in
     * the back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /* Handles the navigation to upload document view. */
    private fun handleUploadDocumentNavigation(navigateToUploadDocument: Boolean?) {
        // Only a true event acts. null or false, for example after the event has been reset, is
        // ignored.
        if (navigateToUploadDocument == true) {
            //Request for permission to access the file storage and camera
            if (!FileFunction.hasPermissions(
                    this,
                    *readWriteCameraPermissions
                )
            )
                // Missing permissions are requested first. The bottom sheet then opens from
                // onRequestPermissionsResult instead of here.
                ActivityCompat.requestPermissions(
                    this,
                    readWriteCameraPermissions,
                    1
                )
            else {
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLastClickTime > clickTimeInterval)
                    DocumentOptionsBottomSheetFragment.newInstance()
                        .show(supportFragmentManager, null)
                mLastClickTime = currentTime
            }
            // Called on both paths so the event is consumed and is not handled again when the
            // observer fires a second time.
            viewModel.onNavigatedToUploadDocument()
        }
    }

    /* Handles the navigation to submit view. */
    private fun handleSubmitNavigation(navigateToSubmit: Boolean?) {
        // The button is disabled before any check. With no pending files no dialog appears, so
        // nothing re-enables it here.
        if (navigateToSubmit == true) {
            binding.submitRequestBTN.isEnabled = false
            if (!viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                val builder = AlertDialog.Builder(this)
                val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(
                    LayoutInflater.from(this)
                )
                // The dismiss listener is the companion's callback, which restores the button
                // unless an upload spinner is showing.
                builder.setView(dialogBinding.root)
                    .setOnDismissListener { onConfirmDialogDismissed(this, it) }
                val dialog = builder.create()
                dialog.show()
                dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                dialogBinding.titleTV.text = getString(R.string.dialog_title_confirmation)
                dialogBinding.msgTV.text = getString(R.string.potDetails_submitDialogDesc)
                dialogBinding.positiveBTN.text = getString(R.string.dialog_yes)
                dialogBinding.positiveBTN.setOnClickListener {
                    // Yes hands over to confirmSubmitUpload, which dismisses this dialog itself
                    // before checking the files.
                    confirmSubmitUpload(dialog, it)
                }
                dialogBinding.negativeBTN.text = getString(R.string.dialog_no)
                dialogBinding.negativeBTN.setOnClickListener {
                    if (dialog.isShowing) dialog.dismiss()
                }
            }
            // Resets the submit event whether or not the dialog was shown.
            viewModel.onNavigatedToSubmit()
        }
    }

    /* Handles the submit state (0: loading, 3: network error, 4: error response). */
    private fun handleSubmitState(postUploadDocumentsState: Int?) {
        // State 0 locks the button and shows the spinner. Any other value, null included, unlocks
        // it and then picks a branch: 3 is a network error, 4 is an error response and everything
        // else is treated as success.
        if (postUploadDocumentsState == 0) {
            binding.submitRequestBTN.isEnabled = false
            binding.loading.visibility = View.VISIBLE
        } else {
            binding.submitRequestBTN.isEnabled = true
            binding.loading.visibility = View.GONE
            // A network error only shows the timeout dialog; the pending files stay in the list
            // for another try.
            if (postUploadDocumentsState == 3) {
                val timeoutDialog = NetworkErrorDialogFragment()
                timeoutDialog.show(supportFragmentManager, null)
            } else if (postUploadDocumentsState != 4) {
                // Logs an analytics event whose attachment parameter records whether any files
                // were pending at the time of success.
                FlurryAgent.logEvent(
                    getString(R.string.flurryEvent_proofOfTransactionUploadDocumentAction),
                    hashMapOf(
                        getString(R.string.flurryEvent_param_attachment) to
                                if (viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) getString(
                                    R.string.flurryEvent_param_attachment_none
                                ) else getString(R.string.flurryEvent_param_attachment_withAttachment)
                    )
                )
                // The review screen is opened only when the success response carries a
                // proof-of-transaction id. Otherwise the response message is shown.
                val selectedPotId = viewModel.getSuccessMessage.value?.depositProofOfTransactionId
                if (selectedPotId != null) {
                    // Passes the deposit id, the amount and the returned id to the review screen.
                    // The deposit status is not passed on.
                    Intent(
                        this,
                        ProofOfTransactionsReviewActivity::class.java
                    ).also { reviewActivity ->
                        reviewActivity.putExtra("selectedDepositId", viewModel.selectedDepositId)
                        reviewActivity.putExtra(
                            "selectedDepositAmount",
                            viewModel.selectedDepositAmount
                        )
                        reviewActivity.putExtra("selectedPotId", selectedPotId)
                        reviewActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        reviewActivity.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                        startActivity(reviewActivity)
                    }
                    // Finishes so that back from the review screen does not return to this form.
                    finish()
                } else {
                    val builder = AlertDialog.Builder(this)
                    val dialogBinding = DialogSimpleTitleMsgBinding.inflate(
                        LayoutInflater.from(this)
                    )
                    // The dialog can be closed only with its button; back presses and outside taps
                    // are blocked so the result is set before finishing.
                    builder.setView(dialogBinding.root)
                        .setCancelable(false)
                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    // Upper-cases only the first character of the display status using the default
                    // locale. For example, "pending review" becomes "Pending review".
                    dialogBinding.titleTV.text =
                        viewModel.getSuccessMessage.value?.statusForDisplay?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                    dialogBinding.msgTV.text = viewModel.getSuccessMessage.value?.message
                    dialogBinding.neutralBTN.setOnClickListener {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                            // RESULT_OK tells the caller that the submission went through.
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            } else if (viewModel.getUnauthenticated.value != null) {
                // A false unauthenticated flag shows nothing and ends the chain, so no later error
                // dialog is shown either.
                if (viewModel.getUnauthenticated.value!!) {
                    val sessionExpiredDialog = SessionExpiredDialogFragment()
                    sessionExpiredDialog.show(supportFragmentManager, null)
                }
            } else if (viewModel.getUnderMaintenance.value != null) {
                // The maintenance dialog is built from the view model's maintenance value, which
                // is non-null in this branch.
                val underMaintenanceDialog = UnderMaintenanceDialogFragment()
                    .newInstance(viewModel.getUnderMaintenance.value!!)
                underMaintenanceDialog.show(supportFragmentManager, null)
            } else if (viewModel.getErrorMessage.value != null) {
                // A non-empty files error list shows only its first entry under the network error
                // title. An empty or missing list falls back to the generic error dialog.
                if (!viewModel.getErrorMessage.value!!.files.isNullOrEmpty()) {
                    val builder = AlertDialog.Builder(this)
                    val dialogBinding = DialogSimpleTitleMsgBinding.inflate(
                        LayoutInflater.from(this)
                    )
                    val dialog = SimpleDialogFactory.createDialog(dialogBinding, builder, "builder.create()")
                    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    dialogBinding.titleTV.text = getString(R.string.network_error)
                    dialogBinding.msgTV.text = viewModel.getErrorMessage.value!!.files?.get(0)
                    dialogBinding.neutralBTN.setOnClickListener {
                        if (dialog.isShowing) dialog.dismiss()
                    }
                } else {
                    val genericErrorDialog = GenericErrorDialogFragment()
                    genericErrorDialog.show(supportFragmentManager, null)
                }
            } else {
                // Reached when state 4 arrives with no unauthenticated, maintenance or
                // error-message value.
                val genericErrorDialog = GenericErrorDialogFragment()
                genericErrorDialog.show(supportFragmentManager, null)
            }
        }
    }

    /* Handles the document list load state. */
    private fun handleDocumentLoadState(getDocumentListState: Int?) {
        // The same spinner also serves the pending-upload processing and the submit, so whichever
        // state arrives last decides whether it shows.
        if (getDocumentListState == 0) {
            binding.loading.visibility = View.VISIBLE
        } else {
            binding.loading.visibility = View.GONE
            // On success the "no documents" title and description are shown only when the loaded
            // list is null or empty.
            if (getDocumentListState != 3 && getDocumentListState != 4) {
                if (viewModel.getDocuments.value.isNullOrEmpty()) {
                    binding.detailsDocumentTitleTV.visibility = View.VISIBLE
                    binding.detailsNoDocumentDescTV.visibility = View.VISIBLE
                } else {
                    binding.detailsDocumentTitleTV.visibility = View.GONE
                    binding.detailsNoDocumentDescTV.visibility = View.GONE
                }
            } else {
                if (getDocumentListState == 3) {
                    val timeoutDialog = NetworkErrorDialogFragment()
                    timeoutDialog.show(supportFragmentManager, null)
                }
                if (getDocumentListState == 4) {
                    // Same precedence as the submit path: session expiry, then maintenance, then
                    // the generic error. A false unauthenticated flag shows nothing.
                    if (viewModel.getUnauthenticated.value != null) {
                        if (viewModel.getUnauthenticated.value!!) {
                            val sessionExpiredDialog = SessionExpiredDialogFragment()
                            sessionExpiredDialog.show(supportFragmentManager, null)
                        }
                    } else if (viewModel.getUnderMaintenance.value != null) {
                        val underMaintenanceDialog = UnderMaintenanceDialogFragment()
                            .newInstance(viewModel.getUnderMaintenance.value!!)
                        underMaintenanceDialog.show(supportFragmentManager, null)
                    } else {
                        val genericErrorDialog = GenericErrorDialogFragment()
                        genericErrorDialog.show(supportFragmentManager, null)
                    }
                }
            }
        }
    }

    /* Handles the document state. */
    private fun handleDocumentState(getDocumentState: Int?) {
        // Acts on the row views remembered by the last non-image click. If none was clicked, the
        // safe calls make the UI part a no-op.
        if (getDocumentState == 0) {
            documentConstraintLayout?.isEnabled = false
            documentProgressBar?.visibility = View.VISIBLE
        } else {
            // The row is re-enabled for every non-loading state, so a failed download can be
            // retried.
            documentConstraintLayout?.isEnabled = true
            documentProgressBar?.visibility = View.GONE
            if (getDocumentState == 3) {
                val timeoutDialog = NetworkErrorDialogFragment()
                timeoutDialog.show(supportFragmentManager, null)
            } else if (getDocumentState != 4) {
                // Success opens the document the view model just downloaded. A null
                // selectedDocument opens nothing.
                viewModel.selectedDocument?.let { FileFunction.openDocument(it, this) }
            } else if (viewModel.getUnauthenticated.value != null) {
                if (viewModel.getUnauthenticated.value!!) {
                    val sessionExpiredDialog = SessionExpiredDialogFragment()
                    sessionExpiredDialog.show(supportFragmentManager, null)
                }
            } else if (viewModel.getUnderMaintenance.value != null) {
                val underMaintenanceDialog = UnderMaintenanceDialogFragment()
                    .newInstance(viewModel.getUnderMaintenance.value!!)
                underMaintenanceDialog.show(supportFragmentManager, null)
            } else {
                val genericErrorDialog = GenericErrorDialogFragment()
                genericErrorDialog.show(supportFragmentManager, null)
            }
        }
    }

    /* Checks if the files have zero size or the path of the files exist or not and shows the dialog box */
    private fun confirmSubmitUpload(dialog: AlertDialog, view: View) {
        // Dismissing the confirmation dialog first triggers its dismiss listener, which may
        // re-enable the submit button.
        dialog.dismiss()
        // Names of files that are empty or missing; duplicates are removed before they are shown.
        val notExistFileList = ArrayList<String>()
        // Counts empty and missing files together. Any non-zero value blocks the upload.
        var zeroSizeFiles = 0
        for (uri in viewModel.getDocumentToUploadUris.value!!) {
            if (uri.toString().startsWith("content://")) {
                var cursor: Cursor? = null
                try {
                    cursor =
                        App.instance.contentResolver.query(uri, null, null, null, null)
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            val sizeIndex =
                                cursor.getColumnIndex(OpenableColumns.SIZE)
                            // A reported size of 0 marks the file as empty and records its display
                            // name. An empty cursor, with no first row, adds nothing.
                            val fileSizeCheck = cursor.getLong(sizeIndex).toInt()
                            if (fileSizeCheck == 0) {
                                notExistFileList.add(
                                    cursor.getString(
                                        cursor.getColumnIndex(
                                            OpenableColumns.DISPLAY_NAME
                                        )
                                    )
                                )
                                zeroSizeFiles++
                            }
                        }
                    } else {
                        // With no cursor the file is treated as gone, and its name is taken from
                        // the last segment of the URI path. For example, /docs/receipt.pdf gives
                        // receipt.pdf. It is counted even if the path has no "/".
                        val path = uri.path!!
                        val separatorIndex = path.lastIndexOf('/')
                        if (separatorIndex != -1) {
                            notExistFileList.add(path.substring(separatorIndex + 1))
                        }
                        zeroSizeFiles++
                    }
                } finally {
                    // Closes the cursor on every path, including when a column lookup throws.
                    cursor?.close()
                }
            } else if (uri.toString().startsWith("file://")) {
                // File URIs are checked directly on disk; a missing file is recorded by its name.
                if (!File(uri.path!!).exists()) {
                    notExistFileList.add(File(uri.path!!).name)
                    zeroSizeFiles++
                }
            }
        }
        // Only a fully valid list is uploaded. The view model then reports progress through
        // getPostUploadDocumentsLoading to handleSubmitState.
        if (zeroSizeFiles == 0) {
            viewModel.postUploadDocuments()
        } else {
            val dialog2Builder = AlertDialog.Builder(this)
            val dialogBinding = DialogSimpleMsgBinding.inflate(
                LayoutInflater.from(this)
            )

            dialog2Builder.setView(dialogBinding.root)
            val dialog2 = dialog2Builder.create()
            // Joins the unique names with ", ". For example, ["a.pdf", "b.jpg", "a.pdf"] becomes
            // "a.pdf, b.jpg".
            val getFileUriName = notExistFileList.distinct().joinToString()
            dialog2.show()
            dialog2.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            dialogBinding.msgTV.text =
                getString(R.string.fileDoesNotExistMessage, getFileUriName)
            // The pending list is left as it is, so the user can remove the listed files and
            // submit again.
            dialogBinding.neutralBTN.setOnClickListener {
                if (dialog2.isShowing) dialog2.dismiss()
            }
        }
    }
}

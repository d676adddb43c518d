/*
 * Hosts the screen for composing a support ticket: it restores a saved draft (type, title, message
 * and attached document URIs) from a private preferences file, lets the user add, preview, open
 * and remove documents, checks the inputs and files, and hands the ticket to TicketCreateViewModel
 * for posting. Almost all behaviour is driven by LiveData observers registered in onCreate, which
 * react to numeric status codes for loading the ticket types and for posting the ticket by
 * toggling the spinner, enabling or disabling views and showing error dialogs. On a successful
 * post the temporary upload images and the draft are deleted and the activity finishes with
 * RESULT_OK. Leaving with unsaved content goes through a save-as-draft dialog instead. One
 * debounce timestamp, mLastClickTime, is shared by the image preview, the document options sheet
 * and the permission callback.
 */
package com.calsatec.triumphfx.ui.tickets.ticketCreate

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
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityTicketCreateBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSupportTicketInfoBinding
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.login.SimpleDialogFactory
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.DocumentOptionsBottomSheetFragment
import com.calsatec.triumphfx.util.DocumentUploadUriListInterface
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.Strings
import com.calsatec.triumphfx.util.validationTextInputEditText
import com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SaveAsDraftDiscardDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements DocumentUploadUriListInterface so that documentUploadUriList can receive chosen
 * document URIs and pass them to the viewModel.
 */
class TicketCreateActivity :
    AppCompatActivity(),
    DocumentUploadUriListInterface {

    /**
     * Assigned at the start of onCreate. Every observer, click handler and
     * TicketTypeSelectRunnable reads views through it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivityTicketCreateBinding

    /**
     * Shared debounce timestamp. It starts at construction time, so an action within 500 ms of
     * creation is ignored. It is overwritten even when a click is rejected, so taps at 0, 400 and
     * 800 ms are all rejected because each gap is only 400 ms.
     */
    var mLastClickTime = System.currentTimeMillis()
    /**
     * A click is accepted only when more than this many milliseconds have passed since
     * mLastClickTime. A gap of exactly 500 ms is still rejected.
     */
    val clickTimeInterval: Long = 500 // 0.5 seconds
    /**
     * On API 29 (Q) and above only camera and read access are requested, and below that write
     * access is added. onRequestPermissionsResult checks grantResults by these same positions, so
     * the order and count of entries must stay in step with it.
     */
    private var readWriteCameraPermissions = if (Build.VERSION.SDK_INT >=
        Build.VERSION_CODES.Q
    ) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Ignores the incoming override and re-applies the base context's own configuration, so the
     * locale chosen in attachBaseContext is not replaced.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        return super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Wraps the new base context through LocaleResolver, passing the language preference key, the
     * default shared preferences and the literal "sys", before any resources are loaded.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key,
            PreferenceManager.getDefaultSharedPreferences(newBase), "sys", newBase))
    }

    /**
     * Created on first access and scoped to this activity by ViewModelProvider, so it keeps its
     * LiveData (document list, types map, status codes) across configuration changes.
     */
    val viewModel: TicketCreateViewModel by lazy {
        ViewModelProvider(this).get(TicketCreateViewModel::class.java)
    }

    /**
     * Calls getDocumentsToUpload once with a fresh empty list. Only when shippingName is non-null
     * does it show the spinner and pass documentUriList to the viewModel on the IO dispatcher. A
     * null documentUriList skips that second call, but the spinner is still hidden.
     */
    override fun documentUploadUriList(
        shippingName: String?,
        documentUriList: List<Uri>?,
        shippingAddress: String?
    ) {
        val documentToUploadUris = mutableListOf<Uri>()
        viewModel.getDocumentsToUpload(documentToUploadUris)

        if (shippingName != null) {
            binding.loading.visibility = View.VISIBLE
            GlobalScope.launch(Dispatchers.IO) {
                if (documentUriList != null) {
                    viewModel.getDocumentsToUpload(documentUriList)
                }
                // Views may only be touched on the main thread, so the spinner is hidden after
                // switching back from IO.
                withContext(Dispatchers.Main) {
                    binding.loading.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The draft prompt appears when the title or message is non-blank or the document list has
     * attached item views, and only when the types map has loaded. For example, a blank title with
     * message "hi" shows SaveAsDraftDiscardDialogFragment. With no types map, the activity closes
     * normally even if content exists.
     */
    override fun onBackPressed() {
        if (!(binding.titleET.text.isNullOrBlank() && binding.messageET.text.isNullOrBlank() && binding.documentRV.childCount == 0)) {
            val typesMap = viewModel.getSupportTicketTypesMap.value
            if (typesMap != null) {
                // The dialog receives the map value for the selected spinner label, not the label
                // itself. A label missing from the map passes null. With no selection,
                // selectedItem.toString() gives "null", which is looked up as a key.
                val saveDiscardDialog =
                    SaveAsDraftDiscardDialogFragment.newInstance(
                        typesMap[binding.typeSpinner.selectedItem.toString()],
                        binding.titleET.text.toString(),
                        binding.messageET.text.toString(),
                        viewModel.getDocumentToUploadUris.value
                    )
                saveDiscardDialog.show(supportFragmentManager, saveDiscardDialog.tag)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the data-binding layout. Setting the lifecycle owner lets LiveData expressions
        // in the layout update the views, and binding.viewModel exposes the viewModel to those
        // expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_create)

        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        // Shows the up arrow. Taps on it arrive in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.ticket_newTicket)

        // Attaches validation to the title and message fields, each paired with its
        // TextInputLayout and the message resource for empty input.
        validationTextInputEditText(binding.titleET, binding.titleTIL, R.string.emptyTitle)
        validationTextInputEditText(binding.messageET, binding.messageTIL, R.string.emptyMessage)

        // Draft storage. It is read here for documents, title and message, and read again in the
        // loading observer for the saved type. The whole file is cleared after a successful post.
        val sharedPreferences = App.instance.getSharedPreferences(
            Strings.get(R.string.ticket_create_prefs_name),
            Context.MODE_PRIVATE
        )
        val gson = Gson()

        // Document
        val json = sharedPreferences.getString(Strings.get(R.string.ticket_create_ticket_draft_document_key), null)
        // A null string means no documents were saved with the draft. A stored value is a JSON
        // array of URI strings, parsed with Gson through a TypeToken for List<String>.
        if (json != null) {
            // Document URI strings saved with the draft
            val documentStringList: List<String> =
                gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
            // Parsed document URIs handed to the viewModel
            var documentUriList = mutableListOf<Uri>()
            var imageExists = false

            // Convert the document strings to URIs
            for (stringUri in documentStringList) {
                documentUriList.add(stringUri.toUri())
                // isUriImage returns a nullable Boolean, so only a definite true marks the draft
                // as containing images.
                if (FileFunction.isUriImage(stringUri.toUri()) == true) {
                    imageExists = true
                }
            }

            // Draft images live in tempImageForSaveAsDraft and must be copied into
            // tempImageForUpload, the folder the preview dialog reads. TERMINATE stops at the
            // first copy error, and a missing source folder also yields false. In either case the
            // draft's whole document list is not restored, including any non-image files.
            if (imageExists) {
                val source = File(App.instance.filesDir, "tempImageForSaveAsDraft")
                val destination = File(App.instance.filesDir, "tempImageForUpload")
                val imagesStored = source.copyRecursively(destination, true) { _, _ ->
                    OnErrorAction.TERMINATE
                }
                if (imagesStored) {
                    viewModel.setDocumentsFromDraft(documentUriList)
                }
            } else {
                // No images just set the document URI List
                viewModel.setDocumentsFromDraft(documentUriList)
            }
        }

        // Title
        val titleValue = sharedPreferences.getString(Strings.get(R.string.ticket_create_prefs_ticket_draft_title_key), null)
        // Restores the title only when a draft title was saved, leaving the field empty otherwise.
        if (titleValue != null) {
            binding.titleET.setText(titleValue)
        }

        // Message
        binding.messageET.movementMethod = LinkMovementMethod.getInstance()
        val messageValue = sharedPreferences.getString(Strings.get(R.string.ticket_create_ticket_draft_message_key), null)
        if (messageValue != null) {
            binding.messageET.setText(messageValue)
        }

        // The click callback routes by file kind. If isUriImage returns null, the ?.apply block is
        // skipped and the tap does nothing. Images open a preview, and other files open in an
        // external viewer or show a missing-file message.
        binding.documentRV.adapter = DocumentUploadAdapter(DocumentUploadAdapter.DocumentClick {
                _, uri ->
            FileFunction.isUriImage(uri)?.apply {
                if (this) {
                    val imageUrlList = arrayListOf<ImageUrlData>()
                    val imageUriList = mutableListOf<Uri>()
                    val currentClickTime = System.currentTimeMillis()

                    // Debounced with the shared timestamp, so two quick taps cannot open two
                    // preview dialogs.
                    if (currentClickTime - mLastClickTime > clickTimeInterval) {
                        binding.loading.visibility = View.VISIBLE
                        // Collects only the image URIs, in list order. The preview pages through
                        // images alone, so the starting page is counted among images, not among
                        // all documents.
                        viewModel.getDocumentToUploadUris.value?.forEach {
                            if (FileFunction.isUriImage(it) == true) {
                                imageUriList.add(it)
                            }
                        }
                        // Index of the tapped image within imageUriList. For documents
                        // [report.pdf, a.jpg, b.jpg], tapping b.jpg gives imageUriList [a.jpg,
                        // b.jpg] and position 1. If no entry matches, position ends at the list
                        // size.
                        var position = 0
                        for (imageUri in imageUriList) {
                            if (uri == imageUri) {
                                break
                            }
                            position++
                        }
                        imageUrlList.addAll(ImageFunction.convertUrisToImageUrlDataList(imageUriList))
                        binding.loading.visibility = View.GONE
                        // The preview is given the folder name tempImageForUpload, matching the
                        // destination the draft images were copied into.
                        ImagePreviewDialogFragment
                            .newInstance(imageUrlList, position, "tempImageForUpload")
                            .show(supportFragmentManager, "ImagePreviewDialog")
                    }
                    mLastClickTime = currentClickTime
                } else {
                    if (FileFunction.getIsFileExistFromUri(uri)) {
                        // The read grant lets the receiving app open the content URI. The MIME
                        // type comes from the content resolver, so a null type leaves the intent
                        // typeless.
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            setDataAndType(uri, contentResolver.getType(uri))
                        }
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                this@TicketCreateActivity,
                                getString(R.string.ticketDetails_noAppToViewFileToast),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // The file behind the URI is gone, so a one-button dialog names the file
                        // using the fileDoesNotExistMessage format.
                        val uriFilename = FileFunction.getFileNameFromUri(uri)

                        val builder = AlertDialog.Builder(this@TicketCreateActivity)
                        val dialogSimpleMsgBinding =
                            DialogSimpleMsgBinding.inflate(LayoutInflater.from(this@TicketCreateActivity))
                        builder.setView(dialogSimpleMsgBinding.root)
                        val fileNotExistAlert = builder.create()
                        fileNotExistAlert.show()
                        // Makes the dialog window background transparent so only the inflated
                        // layout's own background is visible. The same pattern is used for the
                        // other custom dialogs.
                        fileNotExistAlert.window?.decorView?.setBackgroundResource(
                            android.R.color.transparent
                        )
                        dialogSimpleMsgBinding.msgTV.text =
                            getString(R.string.fileDoesNotExistMessage, uriFilename)
                        dialogSimpleMsgBinding.neutralBTN.setOnClickListener { dismissFileNotExistAlert(fileNotExistAlert, it) }
                    }
                }
            }
        },
        DocumentUploadAdapter.RemoveDocumentBTNClick { uri ->
            viewModel.removeDocument(uri)
        })

        // Status 0: loading, 3: network error, 4: request error, anything else: done
        viewModel.getLoading.observe(this, Observer { loading ->
            when(loading) {
                // Status 0 means ticket types are loading, so the full-screen spinner is shown.
                0 -> {
                    binding.loading.visibility = View.VISIBLE
                }
                // Status 3 hides the spinner and shows the network error dialog.
                3 -> {
                    binding.loading.visibility = View.GONE
                    val errorDialog = NetworkErrorDialogFragment()
                    errorDialog.show(supportFragmentManager, null)
                }
                // Status 4 dialogs are chosen by precedence: unauthenticated, then under
                // maintenance, then generic. If getUnauthenticated holds false, nothing is shown,
                // because the later branches run only when it is null.
                4 -> {
                    binding.loading.visibility = View.GONE
                    if (viewModel.getUnauthenticated.value != null) {
                        if (viewModel.getUnauthenticated.value!!) {
                            val sessionExpiredDialog = SessionExpiredDialogFragment()
                            sessionExpiredDialog.show(supportFragmentManager, null)
                        }
                    } else if (viewModel.getUnderMaintenance.value != null) {
                        UnderMaintenanceDialogFragment().newInstance((viewModel.getUnderMaintenance.value!!))
                            .show(supportFragmentManager, null)
                    } else {
                        val errorDialog = GenericErrorDialogFragment()
                        errorDialog.show(supportFragmentManager, null)
                    }
                }
                else -> {
                    // Any other status means the types have loaded. The saved draft type is a map
                    // value, so its spinner position is found by walking the map in iteration
                    // order. For example, with map {Bug→bug, Billing→billing} and saved "BILLING",
                    // the case-insensitive match is at i = 1.
                    binding.loading.visibility = View.GONE

                    val ticketTypeSavedPos = sharedPreferences.getString(Strings.get(R.string.ticket_create_prefs_ticket_draft_selected_type_key), null)
                    val typesMap = viewModel.getSupportTicketTypesMap.value

                    if (ticketTypeSavedPos != null && typesMap != null) {
                        var i = 0

                        for (entry in typesMap) {
                            if (entry.value.equals(ticketTypeSavedPos, true)) {
                                // IntRef is a mutable box holding the index. The runnable reads
                                // element only when it runs.
                                val typePosition = Ref.IntRef()
                                typePosition.element = i
                                // Posted to the spinner's message queue so the selection is
                                // applied after the current observer dispatch finishes, rather
                                // than while it is still running.
                                binding.typeSpinner.post(TicketTypeSelectRunnable(this@TicketCreateActivity, typePosition))
                                break
                            }
                            i++
                        }
                    }
                    // else both ticket draft type and types list spinner will be at default position (zeroth)
                }
            }
        })

        // The first when switches enablement and the second picks the outcome. Status 0 returns
        // from the observer early, so the second when only sees finished states. Every value other
        // than 0, 3 and 4 is treated as a successful post.
        viewModel.getPostTicketLoading.observe(this, Observer { loading ->
            when(loading) {
                0 -> {
                    binding.loading.visibility = View.VISIBLE

                    // Disable the document items while the request is pending
                    for (index in 0 until binding.documentRV.childCount) {
                        binding.documentRV.getChildAt(index).isEnabled = false
                        if ((binding.documentRV.getChildAt(index) as ViewGroup).childCount != 0) {
                            for (view in (binding.documentRV.getChildAt(index) as ViewGroup).children) {
                                view.isEnabled = false
                            }
                        }
                    }
                    return@Observer
                }
                else -> {
                    // Every finished state, success or error, re-enables the submit button and the
                    // document item views.
                    binding.submitTicketBTN.isEnabled = true
                    binding.loading.visibility = View.GONE

                    // Re-enable once request is no longer pending
                    for (index in 0 until binding.documentRV.childCount) {
                        binding.documentRV.getChildAt(index).isEnabled = true
                        if ((binding.documentRV.getChildAt(index) as ViewGroup).childCount != 0) {
                            for (view in (binding.documentRV.getChildAt(index) as ViewGroup).children) {
                                view.isEnabled = true
                            }
                        }
                    }
                }
            }
            when (loading) {
                3 -> {
                    val errorDialog = NetworkErrorDialogFragment()
                    errorDialog.show(supportFragmentManager, null)
                }
                4 -> {
                    if (viewModel.getUnauthenticated.value != null) {
                        if (viewModel.getUnauthenticated.value!!) {
                            val sessionExpiredDialog = SessionExpiredDialogFragment()
                            sessionExpiredDialog.show(supportFragmentManager, null)
                        }
                    } else if (viewModel.getUnderMaintenance.value != null) {
                        UnderMaintenanceDialogFragment().newInstance(
                            (viewModel.getUnderMaintenance.value!!)
                        )
                            .show(supportFragmentManager, null)
                    } else if (viewModel.getErrorMessage.value != null) {
                        // A server validation message for the title is shown inline on titleTIL.
                        // Only its first entry is used.
                        val errorTitle = viewModel.getErrorMessage.value!!.title

                        if (!errorTitle.isNullOrEmpty()) {
                            binding.titleTIL.error = errorTitle[0] // Message from server

                            // The contains check keeps the asterisk from being appended again on
                            // repeated errors.
                            if (!binding.titleTIL.hint.toString().contains("*")) {
                                binding.titleTIL.hint = "${binding.titleTIL.hint}*"
                            }
                        } else {
                            val errorPostDialog = AlertDialog
                                .Builder(this)
                            val inflater =
                                LayoutInflater
                                    .from(this)
                            // This local binding shadows the activity's binding until the end of
                            // the else block, so binding.titleTV and binding.msgTV here refer to
                            // the dialog's views.
                            val binding = DialogSimpleTitleMsgBinding.inflate(inflater)
                            val dialog = SimpleDialogFactory.createDialog(binding, errorPostDialog,
                                "builder.create()")
                            dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                            binding.titleTV.text = getString(R.string.network_error)
                            binding.neutralBTN.setOnClickListener { dismissAlertOnClick(dialog, it) }

                            // The dialog body shows the first files message if present, otherwise
                            // the first type message, otherwise nothing.
                            if (!viewModel.getErrorMessage.value!!.files.isNullOrEmpty()) {
                                binding.msgTV.text = viewModel.getErrorMessage.value!!.files?.get(0) // Message from server
                            } else if (!viewModel.getErrorMessage.value!!.type.isNullOrEmpty()) {
                                binding.msgTV.text = viewModel.getErrorMessage.value!!.type?.get(0) // Message from server
                            } else {
                                binding.msgTV.text = ""
                            }
                        }
                    } else {
                        val errorDialog = GenericErrorDialogFragment()
                        errorDialog.show(supportFragmentManager, null)
                    }
                }
                else -> {
                    // The analytics ticket type comes from the types map. Its !! requires the
                    // selected label to be a key whenever the map is loaded, and the unknown value
                    // is used only when the map is null.
                    val flurryParams: MutableMap<String, String> = HashMap()
                    flurryParams[getString(R.string.flurryEvent_ticketCreateActionParam_ticketType)] =
                        if (viewModel.getSupportTicketTypesMap.value != null) {
                            viewModel.getSupportTicketTypesMap.value!![binding.typeSpinner.selectedItem.toString()]!!
                        } else {
                            getString(R.string.flurryEvent_ticketCreateActionParam_ticketType_unknown)
                        }
                    flurryParams[getString(R.string.flurryEvent_param_attachment)] =
                        if (viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                            getString(R.string.flurryEvent_param_attachment_none)
                        } else {
                            getString(R.string.flurryEvent_param_attachment_withAttachment)
                        }
                    FlurryAgent.logEvent(getString(R.string.flurryEvent_ticketCreateAction), flurryParams)

                    // Ticket posted: delete the temporary upload images and clear the draft
                    val source = File(App.instance.filesDir, "tempImageForUpload")
                    source.deleteRecursively()
                    // clear() removes every key in this preferences file, not just the draft keys
                    // read in onCreate.
                    sharedPreferences.edit().clear().apply()
                    setResult(RESULT_OK)
                    finish()
                    // The toast is created from the activity after finish(); Toast.makeText only
                    // needs a Context.
                    Toast.makeText(this, viewModel.getSuccessMessage.value?.message, Toast.LENGTH_SHORT).show()
                }
            }
        })

        // Handles the upload-document event and acknowledges it with onNavigatedToUploadDocument
        // once per true value, whatever branch ran.
        viewModel.navigateToUploadDocument.observe(this, Observer { navigate ->
            if (navigate) {
                // Hide keyboard
                GeneralFunction.hideKeyboard(this, window.decorView.rootView)

                // Permission to access the camera
                if (FileFunction.hasPermissions(this, *readWriteCameraPermissions)) {
                    val currentClickTime = System.currentTimeMillis()
                    if (currentClickTime - mLastClickTime > clickTimeInterval) {
                        DocumentOptionsBottomSheetFragment.newInstance().show(supportFragmentManager, null)
                    }
                    mLastClickTime = currentClickTime
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        readWriteCameraPermissions,
                        1
                    )
                }
                viewModel.onNavigatedToUploadDocument()
            }
        })

        // Every check runs before deciding, so a missing type, blank title and blank message can
        // all be flagged in one pass. A missing type also calls viewModel.getData() to request the
        // types again.
        viewModel.navigateToSubmitTicket.observe(this, Observer { navigate ->
            if (navigate) {
                // Hide keyboard
                GeneralFunction.hideKeyboard(this, window.decorView.rootView)

                var invalidInputs = false

                // Check if the ticket type is null
                if (binding.typeSpinner.selectedItem == null) {
                    Toast.makeText(
                        this,
                        getString(R.string.select_support_ticket_type),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.getData()
                    invalidInputs = true
                }
                if (binding.titleET.text.isNullOrBlank()) {
                    binding.titleTIL.error = getString(R.string.emptyTitle)
                    if (!binding.titleTIL.hint.toString().contains("*")) {
                        binding.titleTIL.hint = "${binding.titleTIL.hint}*"
                    }
                    invalidInputs = true
                }
                if (binding.messageET.text.isNullOrBlank()) {
                    binding.messageTIL.error = getString(R.string.emptyMessage)
                    if (!binding.messageTIL.hint.toString().contains("*")) {
                        binding.messageTIL.hint = "${binding.messageTIL.hint}*"
                    }
                    invalidInputs = true
                }
                if (!invalidInputs) {
                    val inaccessibleFileList: MutableList<String> = mutableListOf()
                    var inaccessibleFileNum = 0
                    if (!viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                        viewModel.getDocumentToUploadUris.value!!.forEach {
                            if (it.toString().startsWith("content://")) {
                                var cursor: Cursor? = null
                                try {
                                    cursor = contentResolver.query(
                                        it,
                                        null, null, null, null
                                    )
                                    if (cursor != null) {
                                        // A row whose reported size is 0 counts as inaccessible,
                                        // and its display name is recorded. A cursor with no first
                                        // row is not flagged.
                                        if (cursor.moveToFirst() && cursor.getLong(
                                                cursor.getColumnIndex(OpenableColumns.SIZE)).toInt() == 0) {
                                            inaccessibleFileList.add(
                                                cursor.getString(
                                                    cursor.getColumnIndex(
                                                        OpenableColumns.DISPLAY_NAME
                                                    )
                                                )
                                            )
                                            inaccessibleFileNum++
                                        }
                                    } else {
                                        // With no cursor, the name is the text after the last '/'.
                                        // Without a '/', no name is added but the count still
                                        // rises, so only inaccessibleFileNum decides whether to
                                        // post.
                                        val path = it.path!!
                                        val separatorIndex = path.lastIndexOf('/')
                                        if (separatorIndex != -1) {
                                            inaccessibleFileList.add(path.substring(separatorIndex + 1))
                                        }
                                        inaccessibleFileNum++
                                    }
                                } finally {
                                    // Closes the cursor in finally so it is released even if
                                    // reading a column throws.
                                    cursor?.close()
                                }
                            } else if (it.toString().startsWith("file://")) {
                                if (!File(it.path!!).exists()) {
                                    inaccessibleFileList.add(File(it.path!!).name)
                                    inaccessibleFileNum++
                                }
                            }
                        }
                        // Posting sends the spinner label, not the mapped type value, together
                        // with the raw title and message.
                        if (inaccessibleFileNum == 0) {
                            // Disable the button while the ticket is posted
                            binding.submitTicketBTN.isEnabled = false
                            viewModel.postCreateTicket(
                                binding.typeSpinner.selectedItem.toString(),
                                binding.titleET.text.toString(),
                                binding.messageET.text.toString()
                            )
                        } else {
                            val fileNotExistBuilder = AlertDialog.Builder(this)
                            val dialogSimpleMsgBinding =
                                DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
                            fileNotExistBuilder.setView(dialogSimpleMsgBinding.root)
                            val fileNotExistAlert = fileNotExistBuilder.create()
                            // joinToString separates names with ", ", so missing a.pdf and b.jpg
                            // appear as "a.pdf, b.jpg" in the message.
                            val inaccessibleFileString = inaccessibleFileList.joinToString()
                            fileNotExistAlert.show()
                            fileNotExistAlert.window?.decorView?.setBackgroundResource(
                                android.R.color.transparent
                            )
                            dialogSimpleMsgBinding.msgTV.text =
                                getString(
                                    R.string.fileDoesNotExistMessage,
                                    inaccessibleFileString
                                )
                            dialogSimpleMsgBinding.neutralBTN.setOnClickListener { dismissFileNotExistAlert(fileNotExistAlert, it) }
                        }
                    } else {
                        // Disable the button while the ticket is posted
                        binding.submitTicketBTN.isEnabled = false
                        viewModel.postCreateTicket(
                            binding.typeSpinner.selectedItem.toString(),
                            binding.titleET.text.toString(),
                            binding.messageET.text.toString()
                        )
                    }
                }
                // Acknowledges the submit event, whether or not validation passed.
                viewModel.onNavigatedToSubmitTicket()
            }
        })
    }

    /**
     * Applies a spinner selection later, when posted. It keeps a reference to the activity until
     * it runs. setSelection is called with animate false.
     */
    private class TicketTypeSelectRunnable(val ticketCreateActivity: TicketCreateActivity, val selectedPosition: Ref.IntRef): Runnable {
        override fun run() {
            ticketCreateActivity.binding.typeSpinner.setSelection(selectedPosition.element, false)
        }
    }

    // Show action bar items in menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the menu whose first item is the info action. onPrepareOptionsMenu relies on
        // that position.
        menuInflater.inflate(R.menu.ticket_create_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Temporary upload files and the image cache under filesDir are removed when this
        // activity is destroyed, except on a configuration change.
        if (isChangingConfigurations) return
        // Cleanup runs only on a real destroy, after super. Failures from deleteRecursively are
        // ignored, so leftover files may remain.
        val source = File(App.instance.filesDir, "tempFileForUpload")
        source.deleteRecursively()
        val cache = File(App.instance.filesDir, "image")
        cache.deleteRecursively()
    }

    /**
     * The home branch repeats the draft check from onBackPressed but calls super.onBackPressed
     * directly. Returning true marks the up action as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                if (!(binding.titleET.text.isNullOrBlank() && binding.messageET.text.isNullOrBlank() && binding.documentRV.childCount == 0)) {
                    val typesMap = viewModel.getSupportTicketTypesMap.value
                    if (typesMap != null) {
                        val saveDiscardDialog =
                            SaveAsDraftDiscardDialogFragment.newInstance(
                                typesMap[binding.typeSpinner.selectedItem.toString()],
                                binding.titleET.text.toString(),
                                binding.messageET.text.toString(),
                                viewModel.getDocumentToUploadUris.value
                            )
                        saveDiscardDialog.show(supportFragmentManager, saveDiscardDialog.tag)
                    } else {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
                true
            }
            R.id.action_ticketCreateInfo -> {
                // The info item is disabled before the dialog opens so fast repeated taps cannot
                // stack dialogs. The dismiss listener turns it back on.
                item.isEnabled = false
                val builder = AlertDialog.Builder(this)
                val inflater = LayoutInflater.from(this)
                val dialogSupportTicketInfoBinding = DialogSupportTicketInfoBinding.inflate(inflater)
                builder.setView(dialogSupportTicketInfoBinding.root)
                val alert = builder.create()
                alert.show()
                alert.window?.decorView?.setBackgroundResource(
                    android.R.color.transparent
                )
                dialogSupportTicketInfoBinding.okBTN.setOnClickListener {
                    dismissAlertOnClick(alert, it)
                }
                // When the dialog is no longer showing
                alert.setOnDismissListener { reEnableMenuItemOnDismiss(item, it) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Re-enables menu position 0 each time the menu is prepared. This assumes the info action
        // is the first item, and would throw on an empty menu.
        menu.getItem(0).isEnabled = true
        return true
    }

    /**
     * Dismisses only if the dialog is still showing, so a tap arriving after dismissal does
     * nothing.
     */
    private fun dismissAlertOnClick(alert: AlertDialog, view: View?) {
        if (alert.isShowing) {
            alert.dismiss()
        }
    }

    /**
     * Dismiss listener for the info dialog. It restores the menu item however the dialog was
     * closed, including by back or an outside touch.
     */
    private fun reEnableMenuItemOnDismiss(menuItem: MenuItem, dialog: DialogInterface) {
        menuItem.isEnabled = true
    }

    /**
     * Same guard as dismissAlertOnClick, used by the missing-file dialogs.
     */
    private fun dismissFileNotExistAlert(fileNotExistAlert: AlertDialog, view: View?) {
        if (fileNotExistAlert.isShowing) {
            fileNotExistAlert.dismiss()
        }
    }

    /**
     * Request code 1 comes from the upload-document observer. grantResults is read by the
     * positions of readWriteCameraPermissions, two entries from Q on and three below it. An empty
     * array from a cancelled request counts as denied and shows the toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                val permissionsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    grantResults.size > 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED
                } else {
                    grantResults.size > 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[2] == PackageManager.PERMISSION_GRANTED
                }
                if (permissionsGranted) {
                    val currentClickTime = System.currentTimeMillis()
                    // After a grant, the sheet is opened through the same shared debounce used
                    // elsewhere, and the timestamp is updated whether or not the sheet opens.
                    if (currentClickTime - mLastClickTime > clickTimeInterval) {
                        DocumentOptionsBottomSheetFragment.newInstance().show(supportFragmentManager, null)
                    }
                    mLastClickTime = currentClickTime
                } else {
                    Toast.makeText(
                        this,
                        getString(
                            R.string.toastGrantPermissionAddDocument
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Finishes at once without the save-as-draft prompt.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

/*
 * Shows one support ticket: its question post with images and documents, the reply thread, and a
 * composer for sending a reply with attached files. A view model keyed by the ticket id from the
 * launching intent exposes LiveData, and observers registered in onCreate pass each value to a
 * handler that switches views by an integer status. Tapping a downloadable document either opens a
 * cached copy or starts a download. Its progress comes back through onDocumentStateChanged, which
 * updates the card recorded at tap time. A successful reply finishes the screen and restarts it
 * with the same intent.
 */
package com.calsatec.triumphfx.ui.tickets.ticketsDetails

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.flurry.android.FlurryAgent
import com.google.android.material.card.MaterialCardView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityTicketsDetailsBinding
import com.calsatec.triumphfx.databinding.DialogDiscardUnsavedReplyBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.network.tickets.SupportPosts
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.login.SimpleDialogFactory
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.DocumentOptionsBottomSheetFragment
import com.calsatec.triumphfx.util.DocumentUploadUriListInterface
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.PreCachingLayoutManager
import com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketsDetailsActivity : AppCompatActivity(), DocumentUploadUriListInterface {
    /**
     * The ticket id comes from the "support_ticket_id" string extra parsed with toInt, so "42"
     * gives 42. When that extra is absent, it comes from the "selectedTicketID" int extra, which
     * defaults to 0. A non-numeric string makes toInt throw NumberFormatException. Being lazy, the
     * view model is built on first access, which is the binding assignment in onCreate, after the
     * intent is available.
     */
    private val viewModel: TicketsDetailsViewModel by lazy {
        val ticketID = if (intent.getStringExtra("support_ticket_id") != null) {
            intent.getStringExtra("support_ticket_id")!!.toInt()
        } else
            intent.getIntExtra("selectedTicketID", 0)
        val viewModelFactory = TicketsDetailsViewModelFactory(ticketID, application)
        ViewModelProvider(this, viewModelFactory).get(TicketsDetailsViewModel::class.java)
    }

    /**
     * Assigned in onCreate. Any earlier access, for example from a callback that arrives before
     * onCreate, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTicketsDetailsBinding

    /**
     * The spinner and card of the last tapped downloadable document. Both are null until the first
     * tap. They are written by listAdapterGetDocument and the question document click handler, and
     * onDocumentStateChanged reads them to show progress on that card.
     */
    private var documentProgressBar: ProgressBar? = null
    private var documentCardView: MaterialCardView? = null

    /**
     * Shared debounce timestamp for the upload-list image preview, the question image preview, the
     * attachment bottom sheet and the permission result. It starts at construction time, so a tap
     * within 500 ms of creation is ignored. Each tap overwrites it even when ignored. For example,
     * taps at 1000 and 1300 after a previous 700 are both dropped, because each gap is 300 ms.
     */
    var mLastClickTime: Long =
        System.currentTimeMillis()
    val clickTimeInterval: Long =
        500L

    /**
     * From Android Q onward only two permissions are requested, and before Q there are three.
     * onRequestPermissionsResult checks two or three grant results to match these lengths.
     */
    private var readWriteCameraPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            arrayOf(Manifest.permission.CAMERA, Manifest.permission
                .READ_EXTERNAL_STORAGE)
        else
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Ignores the configuration passed in and reapplies the base context's own configuration,
     * which is the one built by attachBaseContext. The locale chosen there is therefore kept.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale comes from the default shared preferences under the language key, with "sys"
        // passed as the fallback value. The resulting context then wraps the activity before any
        // resources are loaded.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase)
        val override = LocaleResolver.resolve(
            newBase,
            R.string.default_prefs_lang_key,
            sharedPreferences,
            "sys",
            newBase
        )
        super.attachBaseContext(override)
    }

    /**
     * Receives files picked for upload. The view model is first given an empty list. Only when
     * encodedImageList is non-null is documentUriList handed over, off the main thread, while the
     * cyclic spinner is visible. A null documentUriList leaves just the empty-list call.
     */
    override fun documentUploadUriList(
        encodedImageList: String?,
        documentUriList: List<Uri>?,
        requestType: String?
    ) {
        val imageList = arrayListOf<Uri>()
        viewModel.getDocumentsToUpload(imageList)

        if (encodedImageList != null) {
            binding.progressBarCyclic.visibility = View.VISIBLE
            // The list is passed to the view model on the IO dispatcher. The spinner is hidden
            // back on the main thread because views may only be touched there.
            GlobalScope.launch(Dispatchers.IO) {
                if (documentUriList != null) {
                    viewModel.getDocumentsToUpload(documentUriList)
                }
                withContext(Dispatchers.Main) {
                    binding.progressBarCyclic.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Handles a tap on a reply's document, using the given post id for the download. Documents
     * whose isLocked is true or null are ignored. The cached copy lives at
     * filesDir/document/<id>_<originalName>, so id 7 with name "a.pdf" maps to "7_a.pdf". An
     * existing file opens at once. Otherwise getDocument starts a download, and its status reaches
     * onDocumentStateChanged, which opens viewModel.selectedDocument when it finishes.
     */
    fun listAdapterGetDocument(postId: Int, document: Document, view: View) {
        if (document.isLocked != null && !document.isLocked!!) {
            // Tapping a new document while another is still loading cancels that download. It
            // also re-enables the previous card before this one's views take its place.
            if (documentProgressBar != null && documentCardView != null) {
                documentProgressBar!!.visibility = View.GONE
                viewModel.documentJob?.cancel()
                documentCardView?.isEnabled = true
            }
            // The views are looked up inside the tapped item so that onDocumentStateChanged can
            // show the spinner and disable that card. They are recorded even when originalName is
            // null, in which case nothing is downloaded or opened.
            documentProgressBar = view.findViewById(R.id.progress_bar)
            documentCardView = view.findViewById(R.id.replyMCV)
            if (document.originalName != null) {
                val cacheDir = File(App.instance.filesDir, "document")
                val tempFile =
                    File(cacheDir, "${document.id}_${document.originalName}")

                if (!tempFile.exists()) {
                    viewModel.getDocument(postId, document)
                } else {
                    FileFunction.openDocument(document, this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tickets_details)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val actionBar = supportActionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.elevation = 0.0f
            // The title shows the selected ticket id through the idWithHash format string.
            it.title =
                getString(R.string.idWithHash, viewModel.getSelectedTicketID.value)
        }

        // Send starts disabled. The text watcher and updateSendButtonState enable it once there is
        // text or at least one attachment.
        binding.sendIB.isEnabled = false

        // hide keyboard when scrolling up
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (scrollY <= oldScrollY) {
                // The keyboard is only dismissed when the input method is currently accepting
                // text. Scrolling down leaves it open.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                if (imm.isAcceptingText)
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        })

        // The reply list adapter receives this activity and the selected ticket id.
        binding.ticketRepliesRV.adapter = TicketsDetailsListAdapter(this, viewModel.selectedTicketID)
        binding.questionImageRV.layoutManager =
            PreCachingLayoutManager(this, RecyclerView.HORIZONTAL)

        // Same flow as listAdapterGetDocument, except the post id is the question post's id. If
        // getSupportPostsQuestion has no value yet, a missing cached file is simply not
        // downloaded.
        binding.questionPdfRV.adapter =
            TicketsDetailsDocumentAdapter(TicketsDetailsDocumentAdapter.DocumentClick { view, document ->
                if (document.isLocked != null && !document.isLocked!!) {
                    if (documentProgressBar != null && documentCardView != null) {
                        documentProgressBar!!.visibility = View.GONE
                        viewModel.documentJob?.cancel()
                        documentCardView!!.isEnabled = true
                    }
                    documentProgressBar = view.findViewById(R.id.progress_bar)
                    documentCardView = view.findViewById(R.id.replyMCV)
                    if (document.originalName != null) {
                        val cacheDir = File(App.instance.filesDir, "document")
                        val tempFile =
                            File(cacheDir, "${document.id}_${document.originalName}")

                        if (!tempFile.exists()) {
                            viewModel.getSupportPostsQuestion.value?.let {
                                viewModel.getDocument(
                                    it.id,
                                    document
                                )
                            }
                        } else {
                            FileFunction.openDocument(document, this)
                        }
                    }
                }
            })

        // Pending-upload list. Image URIs open an in-app preview of all pending images. Other
        // files are opened in an external viewer after checking that they still exist. The remove
        // button drops a URI from the view model's list.
        binding.documentRV.adapter = DocumentUploadAdapter(
            DocumentUploadAdapter.DocumentClick { view, uri ->
                FileFunction.isUriImage(uri)?.let { isImage ->
                    if (isImage) {
                        val imageUrlList = arrayListOf<ImageUrlData>()
                        val imageUris = arrayListOf<Uri>()

                        val previousClickTime = mLastClickTime
                        mLastClickTime = System.currentTimeMillis()
                        // Debounced with the shared timestamp. A second tap within 500 ms of the
                        // previous one is dropped.
                        if (mLastClickTime - previousClickTime > clickTimeInterval) {
                            binding.progressBarCyclic.visibility = View.VISIBLE
                            // Only image URIs are kept, in list order. selectedImageIndex is the
                            // tapped URI's position among them. For [pdf, img1, img2], tapping
                            // img2 gives images [img1, img2] and index 1. If the tapped URI is not
                            // found, the index equals the image count.
                            viewModel.getDocumentToUploadUris.value?.forEach { documentUri ->
                                FileFunction.isUriImage(documentUri)?.let {
                                    if (it)
                                        imageUris.add(documentUri)
                                }
                            }

                            var selectedImageIndex = 0
                            for (imageUri in imageUris) {
                                if (uri == imageUri) break
                                selectedImageIndex++
                            }

                            imageUrlList.addAll(ImageFunction.convertUrisToImageUrlDataList(imageUris))
                            binding.progressBarCyclic.visibility = View.GONE
                            ImagePreviewDialogFragment.newInstance(
                                imageUrlList,
                                selectedImageIndex,
                                "tempImageForUpload",
                            ).show(supportFragmentManager, "ImagePreviewDialog")
                        }
                    } else {
                        val name: String?
                        val size: Long
                        // Content URIs count as existing only when the provider returns a row with
                        // SIZE above 0, and the name comes from DISPLAY_NAME. A cursor with no row
                        // gives no name. A null cursor takes the name from the path after its
                        // first '/', so "/docs/a.pdf" yields "docs/a.pdf". file URIs use
                        // File.exists. Any other scheme counts as missing.
                        val fileExists = if (uri.toString().startsWith("content://")) {
                            var cursor: Cursor? = null
                            try {
                                cursor = contentResolver?.query(uri, null, null, null, null)
                                if (cursor != null && cursor.moveToFirst()) {
                                    size =
                                        cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                                    name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                    (size > 0)
                                } else if (cursor != null) {
                                    size = 0
                                    name = null
                                    (size > 0)
                                } else {
                                    size = 0
                                    name = (uri.path as String).let {
                                        val indexOfIndex = it.indexOf('/')
                                        if (indexOfIndex != -1)
                                            it.substring(indexOfIndex + 1)
                                        else
                                            null
                                    }
                                    (size > 0)
                                }
                            } finally {
                                cursor?.close()
                            }
                        } else if (uri.toString().startsWith("file://")) {
                            size = 0
                            name = File(uri.path as String).name
                            File(uri.path as String).exists()
                        } else {
                            size = 0
                            name = null
                            false
                        }

                        if (fileExists) {
                            // The read grant lets the chosen viewer app open a content URI owned
                            // by this app or its provider. The MIME type comes from the content
                            // resolver. If no app handles the intent, a toast is shown instead.
                            Intent(Intent.ACTION_VIEW).apply {
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                setDataAndType(uri, contentResolver.getType(uri))
                            }.apply {
                                try {
                                    startActivity(this)
                                } catch (e: android.content.ActivityNotFoundException) {
                                    Toast.makeText(
                                        this@TicketsDetailsActivity,
                                        getString(R.string.ticketDetails_noAppToViewFileToast),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        } else {
                            // Missing-file message. The name is filled in with an empty string
                            // when it could not be read.
                            val builder = AlertDialog.Builder(this)
                            val dialogLayout = LayoutInflater.from(this)
                            val dialogView = DialogSimpleMsgBinding.inflate(dialogLayout)
                            builder.setView(dialogView.root)
                            val alert = builder.create()
                            alert.show()
                            alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                            dialogView.msgTV.text =
                                getString(R.string.fileDoesNotExistMessage, name.orEmpty())
                            dialogView.neutralBTN.setOnClickListener {
                                dismissFileErrorDialog(
                                    alert
                                )
                            }
                        }
                    }
                }
            },
            DocumentUploadAdapter.RemoveDocumentBTNClick { documentUri ->
                viewModel.removeDocument(documentUri)
            }
        )
        // viewModel
        viewModel.getDocumentLoading.observe(this, {
            // Each observer forwards one view model LiveData to its handler. Download status, page
            // loading, reply posting, the question post, the two navigation events and the ticket
            // status each have their own method below.
            onDocumentStateChanged(it)
        })

        viewModel.getLoading.observe(this, {
            onDocumentLoading(it)
        })

        viewModel.getPostLoading.observe(this, {
            onDetailsStateChanged(it)
        })

        viewModel.getSupportPostsQuestion.observe(this, {
            onPostsLoaded(it)
        })

        viewModel.navigateToSendReply.observe(this, {
            onSendReplyNavigate(it)
        })

        viewModel.navigateToAddOn.observe(this, {
            onAddOnNavigate(it)
        })

        viewModel.getTicketStatus.observe(this, {
            onTicketStatusChanged(it)
        })

        // for link
        binding.editText.movementMethod = LinkMovementMethod.getInstance()

        // Only onTextChanged acts. Send is enabled while the text is non-empty or the view model
        // holds at least one attachment URI, and disabled otherwise.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.sendIB.isEnabled =
                    !TextUtils.isEmpty(s) || viewModel.getDocumentToUploadUris.value?.isNotEmpty() == true
            }
        })

        // Re-evaluates the send button whenever the attachment list changes, so that removing the
        // last attachment with an empty text box disables sending.
        viewModel.getDocumentToUploadUris.observe(this, {
            updateSendButtonState(it)
        })

    }

    // status: 0 loading, 3 network error, 4 session / maintenance / other error
    private fun onDocumentLoading(status: Int?) {
        when (status) {
            0 -> {
                // The shimmer placeholder appears only while the content layout is hidden, which
                // is on the first load or after an error. A reload over visible content shows just
                // the spinner.
                binding.progressBarCyclic.visibility = View.VISIBLE
                if (binding.constraintLayout.visibility == View.GONE) {
                    binding.shimmerFrameLayout.visibility = View.VISIBLE
                    binding.shimmerFrameLayout.startShimmer()
                }
            }
            3 -> {
                NetworkErrorDialogFragment().show(supportFragmentManager, null)
                binding.shimmerFrameLayout.visibility = View.GONE
                binding.progressBarCyclic.visibility = View.GONE
                binding.constraintLayout.visibility = View.GONE
            }
            4 -> {
                // A non-null unauthenticated flag takes precedence over the other checks. If that
                // flag is false, no dialog is shown at all, even when maintenance is set. The
                // maintenance dialog appears only when the unauthenticated flag is null.
                if (viewModel.getUnauthenticated.value != null) {
                    if (viewModel.getUnauthenticated.value!!) {
                        SessionExpiredDialogFragment().show(supportFragmentManager, null)
                    }
                } else if (viewModel.getUnderMaintenance.value != null) {
                    UnderMaintenanceDialogFragment().newInstance(
                        viewModel.getUnderMaintenance.value!!
                    ).show(supportFragmentManager, null)
                } else {
                    GenericErrorDialogFragment().show(supportFragmentManager, null)
                }
                binding.shimmerFrameLayout.visibility = View.GONE
                binding.progressBarCyclic.visibility = View.GONE
                binding.constraintLayout.visibility = View.GONE
            }
            else -> {
                // Any other status, including null, counts as loaded. It reveals the content and
                // rebuilds the question image adapter with the ticket id and the question post id.
                binding.shimmerFrameLayout.visibility = View.GONE
                binding.progressBarCyclic.visibility = View.GONE
                if (binding.shimmerFrameLayout.isShimmerStarted) {
                    binding.shimmerFrameLayout.stopShimmer()
                }
                binding.constraintLayout.visibility = View.VISIBLE

                binding.questionImageRV.adapter = TicketsDetailsImageAdapter(
                    viewModel.selectedTicketID, viewModel.getSupportPostsQuestion.value?.id,
                    TicketsDetailsImageAdapter.ImageClick { view, document, isAdapterLoaded ->
                        val previousClickTime = mLastClickTime
                        // Shares the debounce timestamp with the other click paths, so a tap
                        // within 500 ms of any of them is ignored.
                        mLastClickTime = System.currentTimeMillis()
                        if (mLastClickTime - previousClickTime > clickTimeInterval) {
                            if (document.originalName != null) {
                                val imageUrlList = arrayListOf<ImageUrlData>()
                                val imageOnlyList =
                                    viewModel.getSupportPostsQuestion.value!!.imageOnlyList
                                imageUrlList.addAll(
                                    ImageFunction.convertDocumentObjectListToImageUrlDataList(
                                        this,
                                        imageOnlyList,
                                        viewModel.selectedTicketID,
                                        viewModel.getSupportPostsQuestion.value!!.id
                                    )
                                )
                                var selectedImageIndex: Int? = null
                                imageUrlList.forEach {
                                    if (it.originalName.equals(
                                            "${document.id}_${document.originalName}",
                                            ignoreCase = true
                                        )
                                    ) {
                                        selectedImageIndex = it.id
                                    }
                                }
                                when {
                                    // If the adapter reports that the image is not loaded yet, the
                                    // item at that id is refreshed so the adapter can bind it
                                    // again. If it is loaded, the preview dialog opens at that
                                    // entry. A null isAdapterLoaded does nothing.
                                    isAdapterLoaded == false -> {
                                        if (selectedImageIndex != null)
                                            binding.questionImageRV.adapter?.notifyItemChanged(
                                                selectedImageIndex!!
                                            )
                                    }
                                    isAdapterLoaded == true -> {
                                        // display preview image dialog
                                        ImagePreviewDialogFragment.newInstance(
                                            imageUrlList,
                                            selectedImageIndex,
                                            "image",
                                        ).show(supportFragmentManager, "ImagePreviewDialog")
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun onDocumentStateChanged(status: Int?) {
        // Drives the card recorded at tap time. Status 0 disables the card and shows its spinner.
        // Statuses 3 and 4 re-enable the card and show an error. Any other value, including null,
        // re-enables the card and opens viewModel.selectedDocument if it is set. When no card has
        // been tapped yet, the safe calls skip the view updates.
        when (status) {
            0 -> {
                documentCardView?.isEnabled = false
                documentProgressBar?.visibility = View.VISIBLE
            }
            3 -> {
                documentCardView?.isEnabled = true
                documentProgressBar?.visibility = View.GONE
                NetworkErrorDialogFragment().show(supportFragmentManager, null)
            }
            4 -> {
                documentCardView?.isEnabled = true
                documentProgressBar?.visibility = View.GONE
                // Same precedence as in onDocumentLoading: a false unauthenticated flag shows no
                // dialog and skips the maintenance check.
                if (viewModel.getUnauthenticated.value != null) {
                    if (viewModel.getUnauthenticated.value!!) {
                        SessionExpiredDialogFragment().show(supportFragmentManager, null)
                    }
                } else if (viewModel.getUnderMaintenance.value != null) {
                    UnderMaintenanceDialogFragment().newInstance(
                        viewModel.getUnderMaintenance.value!!
                    ).show(supportFragmentManager, null)
                } else {
                    GenericErrorDialogFragment().show(supportFragmentManager, null)
                }
            }
            else -> {
                documentCardView?.isEnabled = true
                documentProgressBar?.visibility = View.GONE
                viewModel.selectedDocument?.let {
                    FileFunction.openDocument(it, this)
                }
            }
        }
    }

    private fun onPostsLoaded(item: SupportPosts?) {
        item?.let {
            // The user name from the first loaded post is stored only when the username key is
            // absent. Later posts never overwrite it.
            val sharedPreferences =
                getSharedPreferences(
                    getString(R.string.settings_prefs_name),
                    Context.MODE_PRIVATE
                )
            if (!sharedPreferences.contains(getString(R.string.settings_prefs_username_key))) {
                sharedPreferences.edit()?.let { prefsEditor ->
                    prefsEditor.putString(
                        getString(R.string.settings_prefs_username_key),
                        item.user?.name
                    )
                    prefsEditor.apply()
                }
            }

            // The question description is hidden when the post has no message. It is also hidden
            // when secretAt is earlier than currentTimestamp, with both parsed as "yyyy-MM-dd
            // HH:mm:ss" in the default locale. A string in any other shape makes parse throw
            // ParseException.
            if (item.message != null) {
                if (item.secretAt != null && item.currentTimestamp != null) {
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val currentTimestamp = formatter.parse(item.currentTimestamp!!)
                    val secretAt = formatter.parse(item.secretAt!!)!!
                    if (secretAt < currentTimestamp) {
                        binding.questionDescTV.visibility = View.GONE
                    }
                }
            } else {
                binding.questionDescTV.visibility = View.GONE
            }
        }
    }

    private fun onSendReplyNavigate(navigateToSendReply: Boolean?) {
        // Only a true value is handled. After handling, onNavigatedToSendReply is reported to the
        // view model whether or not anything was sent.
        if (navigateToSendReply == true) {
            GeneralFunction.hideKeyboard(this, window.decorView.rootView)

            // Text without attachments is sent directly. Attachments are validated first. Blank
            // text with no attachments sends nothing.
            if (binding.editText.text.isNotBlank() && viewModel.getDocumentToUploadUris.value.isNullOrEmpty())
                sendReplyWithoutAttachments()
            else if (!viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                // A content URI is invalid when its row has SIZE 0, or when the query returns a
                // null cursor. In the null-cursor case the name is taken after the path's first
                // '/', and the URI is counted even without one. A cursor with no row passes
                // unchecked. A file URI is invalid when its file is missing. Other schemes pass.
                var invalidCount = 0
                val invalidFileList = arrayListOf<String?>()
                viewModel.getDocumentToUploadUris.value!!.forEach {
                    if (it.toString().startsWith("content://")) {
                        var cursor: Cursor? = null
                        try {
                            cursor = contentResolver?.query(
                                it,
                                null,
                                null,
                                null,
                                null
                            )

                            if (cursor != null && cursor.moveToFirst()) {
                                if (cursor.getLong(
                                        cursor.getColumnIndex(
                                            OpenableColumns.SIZE
                                        )
                                    ).toInt() == 0
                                ) {
                                    val invalidFile = cursor.getString(
                                        cursor.getColumnIndex(
                                            OpenableColumns.DISPLAY_NAME
                                        )
                                    )
                                    invalidFileList.add(invalidFile)
                                    invalidCount += 1
                                }
                            } else if (cursor != null) {
                                // no row returned, nothing to check
                            } else {
                                val path = it.path as String
                                val indexOfIndex = path.indexOf('/')
                                if (indexOfIndex != -1)
                                    invalidFileList.add(path.substring(indexOfIndex + 1))
                                invalidCount += 1
                            }
                        } finally {
                            cursor?.close()
                        }
                    } else if (it.toString().startsWith("file://")) {
                        if (!File(it.path as String).exists()) {
                            invalidFileList.add(
                                File(it.path as String).name
                            )
                            invalidCount += 1
                        }
                    }
                }

                // With every attachment valid, send is disabled and the text is uploaded.
                // Otherwise nothing is sent, and the dialog lists the collected names joined with
                // ", ", so ["a.pdf", "b.png"] shows "a.pdf, b.png".
                if (invalidCount == 0) {
                    binding.sendIB.isEnabled = false
                    viewModel.uploadMessage(binding.editText.text.toString())
                } else {
                    val builder = AlertDialog.Builder(this)
                    val dialogLayout = LayoutInflater.from(this)
                    val dialogView = DialogSimpleMsgBinding.inflate(dialogLayout)
                    builder.setView(dialogView.root)
                    val filenames = invalidFileList.joinToString()
                    val alert = builder.create()
                    alert.show()
                    alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    dialogView.msgTV.text =
                        getString(R.string.fileDoesNotExistMessage, filenames)
                    dialogView.neutralBTN.setOnClickListener { dismissSendReplyDialog(alert) }
                }
            }
            viewModel.onNavigatedToSendReply()
        }
    }

    /**
     * Send stays disabled until onDetailsStateChanged re-enables it on an error or a finished
     * post.
     */
    private fun sendReplyWithoutAttachments() {
        binding.sendIB.isEnabled = false
        viewModel.uploadMessage(binding.editText.text.toString())
    }

    /**
     * Each dismiss helper checks isShowing first, so a repeated tap on an already closed dialog
     * does nothing.
     */
    private fun dismissSendReplyDialog(alert: AlertDialog) {
        if (alert.isShowing)
            alert.dismiss()
    }

    private fun onAddOnNavigate(navigateToAddOn: Boolean?) {
        // Only a true value is handled, and onNavigatedToAddOn is reported afterwards in every
        // case.
        if (navigateToAddOn == true) {
            GeneralFunction.hideKeyboard(this, window.decorView.rootView)

            // Without all permissions, a request is made with code 1. onRequestPermissionsResult
            // then opens the bottom sheet once they are granted. With permissions already held,
            // the sheet opens subject to the shared 500 ms debounce.
            if (!FileFunction.hasPermissions(this, *readWriteCameraPermissions)) {
                ActivityCompat.requestPermissions(this, readWriteCameraPermissions, 1)
            } else {
                val previousClickTime = mLastClickTime
                mLastClickTime = System.currentTimeMillis()
                if (mLastClickTime - previousClickTime > clickTimeInterval) {
                    DocumentOptionsBottomSheetFragment.newInstance().show(
                        supportFragmentManager, null
                    )
                }
            }
            viewModel.onNavigatedToAddOn()
        }
    }

    private fun onTicketStatusChanged(status: String?) {
        // A closed ticket hides the reply input and shows the closed notice. A resolved ticket
        // keeps the input and shows a notice. Any other status hides the notice. A null status
        // matches neither comparison, so it falls through to that last branch.
        when {
            status.equals(getString(R.string.ticket_condition_statusClosed), ignoreCase = true) -> {
                binding.textInputLL.visibility = View.GONE
                binding.closedResolvedMsgCV.visibility = View.VISIBLE
                binding.closedResolvedMsgTitleTV.text =
                    getString(R.string.ticket_closedMessageTitle)
                binding.closedResolvedMsgDescTV.text = getString(R.string.ticket_closedMessageDesc)
                binding.closedResolvedMsgCL.setBackgroundColor(
                    getColor(R.color.closedDialogBackground)
                )
            }
            status.equals(
                getString(R.string.ticket_condition_statusResolved),
                ignoreCase = true
            ) -> {
                binding.textInputLL.visibility = View.VISIBLE
                binding.closedResolvedMsgCV.visibility = View.VISIBLE
                binding.closedResolvedMsgTitleTV.text =
                    getString(R.string.ticket_resolvedMessageTitle)
                // The notice shows resolvedAt plus three calendar days, formatted back with the
                // same pattern. Calendar.add rolls over month and year ends. When resolvedAt is
                // null or empty, the description keeps whatever text it already had.
                if (!viewModel.getSupportTicketDetails.value?.resolvedAt.isNullOrEmpty()) {
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val calendar = Calendar.getInstance()
                    calendar.time = formatter.parse(viewModel.getSupportTicketDetails.value!!.resolvedAt!!)!!
                    calendar.add(Calendar.DATE, 3)
                    val resolvedAtPlus3Days = formatter.format(calendar.time)
                    binding.closedResolvedMsgDescTV.text = getString(
                        R.string.ticket_resolvedMessageDesc,
                        resolvedAtPlus3Days
                    )
                }
                binding.closedResolvedMsgCL.setBackgroundColor(
                    getColor(R.color.resolvedDialogBackground)
                )
            }
            else -> {
                binding.textInputLL.visibility = View.VISIBLE
                binding.closedResolvedMsgCV.visibility = View.GONE
            }
        }
    }

    private fun updateSendButtonState(documentUris: List<Uri>?) {
        // Unlike the text watcher, blank text that is only whitespace does not count here.
        binding.sendIB.isEnabled =
            binding.editText.text.isNotBlank() || !documentUris.isNullOrEmpty()
    }

    private fun onDetailsStateChanged(status: Int?) {
        // Posting state for a reply. Status 0 locks send, attach and every pending-upload row
        // together with its direct children. Statuses 3 and 4 unlock them and show an error. Any
        // other value is treated as success.
        when (status) {
            0 -> {
                binding.sendIB.isEnabled = false
                binding.attachmentIB.isEnabled = false

                binding.documentRV.children.forEach { view ->
                    view.isEnabled = false
                    // Each row is cast to ViewGroup, so a row of another view type would throw
                    // ClassCastException. Only one level of children is toggled.
                    view as ViewGroup
                    if (view.childCount != 0) {
                        view.children.forEach { childView ->
                            childView.isEnabled = false
                        }
                    }
                }
                binding.progressBarCyclic.visibility = View.VISIBLE
            }
            3 -> {
                NetworkErrorDialogFragment().show(supportFragmentManager, null)
                binding.progressBarCyclic.visibility = View.GONE
                binding.sendIB.isEnabled = true
                binding.attachmentIB.isEnabled = true
                binding.documentRV.children.forEach { view ->
                    view.isEnabled = true
                    view as ViewGroup
                    if (view.childCount != 0) {
                        view.children.forEach { childView ->
                            childView.isEnabled = true
                        }
                    }
                }
            }
            4 -> {
                if (viewModel.getUnauthenticated.value != null) {
                    if (viewModel.getUnauthenticated.value!!) {
                        SessionExpiredDialogFragment().show(supportFragmentManager, null)
                    }
                } else if (viewModel.getUnderMaintenance.value != null) {
                    UnderMaintenanceDialogFragment().newInstance(
                        viewModel.getUnderMaintenance.value!!
                    ).show(supportFragmentManager, null)
                } else if (viewModel.getErrorMessage.value != null) {
                    // When the error carries file messages, only the first one is shown, under the
                    // network_error title. An error message without files, or no error message at
                    // all, falls back to the generic dialog.
                    if (viewModel.getErrorMessage.value!!.files?.isNotEmpty() == true) {
                        val builder = AlertDialog.Builder(this)
                        val dialogLayout = LayoutInflater.from(this)
                        val dialogView = DialogSimpleTitleMsgBinding.inflate(dialogLayout)
                        val alert = SimpleDialogFactory.createDialog(
                            dialogView,
                            builder,
                            "builder.create()"
                        )
                        alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                        dialogView.titleTV.text = getString(R.string.network_error)
                        dialogView.msgTV.text = viewModel.getErrorMessage.value!!.files?.get(0)
                        dialogView.neutralBTN.setOnClickListener { dismissReplyErrorDialog(alert) }
                    } else {
                        GenericErrorDialogFragment().show(supportFragmentManager, null)
                    }
                } else {
                    GenericErrorDialogFragment().show(supportFragmentManager, null)
                }
                binding.progressBarCyclic.visibility = View.GONE
                binding.sendIB.isEnabled = true
                binding.attachmentIB.isEnabled = true
                binding.documentRV.children.forEach { view ->
                    view.isEnabled = true
                    view as ViewGroup
                    if (view.childCount != 0) {
                        view.children.forEach { childView ->
                            childView.isEnabled = true
                        }
                    }
                }
            }
            else -> {
                binding.progressBarCyclic.visibility = View.GONE
                binding.sendIB.isEnabled = true
                binding.attachmentIB.isEnabled = true
                binding.documentRV.children.forEach { view ->
                    view.isEnabled = true
                    view as ViewGroup
                    if (view.childCount != 0) {
                        view.children.forEach { childView ->
                            childView.isEnabled = true
                        }
                    }
                }

                // Logs the reply event to Flurry. Its attachment parameter records whether the
                // view model's upload list was non-empty when success was reported.
                val params = HashMap<String, String>()
                val attachmentKey = getString(R.string.flurryEvent_param_attachment)
                val attachmentValue = if (!viewModel.getDocumentToUploadUris.value.isNullOrEmpty())
                    getString(R.string.flurryEvent_param_attachment_withAttachment)
                else
                    getString(R.string.flurryEvent_param_attachment_none)
                params[attachmentKey] = attachmentValue

                FlurryAgent.logEvent(getString(R.string.flurryEvent_ticketReplyAction), params)

                val successMessage = viewModel.getSuccessMessage.value
                Toast.makeText(this, successMessage?.message, Toast.LENGTH_SHORT).show()

                // Success returns RESULT_OK to the caller. The screen then finishes and relaunches
                // with the same intent, so the same ticket is loaded fresh. Zero transitions on
                // both steps avoid a visible animation.
                setResult(RESULT_OK)
                // recreate Activity if success
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }
    }

    private fun dismissReplyErrorDialog(alert: AlertDialog) {
        if (alert.isShowing)
            alert.dismiss()
    }

    /**
     * Discard closes the dialog and leaves the screen. The close button only dismisses it.
     */
    private fun showDiscardUnsavedReplyDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogLayout = LayoutInflater.from(this)
        val dialogView = DialogDiscardUnsavedReplyBinding.inflate(dialogLayout)
        builder.setView(dialogView.root)
        val alert = builder.create()
        alert.show()
        alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        dialogView.titleTV.text = getString(R.string.ticket_discardUnsavedReplyDialogTitle)
        dialogView.msgTV.text = getString(R.string.ticket_discardUnsavedReplyDialogDesc)
        dialogView.discardBTN.setOnClickListener { onDiscardReplyClick(alert) }
        dialogView.closeIB.setOnClickListener { dismissDiscardDialog(alert) }
    }

    private fun onDiscardReplyClick(alert: AlertDialog) {
        if (alert.isShowing)
            alert.dismiss()
        // Calls the superclass directly, skipping this class's unsaved-reply check, which would
        // otherwise reopen this dialog.
        super.onBackPressed()
    }

    private fun dismissDiscardDialog(alert: AlertDialog) {
        if (alert.isShowing)
            alert.dismiss()
    }

    private fun dismissFileErrorDialog(alert: AlertDialog) {
        if (alert.isShowing)
            alert.dismiss()
    }

    override fun onBackPressed() {
        // The screen is left at once only when the text is blank and nothing is attached.
        // Otherwise the user must confirm discarding the reply.
        if (binding.editText.text.isBlank() && viewModel.getDocumentToUploadUris.value.isNullOrEmpty())
            super.onBackPressed()
        else {
            showDiscardUnsavedReplyDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The upload and preview temp folders are cleared on destroy, but not on a configuration
        // change, as the view model still refers to them; the "document" cache folder is kept.
        if (isChangingConfigurations) return
        // The return value of deleteRecursively is ignored, so a partly failed delete goes
        // unnoticed.
        val tempFileForUpload = File(App.instance.filesDir, "tempFileForUpload")
        tempFileForUpload.deleteRecursively()
        val tempImageForUpload = File(App.instance.filesDir, "tempImageForUpload")
        tempImageForUpload.deleteRecursively()
        val image = File(App.instance.filesDir, "image")
        image.deleteRecursively()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Same unsaved-reply check as onBackPressed. Returning true marks the home item as
                // handled.
                if (binding.editText.text.isBlank() && viewModel.getDocumentToUploadUris.value.isNullOrEmpty())
                    super.onBackPressed()
                else {
                    showDiscardUnsavedReplyDialog()
                }
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1 -> {
                // From Q onward the first two results must be granted, and before Q all three,
                // matching the lengths of readWriteCameraPermissions. An empty result array, as
                // when the request is interrupted, counts as denied. For example, pre-Q results of
                // granted, granted, denied show the toast.
                val permissionsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    grantResults.size > 1
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED
                } else {
                    grantResults.size > 2
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED
                            && grantResults[2] == PackageManager.PERMISSION_GRANTED
                }
                if (permissionsGranted) {
                    val previousClickTime = mLastClickTime
                    mLastClickTime = System.currentTimeMillis()
                    // The same 500 ms debounce applies here, so a grant arriving within 500 ms of
                    // an earlier tap does not open the sheet.
                    if (mLastClickTime - previousClickTime > clickTimeInterval) {
                        DocumentOptionsBottomSheetFragment.newInstance().show(
                            supportFragmentManager, null
                        )
                    }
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

    override fun onSupportNavigateUp(): Boolean {
        // Because onOptionsItemSelected returns true for the home item, AppCompat does not go on
        // to call this for the Up button.
        finish() // close this activity
        return true
    }
}

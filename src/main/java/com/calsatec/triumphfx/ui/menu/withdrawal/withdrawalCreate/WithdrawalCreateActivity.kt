/*
 * Drives the screen for creating a withdrawal request. It wires the form views to
 * WithdrawalCreateViewModel through data binding, observes the view model's LiveData values, and
 * routes each one to a companion handler that updates the same binding. Submission runs in two
 * steps: handleSubmitNavigation validates the form and opens a confirmation dialog, then
 * onSubmitConfirmClick rechecks the attached files before calling postSubmitWithdrawal. Attaching
 * a document goes through a permission request and a bottom sheet, and documentUploadUriList hands
 * the chosen URIs to the view model. One mLastClickTime value debounces the preview and
 * bottom-sheet actions, and temporary upload directories are deleted when the activity is
 * destroyed outside a configuration change.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityWithdrawalCreateBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.myBankAccount.BankAccount
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.login.SimpleDialogFactory
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.HintSearch
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.HintUtils
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate.UriMatchUtil
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.DocumentOptionsBottomSheetFragment
import com.calsatec.triumphfx.util.DocumentUploadUriListInterface
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.SeparateThousands
import com.calsatec.triumphfx.util.validationTextInputEditText
import com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import java.io.File
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements DocumentUploadUriListInterface so that any code holding this activity as that
 * interface can hand URIs back through documentUploadUriList. Every observer handler lives in the
 * companion object and receives this activity explicitly, reaching its binding and view model
 * through it.
 */
class WithdrawalCreateActivity: AppCompatActivity(), DocumentUploadUriListInterface {

    /**
     * Holds two permissions on Android 10 (Q) and newer and three below that.
     * onRequestPermissionsResult checks grantResults against exactly these counts and positions,
     * so adding or removing an entry means changing both places.
     */
    private var readWriteCameraPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                CAMERA,
                READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                CAMERA,
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE
            )
        }
    /**
     * Shared debounce timestamp for the image preview, the permission result and the upload
     * navigation handler, so a tap on any one of them suppresses the others for clickTimeInterval.
     * It starts at construction time, so actions within 500 ms of creation are ignored. It is
     * updated even when an action is skipped. Example: with the stamp at 1000, a tap at 1400 is
     * 400 ms later and is dropped, and the stamp becomes 1400. A further tap at 1800 is again only
     * 400 ms later and is dropped too.
     */
    var mLastClickTime: Long = System.currentTimeMillis()
    val clickTimeInterval: Long = 500
    /**
     * Created on first access through ViewModelProvider, so the same instance is returned across
     * configuration changes; the binding.viewModel assignment in onCreate is what first touches
     * it.
     */
    val viewModel: WithdrawalCreateViewModel by lazy {
        ViewModelProvider(this)[WithdrawalCreateViewModel::class.java]
    }

    /**
     * Assigned in onCreate. Every companion handler reads it, and they can only run after the
     * assignment because they are called from observers registered later in onCreate.
     */
    lateinit var binding: ActivityWithdrawalCreateBinding

    /**
     * Swaps the base context before super.attachBaseContext for the one LocaleResolver.resolve
     * returns for the default_prefs_lang_key preference. Resources loaded by this activity then
     * come from that context.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(newBase)
        val prefsLangKeyId = R.string.default_prefs_lang_key
        val newContext = LocaleResolver.resolve(newBase, prefsLangKeyId, prefs, "sys", newBase)
        super.attachBaseContext(newContext)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Ignores the supplied configuration and applies the base context's own configuration
        // instead. After attachBaseContext, that is the configuration of the context built there.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before anything else touches binding. Setting the lifecycle
        // owner lets LiveData expressions in the layout update, and binding the view model here is
        // what creates it lazily.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_create)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Set toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.actionBar_newWithdrawal)

        // The amount field uses "," for grouping and "." for decimals. onSubmitConfirmClick strips
        // the commas again before sending, so changing the grouping separator here requires
        // changing that replace call too.
        binding.amountUsdET.addTextChangedListener(SeparateThousands(",", ".", binding.amountUsdET))
        binding.amountUsdET.validationTextInputEditText(binding.amountUsdTIL, R.string.amountError)
        binding.authenticatorET.validationTextInputEditText(binding.authenticatorTIL,R.string.otpError)

        // The cast requires this string resource to carry markup such as annotations; a resource
        // without markup is returned as a plain String and the cast would throw.
        val stringResource = resources.getText(R.string.withdrawalCreate_termDesc) as SpannedString

        //Customize terms of withdrawal textview
        binding.termsOfWithdrawalTV.text = SpannableStringBuilder(stringResource).apply {
            // Span positions are read from the original SpannedString and applied to this builder
            // copy. The copy has identical text, so the offsets line up.
            val annotations = getSpans(0, stringResource.length, Annotation::class.java)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                // Opens the terms page in a Custom Tab with slide animations on entry and exit.
                // The URL is terms_of_withdrawal_url formatted with the API host from
                // RetrofitInstance.
                override fun onClick(widget: View) {
                    val builder = CustomTabsIntent.Builder()
                    builder.setStartAnimations(this@WithdrawalCreateActivity, R.anim.slide_in_right, R.anim.slide_out_left)
                    builder.setExitAnimations(this@WithdrawalCreateActivity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    builder.setShowTitle(true)
                    builder.setUrlBarHidingEnabled(true)
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(this@WithdrawalCreateActivity, Uri.parse(this@WithdrawalCreateActivity.getString(R.string.terms_of_withdrawal_url, RetrofitInstance.instance.apiHostUrl)))
                }
            }
            val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(this@WithdrawalCreateActivity, R.color.submit_btnColor))
            // Only annotations with key clickable and value clickable_text are styled. Both span
            // objects are shared, and setting a span object again moves it to the new range, so
            // this supports one clickable range per string.
            for (annotation in annotations) {
                if (annotation.key == "clickable" && annotation.value == "clickable_text") {
                    setSpan(clickableSpan, stringResource.getSpanStart(annotation), stringResource.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(foregroundSpan, stringResource.getSpanStart(annotation), stringResource.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.termsOfWithdrawalTV.movementMethod = LinkMovementMethod.getInstance()

        // Change withdraw from visual upon selection
        binding.fromSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    // Chooses the icon by substring. Any selected label containing the
                    // condition_mt4 text, in any case, gets ic_type_mt4; every other label gets
                    // the round logo.
                    val selectedFrom = parent.selectedItem.toString()
                    if (selectedFrom.contains(getString(R.string.condition_mt4), ignoreCase = true)) {
                        Glide.with(this@WithdrawalCreateActivity)
                            .load(R.drawable.ic_type_mt4)
                            .into(binding.fromIV)
                    } else {
                        Glide.with(this@WithdrawalCreateActivity)
                            .load(R.drawable.ic_tfxi_logo_round_30dp)
                            .into(binding.fromIV)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Style the first (hint) item of the spinner
        binding.clientBankSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    // Position 0 is the hint entry. getChildAt(0) is the spinner's displayed
                    // selection view, and it is recolored so the hint looks muted.
                    if (parent.selectedItemPosition == 0) {
                        val selectedTextView = parent.getChildAt(0) as TextView
                        selectedTextView.apply {
                            setTextColor(ContextCompat.getColor(this@WithdrawalCreateActivity,
                                R.color.defaultMidEmphasisText))
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        // Style the first (hint) item of the spinner and toggle the other reason field
        binding.reasonOfWithdrawalSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    // The hint at position 0 is muted as in the bank spinner and leaves the
                    // other-reason field as it was. A label equal to withdrawal_create_other,
                    // ignoring case, shows that field, and every other label hides it.
                    // handleSubmitNavigation requires other-reason text only while the field is
                    // visible.
                    if (parent.selectedItemPosition == 0) {
                        val selectedTextView = parent.getChildAt(0) as TextView
                        selectedTextView.apply {
                            setTextColor(ContextCompat.getColor(this@WithdrawalCreateActivity,
                                R.color.defaultMidEmphasisText))
                        }
                    } else if (parent.selectedItem.toString().equals(getString(R.string.withdrawal_create_other),true)) {
                        binding.otherReasonOfWithdrawalTIL.visibility = View.VISIBLE
                    } else {
                        binding.otherReasonOfWithdrawalTIL.visibility = View.GONE
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        // Each navigation handler acts only on true and then calls the matching onNavigated method
        // on the view model.
        viewModel.navigateToUploadDocument.observe(this) { handleUploadDocumentNavigation(this, it) }

        viewModel.navigateToSubmit.observe(this) { handleSubmitNavigation(this, it) }

        // When an attached document is tapped, an image opens in a preview of all attached images
        // and any other file opens in an external viewer. A null result from isUriImage does
        // nothing.
        binding.documentRV.adapter = DocumentUploadAdapter(DocumentUploadAdapter.DocumentClick { _ ,uri ->
            val isUriImage = FileFunction.isUriImage(uri)
            if(isUriImage != null) {
                if(isUriImage) {
                    val imageDataList = ArrayList<ImageUrlData>()
                    val imageToUploadUris = ArrayList<Uri>()
                    val currentTime = System.currentTimeMillis()
                    // Debounced through mLastClickTime: within 500 ms of the previous tap nothing
                    // opens, but the timestamp still moves forward.
                    if (currentTime - mLastClickTime > clickTimeInterval) {
                        binding.loading.visibility = View.VISIBLE
                        viewModel.getDocumentToUploadUris.value?.let { list ->
                            for (uriList in list) {
                                val isImageToUpload = FileFunction.isUriImage(uriList)
                                if(isImageToUpload != null && isImageToUpload) {
                                    imageToUploadUris.add(uriList)
                                }
                            }
                        }
                        // Finds the tapped image's position among the image attachments only.
                        // Example: attachments [a.pdf, A.jpg, B.jpg] and a tap on B.jpg give
                        // imageToUploadUris [A.jpg, B.jpg] and tempIndex 1. If the URI is not in
                        // the list, tempIndex ends equal to the list size.
                        var tempIndex =0
                        for (uriImage in imageToUploadUris) {
                            if(uri == uriImage) {
                                break
                            }
                            tempIndex++
                        }
                        imageDataList.addAll(ImageFunction.convertUrisToImageUrlDataList(imageToUploadUris))
                        // The loading view is shown and hidden within the same main-thread call,
                        // around the synchronous conversion.
                        binding.loading.visibility = View.GONE
                        val imagePreviewDialogFragment = ImagePreviewDialogFragment.newInstance(imageDataList, tempIndex, "tempImageForUpload")
                        imagePreviewDialogFragment.show(supportFragmentManager,"ImagePreviewDialog")
                    }
                    mLastClickTime = currentTime
                } else {
                    // A non-image whose file no longer exists gets a dialog naming it instead of
                    // an attempt to open it.
                    if(!FileFunction.getIsFileExistFromUri(uri)) {
                        val fileEntry = FileFunction.getFileNameFromUri(uri)

                        val mBuilder = AlertDialog.Builder(this)
                        val binding = DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
                        mBuilder.setView(binding.root)
                        val fileNotExistAlert = mBuilder.create()

                        fileNotExistAlert.show()
                        // Clearing the window background leaves only the inflated layout's own
                        // background visible; the same is done for every dialog in this activity.
                        fileNotExistAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                        binding.msgTV.text = getString(R.string.fileDoesNotExistMessage,fileEntry)
                        binding.neutralBTN.setOnClickListener {
                            onClickFileNotExistAlert(fileNotExistAlert)
                        }
                    }
                    else {
                        // ACTION_VIEW with the resolver's MIME type and a read grant lets another
                        // app open the URI. When no app can handle it, a toast is shown instead.
                        val mimeType = contentResolver.getType(uri)
                        val openIntent = Intent(Intent.ACTION_VIEW)
                        openIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        openIntent.setDataAndType(uri,mimeType)
                        try {
                            startActivity(openIntent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this,getString(R.string.ticketDetails_noAppToViewFileToast), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }, DocumentUploadAdapter.RemoveDocumentBTNClick {
                // Removal goes straight to viewModel.removeDocument without any confirmation.
                uri -> viewModel.removeDocument(uri)
        })

        // Two status streams use the same numbering but separate handlers: getLoading drives
        // handleLoadingState and getPostSubmitLoading drives handleErrorState.
        viewModel.getLoading.observe(this) { handleLoadingState(this, it) }

        viewModel.getPostSubmitLoading.observe(this) { handleErrorState(this, it) }

        // The authenticator field's visibility set here also decides whether
        // handleSubmitNavigation requires a passcode.
        viewModel.getIsGoogle2fa.observe(this) { handleAuthenticatorVisibility(this, it) }
    }

    /**
     * Used by both missing-file dialogs. It dismisses only if the dialog is still showing, so
     * repeated taps have no further effect.
     */
    private fun onClickFileNotExistAlert(fileNotExistAlert: AlertDialog) {
        fileNotExistAlert.apply { if (isShowing) dismiss() }
    }

    /**
     * Runs when the confirmation dialog's yes button is pressed. It reads the form, converts the
     * displayed From label back to its key, and checks that every attached file still exists and
     * has content. It then either posts the withdrawal or lists the failing files in a dialog.
     */
    private fun onSubmitConfirmClick(dialog: AlertDialog) {
        dialog.dismiss()

        // Variable to pass in API call
        var selectedWithdrawalFrom = binding.fromSpinner.selectedItem.toString()
        val withdrawalFromMapList = viewModel.getWithdrawalFromMapList.value
        var changeFrom: String? = null

        // Find the corresponding "From" value with the list of Maps
        withdrawalFromMapList?.entries?.forEach {
            if (it.value.equals(selectedWithdrawalFrom,true)) {
                changeFrom = it.key
            }
        }

        // Example: 1,234.50 becomes 1234.50; the decimal point is kept.
        var amount = binding.amountUsdET.text.toString().replace(",","")

        // The cast requires the bank spinner's adapter items to be BankAccount objects. A null id
        // skips the request further down.
        val bankAccountId = (binding.clientBankSpinner.selectedItem as BankAccount).id
        val withdrawalReason = binding.reasonOfWithdrawalSpinner.selectedItem.toString()
        val otherReasonOfWithdrawal = binding.otherReasonOfWithdrawalET.text.toString()
        val remark = binding.remarkET.text.toString()
        val oneTimePasscode = binding.authenticatorET.text.toString()

        //Check whether the data in viewModel.getDocumentToUploadUris.value exists
        val documentToUpload = viewModel.getDocumentToUploadUris.value
        var validDocumentToUpload = true

        // Initialize a list to hold file names
        val fileList = ArrayList<String>()

        // Each attachment is checked again here. Any failure sets validDocumentToUpload to false
        // and adds a name to fileList, and later failures never reset the flag.
        if(!documentToUpload.isNullOrEmpty()) {
            documentToUpload.forEach {
                when {
                    UriMatchUtil.matchesUri(it, "it.toString()", "content://", false, 2) -> {
                        var cursor: Cursor? = null
                        try {
                            cursor = contentResolver.query(it, null, null, null, null)
                            if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                                    val fileNotExistIndex = cursor.getLong(sizeIndex).toInt()
                                    if (fileNotExistIndex == 0) {
                                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                        fileList.add(cursor.getString(nameIndex))
                                        validDocumentToUpload = false
                                    }
                                }
                            } else {
                                // If cursor is null, fallback to manually extracting the file name from path
                                val path = it.path!!
                                // Example: the path /docs/scan.pdf gives scan.pdf. A path without
                                // a slash adds no name but still fails validation.
                                val lastIndex = path.lastIndexOf('/')
                                if (lastIndex != -1) {
                                    val fileName = path.substring(lastIndex + 1)
                                    fileList.add(fileName)
                                }
                                validDocumentToUpload = false
                            }
                        } finally {
                            // Closing in finally releases the cursor even if reading a column
                            // throws.
                            cursor?.close()
                        }
                    }
                    UriMatchUtil.matchesUri(it, "it.toString()", "file://", false, 2) -> {
                        if(!File(it.path!!).exists()) {
                            validDocumentToUpload = false
                            fileList.add(File(it.path!!).name)
                        }
                    }
                }
            }
        }

        // Call API
        if(validDocumentToUpload) {
            bankAccountId?.let {
                viewModel.postSubmitWithdrawal(changeFrom, amount, it, withdrawalReason, otherReasonOfWithdrawal, remark, oneTimePasscode)
            }
        } else {
            val mBuilder = AlertDialog.Builder(this)
            val binding = DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
            mBuilder.setView(binding.root)
            val fileNotExistAlert = mBuilder.create()
            // distinct removes repeated names and joinToString separates them with a comma and a
            // space; for example, [a.pdf, a.pdf, b.jpg] becomes a.pdf, b.jpg.
            val fileError = fileList.distinct().joinToString()

            fileNotExistAlert.show()
            fileNotExistAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            binding.msgTV.text = getString(R.string.fileDoesNotExistMessage,fileError)
            binding.neutralBTN.setOnClickListener {
                onClickFileNotExistAlert(fileNotExistAlert)
            }
        }
    }

    /**
     * Finishes the activity instead of navigating to a parent; returning true marks the up action
     * as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the one handleUploadDocumentNavigation uses. Results are read by
        // position in the order of readWriteCameraPermissions, and every entry must be granted.
        if(requestCode == 1) {
            val cameraGranted: Boolean = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED
            } else {
                grantResults.size > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[2] == PackageManager.PERMISSION_GRANTED
            }
            // Once the permissions are granted, the bottom sheet opens directly, with the same
            // debounce as the upload navigation path.
            if(cameraGranted) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLastClickTime > clickTimeInterval) {
                    val documentOptionsBottomSheetFragment = DocumentOptionsBottomSheetFragment.newInstance()
                    documentOptionsBottomSheetFragment.show(supportFragmentManager, null)
                }
                mLastClickTime = currentTime
            } else {
                Toast.makeText(this, getString(R.string.toastGrantPermissionAddDocument), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The view model always first receives an empty list. Only when path is non-null is the given
     * list passed on an IO coroutine, with the loading view shown until that call returns and
     * hidden again on the main thread. With a null path, only the empty list is passed.
     */
    override fun documentUploadUriList(
        path: String?,
        uriList: List<Uri>?,
        extra: String?
    ) {
        viewModel.getDocumentsToUpload(arrayListOf())
        if(path != null) {
            binding.loading.visibility = View.VISIBLE
            GlobalScope.launch(Dispatchers.IO) {
                if(uriList != null) {
                    viewModel.getDocumentsToUpload(uriList)
                }
                withContext(Dispatchers.Main) {
                    binding.loading.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing is deleted during a configuration change, because the activity is recreated and
        // the view model, which holds the attachment URIs, survives. Otherwise the
        // tempFileForUpload and image directories under the app's files directory are removed
        // recursively.
        if (isChangingConfigurations) return
        val cameraFile = File(App.instance.filesDir, "tempFileForUpload")
        val imageFile = File(App.instance.filesDir, "image")
        cameraFile.deleteRecursively()
        imageFile.deleteRecursively()
    }

    companion object {

        // Request the permissions, or show the document options once they are granted
        private fun handleUploadDocumentNavigation(activity: WithdrawalCreateActivity, shouldNavigate: Boolean) {
            if(shouldNavigate) {
                // Check if readWriteCameraPermissions is granted
                if (!FileFunction.hasPermissions(activity, *activity.readWriteCameraPermissions)) {
                    // Request code 1 must match the check in onRequestPermissionsResult, which
                    // opens the bottom sheet itself once the permissions are granted.
                    ActivityCompat.requestPermissions(activity, activity.readWriteCameraPermissions, 1)
                } else {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - activity.mLastClickTime > activity.clickTimeInterval) {
                        val documentOptionsBottomSheetFragment = DocumentOptionsBottomSheetFragment.newInstance()
                        documentOptionsBottomSheetFragment.show(activity.supportFragmentManager, null)
                    }
                    activity.mLastClickTime = currentTime
                }
                // Called on both branches, whether permissions were requested or the sheet was
                // opened.
                activity.viewModel.onNavigatedToUploadDocument()
            }
        }

        // Validate submit data before proceeding with API call
        private fun handleSubmitNavigation(activity: WithdrawalCreateActivity, shouldNavigate: Boolean) {
            if(shouldNavigate) {
                GeneralFunction.hideKeyboard(activity, activity.window.decorView.rootView)
                // Both checkboxes must be ticked before any field is checked. Otherwise an
                // explanatory dialog is shown instead and nothing else is validated.
                if(activity.binding.termsOfWithdrawalCB.isChecked && activity.binding.sufficientFundCB.isChecked) {
                    var skipAction = false
                    // Only the first spinner problem is toasted, in the order From, bank, reason.
                    // A hint label counts as no selection for the bank and reason spinners.
                    if(activity.binding.fromSpinner.selectedItem == null || activity.binding.clientBankSpinner.selectedItem == null ||
                        activity.binding.clientBankSpinner.selectedItem.toString().equals(activity.getString(R.string.withdrawal_clientBankHint),true) ||
                        activity.binding.reasonOfWithdrawalSpinner.selectedItem == null ||
                        activity.binding.reasonOfWithdrawalSpinner.selectedItem.toString().equals(activity.getString(R.string.withdrawal_reasonOfWithdrawalHint),true)) {
                        if(activity.binding.fromSpinner.selectedItem == null) {
                            Toast.makeText(activity, activity.getString(R.string.withdrawal_withdrawFromError), Toast.LENGTH_SHORT).show()
                        } else if (activity.binding.clientBankSpinner.selectedItem == null || activity.binding.clientBankSpinner.selectedItem.toString()
                                .equals(activity.getString(R.string.withdrawal_clientBankHint),true)) {
                            Toast.makeText(activity, activity.getString(R.string.withdrawal_clientBankError), Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.withdrawal_reasonOfWithdrawalError), Toast.LENGTH_SHORT).show()
                        }
                        // Reload the data when a spinner has no selection
                        if(activity.binding.fromSpinner.selectedItem == null || activity.binding.clientBankSpinner.selectedItem == null ||
                            activity.binding.reasonOfWithdrawalSpinner.selectedItem == null) {
                            activity.viewModel.getData()
                        }
                        skipAction = true
                    }
                    // Field checks do not stop at the first failure, so every empty required field
                    // gets its error in one pass; skipAction then blocks the confirmation dialog.
                    if(activity.binding.amountUsdET.text.isNullOrBlank()) {
                        activity.binding.amountUsdTIL.error = activity.getString(R.string.amountError)
                        if (!HintSearch.hintContains(activity.binding.amountUsdTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(activity.binding.amountUsdTIL, StringBuilder(), '*', activity.binding.amountUsdTIL)
                        }
                        skipAction = true
                    }
                    if(activity.binding.otherReasonOfWithdrawalTIL.visibility == View.VISIBLE && activity.binding.otherReasonOfWithdrawalET.text.isNullOrBlank()) {
                        activity.binding.otherReasonOfWithdrawalTIL.error = activity.getString(R.string.withdrawal_otherReasonError)
                        if (!HintSearch.hintContains(activity.binding.otherReasonOfWithdrawalTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(activity.binding.otherReasonOfWithdrawalTIL, StringBuilder(), '*', activity.binding.otherReasonOfWithdrawalTIL)
                        }
                        skipAction = true
                    }
                    // The passcode is required only while the authenticator field is visible, as
                    // set by handleAuthenticatorVisibility.
                    if(activity.binding.authenticatorTIL.visibility == View.VISIBLE && (activity.binding.authenticatorET.text.isNullOrBlank() || activity.binding.authenticatorET.text.isNullOrBlank())) {
                        activity.binding.authenticatorTIL.error = activity.getString(R.string.otpError)
                        if (!HintSearch.hintContains(activity.binding.authenticatorTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(activity.binding.authenticatorTIL, StringBuilder(), '*', activity.binding.authenticatorTIL)
                        }
                        skipAction = true
                    }
                    if(!skipAction) {
                        // The button stays disabled while the confirmation dialog is open, so
                        // another tap cannot stack a second dialog.
                        activity.binding.submitRequestBTN.isEnabled = false
                        val mBuilder = AlertDialog.Builder(activity)
                        val binding = DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(activity))
                        mBuilder.setView(binding.root)
                            // Re-enable the submit button on dismiss unless a request is loading
                            .setOnDismissListener { onSubmitDialogDismiss(activity, it) }
                        val dialog = mBuilder.create()

                        dialog.show()
                        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                        binding.titleTV.text = activity.getString(R.string.dialog_title_confirmation)
                        binding.msgTV.text = activity.getString(R.string.withdrawal_createDialogDesc)
                        binding.positiveBTN.text = activity.getString(R.string.dialog_yes)
                        // Yes hands over to onSubmitConfirmClick, which dismisses the dialog
                        // before reading the form. No only dismisses it.
                        binding.positiveBTN.setOnClickListener {
                            activity.onSubmitConfirmClick(dialog)
                        }
                        binding.negativeBTN.text = activity.getString(R.string.dialog_no)
                        binding.negativeBTN.setOnClickListener {
                            onClickDialog(dialog, activity, it)
                        }
                    }
                } else {
                    // The button stays disabled while this notice is showing.
                    activity.binding.submitRequestBTN.isEnabled = false
                    val mBuilder = AlertDialog.Builder(activity)
                    val binding = DialogSimpleMsgBinding.inflate(LayoutInflater.from(activity))
                    mBuilder.setView(binding.root)
                    val errorAlert = mBuilder.create()
                    // Re-enable the submit button when the dialog is dismissed
                    errorAlert.setOnDismissListener { onSubmitDialogDismissEnable(activity, it) }
                    errorAlert.show()
                    errorAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    // Extract annotations and their positions
                    val spannableString = activity.resources.getText(R.string.withdrawalCreate_accepttermDesc) as SpannedString
                    val spannable = SpannableStringBuilder(spannableString)

                    val annotations = spannableString.getSpans(0, spannableString.length, Annotation::class.java)
                    // Annotations with key color and value blue_color each get a new color span,
                    // so several ranges can be colored.
                    for (annotation in annotations) {
                        if (annotation.key == "color" && annotation.value == "blue_color") {
                            val start = spannableString.getSpanStart(annotation)
                            val end = spannableString.getSpanEnd(annotation)
                            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.defaultClickableBlueText)),
                                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    binding.msgTV.text = spannable
                    binding.neutralBTN.setOnClickListener {
                        onClickAlert(errorAlert)
                    }
                }
                // Called after every path through this handler, including validation failures.
                activity.viewModel.onNavigatedToSubmit()
            }
        }

        // Status 0 means loading, 3 a network error and 4 a failed request
        private fun handleLoadingState(activity: WithdrawalCreateActivity, state: Int?) {
            // A null state also counts as finished here. Any state other than 0, 3 or 4, including
            // null, reveals the checkboxes, the terms text and the submit button.
            if (state != 0) {
                activity.binding.submitRequestBTN.isEnabled = true
                activity.binding.loading.visibility = View.GONE
                if (state != 3 && state != 4) {
                    activity.binding.sufficientFundCB.visibility = View.VISIBLE
                    activity.binding.sufficientFundTV.visibility = View.VISIBLE
                    activity.binding.termsOfWithdrawalCB.visibility = View.VISIBLE
                    activity.binding.termsOfWithdrawalTV.visibility = View.VISIBLE
                    activity.binding.submitRequestBTN.visibility = View.VISIBLE
                } else {
                    if (state == 3) {
                        val networkErrorDialogFragment: NetworkErrorDialogFragment = NetworkErrorDialogFragment()
                        networkErrorDialogFragment.show(activity.supportFragmentManager,null)
                    }
                    if (state == 4) {
                        // Unauthenticated takes precedence. Once it holds a value, the maintenance
                        // and generic dialogs are skipped, and a false value shows nothing at all.
                        if (activity.viewModel.getUnauthenticated.value != null) {
                            if (activity.viewModel.getUnauthenticated.value!!) {
                                val sessionExpiredFragment = SessionExpiredDialogFragment()
                                sessionExpiredFragment.show(activity.supportFragmentManager,null)
                            }
                        } else if (activity.viewModel.getUnderMaintenance.value != null) {
                            val maintenanceDialog = UnderMaintenanceDialogFragment().newInstance(activity.viewModel.getUnderMaintenance.value!!)
                            maintenanceDialog.show(activity.supportFragmentManager, null)
                        } else {
                            val genericErrorFragment = GenericErrorDialogFragment()
                            genericErrorFragment.show(activity.supportFragmentManager,null)
                        }
                    }
                }
            } else {
                activity.binding.submitRequestBTN.isEnabled = false
                activity.binding.loading.visibility = View.VISIBLE
            }
        }

        // Status 0 means loading, 3 a network error, 4 a failed request, anything else success
        private fun handleErrorState(activity: WithdrawalCreateActivity, state: Int?) {
            if (state != 0) {
                activity.binding.submitRequestBTN.isEnabled = true
                activity.binding.loading.visibility = View.GONE
                if (state != 3) {
                    if (state != 4) {
                        // Success, which a null state also reaches, logs a Flurry event whose
                        // attachment parameter records whether any document was attached. It then
                        // shows a dialog that cannot be cancelled by back or by an outside touch,
                        // so only its button leaves the screen.
                        val flurryEventMap: MutableMap<String, String> = HashMap()
                        flurryEventMap[activity.getString(R.string.flurryEvent_param_attachment)] = if(activity.viewModel.getDocumentToUploadUris.value.isNullOrEmpty()) {
                            activity.getString(R.string.flurryEvent_param_attachment_none)
                        } else {
                            activity.getString(R.string.flurryEvent_param_attachment_withAttachment)
                        }
                        FlurryAgent.logEvent(activity.getString(R.string.flurryEvent_withdrawalCreateAction), flurryEventMap)
                        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
                        val binding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                        mBuilder.setView(binding.root)
                            .setCancelable(false)
                        val alertDialog: AlertDialog = mBuilder.create()
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.show()
                        alertDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                        // Set the title text
                        binding.titleTV.text = activity.viewModel.getSuccessMessage.value?.statusForDisplay?.replaceFirstChar {
                                char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() }
                        // Set the message text
                        binding.msgTV.text = activity.viewModel.getSuccessMessage.value?.message
                        binding.neutralBTN.setOnClickListener {
                            onSuccessDialogOkClick(alertDialog, activity, it)
                        }
                    } else if (activity.viewModel.getUnauthenticated.value != null) {
                        // Uses the same precedence as handleLoadingState: a set unauthenticated
                        // value stops the chain, and false shows nothing.
                        if (activity.viewModel.getUnauthenticated.value!!) {
                            val sessionExpiredFragment = SessionExpiredDialogFragment()
                            sessionExpiredFragment.show(activity.supportFragmentManager,null)
                        }
                    } else if (activity.viewModel.getUnderMaintenance.value != null) {
                        val maintenanceDialog = UnderMaintenanceDialogFragment().newInstance(activity.viewModel.getUnderMaintenance.value!!)
                        maintenanceDialog.show(activity.supportFragmentManager, null)
                    } else if (activity.viewModel.getErrorMessage.value != null) {
                        // Errors without a matching input field are shown in a dialog
                        if (activity.viewModel.getErrorMessage.value!!.amount.isNullOrEmpty() &&
                            activity.viewModel.getErrorMessage.value!!.otherReasonOfWithdrawal.isNullOrEmpty() &&
                            activity.viewModel.getErrorMessage.value!!.oneTimePasscode.isNullOrEmpty()) {
                            // The dialog's title is network_error. Its message is the first entry
                            // of the first non-empty list among withdrawalFrom, userBankId,
                            // reasonOfWithdrawal and files, checked in that order; when none has
                            // entries, the message is blank. Each return ends the handler once the
                            // message is set.
                            val mBuilder = AlertDialog.Builder(activity)
                            val binding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                            val errorAlert = SimpleDialogFactory.createDialog(binding, mBuilder, "builder.create()")
                            errorAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                            binding.titleTV.text = activity.getString(R.string.network_error)
                            binding.neutralBTN.setOnClickListener {
                                onClickAlert(errorAlert)
                            }
                            if (!activity.viewModel.getErrorMessage.value!!.withdrawalFrom.isNullOrEmpty()) {
                                binding.msgTV.text = activity.viewModel.getErrorMessage.value!!.withdrawalFrom?.get(0)
                                return
                            }
                            if (!activity.viewModel.getErrorMessage.value!!.userBankId.isNullOrEmpty()) {
                                binding.msgTV.text = activity.viewModel.getErrorMessage.value!!.userBankId?.get(0)
                                return
                            }
                            if (!activity.viewModel.getErrorMessage.value!!.reasonOfWithdrawal.isNullOrEmpty()) {
                                binding.msgTV.text = activity.viewModel.getErrorMessage.value!!.reasonOfWithdrawal?.get(0)
                                return
                            }
                            if (!activity.viewModel.getErrorMessage.value!!.files.isNullOrEmpty()) {
                                binding.msgTV.text = activity.viewModel.getErrorMessage.value!!.files?.get(0)
                                return
                            }
                            binding.msgTV.text = ""
                            return
                        }
                        // When any field error exists, each of the three is shown on its own input
                        // using its first message, and the non-field errors are not displayed.
                        if (!activity.viewModel.getErrorMessage.value!!.amount.isNullOrEmpty()) {
                            activity.binding.amountUsdTIL.error = activity.viewModel.getErrorMessage.value!!.amount?.get(0)
                            if (!HintSearch.hintContains(activity.binding.amountUsdTIL, "*", false, 2)) {
                                HintUtils.copyHintAppending(activity.binding.amountUsdTIL, StringBuilder(), '*', activity.binding.amountUsdTIL)
                            }
                        }
                        if (!activity.viewModel.getErrorMessage.value!!.otherReasonOfWithdrawal.isNullOrEmpty()) {
                            activity.binding.otherReasonOfWithdrawalTIL.error = activity.viewModel.getErrorMessage.value!!.otherReasonOfWithdrawal?.get(0)
                            if (!HintSearch.hintContains(activity.binding.otherReasonOfWithdrawalTIL, "*", false, 2)) {
                                HintUtils.copyHintAppending(activity.binding.otherReasonOfWithdrawalTIL, StringBuilder(), '*', activity.binding.otherReasonOfWithdrawalTIL)
                            }
                        }
                        if (!activity.viewModel.getErrorMessage.value!!.oneTimePasscode.isNullOrEmpty()) {
                            activity.binding.authenticatorTIL.error = activity.viewModel.getErrorMessage.value!!.oneTimePasscode?.get(0)
                            if (!HintSearch.hintContains(activity.binding.authenticatorTIL, "*", false, 2)) {
                                HintUtils.copyHintAppending(activity.binding.authenticatorTIL, StringBuilder(), '*', activity.binding.authenticatorTIL)
                            }
                        }
                    } else {
                        val genericErrorFragment = GenericErrorDialogFragment()
                        genericErrorFragment.show(activity.supportFragmentManager,null)
                    }
                } else {
                    val networkErrorDialogFragment: NetworkErrorDialogFragment = NetworkErrorDialogFragment()
                    networkErrorDialogFragment.show(activity.supportFragmentManager,null)
                }
            } else {
                activity.binding.submitRequestBTN.isEnabled = false
                activity.binding.loading.visibility = View.VISIBLE
            }
        }

        private fun handleAuthenticatorVisibility(activity: WithdrawalCreateActivity, shouldNavigate: Boolean) {
            if(shouldNavigate) {
                // True shows the authenticator input. False sets it to GONE, which also drops the
                // passcode requirement in handleSubmitNavigation.
                activity.binding.authenticatorTIL.visibility = View.VISIBLE
            } else {
                activity.binding.authenticatorTIL.visibility = View.GONE
            }
        }
        private fun onSubmitDialogDismiss(activity: WithdrawalCreateActivity, dia: DialogInterface) {
            // Keep the button disabled while a request is loading
            if(activity.binding.loading.visibility != View.VISIBLE) {
                activity.binding.submitRequestBTN.isEnabled = true
            }
        }
        private fun onSubmitDialogDismissEnable(activity: WithdrawalCreateActivity, dia: DialogInterface) {
            // Re-enables the button without checking the loading view, unlike
            // onSubmitDialogDismiss.
            activity.binding.submitRequestBTN.isEnabled = true
        }
        private fun onClickDialog(dialog: AlertDialog, @Suppress("unused") activity: WithdrawalCreateActivity, @Suppress("unused") view: View) {
            dialog.apply { if (isShowing) dismiss() }
        }

        private fun onClickAlert(alert: AlertDialog) {
            alert.apply { if (isShowing) dismiss() }
        }

        private fun onSuccessDialogOkClick(alertDialog: AlertDialog, activity: WithdrawalCreateActivity, @Suppress("unused") view: View) {
            // Acts only while the dialog is showing, so a repeated tap cannot set the result or
            // finish the activity twice.
            alertDialog.apply {
                if(isShowing) {
                    dismiss()
                    // Report success to the calling screen
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}

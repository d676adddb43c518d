/*
 * Drives the ticket details screen. On creation it loads the ticket's posts, publishes the first
 * post as the question and the later public posts as replies, and sorts each post's attachments
 * into an image list and a document list. Three separate request flows, the ticket load, the reply
 * post and the document download, each report through their own LiveData status: 0 when started, 1
 * on success, 3 on network error and 4 on server error. Server errors can also raise the
 * unauthenticated or maintenance state. Attachments for a reply are held as URIs and turned into
 * files only when uploadMessage runs, and downloaded documents are written under the app's files
 * directory.
 */
package com.calsatec.triumphfx.ui.tickets.ticketsDetails

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.network.tickets.SupportPosts
import com.calsatec.triumphfx.network.tickets.SupportTicketDetails
import com.calsatec.triumphfx.network.tickets.SupportTicketDetailsData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * ViewModel for one ticket, given by selectedTicketID. The init block starts the first load, so
 * the ticket is requested as soon as the ViewModel is built.
 */
class TicketsDetailsViewModel(selectedTicketID: Int, app: Application) : AndroidViewModel(app) {

    private val _supportTicketDetails = MutableLiveData<SupportTicketDetails>()
    val getSupportTicketDetails: LiveData<SupportTicketDetails>
        get() = _supportTicketDetails

    private val _successMessage = MutableLiveData<Message?>()
    val getSuccessMessage: LiveData<Message?>
        get() = _successMessage

    private val _ticketStatus = MutableLiveData<String>()
    val getTicketStatus: LiveData<String>
        get() = _ticketStatus

    private val _supportPostsReplies = MutableLiveData<List<SupportPosts>>()
    val getSupportPostsReplies: LiveData<List<SupportPosts>>
        get() = _supportPostsReplies

    /**
     * Set after every successful load from the size of the reply list, so it can be null as well
     * as a number.
     */
    private val _supportPostsRepliesCount = MutableLiveData<Int>()
    val getSupportPostsRepliesCount: LiveData<Int>
        get() = _supportPostsRepliesCount

    private val _supportPostsQuestion = MutableLiveData<SupportPosts>()
    val getSupportPostsQuestion: LiveData<SupportPosts>
        get() = _supportPostsQuestion

    /**
     * A one-shot navigation flag; onNavigatedToSendReply resets it so a later observation of true
     * does not navigate again.
     */
    private val _navigateToSendReply = MutableLiveData<Boolean>()
    val navigateToSendReply: LiveData<Boolean>
        get() = _navigateToSendReply

    private val _selectedTicketID = MutableLiveData<Int>()
    val getSelectedTicketID: LiveData<Int>
        get() = _selectedTicketID

    /**
     * Status of the ticket load: 0 while running, 1 on success, 3 on network error, 4 on server
     * error. _postLoading and _documentLoading use the same codes for the reply and the download.
     */
    private val _loading = MutableLiveData<Int>()
    val getLoading: LiveData<Int>
        get() = _loading

    private val _postLoading = MutableLiveData<Int?>()
    val getPostLoading: LiveData<Int?>
        get() = _postLoading

    private val _documentLoading = MutableLiveData<Int?>()
    val getDocumentLoading: LiveData<Int?>
        get() = _documentLoading

    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    /**
     * Holds either the message ErrorMessagePublisher publishes from the server error or the local
     * maintenance text.
     */
    private val _underMaintenance = MutableLiveData<String?>()
    val getUnderMaintenance: LiveData<String?>
        get() = _underMaintenance

    /**
     * Only the reply flow sets this, and only for an unprocessable-entity response that has an
     * error body.
     */
    private val _errorMessage = MutableLiveData<ResponseErrorData?>()
    val getErrorMessage: LiveData<ResponseErrorData?>
        get() = _errorMessage

    /**
     * Nullable, so the first click sees null and turns it to true; see onAddOnButtonClicked.
     */
    private val _navigateToAddOn = MutableLiveData<Boolean?>()
    val navigateToAddOn: LiveData<Boolean?>
        get() = _navigateToAddOn

    /**
     * Attachments picked for the next reply. uploadMessage reads it, getDocumentsToUpload replaces
     * it and removeDocument drops one entry.
     */
    private val _documentToUploadUris = MutableLiveData<List<Uri>>()
    val getDocumentToUploadUris: LiveData<List<Uri>>
        get() = _documentToUploadUris

    var viewModelJob = Job()
    /**
     * The Main dispatcher lets every launched block set LiveData values directly. Cancelling
     * viewModelJob in onCleared stops every request launched here, including the document
     * download.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * getDocument reads this field, while getData and uploadMessage read the _selectedTicketID
     * copy; both start from the same constructor value.
     */
    var selectedTicketID = selectedTicketID

    /**
     * Set after any successful download, even when the document had no originalName and nothing
     * was written.
     */
    var selectedDocument: Document? = null

    // The running document download, cancelled when another document is tapped
    var documentJob: Job? = null

    var app = app


    init {
        // Must run before getData, which reads this LiveData with !!.
        _selectedTicketID.value = selectedTicketID
        getData()
    }

    /**
     * Fetches the ticket's posts and routes the result to one of three handlers. Each handler ends
     * by setting the _loading status.
     */
    private fun getData() {
        startLoading()
        coroutineScope.launch {
            when (val result = RetrofitInstance.instance.getSupportPostsList(getSelectedTicketID.value!!)) {
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    showGenericError(result)
                }
                is ResultWrapper.Success -> {
                    showSuccess(result.value)
                }
            }
        }
    }

    /**
     * Toggles the flag: null or false becomes true, and true becomes false.
     */
    fun onAddOnButtonClicked() {
        _navigateToAddOn.value = _navigateToAddOn.value != true
    }

    fun onNavigatedToAddOn() {
        _navigateToAddOn.value = false
    }

    fun onSendButtonClicked() {
        _navigateToSendReply.value = true
    }

    fun onNavigatedToSendReply() {
        _navigateToSendReply.value = false
    }

    /**
     * Publishes the ticket, sorts the attachments of every post, then publishes the question and
     * the replies. The post list must hold at least one entry, because index 0 is read.
     */
    private fun showSuccess(success: SupportTicketDetailsData) {
        _supportTicketDetails.value = success.supportTicketDetails

        // The status is pushed only when present, so a null status leaves the previous value in
        // place.
        if (success.supportTicketDetails.status != null) {
            _ticketStatus.value = success.supportTicketDetails.status!!
        }

        //assigns image only documents and normal/locked documents to an array to display them in two different components
        for (supportTicket in success.supportTicketDetails.supportPostsList) {
            //check if there is document
            if (supportTicket.documents.isNullOrEmpty()) {
                // Posts with null or empty documents keep whatever image and document lists they
                // already had.
                continue
            } else {
                // Both lists are built fresh for each post that has documents, so a reload
                // replaces the earlier sorting for that post.
                val imageArray = arrayListOf<Document>()
                val documentArray = arrayListOf<Document>()
                for (documents in supportTicket.documents!!) {
                    //skips documents without lock state or mime type
                    if (documents.isLocked == null || documents.mimeType == null) {
                        continue
                    } else {
                        //document is not locked and document is of image type
                        if (documents.isLocked == false) {
                            // Matches the substring ignoring case, so "IMAGE/PNG" or "image/jpeg"
                            // goes to the image list and "application/pdf" to the document list.
                            if (documents.mimeType!!.contains("image", true)) {
                                imageArray.add(documents)
                            } else {
                                documentArray.add(documents)
                            }
                        } else {
                            // Locked documents go to the document list whatever their type.
                            documentArray.add(documents)
                        }
                    }
                }
                supportTicket.imageOnlyList = imageArray
                supportTicket.documentAndLockedDocumentOnlyList = documentArray
            }

        }

        // The first post is the question. It is shown on its own and never counted among the
        // replies.
        _supportPostsQuestion.value = success.supportTicketDetails.supportPostsList[0]

        // When the question is the only post, this block is skipped and _supportPostsReplies keeps
        // its earlier value, which is null on the first load.
        if (success.supportTicketDetails.supportPostsList.drop(1).isNotEmpty()) {
           val listSupportPost = success.supportTicketDetails.supportPostsList.drop(1)

            val types = listSupportPost.toMutableList()
            val iterator = types.iterator()

            while (iterator.hasNext()) {
                val item = iterator.next()

                // Keeps only posts whose type equals the public-type string, ignoring case. Any
                // other type, or a null type, is removed.
                if (!item.type.equals(Strings.get(R.string.condition_typePublic), ignoreCase = true)) {
                    iterator.remove()
                }
            }

            _supportPostsReplies.value = types
        }
        // Null if no reply list was ever set. For example, four posts after the question with two
        // of them public gives 2.
        _supportPostsRepliesCount.value = _supportPostsReplies.value?.size

        completeLoadingSuccess()
    }

    /**
     * The two checks are independent, so one error can set both unauthenticated and maintenance.
     * The load status ends at 4 either way.
     */
    private fun showGenericError(genericError: ResultWrapper.GenericError) {
        if (genericError.error?.error != null) {
            if (genericError.error.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        if (genericError.code != null) {
            if (genericError.code == Constants.UNDERMAINTENANCE) {
                if(genericError.error?.message != null){
                    // A server-supplied message goes through ErrorMessagePublisher; without one,
                    // the local maintenance text is used.
                    ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
                }else{
                    _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
                }
            }
        }
        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    private fun postShowSuccess(success: Message) {
        _successMessage.value = success
        completePostLoadingSuccess()
    }

    /**
     * Handles errors the same way as showGenericError, and also publishes the error body through
     * _errorMessage for Constants.UNPROCESSABLEENTITY.
     */
    private fun postShowGenericError(genericError: ResultWrapper.GenericError) {
        if (genericError.error?.error != null) {
            if (genericError.error.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        if (genericError.code != null) {
            if (genericError.code == Constants.UNDERMAINTENANCE) {
                if(genericError.error?.message != null){
                    ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
                }else{
                    _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
                }
            }
        }

        if (genericError.code != null) {
            if (genericError.code == Constants.UNPROCESSABLEENTITY) {
                if(genericError.error != null){
                    _errorMessage.value = genericError.error
                }
            }
        }

        completePostLoadingGenericError()
    }

    private fun postShowNetworkError() {
        completePostLoadingNetworkError()
    }

    fun startLoading() {
        _loading.value = 0
    }

    private fun startPostLoading() {
        _postLoading.value = 0
    }

    private fun startLoadDocument() {
        _documentLoading.value = 0
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    private fun completePostLoadingSuccess() {
        _postLoading.value = 1
    }

    private fun completeLoadDocumentSuccess() {
        _documentLoading.value = 1
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun completeLoadDocumentNetworkError() {
        _documentLoading.value = 3
    }

    private fun completePostLoadingNetworkError() {
        _postLoading.value = 3
    }

    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun completePostLoadingGenericError() {
        _postLoading.value = 4
    }

    private fun completeLoadDocumentGenericError() {
        _documentLoading.value = 4
    }

    /**
     * Builds the file list from the picked attachments before launching the request, then sends
     * the text and the files together.
     */
    fun uploadMessage(message: String) {
        startPostLoading()

        val listOfUriFiles = arrayListOf<File>()

        if (getDocumentToUploadUris.value != null)
            getDocumentToUploadUris.value?.forEach {
                //CHECK IF URI IS IMAGE
                when (FileFunction.isUriImage(it)) {
                    true -> {
                        // For images, only a File path is built from the URI's name in
                        // tempImageForUpload; nothing is written here. A null name drops the
                        // attachment.
                        val name = FileFunction.getFileNameFromUri(it)
                        val tempFileFolder = File(App.instance.filesDir, "tempImageForUpload")

                        if (name != null) {
                            listOfUriFiles.add(
                                File(
                                    tempFileFolder,
                                    name
                                )
                            )
                        }
                    }
                    false -> {
                        // Other documents go through saveDocumentToTempFile, whose returned name
                        // is resolved in tempFileForUpload. A null name drops the attachment.
                        val name = FileFunction.saveDocumentToTempFile(it)
                        val tempFileFolder = File(App.instance.filesDir, "tempFileForUpload")

                        if (name != null) {
                            listOfUriFiles.add(
                                File(
                                    tempFileFolder,
                                    name
                                )
                            )
                        }
                    }
                    else -> {
                        // uri is neither image nor document: skipped
                    }
                }
            }

        // The ticket ID comes from the LiveData copy, and the result of the request sets the
        // _postLoading status.
        coroutineScope.launch {
            when (val result = RetrofitInstance.instance
                .postSupportTicketReply(
                    getSelectedTicketID.value!!,
                    message,
                    listOfUriFiles.toList()
                )) {
                is ResultWrapper.NetworkError -> {
                    postShowNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    postShowGenericError(result)
                }
                is ResultWrapper.Success -> {
                    postShowSuccess(result.value)
                }
            }
        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into the device locale's medium date and time. Null
     * input gives null, and a non-null string must match the input pattern for parse to succeed.
     */
    fun convertDateTimeFormat(dateTimeString: String?): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat.getDateTimeInstance(
            SimpleDateFormat.MEDIUM,
            SimpleDateFormat.MEDIUM,
            Locale.getDefault()
        )

        return if (dateTimeString == null) {
            null
        } else {
            val dateTime = inputFormat.parse(dateTimeString)
            outputFormat.format(dateTime)
        }
    }

    /**
     * Writes the body to disk only when originalName is set, but marks the download as done in
     * either case.
     */
    private fun getDocumentSuccess(success: ResponseBody, selectedDocument: Document) {

        if (selectedDocument.originalName != null) {
            saveToFile(success.byteStream(), selectedDocument)
        }

        this.selectedDocument = selectedDocument

        completeLoadDocumentSuccess()
    }

    /**
     * Applies the same unauthenticated and maintenance checks as the other flows, then sets the
     * download status to 4.
     */
    private fun getDocumentGenericError(genericError: ResultWrapper.GenericError) {
        if (genericError.error?.error != null) {
            if (genericError.error.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        if (genericError.code != null) {
            if (genericError.code == Constants.UNDERMAINTENANCE) {
                if(genericError.error?.message != null){
                    ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
                }else{
                    _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
                }
            }
        }

        completeLoadDocumentGenericError()
    }

    private fun getDocumentNetworkError() {
        completeLoadDocumentNetworkError()
    }

    /**
     * Each call stores its new download in documentJob, replacing the previous reference. The
     * result sets the _documentLoading status.
     */
    fun getDocument(supportPostsId: Int, document: Document) {
        startLoadDocument()
        documentJob = coroutineScope.launch {
            when (val result =
                RetrofitInstance.instance
                    .getSupportPostDocuments(
                        selectedTicketID,
                        supportPostsId,
                        document.id
                    )) {
                is ResultWrapper.NetworkError -> {
                    getDocumentNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    getDocumentGenericError(result)
                }
                is ResultWrapper.Success -> {
                    getDocumentSuccess(result.value, document)
                }
            }
        }
    }

    /**
     * A non-empty list is passed through ImageFunction.getDocumentAndCompressedSavedImageUris
     * before it is published; a null or empty list is published unchanged. postValue may be called
     * from any thread, and observers receive the value later on the main thread.
     */
    fun getDocumentsToUpload(uris: List<Uri>?) {
        _documentToUploadUris.postValue(null)
        if (uris != null && uris.isNotEmpty()) {
            _documentToUploadUris.postValue(ImageFunction.getDocumentAndCompressedSavedImageUris(uris))
        } else {
            _documentToUploadUris.postValue(uris)
        }
    }

    /**
     * Copies the current list and removes the first entry equal to uri. It then sets null before
     * the new list, so observers are notified twice and redraw from an empty state.
     */
    fun removeDocument(uri: Uri?) {
        val tempList = mutableListOf<Uri>()
        getDocumentToUploadUris.value?.let { tempList.addAll(it) }
        tempList.remove(uri)
        _documentToUploadUris.value = null
        _documentToUploadUris.value = tempList
    }

    /**
     * Saves the file as "<id>_<originalName>" under filesDir/document; for example, id 7 and
     * "a.pdf" give document/7_a.pdf. Returns the number of bytes copied, or 0 when the name
     * resolves outside that folder; use closes the input stream in both cases.
     */
    private fun saveToFile(inputStream: InputStream, document: Document): Long {
        return inputStream.use { input ->
            val directory = File(App.instance.filesDir, "document").apply {
                mkdirs()
            }

            val file = File(directory, "${document.id}_${document.originalName}")

            // Canonical paths resolve ".." segments, so a name like "../x" lands outside the
            // folder and is not written.
            if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                return@use 0L
            }

            // An existing file with the same name is reused and its contents replaced, because the
            // output stream opens with append set to false.
            file.createNewFile()

            FileOutputStream(file, false).use { output ->
                input.copyTo(output)
            }
        }
    }

    /**
     * Cancelling the parent job stops any running load, post or download, so their handlers do not
     * update LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}

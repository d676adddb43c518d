/*
 * Backs a profile documents screen: it fetches the document list on creation, and can download one
 * document into app storage, upload a set of picked files, or cancel a document's status, each
 * through a RetrofitInstance call launched in a Main-dispatched scope tied to viewModelJob. Every
 * request follows the same shape: set its loading LiveData to 0, launch, then map the
 * ResultWrapper to 1 on success, 3 on network error or 4 on generic error. Generic errors can also
 * raise the shared unauthenticated and under-maintenance LiveData. Picked URIs live in one
 * LiveData that is processed, edited and finally turned into File objects for upload.
 */
package com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.DocumentData
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.postresponse.Message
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
import java.io.InputStream

class ProfileDocumentsViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Parent of every coroutine launched here; cancelling it in onCleared cancels all outstanding
     * requests at once.
     */
    var viewModelJob = Job()

    /**
     * Coroutines run on the main dispatcher, which is why the result handlers can call setValue on
     * the MutableLiveData directly.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Loading state for the list fetch, coded like the other loading LiveData: 0 started, 1
     * success, 3 network error, 4 generic error.
     */
    private val _loading = MutableLiveData<Int>()

    private val _postUploadDocumentsLoading = MutableLiveData<Int>()

    private val _unauthenticated = MutableLiveData<Boolean>()

    private val _underMaintenance = MutableLiveData<String>()

    private val _documents = MutableLiveData<List<Document>>()

    private val _documentLoading = MutableLiveData<Int>()

    private val _navigateToUploadDocument = MutableLiveData<Boolean>()

    private val _navigateToUpload = MutableLiveData<Boolean>()

    /**
     * Picked URIs awaiting upload; null is published as a reset before each new list, so observers
     * must accept null.
     */
    private val _documentToUploadUris = MutableLiveData<List<Uri>?>()

    private val _errorMessage = MutableLiveData<ResponseErrorData>()

    private val _successMessage = MutableLiveData<Message>()

    private val _patchCancelDocumentLoading = MutableLiveData<Int>()

    private val _successCancelMessage = MutableLiveData<Message>()

    private val _errorCancelMessage = MutableLiveData<ResponseErrorData>()

    /**
     * Set after a download completes, even when no file was written because originalName was null.
     */
    var selectedDocument: Document? = null

    /**
     * Kept so a download in progress can be cancelled; each getDocument call overwrites it without
     * cancelling the previous job.
     */
    var documentJob: Job? = null

    init {
        // The list is requested as soon as the ViewModel is created, so the first observer already
        // sees state 0.
        getData()
    }

    private fun getData() {
        startLoading()

        coroutineScope.launch {
            val instance = RetrofitInstance.instance

            val result = instance.getProfileDocumentsData()

            // Exhaustive over the three ResultWrapper cases; success ends _loading at 1, a network
            // error at 3 and a generic error at 4.
            when (result) {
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

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    /**
     * An error string equal to the unauthenticated resource sets _unauthenticated, and code
     * UNDERMAINTENANCE publishes the server message through ErrorMessagePublisher, or the default
     * maintenance text when that message is null. The two checks are independent, so one response
     * can trigger both, and _loading always ends at 4.
     */
    private fun showGenericError(error: ResultWrapper.GenericError) {
        if (error.error?.error != null) {
            if (error.error?.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }
        if (error.code != null) {
            if (error.code == Constants.UNDERMAINTENANCE) {
                if (error.error?.message != null) {
                    ErrorMessagePublisher.postErrorMessage(error, _underMaintenance)
                } else {
                    _underMaintenance.value =
                        Strings.get(R.string.under_maintenance_error_desc)
                }

            }
        }

        completeLoadingGenericError()
    }

    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun showSuccess(documentData: DocumentData) {
        // The list is assigned before state 1, so an observer reacting to completion already sees
        // the new documents.
        _documents.value = documentData.documentList

        completeLoadingSuccess()
    }

    fun startLoading() {
        _loading.value = 0
    }

    private fun startLoadDocument() {
        _documentLoading.value = 0
    }

    private fun completeLoadDocumentSuccess() {
        _documentLoading.value = 1
    }

    private fun completeLoadDocumentNetworkError() {
        _documentLoading.value = 3
    }

    private fun completeLoadDocumentGenericError() {
        _documentLoading.value = 4
    }

    /**
     * Progress goes to _documentLoading rather than _loading, so the list's own loading state
     * stays untouched by downloads.
     */
    fun getDocument(document: Document) {
        startLoadDocument()

        documentJob = coroutineScope.launch {
            val instance = RetrofitInstance.instance

            val result = instance.getSpecificProfileDocument(document.id)

            when (result) {
                is ResultWrapper.NetworkError -> {
                    getDocumentNetworkError()
                }

                is ResultWrapper.GenericError -> {
                    getDocumentGenericError(result)
                }

                is ResultWrapper.Success -> {
                    // The success payload is cast to ResponseBody; any other type throws
                    // ClassCastException inside the coroutine.
                    getDocumentSuccess(result.value as ResponseBody, document)
                }
            }
        }
    }

    private fun getDocumentSuccess(data: ResponseBody, document: Document) {
        // Without an original name no file is saved, but the document is still selected and state
        // 1 is still reported.
        if (document.originalName != null) {
            data.byteStream().saveToFile(document)
        }
        selectedDocument = document

        completeLoadDocumentSuccess()
    }

    private fun getDocumentNetworkError() {
        completeLoadDocumentNetworkError()
    }

    /**
     * Same unauthenticated and maintenance handling as showGenericError, but ends _documentLoading
     * at 4.
     */
    private fun getDocumentGenericError(error: ResultWrapper.GenericError) {
        if (error.error?.error != null) {
            if (error.error?.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }
        if (error.code != null) {
            if (error.code == Constants.UNDERMAINTENANCE) {
                if (error.error?.message != null) {
                    ErrorMessagePublisher.postErrorMessage(error, _underMaintenance)
                } else {
                    _underMaintenance.value =
                        Strings.get(R.string.under_maintenance_error_desc)
                }

            }
        }

        completeLoadDocumentGenericError()
    }

    // Copies the stream into "<id>_<originalName>" under the app's document folder; the stream is always closed
    private fun InputStream.saveToFile(document: Document): Long {
        // use closes the input stream even on an exception or early return; the result is the byte
        // count from copyTo, or 0 when the path check fails.
        return use { input ->
            val fileDirectory = File(App.instance.filesDir, "document").apply { mkdirs() }
            // Example: id 7 and originalName report.pdf give document/7_report.pdf under filesDir.
            val file = File(fileDirectory, "${document.id}_${document.originalName}")
            // canonicalPath resolves '..' segments, so a name such as ../x, which would land
            // outside the document folder, returns 0 before any file is created.
            if (!file.canonicalPath.startsWith(fileDirectory.canonicalPath + File.separator)) {
                return@use 0L
            }
            // createNewFile does nothing if the file exists, and outputStream then truncates it,
            // so a repeated download replaces the old contents.
            file.createNewFile()
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    val getLoading: LiveData<Int>
        get() = _loading

    val getDocumentLoading: LiveData<Int>
        get() = _documentLoading

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    val getDocuments: LiveData<List<Document>>
        get() = _documents

    val navigateToUploadDocument: LiveData<Boolean>
        get() = _navigateToUploadDocument

    val navigateToUpload: LiveData<Boolean>
        get() = _navigateToUpload

    val getDocumentToUploadUris: LiveData<List<Uri>?>
        get() = _documentToUploadUris

    val getErrorMessage: LiveData<ResponseErrorData>
        get() = _errorMessage

    val getSuccessMessage: LiveData<Message>
        get() = _successMessage

    val getPostUploadDocumentsLoading: LiveData<Int>
        get() = _postUploadDocumentsLoading

    val getPatchCancelDocumentLoading: LiveData<Int>
        get() = _patchCancelDocumentLoading

    val getSuccessCancelMessage: LiveData<Message>
        get() = _successCancelMessage

    val getErrorCancelMessage: LiveData<ResponseErrorData>
        get() = _errorCancelMessage

    /**
     * Navigation flags are set true to request the move and reset to false by the onNavigated
     * calls, so a returning observer does not navigate again.
     */
    fun onUploadDocumentButtonClicked() {
        _navigateToUploadDocument.value = true
    }

    fun onUploadButtonClicked() {
        _navigateToUpload.value = true
    }

    fun onNavigatedToUploadDocument() {
        _navigateToUploadDocument.value = false
    }

    fun onNavigatedToUpload() {
        _navigateToUpload.value = false
    }

    /**
     * Publishes null first, then either the list from
     * ImageFunction.getDocumentAndCompressedSavedImageUris or, for a null or empty selection, the
     * input as it stands; postValue allows calls from off the main thread.
     */
    fun getDocumentsToUpload(selectedUris: List<Uri>?) {
        _documentToUploadUris.postValue(null)

        if (!selectedUris.isNullOrEmpty()) {
            val result = ImageFunction.getDocumentAndCompressedSavedImageUris(selectedUris)
            _documentToUploadUris.postValue(result)
        } else {
            _documentToUploadUris.postValue(selectedUris)
        }
    }

    /**
     * Removes the first occurrence of uri from a copy of the current list, so the previously
     * published list is never mutated; an absent or null uri leaves the contents unchanged but
     * still republishes them.
     */
    fun removeDocument(uri: Uri?) {
        val currentUris = arrayListOf<Uri>()

        getDocumentToUploadUris.value?.let {
            currentUris.addAll(it)
        }

        currentUris.remove(uri)

        // setValue notifies synchronously, so observers receive null and then the new list, the
        // same reset order used in getDocumentsToUpload.
        _documentToUploadUris.value = null
        _documentToUploadUris.value = currentUris
    }

    /**
     * Builds the File list on the calling thread before launching the request. A URI is skipped
     * when isUriImage returns null or no file name is obtained, and an empty list is still sent.
     */
    fun postUploadDocuments() {
        startPostUploadDocumentsLoading()

        val fileList = mutableListOf<File>()

        getDocumentToUploadUris.value?.forEach { uri ->
            val isImage = FileFunction.isUriImage(uri)

            isImage?.let {
                val fileName: String?
                val fileDir: File

                // Images are looked up by their URI file name in tempImageForUpload; other
                // documents are first copied by saveDocumentToTempFile, and the name it returns is
                // looked up in tempFileForUpload.
                if (isImage) {
                    fileName = FileFunction.getFileNameFromUri(uri)
                    fileDir = File(App.instance.filesDir, "tempImageForUpload")
                } else {
                    fileName = FileFunction.saveDocumentToTempFile(uri)
                    fileDir = File(App.instance.filesDir, "tempFileForUpload")
                }

                fileName?.let {
                    val saveFile = File(fileDir, fileName)
                    fileList.add(saveFile)
                }
            }
        }

        coroutineScope.launch {
            val instance = RetrofitInstance.instance

            // toList hands the request a separate list, so later changes to fileList do not reach
            // it.
            val result = instance.postUploadProfileDocuments(fileList.toList())

            when (result) {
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

    private fun startPostUploadDocumentsLoading() {
        _postUploadDocumentsLoading.value = 0
    }

    private fun completePostUploadDocumentsLoadingSuccess() {
        _postUploadDocumentsLoading.value = 1
    }

    private fun completePostUploadDocumentsLoadingNetworkError() {
        _postUploadDocumentsLoading.value = 3
    }

    private fun completePostUploadDocumentsLoadingGenericError() {
        _postUploadDocumentsLoading.value = 4
    }

    private fun postShowSuccess(message: Message) {
        _successMessage.value = message

        completePostUploadDocumentsLoadingSuccess()
    }

    private fun postShowNetworkError() {
        completePostUploadDocumentsLoadingNetworkError()
    }

    /**
     * Like showGenericError, but code UNPROCESSABLEENTITY also publishes the error data to
     * _errorMessage, and _postUploadDocumentsLoading always ends at 4.
     */
    private fun postShowGenericError(error: ResultWrapper.GenericError) {
        if (error.error?.error != null) {
            if (error.error?.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        if (error.code != null) {
            if (error.code == Constants.UNDERMAINTENANCE) {
                if (error.error?.message != null) {
                    ErrorMessagePublisher.postErrorMessage(error, _underMaintenance)
                } else {
                    _underMaintenance.value =
                        Strings.get(R.string.under_maintenance_error_desc)
                }

            }
        }

        if (error.code != null) {
            if (error.code == Constants.UNPROCESSABLEENTITY) {
                if (error.error != null) {
                    _errorMessage.value = error.error
                }
            }
        }

        completePostUploadDocumentsLoadingGenericError()
    }

    /**
     * Sends a cancel for the given document id; this method does not refetch the document list
     * afterwards.
     */
    fun patchCancelDocumentStatus(documentId: Int) {
        startPatchCancelDocumentLoading()

        coroutineScope.launch {
            val instance = RetrofitInstance.instance

            val result = instance.patchCancelProfileDocumentStatus(documentId)

            when (result) {
                is ResultWrapper.NetworkError -> {
                    showPatchCancelDocumentNetworkError()
                }

                is ResultWrapper.GenericError -> {
                    showPatchCancelDocumentGenericError(result)
                }

                is ResultWrapper.Success -> {
                    showPatchCancelDocumentSuccess(result.value)
                }
            }
        }
    }

    private fun startPatchCancelDocumentLoading() {
        _patchCancelDocumentLoading.value = 0
    }

    private fun completePatchCancelDocumentLoadingSuccess() {
        _patchCancelDocumentLoading.value = 1
    }

    private fun completePatchCancelDocumentLoadingNetworkError() {
        _patchCancelDocumentLoading.value = 3
    }

    private fun completePatchCancelDocumentLoadingGenericError() {
        _patchCancelDocumentLoading.value = 4
    }

    private fun showPatchCancelDocumentSuccess(message: Message) {
        _successCancelMessage.value = message

        completePatchCancelDocumentLoadingSuccess()
    }

    private fun showPatchCancelDocumentNetworkError() {
        completePatchCancelDocumentLoadingNetworkError()
    }

    /**
     * Mirrors postShowGenericError but routes UNPROCESSABLEENTITY data to _errorCancelMessage and
     * ends _patchCancelDocumentLoading at 4.
     */
    private fun showPatchCancelDocumentGenericError(error: ResultWrapper.GenericError) {
        if (error.error?.error != null) {
            if (error.error?.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        if (error.code != null) {
            if (error.code == Constants.UNDERMAINTENANCE) {
                if (error.error?.message != null) {
                    ErrorMessagePublisher.postErrorMessage(error, _underMaintenance)
                } else {
                    _underMaintenance.value =
                        Strings.get(R.string.under_maintenance_error_desc)
                }

            }
        }

        if (error.code != null) {
            if (error.code == Constants.UNPROCESSABLEENTITY) {
                if (error.error != null) {
                    _errorCancelMessage.value = error.error
                }
            }
        }

        completePatchCancelDocumentLoadingGenericError()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started through coroutineScope, including documentJob, so no
        // handler updates LiveData after the ViewModel is cleared.
        viewModelJob.cancel()
    }
}

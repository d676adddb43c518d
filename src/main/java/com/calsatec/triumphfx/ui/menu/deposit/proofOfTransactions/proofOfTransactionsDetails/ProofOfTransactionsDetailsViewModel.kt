/*
 * Backs a screen showing one proof-of-transactions record of a deposit, identified by the deposit
 * id and pot id passed to the constructor. Construction starts the load of the record and its
 * document list, and the screen can later download one document to app storage or upload locally
 * picked files to the same pot. Each network call runs in coroutineScope on the main dispatcher
 * and returns a ResultWrapper, which is routed to a success, network-error or generic-error
 * handler. Each handler writes LiveData that the screen observes: one loading-state LiveData per
 * operation, plus shared unauthenticated, maintenance and message LiveData.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails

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
import com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions
import com.calsatec.triumphfx.network.deposit.SpecificDepositProofOfTransactionsData
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.Strings
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * The two ids are sent on every request made here; changing them later does not reload the data
 * already fetched.
 */
class ProofOfTransactionsDetailsViewModel(
    var selectedDepositId: Int,
    var selectedDepositAmount: String,
    var selectedDepositStatus: String,
    var selectedPotID: Int,
    app: Application
) : AndroidViewModel(app) {
    /**
     * Set only after a download succeeds, so it refers to the last document fetched rather than
     * the one currently loading.
     */
    var selectedDocument: Document? = null

    /**
     * This is the job for all coroutines started by this ViewModel.
     * Cancelling this job will cancel all coroutines started by this ViewModel.
     */
    var viewModelJob = Job()

    /**
     * This is the main scope for all coroutines launched by this ViewModel.
     * Since we pass viewModelJob, you can cancel all coroutines launched by coroutineScope by calling
     * viewModelJob.cancel()
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * The running document download only, so the screen can cancel it without cancelling
     * viewModelJob.
     */
    var documentJob: Job? = null

    private val _loading = MutableLiveData<Int>()
    val getLoading: LiveData<Int>
        get() = _loading
    private val _postUploadDocumentsLoading = MutableLiveData<Int>()
    val getPostUploadDocumentsLoading: LiveData<Int>
        get() = _postUploadDocumentsLoading
    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated
    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance
    private val _navigateToSubmit = MutableLiveData<Boolean>()
    val navigateToSubmit: LiveData<Boolean>
        get() = _navigateToSubmit
    private val _proofOfTransactions = MutableLiveData<DepositProofOfTransactions>()
    val getProofOfTransactions: LiveData<DepositProofOfTransactions>
        get() = _proofOfTransactions
    private val _documents = MutableLiveData<List<Document>>()
    val getDocuments: LiveData<List<Document>>
        get() = _documents
    private val _documentLoading = MutableLiveData<Int>()
    val getDocumentLoading: LiveData<Int>
        get() = _documentLoading
    private val _navigateToUploadDocument = MutableLiveData<Boolean>()
    val navigateToUploadDocument: LiveData<Boolean>
        get() = _navigateToUploadDocument
    private val _documentToUploadUris = MutableLiveData<List<Uri>?>()
    val getDocumentToUploadUris: LiveData<List<Uri>?>
        get() = _documentToUploadUris
    private val _errorMessage = MutableLiveData<ResponseErrorData?>()
    val getErrorMessage: LiveData<ResponseErrorData?>
        get() = _errorMessage
    private val _successMessage = MutableLiveData<Message?>()
    val getSuccessMessage: LiveData<Message?>
        get() = _successMessage

    /**
     * Runs when the ViewModel is created, so the record loads once per ViewModel instance and not
     * again on each screen re-creation.
     */
    init {

        getData()
    }

    // Loading states: 0 = loading, 1 = success, 3 = network error, 4 = generic error
    private fun completeLoadDocumentGenericError() {
        _documentLoading.value = 4
    }

    private fun completeLoadDocumentNetworkError() {
        _documentLoading.value = 3
    }

    private fun completeLoadDocumentSuccess() {
        _documentLoading.value = 1
    }

    private fun startLoadDocument() {
        _documentLoading.value = 0
    }

    /**
     * Sets the document state to 0 before launching, so the screen shows progress even if the
     * request fails quickly.
     */
    fun getDocument(document: Document) {

        startLoadDocument()
        documentJob = coroutineScope.launch {
            val getDocumentDeferred = RetrofitInstance.instance
                .getDepositPotDocuments(
                    selectedDepositId,
                    selectedPotID,
                    document.id
                )
            // The when covers all three ResultWrapper cases, so every request ends in state 1, 3
            // or 4 unless the coroutine is cancelled first.
            when (val result = getDocumentDeferred) {
                is ResultWrapper.NetworkError -> getDocumentNetworkError()
                is ResultWrapper.GenericError -> getDocumentGenericError(result)
                is ResultWrapper.Success -> getDocumentSuccess(result.value, document)
            }
        }
    }

    /**
     * The unauthenticated and maintenance checks are independent, so both LiveData can fire for
     * one response; state 4 is always set last.
     */
    private fun getDocumentGenericError(genericError: ResultWrapper.GenericError) {
        if (genericError.error?.error != null && genericError.error?.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }

        if (genericError.code != null && genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {

                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                _underMaintenance.value =
                    Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        completeLoadDocumentGenericError()
    }

    private fun getDocumentNetworkError() {
        completeLoadDocumentNetworkError()
    }

    /**
     * Success is reported even when originalName is null and nothing is written, so the screen
     * cannot tell from state 1 alone whether a file exists.
     */
    private fun getDocumentSuccess(body: ResponseBody, selectedDocument: Document) {
        if (selectedDocument.originalName != null) {
            body.byteStream().saveToFile(selectedDocument)
        }
        this.selectedDocument = selectedDocument
        completeLoadDocumentSuccess()
    }

    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    private fun completePostUploadDocumentsLoadingGenericError() {
        _postUploadDocumentsLoading.value = 4
    }

    private fun completePostUploadDocumentsLoadingNetworkError() {
        _postUploadDocumentsLoading.value = 3
    }

    private fun completePostUploadDocumentsLoadingSuccess() {
        _postUploadDocumentsLoading.value = 1
    }

    /**
     * The request uses the constructor ids; its outcome drives _loading, which the screen uses
     * separately from the document and upload states.
     */
    private fun getData() {
        startLoading()
        coroutineScope.launch {
            val getDepositDetailedInformationDeferred = RetrofitInstance.instance
                .getSpecificDepositProofOfTransactions(
                    selectedDepositId,
                    selectedPotID
                )
            when (val result = getDepositDetailedInformationDeferred) {
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(result)
                is ResultWrapper.Success -> showSuccess(result.value)
            }
        }
    }

    /**
     * Same checks as showGenericError, plus a 422-style UNPROCESSABLEENTITY code with a body
     * publishes the server's error data to _errorMessage; the result goes to the upload state, not
     * the page state.
     */
    private fun postShowGenericError(genericError: ResultWrapper.GenericError) {
        if (genericError.error?.error != null && genericError.error?.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }

        if (genericError.code != null && genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {

                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                _underMaintenance.value =
                    Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        if (genericError.code != null && genericError.code == Constants.UNPROCESSABLEENTITY && genericError.error != null) {
            _errorMessage.value = genericError.error
        }
        completePostUploadDocumentsLoadingGenericError()
    }

    private fun postShowNetworkError() {
        completePostUploadDocumentsLoadingNetworkError()
    }

    /**
     * The message is published before the state turns 1, so an observer reacting to success can
     * already read it.
     */
    private fun postShowSuccess(message: Message) {
        _successMessage.value = message
        completePostUploadDocumentsLoadingSuccess()
    }

    // Writes the stream to <filesDir>/document/<id>_<originalName>, closing the stream afterwards
    private fun InputStream.saveToFile(document: Document): Long {
        // use closes the input stream whether the copy succeeds, the guard returns early, or an
        // exception is thrown.
        return use { input ->
            val folder = File(App.instance.filesDir, "document")
            folder.mkdirs()
            val file = File(
                folder,
                "${document.id}_${document.originalName}"
            )
            // Rejects names that resolve outside the folder: id 5 with originalName "a/../../b"
            // becomes document/5_a/../../b, whose canonical path is filesDir/b, so 0 is returned
            // and nothing is written. Appending the separator also stops a sibling such as
            // "document2" from passing the prefix test.
            if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                return@use 0L
            }
            file.createNewFile()

            // Opening with append false truncates any earlier download of the same id and name,
            // and the byte count from copyTo becomes the return value.
            FileOutputStream(file, false).use { out ->
                input.copyTo(out)
            }
        }
    }

    private fun showGenericError(genericError: ResultWrapper.GenericError) {
        if (genericError.error?.error != null && genericError.error?.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }

        if (genericError.code != null && genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {

                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                _underMaintenance.value =
                    Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    /**
     * The document list comes from the nested record, so both LiveData are set from the same
     * response before the state becomes 1.
     */
    private fun showSuccess(data: SpecificDepositProofOfTransactionsData) {
        _proofOfTransactions.value = data.depositProofOfTransactions
        _documents.value = data.depositProofOfTransactions.documents
        completeLoadingSuccess()
    }

    fun startLoading() {
        _loading.value = 0
    }

    private fun startPostUploadDocumentsLoading() {
        _postUploadDocumentsLoading.value = 0
    }

    /**
     * Cancelling the parent job also cancels documentJob and any load or upload still running, so
     * no handler writes LiveData after this.
     */
    public override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Resetting the flag after navigation keeps a re-attached observer from navigating again on
     * the stored true value.
     */
    fun onNavigatedToSubmit() {
        _navigateToSubmit.value = false
    }

    fun onNavigatedToUploadDocument() {
        _navigateToUploadDocument.value = false
    }

    fun onSubmitButtonClicked() {
        _navigateToSubmit.value = true
    }

    fun onUploadDocumentClicked() {
        _navigateToUploadDocument.value = true
    }

    /**
     * The file list is built on the calling thread before launching, then copied with toList for
     * the request.
     */
    fun postUploadDocuments() {
        startPostUploadDocumentsLoading()

        val multipartContent: MutableList<File> = mutableListOf()
        if (getDocumentToUploadUris.value != null) {
            val docs = getDocumentToUploadUris.value!!

            docs.apply {
                for (element in this) {
                    // A null from isUriImage skips that URI entirely; true takes the image branch
                    // and false the document branch.
                    val isDocumentOrImage = FileFunction.isUriImage(element) ?: continue

                    var filename: String? = null
                    val folder: File
                    // The image branch only computes a path in tempImageForUpload; it relies on a
                    // file with that name already being there, while the document branch gets its
                    // name from saveDocumentToTempFile.
                    if (isDocumentOrImage) {
                        filename = FileFunction.getFileNameFromUri(element)
                        folder = File(
                            App.instance.filesDir,
                            "tempImageForUpload"
                        )


                    } else {

                        filename = FileFunction.saveDocumentToTempFile(element)
                        folder =
                            File(
                                App.instance.filesDir,
                                "tempFileForUpload"
                            )


                    }

                    // URIs whose name cannot be resolved are dropped silently; if all are dropped
                    // the request is still sent with an empty list.
                    if (filename != null) {
                        multipartContent.add(File(folder, filename))
                    }
                }

            }
        }

        coroutineScope.launch {
            val postSubmitDepositDeferred = RetrofitInstance.instance
                .postUploadDocumentOnPot(
                    selectedDepositId,
                    selectedPotID,
                    multipartContent.toList()
                )
            when (val result = postSubmitDepositDeferred) {
                is ResultWrapper.NetworkError -> postShowNetworkError()
                is ResultWrapper.GenericError -> postShowGenericError(result)
                is ResultWrapper.Success -> postShowSuccess(result.value)
            }
        }

    }

    /**
     * postValue can be called from any thread, but pending posts are merged so that only the last
     * one is delivered, so observers may never see the initial null. A non-empty list is replaced
     * by ImageFunction's result, while null or an empty list is published unchanged.
     */
    fun getDocumentsToUpload(documentToUploadUris: List<Uri>?) {
        _documentToUploadUris.postValue(null)

        if (documentToUploadUris != null && documentToUploadUris.isNotEmpty()) {
            _documentToUploadUris.postValue(
                ImageFunction.getDocumentAndCompressedSavedImageUris(
                    documentToUploadUris
                )
            )

        } else {
            _documentToUploadUris.postValue(documentToUploadUris)
        }
    }
    /**
     * Works on a copy, so the list held by the LiveData is never modified in place. remove deletes
     * only the first equal URI; a null or absent URI leaves the copy unchanged, and a null current
     * value yields an empty list.
     */
    fun removeDocument(document: Uri?) {
        val list = mutableListOf<Uri>()
        if (getDocumentToUploadUris.value != null) {
            list.addAll(getDocumentToUploadUris.value!!)
        }
        list.remove(document)
        // Both are synchronous setValue calls, so active observers first see null and then the new
        // list, even when the contents have not changed.
        _documentToUploadUris.value = null
        _documentToUploadUris.value = list
    }
}

/*
 * Backs the detail screen for one withdrawal: it loads that withdrawal as soon as it is built, and
 * it lets the screen cancel the withdrawal, download an attached document into app storage, and
 * pick and upload new files. Each of the four network actions is launched in coroutineScope on the
 * main dispatcher and reports through its own Int LiveData: 0 while running, 1 on success, 3 on
 * network error and 4 on generic error. All four generic-error handlers raise the unauthenticated
 * flag on a matching error string and publish a message for the maintenance code. The cancel and
 * upload handlers also surface the unprocessable-entity error. Each navigation flag is set true by
 * a click handler and must be set back to false by its matching onNavigated call, so the screen
 * does not navigate a second time.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails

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
import com.calsatec.triumphfx.network.withdrawal.SpecificWithdrawalHistoryData
import com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory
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

/**
 * Every request below sends selectedWithdrawalId. Because it is a var, a new value only affects
 * requests started after it changes.
 */
class WithdrawalDetailsViewModel(
    var selectedWithdrawalId: Int,
    app: Application
) : AndroidViewModel(app) {

    /**
     * This is the job for all coroutines started by [WithdrawalDetailsViewModel]
     */
    var viewModelJob = Job()

    /**
     * This is the scope for all coroutines launched by [WithdrawalDetailsViewModel]
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * The running document download; the screen cancels only this job when another row is tapped.
     */
    var documentJob: Job? = null

    /**
     * Set only when the load succeeds, together with _documents.
     */
    private val _withdrawalHistory = MutableLiveData<WithdrawalHistory>()
    val getWithdrawalHistory: LiveData<WithdrawalHistory>
        get() = _withdrawalHistory

    /**
     * Status of the initial load, using the codes 0, 1, 3 and 4 set by the helpers below.
     */
    private val _loading = MutableLiveData<Int>()
    val getLoading: LiveData<Int>
        get() = _loading

    /**
     * Status of postUploadDocuments, using the same four codes.
     */
    private val _postUploadDocumentsLoading = MutableLiveData<Int>()
    val getPostUploadDocumentsLoading: LiveData<Int>
        get() = _postUploadDocumentsLoading

    /**
     * Status of the single-document download started by getDocument.
     */
    private val _documentLoading = MutableLiveData<Int>()
    val getDocumentLoading: LiveData<Int>
        get() = _documentLoading

    /**
     * Set true by any of the four generic-error handlers and never reset here, so an observer sees
     * it once per failure.
     */
    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    /**
     * Filled either through ErrorMessagePublisher or with the default maintenance text when the
     * server sent no message.
     */
    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    private val _navigateToCancelRequest = MutableLiveData<Boolean>()
    val navigateToCancelRequest: LiveData<Boolean>
        get() = _navigateToCancelRequest

    /**
     * Status of patchCancelWithdrawalStatus, set through the helpers whose names mention deposit.
     */
    private val _patchCancelWithdrawalLoading = MutableLiveData<Int>()
    val getPatchCancelWithdrawalLoading: LiveData<Int>
        get() = _patchCancelWithdrawalLoading

    private val _successCancelMessage = MutableLiveData<Message>()
    val getSuccessCancelMessage: LiveData<Message>
        get() = _successCancelMessage

    /**
     * Filled only for the unprocessable-entity code on cancel, and only when an error body exists.
     */
    private val _errorCancelMessage = MutableLiveData<ResponseErrorData>()
    val getErrorCancelMessage: LiveData<ResponseErrorData>
        get() = _errorCancelMessage

    private val _navigateToUploadFiles = MutableLiveData<Boolean>()
    val navigateToUploadFiles: LiveData<Boolean>
        get() = _navigateToUploadFiles

    private val _navigateToSubmitFiles = MutableLiveData<Boolean>()
    val navigateToSubmitFiles: LiveData<Boolean>
        get() = _navigateToSubmitFiles

    /**
     * Documents already attached on the server, copied from the loaded history rather than from
     * the upload selection.
     */
    private val _documents = MutableLiveData<List<Document>>()
    val getDocuments: LiveData<List<Document>>
        get() = _documents

    /**
     * Files picked for upload. Every change publishes a new list instead of changing the old one
     * in place.
     */
    private val _documentToUploadUris = MutableLiveData<List<Uri>>()
    val getDocumentToUploadUris: LiveData<List<Uri>>
        get() = _documentToUploadUris

    /**
     * Set after a download succeeds, so the screen knows which document the finished download
     * belongs to.
     */
    var selectedDocument: Document? = null

    private val _errorMessage = MutableLiveData<ResponseErrorData>()
    val getErrorMessage: LiveData<ResponseErrorData>
        get() = _errorMessage

    private val _successMessage = MutableLiveData<Message>()
    val getSuccessMessage: LiveData<Message>
        get() = _successMessage

    /**
     * Runs the first load during construction. Because startLoading uses setValue, the view model
     * must be created on the main thread.
     */
    init{
        getData()
    }

    fun getData(){
        startLoading()
        coroutineScope.launch {
            // The result handlers below run on Main because of the scope's dispatcher, which is
            // why they can assign .value directly.
            val response = RetrofitInstance.instance.getSpecificWithdrawalHistory(selectedWithdrawalId)

            when(response){
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    showGenericError(response)
                }
                is ResultWrapper.Success -> {
                    showSuccess(response.value)
                }
            }
        }
    }

    /**
     * Mark loading as complete with internet error
     */
    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    /**
     * Mark loading as complete with generic error
     */
    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    /**
     * Mark loading as complete with success
     */
    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    /**
     * Define variable for loading
     */
    fun startLoading() {
        _loading.value = 0
    }

    /**
     * Mark loading as complete with internet error
     */
    private fun completePatchCancelDepositLoadingNetworkError() {
        _patchCancelWithdrawalLoading.value = 3
    }

    /**
     * Mark loading as complete with generic error
     */
    private fun completePatchCancelDepositLoadingGenericError() {
        _patchCancelWithdrawalLoading.value = 4
    }

    /**
     * Mark loading as complete with success
     */
    private fun completePatchCancelDepositLoadingSuccess() {
        _patchCancelWithdrawalLoading.value = 1
    }

    /**
     * Define variable for patch cancel withdrawal loading
     */
    private fun startPatchCancelWithdrawalLoading() {
        _patchCancelWithdrawalLoading.value = 0
    }

    /**
     * Mark loading as complete with internet error
     */
    private fun completePostUploadDocumentsLoadingNetworkError() {
        _postUploadDocumentsLoading.value = 3
    }

    /**
     * Mark loading as complete with generic error
     */
    private fun completePostUploadDocumentsLoadingGenericError() {
        _postUploadDocumentsLoading.value = 4
    }

    /**
     * Mark loading as complete with success
     */
    private fun completePostUploadDocumentsLoadingSuccess() {
        _postUploadDocumentsLoading.value = 1
    }

    /**
     * Define variable for loading
     */
    private fun startPostUploadDocumentsLoading() {
        _postUploadDocumentsLoading.value = 0
    }

    /**
     * Mark loading as complete with internet error
     */
    private fun completeLoadDocumentNetworkError() {
        _documentLoading.value = 3
    }

    /**
     * Mark loading as complete with generic error
     */
    private fun completeLoadDocumentGenericError() {
        _documentLoading.value = 4
    }

    /**
     * Mark loading as complete with success
     */
    private fun completeLoadDocumentSuccess() {
        _documentLoading.value = 1
    }

    /**
     * Define variable for loading
     */
    private fun startLoadDocument() {
        _documentLoading.value = 0
    }

    private fun showNetworkError(){
        completeLoadingNetworkError()
    }

    /**
     * The unauthenticated check and the maintenance check are independent, so one error can
     * trigger both. Status 4 is set for every code, including codes that match neither branch.
     */
    private fun showGenericError(e: ResultWrapper.GenericError){
        e.error?.let{
            if(e.error?.error  == Strings.get(R.string.condition_unauthenticated)){
                _unauthenticated.value = true
            }
        }

        when (e.code) {
            Constants.UNDERMAINTENANCE -> {
                // When the server sent a message, the whole error goes to the publisher. When it
                // did not, for example a maintenance code with a null message, the default string
                // is used.
                e.error?.message?.let{
                    ErrorMessagePublisher.postErrorMessage(
                        e,
                        _underMaintenance
                    )
                } ?: run { _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc) }
            }
        }
        completeLoadingGenericError()
    }

    /**
     * The list is taken from the same history object, so the two LiveData always describe one
     * response.
     */
    private fun showSuccess(data: SpecificWithdrawalHistoryData){
        _withdrawalHistory.value = data.withdrawalHistory
        _documents.value = data.withdrawalHistory.documents
        completeLoadingSuccess()
    }

    /**
     * Stays true until onNavigatedToCancelRequest resets it.
     */
    fun onCancelRequestButtonClicked(){
        this._navigateToCancelRequest.value = true
    }

    fun onNavigatedToCancelRequest(){
        this._navigateToCancelRequest.value = false
    }

    /**
     * Uses the same id as getData. A success message and a failure status reach different
     * LiveData, so the screen must observe both.
     */
    fun patchCancelWithdrawalStatus(){
        startPatchCancelWithdrawalLoading()
        coroutineScope.launch {
            val response = RetrofitInstance.instance.patchCancelSpecificWithdrawalHistory(selectedWithdrawalId)

            when(response){
                is ResultWrapper.NetworkError -> {
                    showPatchCancelWithdrawalNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    showPatchCancelWithdrawalGenericError(response)
                }
                is ResultWrapper.Success -> {
                    showPatchCancelWithdrawalSuccess(response.value)
                }
            }
        }
    }

    private fun showPatchCancelWithdrawalSuccess(v: Message){
        // The message is published before status 1, so an observer reacting to the status can
        // already read it.
        _successCancelMessage.value = v
        completePatchCancelDepositLoadingSuccess()
    }

    private fun showPatchCancelWithdrawalNetworkError(){
        completePatchCancelDepositLoadingNetworkError()
    }

    private fun showPatchCancelWithdrawalGenericError(e : ResultWrapper.GenericError){

        e.error?.let{
            if(e.error?.error  == Strings.get(R.string.condition_unauthenticated)){
                _unauthenticated.value = true
            }
        }

        when (e.code) {
            Constants.UNDERMAINTENANCE -> {
                e.error?.message?.let{
                    ErrorMessagePublisher.postErrorMessage(
                        e,
                        _underMaintenance
                    )
                } ?: run { _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc) }
            }
            // Only this code fills _errorCancelMessage. A null error body leaves it unchanged, but
            // status 4 is still set.
            Constants.UNPROCESSABLEENTITY -> {
                e.error?.let{
                    _errorCancelMessage.value = it
                }
            }
        }

        completePatchCancelDepositLoadingGenericError()
    }

    fun onUploadFilesClicked(){
        this._navigateToUploadFiles.value = true
    }

    fun onNavigatedToUploadFiles(){
        this._navigateToUploadFiles.value = false
    }

    fun onSubmitFilesClicked(){
        this._navigateToSubmitFiles.value = true
    }

    fun onNavigatedToSubmitFiles(){
        this._navigateToSubmitFiles.value = false
    }

    /**
     * Removes only the first entry equal to the given Uri; for example, [a, b, a] without a
     * becomes [b, a]. Null or absent Uris leave the contents as they were, but the list is still
     * published again.
     */
    fun removeDocument(document: Uri?){
        val tempList: MutableList<Uri> = mutableListOf<Uri>()
        if(getDocumentToUploadUris.value != null)
            tempList.addAll(getDocumentToUploadUris.value!!)
        if(document != null)
            tempList.remove(document)

        // Setting null first means an active observer receives null and then the new list, both
        // synchronously on the main thread.
        _documentToUploadUris.value = null
        _documentToUploadUris.value = tempList
    }

    fun getDocument(document: Document){
        startLoadDocument()
        // The job is kept so the screen can cancel this download alone without cancelling
        // viewModelJob.
        documentJob = coroutineScope.launch {
            val response = RetrofitInstance.instance.getWithdrawalDocument(selectedWithdrawalId, document.id)

            when(response){
                is ResultWrapper.NetworkError -> {
                    getDocumentNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    getDocumentGenericError(response)
                }
                is ResultWrapper.Success -> {
                    getDocumentSuccess(response.value, document)
                }
            }
        }
    }

    private fun getDocumentNetworkError(){
        completeLoadDocumentNetworkError()
    }

    private fun getDocumentGenericError(e: ResultWrapper.GenericError){
        e.error?.let{
            if(e.error?.error  == Strings.get(R.string.condition_unauthenticated)){
                _unauthenticated.value = true
            }
        }

        when (e.code) {
            Constants.UNDERMAINTENANCE -> {
                e.error?.message?.let{
                    ErrorMessagePublisher.postErrorMessage(
                        e,
                        _underMaintenance
                    )
                } ?: run { _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc) }
            }
        }
        completeLoadDocumentGenericError()
    }

    /**
     * The body is written only when originalName is present. selectedDocument is set and status 1
     * is published whether or not a file was written.
     */
    private fun getDocumentSuccess(v: ResponseBody, document: Document){
        if(document.originalName != null){
            saveToFile(v.byteStream(), document)
        }
        selectedDocument = document
        completeLoadDocumentSuccess()
    }

    /**
     * Writes to filesDir/document/<id>_<originalName>, overwriting any existing file; for example,
     * id 12 and name a.pdf give document/12_a.pdf. It returns the number of bytes copied, or 0
     * when the resolved path would leave the directory. The use block closes the input stream in
     * both cases.
     */
    private fun saveToFile(inputStream: InputStream, document: Document): Long{
        return inputStream.use { input ->
            val dir = File(App.instance.getFilesDir(), "document")
            // mkdirs returns false if the folder already exists; that result is ignored, because
            // only the folder's presence matters.
            dir.mkdirs()

            val file = File(dir, "${document.id}_${document.originalName}")
            // The separator suffix stops a sibling path such as document2/... from passing the
            // prefix test. A name containing ../ resolves outside the folder, so nothing is
            // written.
            if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                return@use 0L
            }
            file.createNewFile()

            FileOutputStream(file, false).use {
                    output -> input.copyTo(output)
            }
        }
    }

    /**
     * Uses postValue, so it may be called from any thread. If both posts land before the main
     * thread runs, LiveData delivers only the last value, so observers may never see the null. A
     * null or empty input is passed through unchanged.
     */
    fun getDocumentsToUpload(uris: List<Uri>?){
        _documentToUploadUris.postValue(null)
        // reduce the size of uris
        if (uris != null && uris.isNotEmpty()) {
            // Only a non-empty selection goes through ImageFunction, and the helper's list
            // replaces the caller's Uris.
            _documentToUploadUris.postValue(ImageFunction.getDocumentAndCompressedSavedImageUris(uris))
        } else {
            _documentToUploadUris.postValue(uris)
        }
    }

    /**
     * The File list is built synchronously, before the coroutine starts, from the selection as it
     * is at that moment. A null or empty selection still sends an upload, with no files.
     */
    fun postUploadDocuments(){
        startPostUploadDocumentsLoading()
        val files: MutableList<File> = mutableListOf<File>()
        getDocumentToUploadUris.value?.forEach {
            val isUriImage = FileFunction.isUriImage(it)
            // A null result from isUriImage skips that Uri altogether.
            if (isUriImage != null) {
                var extractedFileName: String? = null
                var file: File? = null
                if (isUriImage) {
                    extractedFileName = FileFunction.getFileNameFromUri(it)
                    // For images the file name is read from the Uri and looked up in
                    // tempImageForUpload. For other documents saveDocumentToTempFile supplies the
                    // name under tempFileForUpload.
                    file = File(App.instance.filesDir, "tempImageForUpload")
                } else {
                    extractedFileName = FileFunction.saveDocumentToTempFile(it)
                    file = File(App.instance.filesDir, "tempFileForUpload")
                }

                // The files are not checked for existence here; a null name drops that Uri from
                // the upload.
                if (extractedFileName != null) {
                    val fileCreated = File(file, extractedFileName)
                    files.add(fileCreated)
                }
            }
        }

        coroutineScope.launch {
            // toList passes a read-only copy, so the request does not share the mutable list.
            val response = RetrofitInstance.instance.postUploadFilesOnWithdrawal(selectedWithdrawalId, files.toList())

            when(response){
                is ResultWrapper.NetworkError -> {
                    postShowNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    postShowGenericError(response)
                }
                is ResultWrapper.Success -> {
                    postShowSuccess(response.value)
                }
            }
        }
    }

    private fun postShowSuccess(message: Message){
        _successMessage.value = message
        completePostUploadDocumentsLoadingSuccess()
    }

    private fun postShowNetworkError(){
        completePostUploadDocumentsLoadingNetworkError()
    }

    private fun postShowGenericError(e : ResultWrapper.GenericError){
        e.error?.let{
            if(e.error?.error  == Strings.get(R.string.condition_unauthenticated)){
                _unauthenticated.value = true
            }
        }

        when (e.code) {
            Constants.UNDERMAINTENANCE -> {
                e.error?.message?.let{
                    ErrorMessagePublisher.postErrorMessage(
                        e,
                        _underMaintenance
                    )
                } ?: run { _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc) }
            }
            // Upload validation errors use the general _errorMessage, unlike cancel, which has its
            // own LiveData.
            Constants.UNPROCESSABLEENTITY -> {
                e.error?.let{
                    _errorMessage.value = it
                }
            }
        }

        completePostUploadDocumentsLoadingGenericError()
    }

    /**
     * Cancelling the parent job also cancels every coroutine launched in coroutineScope,
     * documentJob included, so no result handler runs after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}

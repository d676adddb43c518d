/*
 * Backs the support ticket creation screen. At construction it loads the ticket types from the API
 * into a display map. It holds the document URIs the user has attached, and on submit it turns
 * them into files and posts the ticket. Two loading LiveData report progress as integer codes: 0
 * started, 1 success, 3 network error, 4 generic error. One is for the initial fetch and one for
 * the post, and both are set from coroutines on the main dispatcher. Navigation flags are raised
 * by click handlers, and the view must reset them through the onNavigated methods.
 */
package com.calsatec.triumphfx.ui.tickets.ticketCreate

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.network.tickets.SelectOptionsData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.Strings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TicketCreateViewModel(app: Application) : AndroidViewModel(app) {

    var app: Application

    private var viewModelJob = Job()

    /**
     * Runs on the main dispatcher so result handlers can assign LiveData.value directly, and it is
     * tied to viewModelJob so that onCleared cancels every fetch or post still in flight.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)


    //  loading component screen status
    private val _loading = MutableLiveData<Int>()

    /**
     * Holds 0 when the type fetch starts, then 1, 3 or 4 for success, network error or generic
     * error; 2 is never set in this class.
     */
    val getLoading: LiveData<Int> get() = _loading


    //  loading component dialog status
    private val _postTicketLoading = MutableLiveData<Int>()

    /**
     * Uses the same codes as getLoading, but only for postCreateTicket.
     */
    val getPostTicketLoading: LiveData<Int> get() = _postTicketLoading


    //  When the unauthenticated error response is received
    private val _unauthenticated = MutableLiveData<Boolean>()

    val getUnauthenticated: LiveData<Boolean> get() = _unauthenticated


    //  When the 503 Under Maintenance Error Response throws
    private val _underMaintenance = MutableLiveData<String>()

    val getUnderMaintenance: LiveData<String> get() = _underMaintenance


    //  API data response
    private val _supportTicketTypesMap = MutableLiveData<Map<String, String>>()

    /**
     * Filled from getMapTypeListForDisplay. postCreateTicket looks up its keywords argument here
     * and sends the matching value to the API.
     */
    val getSupportTicketTypesMap: LiveData<Map<String, String>> get() = _supportTicketTypesMap


    private val _navigateToUploadDocument = MutableLiveData<Boolean>()

    val navigateToUploadDocument: LiveData<Boolean> get() = _navigateToUploadDocument


    private val _navigateToSubmitTicket = MutableLiveData<Boolean>()

    val navigateToSubmitTicket: LiveData<Boolean> get() = _navigateToSubmitTicket


    private val _successMessage = MutableLiveData<Message>()

    val getSuccessMessage: LiveData<Message> get() = _successMessage


    private val _errorMessage: MutableLiveData<ResponseErrorData> = MutableLiveData()

    val getErrorMessage: LiveData<ResponseErrorData> get() = _errorMessage


    /**
     * Always replaced with a new list, never mutated in place, so observers get a fresh emission
     * on each change.
     */
    private val _documentToUploadUris = MutableLiveData<List<Uri>>()

    val getDocumentToUploadUris: LiveData<List<Uri>> get() = _documentToUploadUris


    /**
     * The ticket types are requested as soon as the ViewModel is created, before any view observes
     * it.
     */
    init {
        //  get data
        getData()
        this.app = app
    }

    public override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }


    fun getData() {
        startLoading()

        // Loading is set to 0 synchronously before this launch. The call's result is matched
        // directly against the ResultWrapper subtypes, so each outcome reaches exactly one
        // handler.
        coroutineScope.launch {
            //  get response from api
            val getSupportTicketTypesDeferred = RetrofitInstance.instance.getSupportTicketTypes()

            //  await result and load it to value
            when (val result = getSupportTicketTypesDeferred) {

                is ResultWrapper.NetworkError -> showNetworkError()

                is ResultWrapper.GenericError -> showGenericError(result)

                is ResultWrapper.Success -> showSuccess(result.value)
            }
        }
    }


    /**
     * Requires getData to have succeeded and keywords to be a key of the loaded map, or the lookup
     * in the launch throws. The URI to file conversion runs on the calling thread before the
     * request is launched.
     */
    fun postCreateTicket(
        keywords: String,
        title: String,
        message: String,
    ) {
        startPostTicketLoading()

        val supportDocumentList = mutableListOf<File>()

        if (getDocumentToUploadUris.value != null) {
            for (documentUri in getDocumentToUploadUris.value!!) {
                // A URI for which isUriImage returns null is dropped from the upload.
                val isImage = FileFunction.isUriImage(documentUri) ?: continue

                val fileName: String?
                val tempFile: File

                // Images are referenced by their file name inside the tempImageForUpload directory
                // under filesDir. Other documents are first copied by saveDocumentToTempFile, and
                // the name it returns is resolved inside tempFileForUpload.
                if (isImage) {
                    //  get the file name from uri
                    fileName = FileFunction.getFileNameFromUri(documentUri)

                    //  file path
                    tempFile = File(App.instance.filesDir, "tempImageForUpload")
                } else {
                    //  move the file to new path
                    fileName = FileFunction.saveDocumentToTempFile(documentUri)

                    //  file path
                    tempFile = File(App.instance.filesDir, "tempFileForUpload")
                }

                // A null file name skips that document without reporting anything, so the upload
                // can hold fewer files than the attached URIs.
                if (fileName != null) {
                    //  add the files to list
                    supportDocumentList.add(File(tempFile, fileName))
                }
            }
        }

        coroutineScope.launch {
            //  get response from api
            val postMessageDeferred = RetrofitInstance.instance.postSupportTicket(getSupportTicketTypesMap.value!![keywords]!!, title, message, supportDocumentList.toList())

            //  await result and load it to value
            when (val result = postMessageDeferred) {

                is ResultWrapper.NetworkError -> postShowNetworkError()

                is ResultWrapper.GenericError -> postShowGenericError(result)

                is ResultWrapper.Success -> postShowSuccess(result.value)
            }
        }
    }

    /**
     * Works on a copy of the current list. List.remove drops only the first equal URI, so removing
     * a from [a, b, a] gives [b, a]. A null or absent URI leaves the contents unchanged, but the
     * list is still re-emitted.
     */
    fun removeDocument(documentToUploadUri: Uri?) {
        val documentToUploadUriList = mutableListOf<Uri>()

        if (getDocumentToUploadUris.value != null) {
            documentToUploadUriList.addAll(getDocumentToUploadUris.value!!)
        }

        documentToUploadUriList.remove(documentToUploadUri)

        // Both assignments happen on the main thread, so observers see null and then the new list.
        _documentToUploadUris.value = null
        _documentToUploadUris.value = documentToUploadUriList
    }

    /**
     * A non-empty selection is passed through ImageFunction, which maps it to document and
     * compressed image URIs. A null or empty selection is posted unchanged.
     */
    fun getDocumentsToUpload(data: List<Uri>?) {
        _documentToUploadUris.postValue(null)

        if (data != null && data.isNotEmpty()) {
            //  after user select the images will post to the view model
            val documentsMappedToDocumentDataList = ImageFunction.getDocumentAndCompressedSavedImageUris(data)

            _documentToUploadUris.postValue(documentsMappedToDocumentDataList)

        } else {
            //  after user select the document will post to the view model
            _documentToUploadUris.postValue(data)
        }
    }

    /**
     * Posts the draft's URIs as given, without the image compression applied in
     * getDocumentsToUpload.
     */
    fun setDocumentsFromDraft(documentUris: List<Uri>?) {
        _documentToUploadUris.postValue(null)
        _documentToUploadUris.postValue(documentUris)
    }


    private fun startLoading() {
        _loading.value = 0
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    /**
     * Publishes the types map before setting loading to 1, so an observer reacting to success can
     * already read the map.
     */
    private fun showSuccess(receivedData: SelectOptionsData) {
        val supportTicketTypesMap = receivedData.selectOptionsData.selectOptions.getMapTypeListForDisplay()

        _supportTicketTypesMap.value = supportTicketTypesMap

        completeLoadingSuccess()
    }

    /**
     * The unauthenticated and maintenance checks are independent and can both fire for one
     * response. When the maintenance body has no message, a default string is used instead.
     * Loading always ends at 4.
     */
    private fun showGenericError(result: ResultWrapper.GenericError) {
        //  check is it unauthenticated error
        if (result.error?.error != null && result.error.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }

        //  check is it under maintenance error
        if (result.code == Constants.UNDERMAINTENANCE) {
            if (result.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(result, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        completeLoadingGenericError()
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun startPostTicketLoading() {
        _postTicketLoading.value = 0
    }

    private fun postShowNetworkError() {
        completePostTicketLoadingNetworkError()
    }

    /**
     * The message is set before the loading code becomes 1, so observers of success can read it.
     */
    private fun postShowSuccess(receivedData: Message) {
        _successMessage.value = receivedData

        completePostTicketLoadingSuccess()
    }

    /**
     * Repeats the unauthenticated and maintenance handling from showGenericError. It also forwards
     * the whole error body to getErrorMessage for validation responses that carry a body.
     */
    private fun postShowGenericError(result: ResultWrapper.GenericError) {
        //  check is it unauthenticated error
        if (result.error?.error != null && result.error.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }

        //  check is it under maintenance error
        if (result.code == Constants.UNDERMAINTENANCE) {
            if (result.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(result, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        //  check is it validation error
        if (result.code == Constants.UNPROCESSABLEENTITY && result.error != null) {
            _errorMessage.value = result.error
        }

        completePostTicketLoadingGenericError()
    }

    private fun completePostTicketLoadingSuccess() {
        _postTicketLoading.value = 1
    }

    private fun completePostTicketLoadingNetworkError() {
        _postTicketLoading.value = 3
    }

    private fun completePostTicketLoadingGenericError() {
        _postTicketLoading.value = 4
    }


    /**
     * Sets a one-shot event. The view must call onNavigatedToSubmitTicket afterwards, or the
     * still-true value would navigate again when observers reattach.
     */
    fun onSubmitTicketButtonClicked() {
        _navigateToSubmitTicket.value = true
    }

    /**
     * Same event pattern, reset by onNavigatedToUploadDocument.
     */
    fun onUploadDocumentClicked() {
        _navigateToUploadDocument.value = true
    }

    fun onNavigatedToUploadDocument() {
        _navigateToUploadDocument.value = false
    }

    fun onNavigatedToSubmitTicket() {
        _navigateToSubmitTicket.value = false
    }
}

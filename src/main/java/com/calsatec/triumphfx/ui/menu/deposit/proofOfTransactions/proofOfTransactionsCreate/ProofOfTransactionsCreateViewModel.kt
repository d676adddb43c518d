/*
 * Backs the screen for submitting a proof of transaction for one deposit. On creation it loads the
 * transaction types and the sending-bank country map for that deposit and reports progress through
 * _loading. The user's document choices are kept in _documentToUploadUris, and the screen can add
 * or remove entries. postCreatePot turns the form values, the country map and that list into a
 * single upload, and reports progress through _postPotLoading. Both requests run in
 * coroutineScope, and onCleared cancels any that are still pending.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsCreate

import android.app.Application
import android.net.Uri
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.deposit.PotCreateData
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
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class ProofOfTransactionsCreateViewModel(var selectedDepositID: Int, var selectedDepositAmount: String, app: Application)
    : AndroidViewModel(app) {

    /**
     * Parent job for every coroutine launched here, which lets onCleared cancel them all at once.
     */
    private var viewModelJob = Job()

    /**
     * Main dispatcher, so the result handlers can set LiveData .value directly after each request
     * returns.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    // Loading states: 0 loading, 1 success, 3 network error, 4 generic error
    private val _loading = MutableLiveData<Int>()

    /**
     * Uses the same state codes as _loading, but tracks only the postCreatePot submission.
     */
    private val _postPotLoading = MutableLiveData<Int>()

    /**
     * Navigation events: the click handlers set true, the screen calls the matching onNavigated*
     * to reset to false, and the value starts as null.
     */
    private val _navigateToTransactionDatePicker = MutableLiveData<Boolean?>()

    private val _navigateToUploadDocument = MutableLiveData<Boolean?>()

    private val _navigateToSubmit = MutableLiveData<Boolean?>()

    private val _unauthenticated = MutableLiveData<Boolean>()

    private val _underMaintenance = MutableLiveData<String>()

    /**
     * The URIs chosen for upload. getDocumentsToUpload replaces the list, removeDocument trims it
     * and postCreatePot reads it.
     */
    private val _documentToUploadUris = MutableLiveData<List<Uri>?>()

    private val _successMessage = MutableLiveData<Message?>()

    private val _transactionTypesList = MutableLiveData<List<String>?>()

    /**
     * Maps a country name to its id. postCreatePot falls back to id 0 when this map is null or
     * lacks the country.
     */
    private val _sendingBankCountryMap = MutableLiveData<Map<String, Int>?>()

    private val _errorMessage = MutableLiveData<ResponseErrorData?>()

    /**
     * Starts the fetch as soon as the factory creates the view model, so the option lists load
     * without any call from the screen.
     */
    init {
        getData()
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

    private fun completePostPotLoadingGenericError() {
        _postPotLoading.value = 4
    }

    private fun completePostPotLoadingNetworkError() {
        _postPotLoading.value = 3
    }

    private fun completePostPotLoadingSuccess() {
        _postPotLoading.value = 1
    }

    /**
     * Handles errors from the submission. The three checks are independent, so one error can set
     * several outputs, and the post state always ends at 4.
     */
    private fun postShowGenericError(e: ResultWrapper.GenericError) {
        if (e.error?.error != null && e.error.error == Strings[R.string.condition_unauthenticated]) {
            _unauthenticated.value = true
        }

        if (e.code != null && e.code == Constants.UNDERMAINTENANCE) {
            if (e.error?.message != null){
                ErrorMessagePublisher.postErrorMessage(e, _underMaintenance)
            }
            else {
                _underMaintenance.value = Strings[R.string.under_maintenance_error_desc]
            }
        }

        // Only the unprocessable-entity code passes the server's error body on to _errorMessage.
        // The load path in showGenericError does not do this.
        if (e.code != null && e.code == Constants.UNPROCESSABLEENTITY) {
            if (e.error != null){
                _errorMessage.value = e.error
            }
        }

        completePostPotLoadingGenericError()
    }

    private fun postShowNetworkError() {
        completePostPotLoadingNetworkError()
    }

    private fun postShowSuccess(message: Message) {
        _successMessage.value = message
        completePostPotLoadingSuccess()
    }

    /**
     * Same unauthenticated and maintenance handling as postShowGenericError, but it ends the load
     * state instead and publishes nothing to _errorMessage.
     */
    private fun showGenericError(e: ResultWrapper.GenericError) {
        if (e.error?.error != null && e.error.error == Strings[R.string.condition_unauthenticated]) {
            _unauthenticated.value = true
        }

        if (e.code != null && e.code == Constants.UNDERMAINTENANCE) {
            if (e.error?.message != null){
                ErrorMessagePublisher.postErrorMessage(e, _underMaintenance)
            }
            else {
                _underMaintenance.value = Strings[R.string.under_maintenance_error_desc]
            }
        }

        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    /**
     * Copies the transaction types into a new list, so a null list from the response reaches
     * observers as an empty list.
     */
    private fun showSuccess(potCreateData: PotCreateData) {
        _sendingBankCountryMap.value = potCreateData.selectOptionsData.serviceTerminalObj.countryMapList
        val temp = ArrayList<String>()
        potCreateData.selectOptionsData.serviceTerminalObj.transactionTypesList?.let { temp.addAll(it) }
        _transactionTypesList.value = temp
        completeLoadingSuccess()
    }

    private fun startLoading() {
        _loading.value = 0
    }

    private fun startPostPotLoading() {
        _postPotLoading.value = 0
    }

    /**
     * Public so the screen can call it again to retry. It sets state 0 before launching, and the
     * response variant decides which show* handler runs.
     */
    fun getData() {
        startLoading()

        coroutineScope.launch {
            val getPotCreateDataDeferred = RetrofitInstance.instance
                .getPotTransactionTypes(selectedDepositID)

            when (val potCreateDataResult = getPotCreateDataDeferred) {
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    showGenericError(potCreateDataResult)
                }
                is ResultWrapper.Success -> {
                    showSuccess(potCreateDataResult.value)
                }
            }
        }
    }

    /**
     * The list is first cleared to null. A non-empty selection is then passed to ImageFunction and
     * its returned URIs are published, while null or empty input is published unchanged. Both
     * writes use postValue, so it can be called off the main thread.
     */
    fun getDocumentsToUpload(documentUris: List<Uri>?) {
        _documentToUploadUris.postValue(null)

        if (!documentUris.isNullOrEmpty()) {
            _documentToUploadUris.postValue(
                ImageFunction.getDocumentAndCompressedSavedImageUris(
                    documentUris
                )
            )
        } else {
            _documentToUploadUris.postValue(documentUris)
        }
    }

    val getDocumentToUploadUris: LiveData<List<Uri>?>
        get() = _documentToUploadUris

    val getErrorMessage: LiveData<ResponseErrorData?>
        get() = _errorMessage

    val getLoading: LiveData<Int>
        get() = _loading

    val getPostPotLoading: LiveData<Int>
        get() = _postPotLoading

    val getSendingBankCountryMap: LiveData<Map<String, Int>?>
        get() = _sendingBankCountryMap

    val getSuccessMessage: LiveData<Message?>
        get() = _successMessage

    val getTransactionTypesList: LiveData<List<String>?>
        get() = _transactionTypesList

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    fun getNavigateToSubmit(): LiveData<Boolean?> {
        return _navigateToSubmit
    }

    fun getNavigateToTransactionDatePicker(): LiveData<Boolean?> {
        return _navigateToTransactionDatePicker
    }

    fun getNavigateToUploadDocument(): LiveData<Boolean?> {
        return _navigateToUploadDocument
    }

    /**
     * Cancelling the parent job stops any pending request from writing to LiveData after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Resetting to false keeps a re-attached observer from running the same navigation again.
     */
    fun onNavigatedToSubmit() {
        _navigateToSubmit.value = false
    }

    fun onNavigatedToTransactionDatePicker() {
        _navigateToTransactionDatePicker.value = false
    }

    fun onNavigatedToUploadDocument() {
        _navigateToUploadDocument.value = false
    }

    fun onSubmitBtnClicked() {
        _navigateToSubmit.value = true
    }

    fun onTransactionDatePickerClicked() {
        _navigateToTransactionDatePicker.value = true
    }

    fun onUploadDocumentClicked() {
        _navigateToUploadDocument.value = true
    }

    /**
     * transactionDate must be in dd/MM/yyyy form. A string that doesn't match makes parse throw
     * before any request is sent. All file preparation runs on the calling thread, and only the
     * network call runs in the coroutine.
     */
    fun postCreatePot(
        transactionType: String,
        sendingBankCountry: String,
        sendingBankName: String,
        referenceNumber: String?,
        transactionDate: String,
        remark: String?,
    ) {
        startPostPotLoading()

        // A country missing from the map, or a map that isn't loaded, gives id 0.
        var sendingBankCountryId = 0
        if (getSendingBankCountryMap.value != null) {
            // getOrDefault on Map needs API 24 (N). The else branch gets the same result with a
            // plain get and a null check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sendingBankCountryId =
                    getSendingBankCountryMap.value!!.getOrDefault(sendingBankCountry, 0)
            } else {
                val temp = getSendingBankCountryMap.value!![sendingBankCountry]
                if (temp != null) {
                    sendingBankCountryId = temp
                }
            }
        }

        val srcDf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val destDf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Reorders the date from day/month/year with slashes to year-month-day with dashes for the
        // request.
        val formattedTransactionDate = destDf.format(srcDf.parse(transactionDate)!!)

        // Collects one File per usable URI. Each File is built only from the directory and the
        // name that FileFunction returns.
        val fileIMG = ArrayList<File>()

        if (getDocumentToUploadUris.value != null) {
            for (uri in getDocumentToUploadUris.value!!) {
                var file: File?
                var fileName: String?

                when (FileFunction.isUriImage(uri)) {
                    // Images map to filesDir/tempImageForUpload/<name from the URI>. Other
                    // documents are first saved through saveDocumentToTempFile, whose returned
                    // name maps under filesDir/tempFileForUpload.
                    true -> {
                        fileName = FileFunction.getFileNameFromUri(uri)
                        file = File(App.instance.filesDir, "tempImageForUpload")
                    }
                    false -> {
                        fileName = FileFunction.saveDocumentToTempFile(uri)
                        file = File(App.instance.filesDir, "tempFileForUpload")
                    }
                    else -> {
                        file = null
                        fileName = null
                    }
                }

                // A URI without a name is dropped without any error, so fileIMG can hold fewer
                // entries than the URI list.
                if (fileName != null) {
                    file = File(file, fileName)
                    fileIMG.add(file)
                }
            }
        }

        coroutineScope.launch {
            val postCreatePotDeferred =
                RetrofitInstance.instance.postCreatePot(
                    selectedDepositID,
                    transactionType,
                    sendingBankCountryId,
                    sendingBankName,
                    referenceNumber,
                    formattedTransactionDate,
                    remark,
                    fileIMG.toList(),
                )

            when (val postCreatePotResult = postCreatePotDeferred) {
                is ResultWrapper.NetworkError -> {
                    postShowNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    postShowGenericError(postCreatePotResult)
                }
                is ResultWrapper.Success -> {
                    postShowSuccess(postCreatePotResult.value)
                }
            }
        }
    }

    /**
     * Works on a copy and removes the first entry equal to uri. A null or unknown uri leaves the
     * list unchanged, but it is still republished.
     */
    fun removeDocument(uri: Uri?) {
        val temp = ArrayList<Uri>()
        if (_documentToUploadUris.value != null) {
            temp.addAll(_documentToUploadUris.value!!)
        }
        temp.remove(uri)
        // Both writes are synchronous, so observers get null and then the new list, and always see
        // a change. When the last document is removed, the list becomes empty, not null.
        _documentToUploadUris.value = null
        _documentToUploadUris.value = temp
    }
}

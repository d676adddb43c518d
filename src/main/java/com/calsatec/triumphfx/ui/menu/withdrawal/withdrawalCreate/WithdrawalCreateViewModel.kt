/*
 * Drives a withdrawal-creation screen. Construction reads the Google 2FA flag from private shared
 * preferences and fetches the select options, which become dropdown lists with a hint entry in
 * front. The view model keeps the URIs of documents picked for upload. On submit it turns them
 * into files under the app's files directory and posts them with the form fields. The initial
 * fetch and the submit each have their own loading LiveData, set to 0 when they start and to 1, 3
 * or 4 when they end. Navigation flags are set true by click handlers and reset false by the
 * matching onNavigated callbacks.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.myBankAccount.BankAccount
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.network.withdrawal.WithdrawalCreateData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File

class WithdrawalCreateViewModel : ViewModel() {

    /**
     * The current upload selection. postSubmitWithdrawal and removeDocument both read it back, so
     * it alone decides which files are sent.
     */
    private val _documentToUploadUris = MutableLiveData<List<Uri>>()
    /**
     * Initial-fetch state: 0 while running, 1 on success, 3 on network error, 4 on generic error.
     */
    private val _loading = MutableLiveData<Int>()
    private val _navigateToUploadDocument = MutableLiveData<Boolean>()
    /**
     * Submit state, using the same codes as _loading but driven only by postSubmitWithdrawal and
     * the postShow methods.
     */
    private val _postSubmitLoading = MutableLiveData<Int>()
    private val _navigateToSubmit = MutableLiveData<Boolean>()
    private val _successMessage = MutableLiveData<Message>()
    private val _withdrawalFromMapList = MutableLiveData<Map<String, String>>()
    private val _userBankList = MutableLiveData<List<BankAccount>>()
    private val _reasonOfWithdrawalList = MutableLiveData<List<String>>()
    private val _unauthenticated = MutableLiveData<Boolean>()
    private val _underMaintenance = MutableLiveData<String>()
    private val _errorMessage = MutableLiveData<ResponseErrorData>()
    /**
     * Set once in init from preferences and never changed afterwards.
     */
    private val _isGoogle2fa = MutableLiveData<Boolean>()

    /**
     * A [Job] allows you to cancel things that are in progress, such as a coroutine
     */
    private var viewModelJob = SupervisorJob()

    /*
    * This sets up a scope for the coroutine work.
    * Dispatchers.Main is being passed in, so that results can be set on the LiveData directly.
    * */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block sits
     * below the LiveData fields and coroutineScope, so getData finds them ready; moving it above
     * them would break construction.
     */
    init {
        val sharedPreferences =
            App.instance.getSharedPreferences(
                Strings.get(R.string.settings_prefs_name),
                Application.MODE_PRIVATE
            )
        // A missing key counts as false.
        _isGoogle2fa.value =
            sharedPreferences.getBoolean(
                Strings.get(R.string.settings_prefs_isGoogle2fa_key),
                false
            )
        getData()
    }

    private fun completeLoadingSuccess() {
        _loading.value = 1
    }

    private fun completeLoadingGenericError() {
        _loading.value = 4
    }

    private fun completeLoadingNetworkError() {
        _loading.value = 3
    }

    private fun completePostSubmitLoadingSuccess() {
        _postSubmitLoading.value = 1
    }

    private fun completePostSubmitLoadingGenericError() {
        _postSubmitLoading.value = 4
    }

    private fun completePostSubmitLoadingNetworkError() {
        _postSubmitLoading.value = 3
    }

    private fun startLoading() {
        _loading.value = 0
    }

    private fun startPostSubmitLoading() {
        _postSubmitLoading.value = 0
    }

    /**
     * Each list gets a hint entry at index 0. For example, two reasons from the server give four
     * entries: the hint, the two reasons, then "other". A null server list leaves only the added
     * entries.
     */
    private fun showSuccess(withdrawalCreateData: WithdrawalCreateData) {
        _withdrawalFromMapList.value = withdrawalCreateData.selectOptionsData.withdrawalFromMapList
        val bankAccountList = mutableListOf<BankAccount>()
        bankAccountList.add(
            BankAccount(
                App.instance.getString(
                    R.string.withdrawal_clientBankHint
                )
            )
        )
        withdrawalCreateData.selectOptionsData.userBanksList?.let {
            bankAccountList.addAll(
                it
            )
        }
        _userBankList.value = bankAccountList
        val reasonOfWithdrawalList = mutableListOf<String>()
        reasonOfWithdrawalList.add(
            App.instance.getString(
                R.string.withdrawal_reasonOfWithdrawalHint
            )
        )
        withdrawalCreateData.selectOptionsData.reasonOfWithdrawalsList?.let {
            reasonOfWithdrawalList.addAll(
                it
            )
        }
        // "Other" is always the last reason, even when the server list is null.
        reasonOfWithdrawalList.add(App.instance.getString(R.string.withdrawal_create_other))
        _reasonOfWithdrawalList.value = reasonOfWithdrawalList
        // Loading is marked successful only after all three lists have been published.
        completeLoadingSuccess()
    }

    /**
     * The unauthenticated and maintenance checks are independent, so both can fire for one error.
     * The loading state is set to 4 in every case.
     */
    private fun showGenericError(
        genericError: ResultWrapper.GenericError
    ) {
        if (genericError.error?.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }
        if (genericError.code == Constants.UNDERMAINTENANCE) {
            // A server-supplied message is passed to ErrorMessagePublisher; without one, a default
            // maintenance text is shown.
            if (genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(
                    genericError,
                    _underMaintenance
                )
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
     * Public, so the screen can call it again to retry. The loading state is set to 0
     * synchronously, before the coroutine is launched.
     */
    fun getData() {
        startLoading()
        coroutineScope.launch {
            val result = RetrofitInstance.instance.getWithdrawalCreateSelectOptions()
            when (result) {
                is ResultWrapper.Success -> {
                    showSuccess(result.value)
                }
                is ResultWrapper.GenericError -> {
                    showGenericError(result)
                }
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }
            }
        }
    }

    /**
     * Replaces the whole selection rather than appending to it. A null or empty input is stored as
     * is; otherwise the stored list is whatever ImageFunction returns for the given URIs, computed
     * on the calling thread.
     */
    fun getDocumentsToUpload(uris: List<Uri>?) {
        _documentToUploadUris.postValue(null)
        if (uris.isNullOrEmpty()) {
            _documentToUploadUris.postValue(uris)
        } else {
            _documentToUploadUris.postValue(
                ImageFunction.getDocumentAndCompressedSavedImageUris(
                    uris
                )
            )
        }
    }

    /**
     * Called from the submit coroutine. The message is set before the loading state so observers
     * of the state can already read it.
     */
    fun postShowSuccess(message: Message) {
        _successMessage.value = message
        completePostSubmitLoadingSuccess()
    }

    /**
     * Same unauthenticated and maintenance handling as showGenericError, plus validation errors.
     */
    fun postShowGenericError(genericError: ResultWrapper.GenericError) {
        if (genericError.error?.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }
        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if (genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(
                    genericError,
                    _underMaintenance
                )
            } else {
                _underMaintenance.value =
                    Strings.get(R.string.under_maintenance_error_desc)
            }
        }
        // On an unprocessable-entity code, the error body is exposed for the screen to show. A
        // null body leaves the previous _errorMessage in place.
        if (genericError.code == Constants.UNPROCESSABLEENTITY) {
            if (genericError.error != null) {
                _errorMessage.value = genericError.error
            }
        }
        completePostSubmitLoadingGenericError()
    }

    fun postShowNetworkError() {
        completePostSubmitLoadingNetworkError()
    }

    /**
     * Files are gathered synchronously on the calling thread; only the network call runs in the
     * coroutine.
     */
    fun postSubmitWithdrawal(
        withdrawalFrom: String?,
        amount: String,
        userBankId: Int,
        reasonOfWithdrawal: String,
        otherReasonOfWithdrawal: String?,
        remark: String?,
        oneTimePasscode: String?,
    ) {
        startPostSubmitLoading()

        // Holds File objects pointing at paths in the app's files directory. The code only builds
        // the paths and does not check that the files exist.
        val fileIMG = mutableListOf<File>()
        getDocumentToUploadUris.value?.forEach { uri ->
            FileFunction.isUriImage(uri)?.let {
                // true for an image, false for a document, null skips the uri
                val uriFileName: String?
                val globalFolder: File?
                if (it) {
                    // Images are expected to be present already in tempImageForUpload under the
                    // name taken from the URI.
                    uriFileName = FileFunction.getFileNameFromUri(uri)
                    globalFolder = File(App.instance.filesDir, "tempImageForUpload")
                } else {
                    // Documents are copied to a temp file first, and the returned name is looked
                    // up in tempFileForUpload.
                    uriFileName = FileFunction.saveDocumentToTempFile(uri)
                    globalFolder = File(App.instance.filesDir, "tempFileForUpload")
                }
                // A null name silently drops that URI, so fewer files than selected may be sent.
                if (uriFileName != null)
                    fileIMG.add(
                        File(
                            globalFolder,
                            uriFileName
                        )
                    )
            }
        }


        coroutineScope.launch {
            val result =
                RetrofitInstance.instance.postCreateWithdrawal(
                    // 1
                    withdrawalFrom = withdrawalFrom,
                    // 2
                    amount = amount,
                    // 3
                    userBankId = userBankId,
                    // 4
                    reasonOfWithdrawal = reasonOfWithdrawal,
                    // 5
                    otherReasonOfWithdrawal = otherReasonOfWithdrawal,
                    // 6
                    remark = remark,
                    // 7
                    oneTimePasscode = oneTimePasscode,
                    // 8
                    file = fileIMG.toList()
                )
            // Each outcome goes to the public postShow methods, which also update the submit
            // loading state.
            when (result) {
                is ResultWrapper.Success -> {
                    postShowSuccess(result.value)
                }
                is ResultWrapper.GenericError -> {
                    postShowGenericError(result)
                }
                is ResultWrapper.NetworkError -> {
                    postShowNetworkError()
                }
            }
        }
    }

    /**
     * Called when the ViewModel is dismantled.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job stops any fetch or submit still running. Because it is a
        // SupervisorJob, one failing child does not cancel its siblings while the view model is
        // alive.
        viewModelJob.cancel()
    }

    /**
     * Read-only views of the private MutableLiveData fields, so only this class can change them.
     */
    val getLoading: LiveData<Int>
        get() = _loading

    val getPostSubmitLoading: LiveData<Int>
        get() = _postSubmitLoading

    val navigateToUploadDocument: LiveData<Boolean>
        get() = _navigateToUploadDocument

    val navigateToSubmit: LiveData<Boolean>
        get() = _navigateToSubmit

    val getDocumentToUploadUris: LiveData<List<Uri>>
        get() = _documentToUploadUris

    val getSuccessMessage: LiveData<Message>
        get() = _successMessage

    val getWithdrawalFromMapList: LiveData<Map<String, String>>
        get() = _withdrawalFromMapList

    val getUserBankList: LiveData<List<BankAccount>>
        get() = _userBankList

    val getReasonOfWithdrawalList: LiveData<List<String>>
        get() = _reasonOfWithdrawalList

    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    val getErrorMessage: LiveData<ResponseErrorData>
        get() = _errorMessage

    val getIsGoogle2fa: LiveData<Boolean>
        get() = _isGoogle2fa

    /**
     * One-shot event: the screen navigates when it sees true, then calls
     * onNavigatedToUploadDocument to reset the flag so the event does not fire again.
     */
    fun onUploadDocumentClicked() {
        _navigateToUploadDocument.value = true
    }

    fun onNavigatedToUploadDocument() {
        _navigateToUploadDocument.value = false
    }

    /**
     * Same one-shot pattern as the upload flag, reset by onNavigatedToSubmit.
     */
    fun onSubmitBtnClicked() {
        _navigateToSubmit.value = true
    }

    fun onNavigatedToSubmit() {
        _navigateToSubmit.value = false
    }

    /**
     * Works on a copy and removes only the first equal URI. For example, [a, b, a] minus a gives
     * [b, a]. A null or absent document leaves the contents unchanged, but the list is still
     * republished.
     */
    fun removeDocument(document: Uri?) {
        val newDocumentList = mutableListOf<Uri>()
        getDocumentToUploadUris.value?.let { list ->
            newDocumentList.addAll(list)
        }
        newDocumentList.remove(document)

        // The null comes before the new list, so observers receive two updates with setValue on
        // the main thread: first null, then the new list, even when the contents did not change.
        _documentToUploadUris.value = null
        _documentToUploadUris.value = newDocumentList
    }
}

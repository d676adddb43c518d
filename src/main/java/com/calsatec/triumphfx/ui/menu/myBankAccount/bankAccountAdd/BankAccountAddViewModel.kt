/*
 * Backs a screen for adding a bank account: it builds the account-type choices locally, fetches
 * country and currency choices on creation, and submits the filled-in form. Each network call runs
 * in a scope on the main dispatcher, so its result handler can set LiveData values directly. The
 * fetch and the submit each report progress through their own integer status LiveData (0 started,
 * 1 success, 3 network error, 4 generic error), so the two flows never overwrite each other's
 * state. Shared error handling raises the unauthenticated and under-maintenance signals, and the
 * submit flow also exposes the error body for validation failures.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.myBankAccount.BankCountry
import com.calsatec.triumphfx.network.myBankAccount.BankCountryData
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BankAccountAddViewModel : ViewModel() {
    val getTypeItemList: LiveData<List<String>>
        get() = _typeItemList
    private val _typeItemList = MutableLiveData<List<String>>()

    val getBankCountryList : LiveData<List<BankCountry>>
        get() = _bankCountryList
    private val _bankCountryList = MutableLiveData<List<BankCountry>>()

    val getCurrencyCodeList : LiveData<List<String>>
        get() = _currencyCodeList
    private val _currencyCodeList = MutableLiveData<List<String>>()

    val getLoading : LiveData<Int>
        get() = _loading
    private val _loading = MutableLiveData<Int>()

    val getPostCreateLoading: LiveData<Int>
        get() = _postCreateLoading
    private val _postCreateLoading = MutableLiveData<Int>()

    private val _navigateToCreateBankAccount = MutableLiveData<Boolean>()
    val navigateToCreateBankAccount : LiveData<Boolean>
        get() = _navigateToCreateBankAccount

    val getUnauthenticated : LiveData<Boolean>
        get() = _unauthenticated
    private val _unauthenticated = MutableLiveData<Boolean>()

    val getUnderMaintenance : LiveData<String>
        get() = _underMaintenance
    private val _underMaintenance = MutableLiveData<String>()

    val getSuccessMessage : LiveData<Message>
        get() = _successMessage
    private val _successMessage = MutableLiveData<Message>()

    val getErrorMessage : LiveData<ResponseErrorData>
        get() = _errorMessage
    private val _errorMessage = MutableLiveData<ResponseErrorData>()

    /**
     * Parent job of every coroutine started here; cancelling it in onCleared stops all in-flight
     * requests at once.
     */
    private var viewModelJob = Job()

    // Runs on Dispatchers.Main
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Fills the type list with the hint at index 0 and then starts the country/currency fetch, so
     * a fresh instance already has loading set to 0.
     */
    init {
        val options : MutableList<String> = mutableListOf()
        options.add(App.instance.getString(R.string.bankAccount_typeHint))
        options.add(App.instance.getString(R.string.condition_bankAccount_type_fiat))
        options.add(App.instance.getString(R.string.bankAccount_type_usdt_erc20))
        options.add(App.instance.getString(R.string.bankAccount_type_usdt_trc20))
        _typeItemList.value = options

        getSelectOptionsData()
    }

    private fun startLoading () {
        _loading.value = 0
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

    private fun startPostCreateLoading () {
        _postCreateLoading.value = 0
    }

    private fun completePostCreateLoadingSuccess() {
        _postCreateLoading.value = 1
    }

    private fun completePostCreateLoadingNetworkError() {
        _postCreateLoading.value = 3
    }

    private fun completePostCreateLoadingGenericError() {
        _postCreateLoading.value = 4
    }

    /**
     * Wraps the server lists so the hint sits at index 0. For example, three countries from the
     * server become a four-item list whose first entry is the hint country.
     */
    private fun showSuccess(data: BankCountryData) {
        // prepend a hint option to each list
        if(data.bankCountryObj.bankCountryList != null && data.bankCountryObj.currencyCodeList != null){
            val bankCountries = mutableListOf<BankCountry>()
            bankCountries.add(BankCountry(App.instance.getString(R.string.bankAccount_bankCountryHint)))
            bankCountries.addAll(data.bankCountryObj.bankCountryList!!)
            _bankCountryList.value = bankCountries

            val currencyCodes = mutableListOf<String>()
            currencyCodes.add(App.instance.getString(R.string.bankAccount_currencyCodeHint))
            currencyCodes.addAll(data.bankCountryObj.currencyCodeList!!)
            _currencyCodeList.value = currencyCodes
        }

        // Loading is marked successful even when either server list is null, in which case neither
        // list LiveData is updated.
        completeLoadingSuccess()
    }


    private fun postShowSuccess(message: Message) {
        // The message is published before the status changes to 1, so an observer reacting to
        // success can already read it.
        _successMessage.value = message
        completePostCreateLoadingSuccess()
    }

    private fun showNetworkError(){
        completeLoadingNetworkError()
    }

    private fun postShowNetworkError(){
        completePostCreateLoadingNetworkError()
    }

    /**
     * The unauthenticated and maintenance checks are independent, so one error can raise both
     * signals. The status always ends at 4, whichever branch ran.
     */
    private fun showGenericError(genericError: ResultWrapper.GenericError){
        if (genericError.error?.error != null) {
            if (genericError.error!!.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        // With a message in the body, publishing is handed to ErrorMessagePublisher along with the
        // target LiveData. Without one, a fixed local string is used.
        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if(genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        completeLoadingGenericError()
    }

    // Like showGenericError, but also publishes validation errors (422)
    private fun postShowGenericError(genericError: ResultWrapper.GenericError){
        if (genericError.error?.error != null) {
            if (genericError.error!!.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }

        if (genericError.code == Constants.UNDERMAINTENANCE) {
            if(genericError.error?.message != null) {
                ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // The body is published only when present, so observers of the error message never receive
        // null from this path.
        if (genericError.code == Constants.UNPROCESSABLEENTITY && genericError.error != null) {
            _errorMessage.value = genericError.error
        }

        completePostCreateLoadingGenericError()
    }

    /**
     * Public so the screen can call it again to retry. Each call resets the status to 0 before the
     * request starts.
     */
    fun getSelectOptionsData() {
        startLoading()
        coroutineScope.launch {
            val selections = RetrofitInstance.instance.getBankCountryList()
            when (selections) {
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(selections)
                is ResultWrapper.Success -> {
                    showSuccess(selections.value)
                }
            }
        }
    }

    /**
     * Cancels the job so that no result handler runs against a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * One-shot navigation flag: the screen should call onNavigatedToCreateBankAccount after acting
     * on true, otherwise a re-observed true would navigate again.
     */
    fun onCreateBankAccountBtnClicked() {
        _navigateToCreateBankAccount.value = true
    }

    fun onNavigatedToCreateBankAccount(){
        _navigateToCreateBankAccount.value = false
    }

    /**
     * All fields are nullable and passed through unchanged; choosing which ones apply to the
     * chosen type is left to the caller and the server. Several are renamed for the API, such as
     * nickname to name, abaRoutingTransitNumber to routingNumber, and state, city and branch to
     * the cn fields.
     */
    fun postCreateBankAccount(bankType : String?,
                              bankCountryId : Int?,
                              nickname : String?,
                              erc20Address : String?,
                              trc20Address : String?,
                              bankName : String?,
                              bankAccountNumber : String?,
                              iban : String?,
                              beneficiaryFullName : String?,
                              bankAddress : String?,
                              currencyCode : String?,
                              swiftCode : String?,
                              abaRoutingTransitNumber : String?,
                              state : String?,
                              city : String?,
                              branch : String?,
                              bsbCode : String?,
    ) {
        // Uses the separate submit status, so a submit never changes the status of the option
        // fetch.
        startPostCreateLoading()
        coroutineScope.launch {
            val createBankAccountMessage = RetrofitInstance.instance.postCreateBankAccount(
                type = bankType,
                bankCountryId = bankCountryId,
                name = nickname,
                erc20Address = erc20Address,
                trc20Address = trc20Address,
                bankName = bankName,
                bankAccountNumber = bankAccountNumber,
                iban = iban,
                beneficiaryName = beneficiaryFullName,
                bankAddress = bankAddress,
                bankAccountCurrencyCode = currencyCode,
                swiftCode = swiftCode,
                routingNumber = abaRoutingTransitNumber,
                cnState = state,
                cnCity = city,
                cnBranch = branch,
                bsbCode = bsbCode
            )
            when (createBankAccountMessage) {
                is ResultWrapper.NetworkError -> postShowNetworkError()
                is ResultWrapper.GenericError -> postShowGenericError(createBankAccountMessage)
                is ResultWrapper.Success -> {
                    postShowSuccess(createBankAccountMessage.value)
                }
            }
        }
    }
}

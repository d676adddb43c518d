/*
 * Backs a currency conversion screen. On creation it fetches conversion options and rates, exposes
 * them as LiveData lists for two spinners and a rate table, and posts a conversion request on
 * submit. Requests run in a Main-dispatcher coroutine scope tied to viewModelJob, which onCleared
 * cancels. Progress is reported as integer codes (0 started, 1 success, 3 network error, 4 generic
 * error) on three loading streams: first load, rate table refresh, and submit. Whether a fetch
 * counts as a first load or a refresh depends on whether the rates list is null or empty, checked
 * before the request and again when its result arrives.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.StringMatcher
import com.calsatec.triumphfx.network.menuAccountBalance.AccountBalanceCurrencyConversionData
import com.calsatec.triumphfx.network.menuAccountBalance.CurrencyRates
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MenuCurrencyConversionViewModel : ViewModel() {

    /**
     * First-load progress code, using 0, 1, 3 or 4 as set by the helpers below; no code 2 is ever
     * set in this class.
     */
    private val _loading = MutableLiveData<Int>()
    val getLoading : LiveData<Int>
        get() = _loading

    // Refresh Rate Table Loading - used when the rate table is reloaded after the first load.
    private val _refreshRateTableLoading = MutableLiveData<Int>()
    /**
     * Uses the same codes as getLoading, but only when getData runs while the rates list already
     * holds entries.
     */
    val getRefreshRateTableLoading : LiveData<Int>
        get() = _refreshRateTableLoading

    /**
     * Submit progress, with the same code scheme, driven only by postSubmitCurrencyConversion and
     * its three result handlers.
     */
    private val _postSubmitLoading = MutableLiveData<Int>()
    val getPostSubmitLoading : LiveData<Int>
        get() = _postSubmitLoading

    /**
     * Set to true by either generic-error handler when the response's error field equals the
     * unauthenticated condition string; nothing here resets it to false.
     */
    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated : LiveData<Boolean>
        get() = _unauthenticated

    /**
     * Holds either the text published by ErrorMessagePublisher from the response, or the default
     * maintenance description when the response has no message.
     */
    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance : LiveData<String>
        get() = _underMaintenance

    /**
     * Each navigation flag is set true by a button handler and set false only by the matching
     * onNavigated call; until then it stays true, so a newly attached observer receives true
     * again.
     */
    private val _navigateToProceed = MutableLiveData<Boolean>()
    val navigateToProceed: LiveData<Boolean>
        get() = _navigateToProceed

    private val _navigateToRatesTable = MutableLiveData<Boolean>()
    val navigateToRatesTable: LiveData<Boolean>
        get() = _navigateToRatesTable

    private val _navigateToRefreshRatesTable = MutableLiveData<Boolean>()
    val navigateToRefreshRatesTable: LiveData<Boolean>
        get() = _navigateToRefreshRatesTable

    // EDGE CASES
    private val _errorMessage = MutableLiveData<ResponseErrorData>()
    /**
     * Filled only by submit errors whose code equals UNPROCESSABLEENTITY; errors from getData
     * never reach it.
     */
    val getErrorMessage : LiveData<ResponseErrorData>
        get() = _errorMessage

    // OTHER DATA
    private val _successMessage = MutableLiveData<Message>()
    /**
     * Holds the Message from a successful submit, which can be null because postSubmitSuccess
     * accepts Message?.
     */
    val getSuccessMessage : LiveData<Message>
        get() = _successMessage

    private val _toCurrencyList = MutableLiveData<List<String>>()
    /**
     * Unfiltered source for spinner 2. Both filter functions read this list, so each filter starts
     * from the full list rather than from the already filtered _spinner2List.
     */
    private val getToCurrencyList : LiveData<List<String>>
        get() = _toCurrencyList

    private val _currenciesList = MutableLiveData<List<String>>()
    val getCurrenciesList : LiveData<List<String>>
        get() = _currenciesList

    // Spinner 1
    private val _fromCurrencyStringList = MutableLiveData<List<String>>()
    val getFromCurrencyStringList : LiveData<List<String>>
        get() = _fromCurrencyStringList

    /**
     * Receives the same list as _fromCurrencyStringList; nothing in this class filters spinner 1.
     */
    private val _spinner1List = MutableLiveData<List<String>>()
    val getSpinner1List : LiveData<List<String>>
        get() = _spinner1List

    // Spinner 2
    private val _spinner2List = MutableLiveData<List<String>>()
    val getSpinner2List : LiveData<List<String>>
        get() = _spinner2List

    /**
     * Its emptiness decides between first load and refresh in getData, showSuccess,
     * showNetworkError and showGenericError.
     */
    private val _currencyRatesList = MutableLiveData<List<CurrencyRates>>()
    val getCurrencyRatesList : LiveData<List<CurrencyRates>>
        get() = _currencyRatesList

    //==============================================================================================

    //coroutine initializer
    private var viewModelJob = Job()

    //coroutine scope
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    //==============================================================================================
    //                                          POST SUBMIT
    //==============================================================================================

    private fun startPostSubmitLoading(){ _postSubmitLoading.value = 0 }
    private fun completePostSubmitLoadingSuccess(){ _postSubmitLoading.value = 1 }
    private fun completePostSubmitLoadingNetworkError(){ _postSubmitLoading.value = 3 }
    private fun completePostSubmitLoadingGenericError(){ _postSubmitLoading.value = 4 }

    /**
     * Code 0 is set synchronously before the coroutine starts, so the UI sees the start before any
     * network work. The arguments are passed on unchanged, nulls included.
     */
    fun postSubmitCurrencyConversion(fromCurrency: String?, toCurrency: String?, amount: String?, type: String?) {
        startPostSubmitLoading()
        coroutineScope.launch {
            when (val postResponse =
                RetrofitInstance.instance
                    .postCurrencyConversionBalance(fromCurrency, toCurrency, amount, type)
            ) {
                is ResultWrapper.NetworkError -> {
                    postSubmitNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    postSubmitGenericError(postResponse)
                }
                is ResultWrapper.Success -> {
                    postSubmitSuccess(postResponse.value)
                }
            }
        }
    }

    internal fun postSubmitNetworkError() { completePostSubmitLoadingNetworkError() }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    internal fun postSubmitGenericError(postResponse :ResultWrapper.GenericError) {

        // The three checks are independent, so one response can both flag the user as
        // unauthenticated and publish a maintenance message.
        if (postResponse.error?.error != null && postResponse.error.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }

        if (postResponse.code != null && postResponse.code == Constants.UNDERMAINTENANCE) {
            if(postResponse.error?.message != null){
                ErrorMessagePublisher.postErrorMessage(postResponse,_underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // The whole ResponseErrorData is published, not only its message.
        if (postResponse.code != null && postResponse.code == Constants.UNPROCESSABLEENTITY && postResponse.error != null){
            postResponse.error.let { _errorMessage.value = it }
        }

        // Code 4 is set for every generic error, whichever of the checks above matched, including
        // none.
        completePostSubmitLoadingGenericError()
    }

    /**
     * The message is stored before code 1 is set, so an observer reacting to success can read
     * getSuccessMessage.
     */
    internal fun postSubmitSuccess(postResponse :Message?){
        _successMessage.value = postResponse
        completePostSubmitLoadingSuccess()
    }

    //==============================================================================================

    //==============================================================================================
    //                                          GET DATA
    //==============================================================================================

    //get data
    fun getData(){
        // Data is being loaded for the first time.
        if(getCurrencyRatesList.value.isNullOrEmpty()) {
            // A first load happens on creation, and also whenever the rates list is still empty.
            // For example, if the first response carried an empty rates list, the next call again
            // drives getLoading and refills every spinner list.
            startLoading()
        } else {
            // Data is being reloaded - update only the rate table.
            startRefreshRateTableLoading()
        }

        // The result is dispatched to one of three handlers. Because the scope uses
        // Dispatchers.Main, their direct .value writes run on the main thread.
        coroutineScope.launch {
            when (val getStatementResponse =
                RetrofitInstance.instance.getCurrencyConversionData()
            ) {
                is ResultWrapper.NetworkError -> {
                    showNetworkError()
                }
                is ResultWrapper.GenericError -> {
                    showGenericError(getStatementResponse)
                }
                is ResultWrapper.Success -> {
                    showSuccess(getStatementResponse.value)
                }
            }
        }
    }

    private fun completeLoadingSuccess(){ _loading.value = 1 }
    private fun completeLoadingNetworkError(){ _loading.value = 3 }
    private fun completeLoadingGenericError(){ _loading.value = 4 }

    private fun completeRefreshRateTableLoadingSuccess(){ _refreshRateTableLoading.value = 1 }
    private fun completeRefreshRateTableLoadingNetworkError(){ _refreshRateTableLoading.value = 3 }
    private fun completeRefreshRateTableLoadingGenericError(){ _refreshRateTableLoading.value = 4 }
    private fun startLoading(){ _loading.value = 0}
    private fun startRefreshRateTableLoading(){ _refreshRateTableLoading.value = 0 }

    /**
     * Emptiness is checked again when the result arrives, not taken from the check made in
     * getData.
     */
    private fun showSuccess(accountBalanceCurrencyConversionData: AccountBalanceCurrencyConversionData) {
        // Data is being loaded for the first time.
        if(getCurrencyRatesList.value.isNullOrEmpty()) {
            // A first load sets all six lists from selectOptions. Spinner 2 is reset to the full
            // to-currency list, which undoes any earlier USD filter.
            _toCurrencyList.value = accountBalanceCurrencyConversionData.selectOptionsData.selectOptions.toCurrencyList
            _spinner2List.value = accountBalanceCurrencyConversionData.selectOptionsData.selectOptions.toCurrencyList

            _fromCurrencyStringList.value = accountBalanceCurrencyConversionData.selectOptionsData.selectOptions.fromCurrencyList
            _spinner1List.value = accountBalanceCurrencyConversionData.selectOptionsData.selectOptions.fromCurrencyList

            _currenciesList.value = accountBalanceCurrencyConversionData.selectOptionsData.selectOptions.currenciesList
            _currencyRatesList.value = accountBalanceCurrencyConversionData.selectOptionsData.selectOptions.currencyRatesList

            completeLoadingSuccess()
        } else {
            // Data is being reloaded - update only the rate table.
            _currencyRatesList.value = accountBalanceCurrencyConversionData.selectOptionsData.selectOptions.currencyRatesList

            // A refresh replaces only the rates, so spinner contents and any filter on spinner 2
            // are kept.
            completeRefreshRateTableLoadingSuccess()
        }
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun showNetworkError() {
        // Data is being loaded for the first time.
        if(getCurrencyRatesList.value.isNullOrEmpty()) {
            // A network error only changes a loading code; no message stream is touched.
            completeLoadingNetworkError()
        } else {
            // Data is being reloaded - update only the rate table.
            completeRefreshRateTableLoadingNetworkError()
        }
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun showGenericError(getStatementResponse : ResultWrapper.GenericError) {

        // Uses the same unauthenticated and maintenance checks as postSubmitGenericError, but with
        // no UNPROCESSABLEENTITY branch, so getErrorMessage is not set here.
        if (getStatementResponse.error?.error != null && getStatementResponse.error.error == Strings.get(R.string.condition_unauthenticated)) {
            _unauthenticated.value = true
        }

        if (getStatementResponse.code != null && getStatementResponse.code == Constants.UNDERMAINTENANCE) {
            if(getStatementResponse.error?.message != null){
                ErrorMessagePublisher.postErrorMessage(getStatementResponse,_underMaintenance)
            } else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // Data is being loaded for the first time.
        if(getCurrencyRatesList.value.isNullOrEmpty()) {
            // Which loading stream receives code 4 follows the same emptiness rule as showSuccess.
            completeLoadingGenericError()
        } else {
            // Data is being reloaded - update only the rate table.
            completeRefreshRateTableLoadingGenericError()
        }
    }

    //==============================================================================================

    init { getData() }

    //=============================================================================================
    //                                       BUTTON CLICKED
    //=============================================================================================
    fun onProceedButtonClicked() { _navigateToProceed.value = true }

    /**
     * Only sets the flag; the UI opens the rates table and then calls onNavigatedToRatesTable.
     */
    fun onRatesTableButtonClicked() { _navigateToRatesTable.value = true }

    fun onRefreshRatesTableButtonClicked() { _navigateToRefreshRatesTable.value = true }

    //=============================================================================================
    //                                     ON NAVIGATED
    //=============================================================================================
    fun onNavigatedToProceed() { _navigateToProceed.value = false }

    fun onNavigatedToRatesTable() { _navigateToRatesTable.value = false }

    /**
     * Clearing the flag stops the refresh navigation from firing again for a later observer.
     */
    fun onNavigatedToRefreshRatesTable() {
        _navigateToRefreshRatesTable.value = false
    }

    //=============================================================================================
    //                                    VIEW MODEL OVERRIDE
    //=============================================================================================

    //cancel coroutine when view model is destroyed
    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any in-flight request, so no handler writes to LiveData after
        // the ViewModel is cleared.
        viewModelJob.cancel()
    }

    //=============================================================================================
    //                                      FUNCTIONS
    //=============================================================================================

    // Update Spinner 2 with the USD entries only.
    fun getToCurrencyUSD(){
        // Builds a new list of the to-currencies that match the USD condition resource. If the
        // first load has not succeeded, getToCurrencyList is null and spinner 2 becomes empty.
        val list = ArrayList<String>()

        getToCurrencyList.value?.let { it ->
            for (currency in it){
                if (StringMatcher.matchesResourceString(App,R.string.condition_currency_USD,currency , true)){
                    list.add(element = currency)
                }
            }
        }

        _spinner2List.value = list
    }

    // Update Spinner 2 with all entries except USD.
    fun getToCurrencyAllExceptUSD(){
        // This is the complement of getToCurrencyUSD, and both keep the source order. For example,
        // if only the second of three entries matches, the USD filter yields that one entry and
        // this filter yields the other two.
        val list = ArrayList<String>()

        getToCurrencyList.value?.let { it ->
            for (currency in it){
                if (!StringMatcher.matchesResourceString(App,R.string.condition_currency_USD,currency , true)){
                    list.add(element = currency)
                }
            }
        }

        _spinner2List.value = list
    }

    //=============================================================================================
}

/*
 * Loads the account balance menu from the network and turns it into LiveData for the screen.
 * getData runs on construction: it sets the loading state, calls the API in a coroutine on the
 * main thread and routes the result to one of three handlers. The success handler filters the
 * balances, sums the trading account balances into a formatted USD total and publishes the pending
 * history. Error paths raise unauthenticated or maintenance signals. Button clicks set one-shot
 * navigation flags that the screen resets after navigating.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.menuAccountBalance.AccountBalance
import com.calsatec.triumphfx.network.menuAccountBalance.MenuData
import com.calsatec.triumphfx.network.menuAccountBalance.PendingBalanceHistory
import com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.DecimalFormat

class MenuAccountBalanceViewModel(var loginID: Int?, app: Application) : AndroidViewModel(app) {
    /**
     * Parent of every request coroutine. onCleared cancels it, so a request still running when the
     * screen is destroyed writes no LiveData.
     */
    private var viewModelJob = Job()

    /**
     * Main dispatcher, because results are written with LiveData.value, which must be set on the
     * main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _accountBalanceAmountWithCurrency = MutableLiveData<String>()
    val getAccountBalanceAmountWithCurrency: LiveData<String>
        get() = _accountBalanceAmountWithCurrency

    private val _tradingAccountAmountUSD = MutableLiveData<String>()
    val getTradingAccountAmountUSD: LiveData<String>
        get() = _tradingAccountAmountUSD

    private val _accountBalance = MutableLiveData<List<AccountBalance>>()
    val getAccountBalance: LiveData<List<AccountBalance>>
        get() = _accountBalance

    private val _tradingAccount = MutableLiveData<List<TradingAccount>>()
    val getTradingAccount: LiveData<List<TradingAccount>>
        get() = _tradingAccount

    private val _pendingBalanceHistory = MutableLiveData<List<PendingBalanceHistory>>()
    val getPendingBalanceHistory: LiveData<List<PendingBalanceHistory>>
        get() = _pendingBalanceHistory

    /**
     * Loading codes: 0 while a request runs, 1 on success, 3 on network error and 4 on generic
     * error. No path here sets 2.
     */
    private val _loading = MutableLiveData<Int>()
    val getLoading: LiveData<Int>
        get() = _loading

    /**
     * Each navigation flag becomes true on a click, and the matching onNavigatedTo method resets
     * it to false, so a re-subscribing observer does not navigate twice.
     */
    private val _navigateToPull = MutableLiveData<Boolean>()
    val navigateToPull: LiveData<Boolean>
        get() = _navigateToPull

    private val _navigateToPush = MutableLiveData<Boolean>()
    val navigateToPush: LiveData<Boolean>
        get() = _navigateToPush

    private val _navigateToInternalTransfer = MutableLiveData<Boolean>()
    val navigateToInternalTransfer: LiveData<Boolean>
        get() = _navigateToInternalTransfer

    private val _navigateToBalanceConversion = MutableLiveData<Boolean>()
    val navigateToBalanceConversion: LiveData<Boolean>
        get() = _navigateToBalanceConversion

    private val _navigateToHistory = MutableLiveData<Boolean>()
    val navigateToHistory: LiveData<Boolean>
        get() = _navigateToHistory

    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    /**
     * Fetching starts as soon as the ViewModel is built. getData can be called again to reload.
     */
    init {
        getData()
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

    /**
     * The unauthenticated flag is raised only when the nested error text equals the resource
     * string. A maintenance code posts the server message if there is one, otherwise a fallback
     * text. Either way, loading ends with code 4.
     */
    private fun showGenericError(genericError: ResultWrapper.GenericError) {
        genericError.error?.error?.let {
            if (genericError.error!!.error == Strings.get(R.string.condition_unauthenticated)) {
                _unauthenticated.value = true
            }
        }
        if (genericError.code != null) {
            if (genericError.code == Constants.UNDERMAINTENANCE) {
                genericError.error?.message?.let {
                    ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
                } ?: run {
                    _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
                }
            }
        }
        completeLoadingGenericError()
    }

    private fun showNetworkError() {
        completeLoadingNetworkError()
    }

    private fun showSuccess(menuData: MenuData) {
        // Sum of trading account balances; stays 0 when there are none.
        var amount = BigDecimal.ZERO
        // With an empty list, _accountBalance keeps its earlier value, which is unset on a first
        // load.
        if (menuData.menu.accountBalances.isNotEmpty()) {
            // Filtering works on a copy, so menuData's own list keeps every balance. The items
            // themselves are shared, so setting login also changes the objects inside menuData.
            val availableAccountBalances = ArrayList(menuData.menu.accountBalances)
            val iterator = availableAccountBalances.iterator()
            var item: AccountBalance

            while (iterator.hasNext()) {
                item = iterator.next()
                item.login = loginID
                // If several USD entries arrive, the last one sets the label. With none, the label
                // stays unset.
                if (item.currency == Strings.get(R.string.condition_currency_USD)) {
                    _accountBalanceAmountWithCurrency.value = item.amount + " " + item.currency
                }
                // Hides non-USD balances whose value is zero; USD is always kept.
                if (item.amount?.replace(",", "")?.toDoubleOrNull() == 0.0 && item.currency != Strings.get(R.string.condition_currency_USD)) {
                    // Removing through the iterator avoids a ConcurrentModificationException.
                    // Example: for USD "1,000.00", EUR "0.00" and GBP "5.00", the label becomes
                    // "1,000.00 USD" and the list keeps USD and GBP. A null or unparsable amount
                    // is not 0.0, so it is kept.
                    iterator.remove()
                }
            }
            _accountBalance.value = availableAccountBalances
        }

        if (menuData.menu.tradingAccounts.isNotEmpty()) {
            // The published list is the server list unchanged; only the sum uses the copy.
            _tradingAccount.value = menuData.menu.tradingAccounts
            val availableTradingAccounts = ArrayList(menuData.menu.tradingAccounts)

            for (tradingAccount in availableTradingAccounts) {
                // Strips thousands separators before parsing, e.g. "1,250.50" → 1250.50, added
                // exactly; a null balance throws.
                amount += BigDecimal(tradingAccount.balance!!.replace(",", ""))
            }
            // Groups thousands and keeps two decimals, rounding half-even, e.g. 1250.5 becomes
            // "1,250.50". Separators follow the default locale.
            val formattedAmount = DecimalFormat("#,###,##0.00").format(amount)
            _tradingAccountAmountUSD.value = formattedAmount + " " + Strings.get(R.string.noTranslate_USD)

        } else {
            // With no trading accounts, a fixed resource string is shown instead of a formatted
            // zero.
            _tradingAccountAmountUSD.value = Strings.get(R.string.noTranslate_emptyBalanceUSD)
        }

        // Pending histories are published as received, even when empty. Loading is marked complete
        // last, so its observers see the other values already set.
        _pendingBalanceHistory.value = menuData.menu.pendingBalanceHistories

        completeLoadingSuccess()
    }

    private fun startLoading() {
        _loading.value = 0
    }

    fun getData() {
        startLoading()
        coroutineScope.launch {
            // The call returns a wrapper holding either the menu data or an error. The when
            // expression routes each of its three cases to a handler.
            val getData = RetrofitInstance.instance.getAccountBalanceMenu()
            when (getData) {
                is ResultWrapper.Success -> showSuccess(getData.value)
                is ResultWrapper.GenericError -> showGenericError(getData)
                is ResultWrapper.NetworkError -> showNetworkError()
            }
        }
    }

    fun onPullButtonClicked() {
        _navigateToPull.value = true
    }

    fun onPushButtonClicked() {
        _navigateToPush.value = true
    }

    fun onInternalTransferButtonClicked() {
        _navigateToInternalTransfer.value = true
    }

    fun onBalanceConversionButtonClicked() {
        _navigateToBalanceConversion.value = true
    }

    fun onHistoryButtonClicked() {
        _navigateToHistory.value = true
    }

    fun onNavigatedToPull() {
        _navigateToPull.value = false
    }

    fun onNavigatedToPush() {
        _navigateToPush.value = false
    }

    fun onNavigatedToInternalTransfer() {
        _navigateToInternalTransfer.value = false
    }

    fun onNavigatedToBalanceConversion() {
        _navigateToBalanceConversion.value = false
    }

    fun onNavigatedToHistory() {
        _navigateToHistory.value = false
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}

/*
 * Loads the online deposit categories and, after a gateway is chosen, fetches its redirect URL,
 * exposing each step to the UI through LiveData. The list load starts at construction and reports
 * its progress through the numeric `_loading` codes, and the redirect request reports through
 * `_redirectUrlLoading` in the same way. Both failure paths share the same handling for an
 * unauthenticated reply and for an under-maintenance code. All requests run in one main-thread
 * scope that is cancelled when the ViewModel is cleared, and `navigateToProceed` acts as a
 * one-shot event that the observer resets.
 */
package com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory
import com.calsatec.triumphfx.network.deposit.OnlinePaymentData
import com.calsatec.triumphfx.network.deposit.OnlinePaymentResponse
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnlineDepositViewModel : ViewModel() {
  private var viewModelJob = Job()

  /**
   * Results come back on the main dispatcher, so the handlers can assign LiveData `value`
   * directly, which must happen on the main thread.
   */
  val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

  /**
   * _loading is the internal MutableLiveData that stores the status
   * of the most recent request:
   * 0 loading, 1 done, 2 done but empty, 3 network error, 4 generic error
   */
  private val _loading = MutableLiveData<Int>()
  /**
   * Uses the same codes as `_loading`, except that 2 is never set here.
   */
  private val _redirectUrlLoading = MutableLiveData<Int>()
  private val _onlinePaymentCategoryList = MutableLiveData<List<OnlinePaymentCategory>>()
  private val _unauthenticated = MutableLiveData<Boolean>()
  private val _underMaintenance = MutableLiveData<String>()
  private val _redirectUrl = MutableLiveData<String>()
  private val _navigateToProceed = MutableLiveData<Boolean>()

  /**
   * getLoading is the external immutable LiveData exposing _loading
   */
  val getLoading: LiveData<Int>
    get() = _loading
  val getOnlinePaymentCategoryList: LiveData<List<OnlinePaymentCategory>>
    get() = _onlinePaymentCategoryList
  val getRedirectUrl: LiveData<String>
    get() = _redirectUrl
  val getRedirectUrlLoading: LiveData<Int>
    get() = _redirectUrlLoading
  val getUnauthenticated: LiveData<Boolean>
    get() = _unauthenticated
  val getUnderMaintenance: LiveData<String>
    get() = _underMaintenance
  val navigateToProceed: LiveData<Boolean>
    get() = _navigateToProceed

  init {
    // Loading starts when the ViewModel is created, so observers first see status 0.
    getData()
  }

  private fun startLoading() {
    _loading.value = 0
  }

  private fun completeLoadingSuccess() {
    _loading.value = 1
  }

  private fun completeLoadingSuccessEmpty() {
    _loading.value = 2
  }

  private fun completeLoadingNetworkError() {
    _loading.value = 3
  }

  private fun completeLoadingGenericError() {
    _loading.value = 4
  }

  fun getData() {
    startLoading()
    coroutineScope.launch {
      when (val result = RetrofitInstance.instance.getOnlineDepositList()) {
        is ResultWrapper.NetworkError -> showNetworkError()
        is ResultWrapper.GenericError -> showGenericError(result)
        is ResultWrapper.Success -> showSuccess(result.value)
      }
    }
  }

  private fun showSuccess(data: OnlinePaymentData) {
    // A null or empty map ends as status 2 and leaves the previous category list unchanged.
    if (data.onlinePaymentMapList == null || data.onlinePaymentMapList!!.isEmpty()) {
      completeLoadingSuccessEmpty()
    } else {
      val onlineDepositList = mutableListOf<OnlinePaymentCategory>()
      // Only the map's values are kept, in the map's iteration order; the keys are dropped.
      data.onlinePaymentMapList?.forEach {
        onlineDepositList.add(it.value)
      }
      _onlinePaymentCategoryList.value = onlineDepositList
      completeLoadingSuccess()
    }
  }

  private fun showGenericError(genericError: ResultWrapper.GenericError) {
    // The unauthenticated check compares the server's error text with a string resource. It is
    // independent of the maintenance check below, so one reply can trigger both.
    if (genericError.error?.error != null) {
      if (genericError.error?.error == Strings.get(R.string.condition_unauthenticated)) {
        _unauthenticated.value = true
      }
    }
    // Under maintenance, the server's message is handed to ErrorMessagePublisher with
    // `_underMaintenance`; with no message, a default resource string is used. Status 4 is set in
    // every case.
    if (genericError.code != null && genericError.code == Constants.UNDERMAINTENANCE) {
      if (genericError.error?.message != null) {
        ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
      } else {
        _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
      }
    }
    completeLoadingGenericError()
  }

  private fun showNetworkError() {
    completeLoadingNetworkError()
  }

  private fun startRedirectUrlLoading() {
    _redirectUrlLoading.value = 0
  }

  private fun completeRedirectUrlLoadingSuccess() {
    _redirectUrlLoading.value = 1
  }

  private fun completeRedirectUrlLoadingNetworkError() {
    _redirectUrlLoading.value = 3
  }

  private fun completeRedirectUrlLoadingGenericError() {
    _redirectUrlLoading.value = 4
  }

  fun getRedirectUrl(url: String?) {
    startRedirectUrlLoading()
    // A null URL sends no request and is reported at once as status 3, the network-error code.
    if (url != null) {
      coroutineScope.launch {
        when (val result = RetrofitInstance.instance.getOnlineDepositRedirectUrl(url)) {
          is ResultWrapper.NetworkError -> getRedirectUrlNetworkError()
          is ResultWrapper.GenericError -> getRedirectUrlGenericError(result)
          is ResultWrapper.Success -> getRedirectUrlSuccess(result.value)
        }
      }
    } else {
      getRedirectUrlNetworkError()
    }
  }

  private fun getRedirectUrlSuccess(value: OnlinePaymentResponse) {
    _redirectUrl.value = value.redirectUrl
    completeRedirectUrlLoadingSuccess()
  }

  private fun getRedirectUrlNetworkError() {
    completeRedirectUrlLoadingNetworkError()
  }

  /**
   * Mirrors `showGenericError`, but ends by setting the redirect status instead of the list
   * status.
   */
  private fun getRedirectUrlGenericError(genericError: ResultWrapper.GenericError) {
    if (genericError.error?.error != null) {
      if (genericError.error?.error == Strings.get(R.string.condition_unauthenticated)) {
        _unauthenticated.value = true
      }
    }
    if (genericError.code != null && genericError.code == Constants.UNDERMAINTENANCE) {
      if (genericError.error?.message != null) {
        ErrorMessagePublisher.postErrorMessage(genericError, _underMaintenance)
      } else {
        _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
      }
    }
    completeRedirectUrlLoadingGenericError()
  }

  override fun onCleared() {
    super.onCleared()
    // Cancelling the parent job stops any list or redirect request still running in
    // `coroutineScope`.
    viewModelJob.cancel()
  }

  /**
   * Sets a one-shot navigation event; the observer should call `onNavigatedToProceed` after
   * navigating so the event does not fire again.
   */
  fun onProceedBtnClicked() {
    _navigateToProceed.value = true
  }

  /**
   * Resets the flag so a re-subscribing observer does not navigate a second time.
   */
  fun onNavigatedToProceed() {
    _navigateToProceed.value = false
  }
}

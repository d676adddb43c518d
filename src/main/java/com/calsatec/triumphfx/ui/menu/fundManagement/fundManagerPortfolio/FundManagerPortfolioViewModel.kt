/*
 * Fetches one fund manager by slug at construction and on each getData call. Each fetch posts
 * loading code 0, runs the request in a main-dispatcher coroutine, and sends the result to a
 * handler that ends with the matching code. Generic errors set the unauthenticated or maintenance
 * values before that code is posted. Two Boolean flags serve as one-shot navigation events.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.fundManagement.FundManager
import com.calsatec.triumphfx.network.fundManagement.SpecificFundManagerData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ErrorMessagePublisher
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FundManagerPortfolioViewModel(selectedFundManagerSlug: String, selectedFundManagerName: String, application: Application) : AndroidViewModel(application) {

    /**
     * Parent of the fetch coroutines. It is cancelled in onCleared so a pending fetch cannot post
     * into a cleared view model.
     */
    private var viewModelJob = Job()

    // the Coroutine runs using the Main (UI) dispatcher
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * getData reads the slug each time it runs, so changing the slug changes the next request.
     */
    var selectedFundManagerSlug: String = selectedFundManagerSlug
    var selectedFundManagerName: String = selectedFundManagerName

    // Live data
    private val _fundManager = MutableLiveData<FundManager>()
    val getFundManager: LiveData<FundManager>
        get() = _fundManager

    private val _loading = MutableLiveData<Int>()
    val getLoading: LiveData<Int>
        get() = _loading

    private val _unauthenticated = MutableLiveData<Boolean>()
    val getUnauthenticated: LiveData<Boolean>
        get() = _unauthenticated
    private val _underMaintenance = MutableLiveData<String>()
    val getUnderMaintenance: LiveData<String>
        get() = _underMaintenance

    /**
     * Runs during construction, before the properties declared below are initialized, so anything
     * getData uses must be declared above this block.
     */
    init{
        getData()
    }


    private val _navigateToManageMyFa = MutableLiveData<Boolean>()
    val navigateToManageMyFa: LiveData<Boolean>
        get() = _navigateToManageMyFa

    fun onManageMyFaButtonClicked() {
        _navigateToManageMyFa.value = true
    }
    fun onNavigatedToManageMyFa() {
        _navigateToManageMyFa.value = false
    }

    private val _navigateToLpoa = MutableLiveData<Boolean>()
    val navigateToLpoa: LiveData<Boolean>
        get() = _navigateToLpoa

    fun onLpoaButtonClicked() {
        _navigateToLpoa.value =  true
    }
    fun onNavigatedToLpoa() {
        _navigateToLpoa.value =  false
    }


    private fun showNetworkError(){
        completeLoadingNetworkError()
    }

    private fun showGenericError(body: ResultWrapper.GenericError){
        // Marks the session as expired when the server's error text matches the unauthenticated
        // string. Nothing here sets it back to false.
        if (body.error?.error != null && body.error.error == Strings.get(R.string.condition_unauthenticated)){
            _unauthenticated.value = true
        }

        // A maintenance code uses the server's message when there is one, and the default
        // maintenance text otherwise.
        if (body.code == Constants.UNDERMAINTENANCE){
            if (body.error?.message != null){
                ErrorMessagePublisher.postErrorMessage(body, _underMaintenance)
            }else {
                _underMaintenance.value = Strings.get(R.string.under_maintenance_error_desc)
            }
        }

        // Posted last, so when the activity reacts to 4 it already sees the flags set above.
        completeLoadingGenericError()
    }

    private fun showSuccess(body: SpecificFundManagerData){
        // The record is set before the success code, so the view is bound before the spinner
        // hides.
        _fundManager.value = body.fundManager
        completeLoadingSuccess()
    }

    /**
     * Must be called on the main thread, because startLoading sets the LiveData value directly.
     */
    fun getData(){
        startLoading()
        coroutineScope.launch {
            when(val response = RetrofitInstance.instance.getSpecificFundManager(selectedFundManagerSlug)){
                is ResultWrapper.NetworkError -> showNetworkError()
                is ResultWrapper.GenericError -> showGenericError(response)
                is ResultWrapper.Success -> showSuccess(response.value)
            }
        }
    }

    // Loading states: 0 loading, 1 success, 3 network error, 4 generic error
    fun startLoading(){
        _loading.value = 0
    }

    private fun completeLoadingSuccess(){
        _loading.value = 1
    }

    private fun completeLoadingGenericError(){
        _loading.value = 4
    }

    private fun completeLoadingNetworkError(){
        _loading.value = 3
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}

/*
 * Holds the selected fund manager's slug, name and id, and a one-shot navigation flag.
 * onCreateFaFABClicked sets the flag true, and onNavigatedToCreateFaFAB sets it back to false once
 * the create screen has been launched.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MyFundAttachmentsViewModel (
    var selectedFundManagerSlug: String,
    var selectedFundManagerName: String,
    var selectedFundManagerId: Int,
    app: Application) : AndroidViewModel(app){

    private val _navigateToCreateFaFAB = MutableLiveData<Boolean>()
    val navigateToCreateFaFAB: LiveData<Boolean>
        get() = _navigateToCreateFaFAB

    fun onCreateFaFABClicked() {
        _navigateToCreateFaFAB.value = true
    }

    fun onNavigatedToCreateFaFAB() {
        _navigateToCreateFaFAB.value = false
    }

}

/*
 * Builds MenuInternalTransferViewModel with its constructor arguments, which a ViewModelProvider
 * cannot supply on its own.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MenuInternalTransferViewModelFactory(private val loginID: Int?, private val traderRoomAmountUSD: String?,
                                           private val application: Application) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that is not assignable from this ViewModel falls through to the
        // exception.
        if (modelClass.isAssignableFrom(MenuInternalTransferViewModel::class.java)) {
            return MenuInternalTransferViewModel(loginID, traderRoomAmountUSD, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

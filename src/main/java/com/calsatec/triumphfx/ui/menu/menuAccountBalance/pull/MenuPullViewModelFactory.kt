/*
 * Builds MenuPullViewModel from the login ID, the two USD amounts and the Application, because the
 * ViewModel takes constructor arguments that the default provider cannot supply.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MenuPullViewModelFactory (private val loginID: Int?, private val traderRoomAmountUSD: String?, private val metaTrader4AmountUSD: String?, private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected with an IllegalArgumentException.
        if (modelClass.isAssignableFrom(MenuPullViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MenuPullViewModel(loginID, traderRoomAmountUSD, metaTrader4AmountUSD, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

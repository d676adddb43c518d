/*
 * Supplies the login ID, both USD amount strings and the Application to MenuPushViewModel when a
 * ViewModelProvider asks for one.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.push

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel provider factory to instantiate MenuPushViewModel.
 * Required given MenuPushViewModel has a non-empty constructor
 */
class MenuPushViewModelFactory(private val loginID: Int?, private val traderRoomAmountUSD: String?, private val metaTrader4AmountUSD: String?,
    private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MenuPushViewModel::class.java)) {
            // The unchecked cast holds because the check above proves that T is MenuPushViewModel
            // or a supertype of it.
            return MenuPushViewModel(loginID, traderRoomAmountUSD, metaTrader4AmountUSD, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

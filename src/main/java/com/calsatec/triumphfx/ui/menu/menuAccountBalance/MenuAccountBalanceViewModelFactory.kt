/*
 * Builds MenuAccountBalanceViewModel with the login id and application it was given, so
 * ViewModelProvider can create the ViewModel with constructor arguments. It throws for any other
 * requested class.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MenuAccountBalanceViewModelFactory(private val loginID: Int?, private val application: Application) :
    ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MenuAccountBalanceViewModel::class.java)) {
            // The unchecked cast is needed because create is generic in T while the constructed
            // type is fixed.
            return loginID?.let { MenuAccountBalanceViewModel(it, application) } as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

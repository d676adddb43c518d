/*
 * Creates FundManagerPortfolioViewModel for a ViewModelProvider from the selected fund manager's
 * slug, name and the application, and throws for any other class.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FundManagerPortfolioViewModelFactory(
    private val selectedFundManagerSlug: String,
    private val selectedFundManagerName: String,
    private val application: Application
) : ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>) : T {
        // isAssignableFrom also accepts a supertype, which the created object still satisfies for
        // the unchecked cast.
        if (modelClass.isAssignableFrom(FundManagerPortfolioViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FundManagerPortfolioViewModel(selectedFundManagerSlug, selectedFundManagerName, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}

/*
 * Builds MyFaViewPagerViewModel with the slug, status and Application it needs, because its
 * constructor takes arguments.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyFaViewPagerViewModelFactory (
    private val selectedFundManagerSlug: String,
    private val status: String,
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches when the requested class is MyFaViewPagerViewModel or a supertype of it.
        if (modelClass.isAssignableFrom(MyFaViewPagerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MyFaViewPagerViewModel(selectedFundManagerSlug, status, application) as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Keeps a one-shot navigation flag. A click sets it to true, and the fragment reacts and then sets
 * it back to false.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BankWireDepositStep1ViewModel : ViewModel() {

    // Internal mutable properties that can be changed
    private val _navigateToProceed = MutableLiveData<Boolean>()

    // Immutable public properties for observers
    val navigateToProceed: LiveData<Boolean>
        get() = _navigateToProceed

    /*
     * ====================================================================================================
     * Navigation Handlers
     * ====================================================================================================
     */

    fun onNavigatedToProceed() {
        // Called after navigation, so the stored value no longer triggers it when the flag is
        // observed again.
        _navigateToProceed.value = false
    }

    fun onProceedButtonClicked() {
        // Until this first runs, the value is null and observers get no call.
        _navigateToProceed.value = true
    }
}

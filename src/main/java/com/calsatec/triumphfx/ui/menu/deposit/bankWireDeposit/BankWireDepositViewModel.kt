/*
 * Holds no state and is only bound to the activity layout.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit

import androidx.lifecycle.ViewModel

class BankWireDepositViewModel : ViewModel() {

}

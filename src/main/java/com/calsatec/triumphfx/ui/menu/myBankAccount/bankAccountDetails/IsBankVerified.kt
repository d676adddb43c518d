/*
 * Declares one callback that hands an implementer a nullable Boolean flag.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails

interface IsBankVerified {

    fun setIsBankVerified(isBankVerified: Boolean?)
}

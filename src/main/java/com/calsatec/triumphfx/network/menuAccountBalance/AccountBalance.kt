/*
 * Holds one balance entry; every field is nullable, and only login can be reassigned after
 * parsing.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

data class AccountBalance(
    var login: Int?,
    val currency: String?,
    val amount: String?
)

/*
 * Holds a trading account's login number and its balance as text; both are nullable.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

data class TradingAccount(
    val login: Int?,
    val balance: String?
)

/*
 * Groups the three lists in one menu response, with Moshi's @Json mapping each snake_case JSON key
 * to a camelCase property.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

import com.squareup.moshi.Json

data class Menu(
    @Json(name = "account_balances")
    var accountBalances :List<AccountBalance>,

    @Json(name = "trading_accounts")
    var tradingAccounts :List<TradingAccount>,

    @Json(name = "pending_balance_histories")
    var pendingBalanceHistories :List<PendingBalanceHistory>
)

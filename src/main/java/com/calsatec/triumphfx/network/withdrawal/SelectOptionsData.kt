/*
 * Choices for a withdrawal form: a map of withdrawal sources, the user's bank accounts and the
 * withdrawal reasons, each nullable.
 */
package com.calsatec.triumphfx.network.withdrawal

import com.squareup.moshi.Json
import com.calsatec.triumphfx.network.myBankAccount.BankAccount

data class SelectOptionsData(
    @Json(name = "withdrawal_from")
    var withdrawalFromMapList: Map<String, String>?,
    @Json(name = "user_banks")
    var userBanksList: List<BankAccount>?,
    @Json(name = "reason_of_withdrawals")
    var reasonOfWithdrawalsList: List<String>?
)

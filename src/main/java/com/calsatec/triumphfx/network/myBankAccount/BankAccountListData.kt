package com.calsatec.triumphfx.network.myBankAccount

import com.squareup.moshi.Json
import com.calsatec.triumphfx.network.Meta

/**
 * This is for when the user fetches the data for all his bank accounts
 */
data class BankAccountListData(
    @Json(name = "data") var bankAccountList : List<BankAccount>,
    var meta : Meta
)

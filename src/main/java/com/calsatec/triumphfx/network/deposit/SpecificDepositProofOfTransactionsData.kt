/*
 * Response envelope whose "data" key holds one deposit's proof of transactions.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

data class SpecificDepositProofOfTransactionsData(@Json(name = "data") var depositProofOfTransactions: DepositProofOfTransactions)

package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json
import com.calsatec.triumphfx.network.Document

import java.io.Serializable

/**
 * Holds one proof of transaction attached to a deposit, read from snake_case JSON keys. Every
 * field except id is nullable, so a missing key leaves null. The documents field nests further
 * Document entries.
 */
data class DepositProofOfTransactions(
    val id: Int,

    @Json(name = "sending_bank_country")
    val sendingBankCountry: String?,

    @Json(name = "sending_bank_name")
    val sendingBankName: String?,

    @Json(name = "transaction_reference_number")
    val transactionReferenceNumber: String?,

    @Json(name = "transaction_type")
    val transactionType: String?,
    val remark: String?,
    val documents: List<Document>?,

    @Json(name = "transaction_at")
    val transactionAt: String?
): Serializable

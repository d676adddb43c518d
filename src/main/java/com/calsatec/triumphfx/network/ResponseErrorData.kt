/*
 * Describes the JSON body of an error reply as one value decoded by Moshi: a top-level error and
 * message string, plus one list of text messages for each request field the server can reject.
 * Each list property reads a snake_case key, either through its @Json name or, where none is
 * given, the property name itself, so renaming an unannotated property changes the key it reads.
 * The fields cover transfers, bank and crypto details, withdrawals and client verification.
 * Callers read whichever lists are non-null to show field-level messages.
 */
package com.calsatec.triumphfx.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator builds the adapter at compile time, so the
 * annotation processor must run for this class. Every property is nullable with no default, so a
 * missing or null key decodes to null rather than failing. A key whose value is a plain string
 * instead of an array makes parsing of that list field throw.
 */
@JsonClass(generateAdapter = true)
data class ResponseErrorData(
    val error: String?,
    val message: String?,
    val login: List<String>?,

    @Json(name = "beneficiary_name")
    val beneficiaryName: List<String>?,
    val amount: List<String>?,

    @Json(name = "beneficiary_remark")
    val beneficiaryRemark: List<String>?,
    val remark: List<String>?,

    @Json(name = "one_time_passcode")
    val oneTimePasscode: List<String>?,

    val status: List<String>?,
    val files: List<String>?,

    val title: List<String>?,

    @Json(name = "from_currency")
    val fromCurrency: List<String>?,

    @Json(name = "to_currency")
    val toCurrency: List<String>?,
    val type: List<String>?,
    val rate: List<String>?,

    @Json(name = "sending_bank_country_id")
    val sendingBankCountryId: List<String>?,

    @Json(name = "sending_bank_name")
    val sendingBankName: List<String>?,

    @Json(name = "transaction_type")
    val transactionType: List<String>?,

    @Json(name = "transaction_at")
    val transactionAt: List<String>?,

    @Json(name = "deposit_status")
    val depositStatus: List<String>?,

    val name: List<String>?,

    @Json(name = "bank_name")
    val bankName: List<String>?,

    @Json(name = "bank_address")
    val bankAddress: List<String>?,

    @Json(name = "bank_country_id")
    val bankCountryId: List<String>?,

    @Json(name = "bank_account_number")
    val bankAccountNumber: List<String>?,

    @Json(name = "international_bank_account_number")
    val iban: List<String>?,

    @Json(name = "bank_account_currency_code")
    val currencyCode: List<String>?,

    /**
     * Crypto
     */

    @Json(name = "erc20_address")
    val erc20Address: List<String>?,

    @Json(name = "trc20_address")
    val trc20Address: List<String>?,

    /**
     * International Bank Transfer
     */

    @Json(name = "swift_code")
    val swiftCode: List<String>?,

    @Json(name = "routing_number")
    val routingNumber: List<String>?,

    /**
     * China Bank Transfer
     */

    @Json(name = "cn_state")
    val cnState: List<String>?,

    @Json(name = "cn_city")
    val cnCity: List<String>?,

    @Json(name = "cn_branch")
    val cnBranch: List<String>?,

    /**
     * Australia Bank Transfer
     */

    @Json(name = "australian_bsb_code")
    val bsbCode: List<String>?,

    /**
     * Withdrawal
     */
    @Json(name = "rate_limiting")
    val rateLimiting: List<String>?,

    @Json(name = "other_reason_of_withdrawal")
    val otherReasonOfWithdrawal: List<String>?,

    @Json(name = "reason_of_withdrawal")
    val reasonOfWithdrawal: List<String>?,

    @Json(name = "user_bank_id")
    val userBankId: List<String>?,

    @Json(name = "withdrawal_from")
    val withdrawalFrom: List<String>?,


    @Json(name = "client_verification_last_sent_at")
    val clientVerificationLastSentAt: List<String>?,

    @Json(name = "client_verified_at")
    val clientVerifiedAt: List<String>?,

    @Json(name = "client_verification_code")
    val clientVerificationCode: List<String>?,
)

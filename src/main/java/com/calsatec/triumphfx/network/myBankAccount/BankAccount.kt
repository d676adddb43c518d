/*
 * Models a saved bank or crypto payout account as Moshi reads it, mapping snake_case JSON keys to
 * properties, with every property nullable. A secondary constructor builds an entry that carries
 * only a nickname, and toString returns just that nickname.
 */
package com.calsatec.triumphfx.network.myBankAccount

import com.squareup.moshi.Json

data class BankAccount(
    val id: Int?,
    val nickname: String?,
    @Json(name="bank_name") val bankName: String?,
    @Json(name="erc20_address") val erc20Address: String?,
    @Json(name="trc20_address") val trc20Address: String?,
    @Json(name="bank_address") val bankAddress: String?,
    @Json(name="bank_country") val bankCountry: BankCountry?,
    @Json(name="bank_account_number") val bankAccountNumber: String?,
    @Json(name="international_bank_account_number") val internationalBankAccountNumber: String?,
    @Json(name="beneficiary_name") val beneficiaryName: String?,
    @Json(name="swift_code") val swiftCode: String?,
    @Json(name="routing_number") val routingNumber: String?,
    @Json(name="australian_bsb_code") val australianBsbCode: String?,
    @Json(name="bank_account_currency_code") val bankAccountCurrencyCode: String?,
    @Json(name="cn_state") val cnState: String?,
    @Json(name="cn_city") val cnCity: String?,
    @Json(name="cn_branch") val cnBranch: String?,
    val type: String?,
    @Json(name="is_required_email_verification") val isRequiredEmailVerification: Boolean?,
    @Json(name="client_verified_at") val clientVerifiedAt: String?,
    @Json(name="created_at") val createdAt: String?,
){
    /**
     * Passes null for the other twenty parameters in declaration order, so only nickname is set;
     * for example, BankAccount("Main") has a null id and bankName.
     */
    constructor(nickname: String?): this(null, nickname, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null)
    override fun toString(): String {
        // Throws NullPointerException when nickname is null, for example on an account parsed
        // without a nickname.
        return nickname!!
    }
}

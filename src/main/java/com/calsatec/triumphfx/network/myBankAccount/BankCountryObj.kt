/*
 * Holds the country choices and the bank account currency codes; either list may be null.
 */
package com.calsatec.triumphfx.network.myBankAccount

import com.squareup.moshi.Json

data class BankCountryObj (
	@Json(name="countries") var bankCountryList : List<BankCountry>?,
	@Json(name="bank_account_currency_codes") var currencyCodeList : List<String>?
)

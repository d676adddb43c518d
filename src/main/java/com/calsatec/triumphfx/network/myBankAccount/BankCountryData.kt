/*
 * Moshi reads the "select_options" JSON object into the country and currency choices.
 */
package com.calsatec.triumphfx.network.myBankAccount

import com.squareup.moshi.Json

data class BankCountryData (
	@Json(name="select_options") var bankCountryObj : BankCountryObj
)

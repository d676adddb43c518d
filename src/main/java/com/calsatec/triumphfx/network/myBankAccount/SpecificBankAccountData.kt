/*
 * Holds a single bank account, which Moshi reads from the JSON "data" key.
 */
package com.calsatec.triumphfx.network.myBankAccount

import com.squareup.moshi.Json

data class SpecificBankAccountData (
	@Json(name = "data") var bankAccount : BankAccount
)

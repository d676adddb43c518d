package com.calsatec.triumphfx.network.myBankAccount

import com.squareup.moshi.Json

data class BankCountry (
	val id : Int?,
	val code : String?,
	val name : String?,
	@Json(name="display_name") val displayName : String?
	){
	//for creating a BankCountry that only carries a name
	constructor( countryName : String?) : this(
		null,
		null,
		countryName,
		null
	)

	/**
	 * The text shown for a country is its name; a country with a null name shows an empty text.
	 */
	override fun toString(): String {
		return name ?: ""
	}
}

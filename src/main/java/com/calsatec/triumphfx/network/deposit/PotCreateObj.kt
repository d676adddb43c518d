/*
 * Deserialized options for creating a pot: the country list with its default id and the
 * transaction types, plus derived views that order countries for display and flatten the
 * transaction types.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

data class PotCreateObj(
    @Json(name = "default_country_id")
    var defaultCountryId: Int?,
    @Json(name = "countries") var countries: List<PotCreateCountry>?,
    @Json(name = "transaction_types") var transactionTypes: Map<String, String>?,
) {
    // Country names mapped to ids, with the default country moved to the front
    val countryMapList: Map<String, Int>
        get() {
            val map = mutableMapOf<String, Int>()
            var myCountries = mutableListOf<PotCreateCountry>()
            countries?.let {
                myCountries.addAll(it)
                if (
                    this.defaultCountryId != null
                ) {
                    // Walks the original list while moving entries in the copy; if several
                    // countries share the default id, the last match ends up first.
                    countries?.forEach { myCountry ->
                        if (myCountry.id == this.defaultCountryId) {
                            myCountries.remove(myCountry)
                            myCountries.add(0, myCountry)
                        }
                    }
                }
                // The map keeps insertion order, so the default stays first; unnamed countries are
                // skipped, and a repeated name keeps its first position but takes the last id.
                myCountries.forEach { country ->
                    country.name?.let { name -> map[name] = country.id }
                }
            }
            if (map.isEmpty()) {
                return emptyMap()
            }
            return map
        }

    val transactionTypesList: List<String>?
        get() = transactionTypes?.values?.toList()

}

/*
 * Holds the currency choices for a conversion form as parsed by Moshi, and exposes the source
 * currencies as a plain list.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

import com.squareup.moshi.Json

data class SelectOptions(
    @Json(name = "to_currency")
    var toCurrencyList: List<String>?,
    @Json(name = "from_currency")
    var fromCurrency: Map<String, String>?,
    @Json(name = "currencies")
    var currenciesList: List<String>?,
    @Json(name = "currency_rates")
    var currencyRatesList: List<CurrencyRates>?,
) {
    /**
     * Keeps only the map's values, in the map's iteration order, and drops the keys. A null map
     * gives null, and an empty map gives an empty list.
     */
    val fromCurrencyList: List<String>?
        get() = fromCurrency?.let { fromCurrency ->
            ArrayList<String>().also { arrayList ->
                fromCurrency.forEach { (_, value) ->
                    arrayList.add(value)
                }
            }
        }
}

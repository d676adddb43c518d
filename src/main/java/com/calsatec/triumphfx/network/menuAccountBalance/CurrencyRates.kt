/*
 * Holds a base/quote currency pair with its buy and sell rates, all nullable.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

import com.squareup.moshi.Json

data class CurrencyRates(
    var base :String?,
    var quote :String?,
    @Json(name = "we_buy")
    var weBuy :Double?,
    @Json(name = "we_sell")
    var weSell :Double?,

)

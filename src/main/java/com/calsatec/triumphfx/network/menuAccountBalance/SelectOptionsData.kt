/*
 * Wraps the SelectOptions value that Moshi reads from the JSON key select_options.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

import com.squareup.moshi.Json

data class SelectOptionsData(
    @Json(name="select_options")
    var selectOptions: SelectOptions
)

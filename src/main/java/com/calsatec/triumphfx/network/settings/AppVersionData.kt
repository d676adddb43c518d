/*
 * Maps the top-level "data" JSON object into the latest and stable versions.
 */
package com.calsatec.triumphfx.network.settings

import com.squareup.moshi.Json

data class AppVersionData(
    @Json(name = "data") var multipleAppVersion: MultipleAppVersion
) {}

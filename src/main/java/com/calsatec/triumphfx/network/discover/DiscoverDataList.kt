package com.calsatec.triumphfx.network.discover

import com.squareup.moshi.Json

/**
 * The data structure containing the Discover entries.
 *
 * @property discoverDataList The list of entries.
 */
data class DiscoverDataList(
    @Json(name = "data") var discoverDataList: List<DiscoverData>
)

package com.calsatec.triumphfx.network

import com.squareup.moshi.Json

/**
 * Meta holds the pagination metadata, with snake_case keys mapped by Moshi and every field
 * nullable.
 */
data class Meta(
    @Json(name = "current_page") val currentPage: Int?,
    val from: Int?,
    @Json(name = "last_page") val lastPage: Int?,
    val path: String?,
    @Json(name = "per_page") val perPage: Int?,
    val to: Int?,
    val total: Int?
)

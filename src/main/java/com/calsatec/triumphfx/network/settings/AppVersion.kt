/*
 * Holds one app version record decoded by Moshi, mapping snake_case JSON keys to camelCase
 * properties.
 */
package com.calsatec.triumphfx.network.settings

import com.squareup.moshi.Json

/**
 * Every property is nullable, so callers must handle absent values.
 */
data class AppVersion(
    val type: String?,
    val version: String?,
    val description: String?,
    @Json(name = "is_force_to_update") val isForceToUpdate: Boolean?,
    @Json(name = "api_host") val apiHost: String?,
    @Json(name = "china_api_host") val chinaApiHost: String?,
    @Json(name = "is_site_up") val isSiteUp: Boolean?
) {}

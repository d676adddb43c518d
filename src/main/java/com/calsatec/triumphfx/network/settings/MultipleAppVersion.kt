/*
 * Pairs the latest and stable app versions, each read from its own snake_case JSON key.
 */
package com.calsatec.triumphfx.network.settings

import com.squareup.moshi.Json

data class MultipleAppVersion(
    @Json(name = "latest_app_version") var latestAppVersion: AppVersion,
    @Json(name = "stable_app_version") var stableAppVersion: AppVersion
) {}

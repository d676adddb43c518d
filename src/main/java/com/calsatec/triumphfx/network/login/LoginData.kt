package com.calsatec.triumphfx.network.login

import com.squareup.moshi.Json

/**
 * OAuth token response of /oauth/token; the app stores "tokenType accessToken" as the
 * Authorization value.
 */
data class LoginData(
    @Json(name = "token_type") val tokenType: String?,
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "expires_in") val expiresIn: Long?,
    @Json(name = "refresh_token") val refreshToken: String?
)

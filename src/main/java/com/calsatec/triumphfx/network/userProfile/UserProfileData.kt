/*
 * Moshi model that wraps the user profile found under the "data" key.
 */
package com.calsatec.triumphfx.network.userProfile

import com.squareup.moshi.Json

data class UserProfileData(
    @Json(name = "data")
    var userProfile: UserProfile
)

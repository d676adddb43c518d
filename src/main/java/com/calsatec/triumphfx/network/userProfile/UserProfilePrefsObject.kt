/*
 * Serializable pair of a nullable login number and a nullable name.
 */
package com.calsatec.triumphfx.network.userProfile

import java.io.Serializable

data class UserProfilePrefsObject(
    val login: Int?,
    val name: String?
) : Serializable

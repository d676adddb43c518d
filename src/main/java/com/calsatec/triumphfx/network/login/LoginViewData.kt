package com.calsatec.triumphfx.network.login

import android.graphics.drawable.Drawable

/**
 * One page of the login carousel: its position id and the background for the current language.
 */
data class LoginViewData(
    val id: Int,
    val image: Drawable?
)

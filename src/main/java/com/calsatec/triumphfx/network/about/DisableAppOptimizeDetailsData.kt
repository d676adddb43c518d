/*
 * Holds a device's detail entry: an id plus optional name, image, title and description.
 */
package com.calsatec.triumphfx.network.about

import android.graphics.drawable.Drawable
import java.io.Serializable

data class DisableAppOptimizeDetailsData(
    val id:Int,
    val deviceName: String?,
    val detailsImage: Drawable?,
    val detailsTitle: String?,
    val detailsDesc: String?
):Serializable

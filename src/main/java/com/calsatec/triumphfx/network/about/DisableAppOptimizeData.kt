/*
 * Holds one list entry: an id, an optional thumbnail and device name.
 */
package com.calsatec.triumphfx.network.about

import android.graphics.drawable.Drawable
import java.io.Serializable

data class DisableAppOptimizeData(
    val id:Int,
    val thumbnail: Drawable?,
    val deviceName:String?
):Serializable

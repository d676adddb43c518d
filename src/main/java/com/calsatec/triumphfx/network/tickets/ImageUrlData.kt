/*
 * Carries one image's id, file name, URL, size and post creation time.
 */
package com.calsatec.triumphfx.network.tickets

import java.io.Serializable

data class ImageUrlData(
    val id: Int,
    val originalName: String?,
    val imageUrl: String?,
    val size: String?,
    val postCreatedAt: String?
) : Serializable

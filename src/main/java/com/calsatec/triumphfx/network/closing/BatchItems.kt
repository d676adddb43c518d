/*
 * Immutable, serializable record of one batch entry: an id plus nullable amount, investor, type
 * and remark text.
 */
package com.calsatec.triumphfx.network.closing

import java.io.Serializable

data class BatchItems (
    val id: Int,
    val amount: String?,
    val investor: String?,
    val type: String?,
    val remark: String?,
) : Serializable

/*
 * Top-level response envelope whose "data" key holds the select options with service terminals.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

data class ServiceTerminalData(@Json(name = "data") var selectOptionsData: SelectOptionsData)

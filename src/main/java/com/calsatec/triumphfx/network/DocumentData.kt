/*
 * DocumentData holds the document list Moshi reads from the response's "data" key.
 */
package com.calsatec.triumphfx.network

import com.squareup.moshi.Json

data class DocumentData(@Json(name = "data") var documentList: List<Document>?)

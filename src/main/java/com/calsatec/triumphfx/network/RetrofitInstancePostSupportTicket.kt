/*
 * Posts a new support ticket as a multipart form of keywords, title and message followed by one
 * files[] part per non-null attachment. It returns the service's Message.
 */
package com.calsatec.triumphfx.network

import android.net.Uri
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.util.App
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun RetrofitInstance.postSupportTicket(
    keywords: String,
    title: String,
    message: String,
    file: List<File?>,
): Message? {
    val requestBodyBuilder = MultipartBody.Builder().apply {
        setType(MultipartBody.FORM)
        addFormDataPart("keywords", keywords)
        addFormDataPart("title", title)
        addFormDataPart("message", message)
    }

    val contentResolver = App.instance.contentResolver
    // Null files are skipped. With no usable files the form still holds the three text parts, so
    // build() has something to send.
    file.forEach { file_ ->
        file_?.let {
            val filename = file_.name
            val file = Uri.fromFile(file_)

            val type = contentResolver.getType(file) ?: ""
            requestBodyBuilder.addFormDataPart("files[]", filename, file_.asRequestBody(type.toMediaTypeOrNull()))
        }
    }

    val requestBody = requestBodyBuilder.build()

    // No id goes in the path here, unlike the reply call.
    return service.postSupportTicket(body = requestBody)
}

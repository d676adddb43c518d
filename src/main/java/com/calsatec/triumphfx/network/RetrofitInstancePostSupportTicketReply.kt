/*
 * Posts a reply to the support ticket with the given id as a multipart form with one message field
 * followed by a files[] part per non-null attachment. It returns the Message the service decodes.
 */
package com.calsatec.triumphfx.network

import android.net.Uri
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.util.App
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun RetrofitInstance.postSupportTicketReply(
    message: String,
    file: List<File?>,
    id: Int,
): Message? {
    val requestBodyBuilder = MultipartBody.Builder().apply {
        setType(MultipartBody.FORM)
        addFormDataPart("message", message)
    }

    val contentResolver = App.instance.contentResolver
    // Null entries are skipped. Each remaining file is sent under its own name, with the
    // ContentResolver's type or no Content-Type when that is unknown.
    file.forEach { file_ ->
        file_?.let {
            val filename = file_.name
            val file = Uri.fromFile(file_)

            val type = contentResolver.getType(file) ?: ""
            requestBodyBuilder.addFormDataPart("files[]", filename, file_.asRequestBody(type.toMediaTypeOrNull()))
        }
    }

    val requestBody = requestBodyBuilder.build()

    // id is passed to the service, not written into the form.
    return service.postSupportTicketReply(id = id, body = requestBody)
}

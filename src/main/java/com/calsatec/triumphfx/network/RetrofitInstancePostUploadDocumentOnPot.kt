/*
 * Uploads files for one pot of a deposit, identifying both by ids passed to the service. The form
 * consists only of files[] parts, one per non-null file.
 */
package com.calsatec.triumphfx.network

import android.net.Uri
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.util.App
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun RetrofitInstance.postUploadDocumentOnPot(
    file: List<File?>,
    depositId: Int,
    depositPotId: Int,
): Message? {
    // No text fields are added. If the list is empty or all null, the form has no parts, and
    // MultipartBody.Builder.build() throws IllegalStateException, so callers must pass at least
    // one file.
    val requestBodyBuilder = MultipartBody.Builder().apply {
        setType(MultipartBody.FORM)
    }

    val contentResolver = App.instance.contentResolver
    file.forEach { file_ ->
        file_?.let {
            val filename = file_.name
            val file = Uri.fromFile(file_)

            val type = contentResolver.getType(file) ?: ""
            // As in the other uploads, the ContentResolver gives the MIME type, and a null result
            // leaves the part without Content-Type.
            requestBodyBuilder.addFormDataPart("files[]", filename, file_.asRequestBody(type.toMediaTypeOrNull()))
        }
    }

    val requestBody = requestBodyBuilder.build()

    return service.postUploadDocumentOnPot(id = depositId, pot_id = depositPotId, body = requestBody)
}

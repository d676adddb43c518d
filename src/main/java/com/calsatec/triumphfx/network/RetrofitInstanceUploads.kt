/*
 * Builds multipart form bodies from local files and sends them through RetrofitInstance's service:
 * one call for withdrawal attachments, one for profile documents. Each part's MIME type comes from
 * the app's ContentResolver using a file Uri; if it returns null, the part has no media type.
 */
package com.calsatec.triumphfx.network

import android.net.Uri
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.util.App
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun RetrofitInstance.postUploadFilesOnWithdrawal(file: List<File>, withdrawalId: Int): Message {
    val body: MultipartBody;
    val builder = MultipartBody.Builder().apply {
        setType(MultipartBody.FORM)

        App.instance.contentResolver.also { resolver ->
            for (item in file) {
                if(item==null)continue

                val fileName = item.name
                val requestFile = item.asRequestBody(resolver.getType(Uri.fromFile(item))?.toMediaTypeOrNull())

                // Every file reuses the "files[]" field name, so several files become repeated
                // parts under one key.
                addFormDataPart("files[]", fileName, requestFile)
            }
        }
    }

    // With an empty list, build() throws IllegalStateException, since OkHttp needs at least one
    // part.
    body = builder.build()
    return service.postUploadFilesOnWithdrawal(withdrawalId, body)
}

suspend fun RetrofitInstance.postUploadProfileDocuments(file: List<File>): Message {
    val body: MultipartBody;
    val builder = MultipartBody.Builder().apply {
        setType(MultipartBody.FORM)

        App.instance.contentResolver.also { resolver ->
            for (item in file) {
                if(item==null)continue

                val fileName = item.name
                val requestFile = item.asRequestBody(resolver.getType(Uri.fromFile(item))?.toMediaTypeOrNull())

                // Here every part is sent under the single field name "file".
                addFormDataPart("file", fileName, requestFile)
            }
        }
    }

    body = builder.build()
    return service.postUploadProfileDocuments(body)
}

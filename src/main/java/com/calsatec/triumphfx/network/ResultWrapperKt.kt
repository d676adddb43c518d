/*
 * Runs a suspend API call on the given dispatcher and turns its outcome into a ResultWrapper. An
 * IOException becomes NetworkError. An HttpException becomes GenericError with its status code and
 * parsed error body. Any other throwable becomes GenericError with both fields null.
 */
@file:JvmName("ResultWrapperKt")

package com.calsatec.triumphfx.network

import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import retrofit2.HttpException

/**
 * A missing response, a missing body or unparsable JSON all land in the catch and give null. The
 * status code is still reported.
 */
private fun convertErrorBody(throwable: HttpException): ResponseErrorData? = try {
    val errorSource = throwable.response()!!.errorBody()!!.source()
    Moshi.Builder().build().adapter(ResponseErrorData::class.java).fromJson(errorSource!!)
} catch (exception: Exception) {
    null
}

suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ResultWrapper<T> = withContext(dispatcher) {
    try {
        ResultWrapper.Success(apiCall.invoke())
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> ResultWrapper.NetworkError
            is HttpException -> {
                val code = throwable.code()
                val errorResponse = convertErrorBody(throwable)
                ResultWrapper.GenericError(code, errorResponse)
            }
            else -> {
                ResultWrapper.GenericError(null, null)
            }
        }
    }
}

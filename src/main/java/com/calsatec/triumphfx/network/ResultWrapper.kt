package com.calsatec.triumphfx.network

/**
 * Callers must handle exactly three outcomes: a value, an error with an optional code and body, or
 * a network failure.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    /**
     * Both fields are optional. A failure that is neither an IOException nor an HttpException yields
     * GenericError with both fields null.
     */
    data class GenericError(
        val code: Int? = null,
        val error: ResponseErrorData? = null
    ) : ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
}

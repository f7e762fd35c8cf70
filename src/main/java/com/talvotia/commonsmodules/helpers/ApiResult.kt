package com.talvotia.commonsmodules.helpers

import retrofit2.HttpException

/**
 * The outcome of an API call: the body with the raw response, an HTTP error, or a failure before
 * any response (no network, unreadable body).
 */
sealed class ApiResult<out T : Any> {
    class Success<out T : Any>(val value: T, val raw: okhttp3.Response) : ApiResult<T>()
    class Error(val exception: HttpException) : ApiResult<Nothing>()
    class Failure(val exception: Throwable) : ApiResult<Nothing>()
}

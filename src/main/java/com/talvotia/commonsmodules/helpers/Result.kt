/*
 * Unwraps the success value of an ApiResult; otherwise throws the supplied exception or the
 * carried one.
 */
package com.talvotia.commonsmodules.helpers

fun <T : Any> ApiResult<T>.getOrThrow(e: Throwable? = null): T = when (this) {
    is ApiResult.Success -> value
    is ApiResult.Error -> throw (e ?: exception)
    is ApiResult.Failure -> throw (e ?: exception)
}

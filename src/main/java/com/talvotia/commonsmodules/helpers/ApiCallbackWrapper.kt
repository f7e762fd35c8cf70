/*
 * Turns a Retrofit Deferred<Response<T>> into a suspending call that either returns
 * ApiResult.Success or throws. It also cancels that Deferred when the waiting caller is cancelled.
 */
package com.talvotia.commonsmodules.helpers

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import retrofit2.Response

suspend inline fun <T : Any> Deferred<Response<T>>.awaitResult(): ApiResult<T> {
    return suspendCancellableCoroutine { continuation ->
        CoroutineScope(Job() + Dispatchers.Default).launch {
            // Three failures end up as a failed Result: a failure of await, a null body, or a
            // non-2xx status. The caller then resumes by throwing it; for example, a 404 throws
            // HttpException.
            kotlin.runCatching { await() }
                .mapCatching {
                    if (it.isSuccessful) {
                        val body = it.body() ?: throw NullPointerException("Response body is null: $it")
                        ApiResult.Success(body, it.raw())
                    } else {
                        throw HttpException(it)
                    }
                }.let { continuation.resumeWith(it) }
        }


        // Registered after launch. Only a cancellation of the caller cancels the Deferred; normal
        // completion does not.
        bindCancellation(continuation)
    }
}

@PublishedApi
internal fun Deferred<Response<*>>.bindCancellation(continuation: CancellableContinuation<*>) {
    continuation.invokeOnCancellation {
        if (continuation.isCancelled) {
            try {
                cancel()
            } catch (ignored: Throwable) {
            }
        }
    }
}

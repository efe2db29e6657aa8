/*
 * Wraps a coroutine Continuation as a Callback, resuming it with the success value or the failure
 * throwable.
 */
package com.landevan.locpush

import kotlin.coroutines.Continuation

internal class ContinuationCallback<T>(private val continuation: Continuation<T>) : Callback<T> {
    override fun onSuccess(`object`: T) {
        continuation.resumeWith(Result.success(`object`))
    }

    override fun onFailure(throwable: Throwable) {
        continuation.resumeWith(Result.failure(throwable))
    }
}

/*
 * Resumes a waiting coroutine with the JWT passed to provideJwt; it has no failure path.
 */
package com.landevan.locpush

import kotlin.coroutines.Continuation

internal class JwtProviderContinuation(private val continuation: Continuation<String>) : JwtProvider {
    override fun provideJwt(jwt: String) {
        continuation.resumeWith(Result.success(jwt))
    }
}

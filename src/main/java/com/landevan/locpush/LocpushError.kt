/*
 * Base throwable that carries a numeric error code alongside its message.
 */
package com.landevan.locpush

open class LocpushError(
    val code: Int,
    message: String = ""
) : Throwable(message)

/*
 * Sealed outcome type: Success carries optional data, while Error carries the Throwable and an
 * extra description and leaves data null.
 */
package com.landevan.locpush.model.response

sealed class LocpushResult<T>(
    val data: T? = null,
    message: String
) {
    class Success<T>(
        data: T? = null
    ) : LocpushResult<T>(data, "Success, all good.")

    /**
     * The message falls back to a fixed text when the throwable has none.
     */
    class Error<T>(
        val error: Throwable,
        val extraDescription: String = "",
    ) : LocpushResult<T>(message = error.message ?: "Something went wrong")
}

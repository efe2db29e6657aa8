/*
 * Error code 6, raised when no JW token was provided.
 */
package com.landevan.locpush

internal class InvalidJWToken(message: String = "The jw token has not been provided.") :
    LocpushError(6, message)

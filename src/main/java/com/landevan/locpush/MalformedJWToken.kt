/*
 * Error type that passes code 4 and a default malformed-jw-token message to LocpushError.
 */
package com.landevan.locpush

public class MalformedJWToken(message: String = "The jw token is malformed.")
    : LocpushError(4, message)

/*
 * Error type carrying code 7, whose default message says a jw token is required.
 */
package com.landevan.locpush

public class MissingJWToken(message: String = "You need to provide a jwt to use this feature.")
    : LocpushError(7, message)

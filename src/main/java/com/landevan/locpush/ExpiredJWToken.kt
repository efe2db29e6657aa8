/*
 * Error code 5, raised for an expired JW token, with a default message.
 */
package com.landevan.locpush

class ExpiredJWToken(message: String = "The jw token has been expired.") : LocpushError(5, message)

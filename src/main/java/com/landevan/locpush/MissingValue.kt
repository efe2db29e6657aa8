/*
 * Error type carrying code 3, whose default message says an object lacked required parameters.
 */
package com.landevan.locpush

public class MissingValue(message: String = "Tried to build an object without setting the appropriate parameters.")
    : LocpushError(3, message)

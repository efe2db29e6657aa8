/*
 * Gives each constant a fixed text, set through the constructor and read back with getMessage. The
 * static Companion field is created once, when the enum class is first initialized, and all users
 * share that instance.
 */
package com.zenrotix.securebox;

import helper.ErrorMessageCompanion;

public enum ErrorMessage {
    generalError("Something went wrong! Either variable name or password incorrect"),
    deletionError("variable deleted successfully"),

    errorTitle("SecureBoxHelper"),

    initError("You should first call init method before using the helper!!!");


    private final String message;

    public final String getMessage() {
        return this.message;
    }

    ErrorMessage(String message) {
        this.message = message;
    }

    public static final ErrorMessageCompanion Companion = new ErrorMessageCompanion();
}

package helper

/** The companion of com.zenrotix.securebox.ErrorMessage (made once, when the enum loads). */
class ErrorMessageCompanion

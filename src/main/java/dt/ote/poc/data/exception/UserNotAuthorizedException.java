package dt.ote.poc.data.exception;

/**
 * The middleware answered 401: the user is not (or no longer) signed in.
 */
public class UserNotAuthorizedException extends Exception {
}

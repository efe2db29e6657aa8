/*
 * Throwable carrying an ErrorType reason, with helpers that classify it as an unauthorized,
 * communication or credentials error. The message-only constructor leaves the reason null, so each
 * accessor checks it: the code getters return 0 and the predicates return false.
 */
package auth.sdk.error;

import gr.dorvovik.id.sdk.core.exception.ErrorType;

public class AuthException extends Throwable {

    private ErrorType reason;

    public AuthException(ErrorType e) {
        super();

        this.reason = e;
    }

    public AuthException(int statusCode, String responseBody) {
        super();

        ErrorType.unknownWithStatus(statusCode, responseBody);
        reason = ErrorType.UNKNOWN;
    }

    public AuthException(String message) {
        super(message);
    }

	public AuthException(Throwable throwable, ErrorType e) {
		super(throwable);

		this.reason = e;
	}

    public boolean isUnauthorized() {
        // A reason with status 401 counts as unauthorized even when it is not the UNAUTHORIZED
        // constant.
        return (reason != null && (reason.equals(ErrorType.UNAUTHORIZED) || reason.statusCode == 401));
    }

    public ErrorType getReason() {
        // Once this runs, the field stays UNKNOWN, so later calls to isUnauthorized and to the
        // code getters see UNKNOWN instead of null.
        if (reason == null) {
            reason = ErrorType.UNKNOWN;
        }
        return reason;
    }

    public int getResponseCode() {
        return reason != null ? reason.responseCode : 0;
    }

    public int getStatusCode() {
        return reason != null ? reason.statusCode : 0;
    }

    public boolean isCommunicationError() {
        return (reason != null && reason.equals(ErrorType.COMMUNICATION_ERROR));
    }

    public boolean isCredentialsError() {
        return (reason != null && (reason.equals(ErrorType.WRONG_CREDENTIALS) || reason.equals(ErrorType.INVALID_TOKEN)));
    }
}

package auth;

/** Outcome of a device-authorization step, handed to {@link AuthResultListener#onAuthResult}. */
public enum AcceptRejectOption {
    SUCCESS,
    FAILED,
    ERROR_CANCELED
}

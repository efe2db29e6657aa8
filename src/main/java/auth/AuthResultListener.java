package auth;

/** Receives the outcome of a device-authorization step (PIN or biometric), with a message. */
public interface AuthResultListener {
    void onAuthResult(AcceptRejectOption result, String message);
}

package auth;

/** How the device unlocks the stored sign-in: not set up, a 4-digit PIN, or biometrics. */
public enum AuthType {
    NONE,
    PIN,
    BIOMETRIC
}

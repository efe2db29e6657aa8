package auth;

/** The device-authorization flow being run: setting the method up, or unlocking with it. */
public enum FlowType {
    SIGNUP,
    LOGIN
}

package session;

/** The user signed in during this process (set by SignInManager.notifyUserSignedIn), or null. */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public volatile Object user;

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }
}

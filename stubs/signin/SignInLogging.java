package signin;

import com.google.android.gms.common.logging.Logger;

/**
 * Stand-in for Google Sign-In's shared logger holder (an R8-renamed internal of play-services-auth,
 * which the pom does not hold): one logger for the sign-in steps, written at debug level.
 */
public final class SignInLogging {
    public static final SignInLogging logger = new SignInLogging();

    private final Logger log = new Logger("GoogleSignInCommon");

    public void log(String message) {
        log.d(message);
    }
}

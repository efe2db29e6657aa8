package app.signin;

/**
 * Registered by SignInActivity.onCreate in its fragment manager's back-stack listeners.
 */
public class BackStackListener {

    public final SignInActivity activity;

    public BackStackListener(SignInActivity activity) {
        this.activity = activity;
    }

}

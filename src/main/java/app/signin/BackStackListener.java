package app.signin;

/**
 * Registered by SignInActivity.onCreate in its fragment manager's back-stack listeners.
 */
public class BackStackListener implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {

    public final SignInActivity activity;

    public BackStackListener(SignInActivity activity) {
        this.activity = activity;
    }

    /** After each back-stack change the activity's current fragment is the one now shown. */
    @Override
    public void onBackStackChanged() {
        androidx.fragment.app.Fragment shown = activity.getSupportFragmentManager()
                .findFragmentById(gr.dorvovik.cosmotetv.android.R.id.fragment_container);
        if (shown != null) {
            activity.currentFragment = shown;
        }
    }
}

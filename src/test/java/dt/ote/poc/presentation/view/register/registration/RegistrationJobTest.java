package dt.ote.poc.presentation.view.register.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.util.AppUtils;

import dt.ote.poc.TvSession;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import gr.dorvovik.cosmotetv.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A signed-out device starts on the registration screen (sign in or go on as a guest);
 * going on as a guest ends the middleware session, enters as a guest and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = dt.ote.poc.OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegistrationJobTest {
    private TvSession app;
    private ActivityController<SplashActivity> splash;

    @Before
    public void signedOutDevice() throws Exception {
        app = new TvSession();
        app.middleware.setSignedOut();
        // the tracker consent was given on an earlier start
        AppUtils.setPrefInt("lastConsentVersion", 1);
        AppUtils.getPrefs().edit().putLong("lastConsentUpdate", System.currentTimeMillis()).commit();
    }

    @After
    public void close() {
        if (splash != null) splash.pause().stop().destroy();
        app.close();
    }

    @Test
    public void continuingAsGuestEntersTheMainScreen() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        NavHostFragment host = (NavHostFragment) splash.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TvSession.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RegistrationFragment);
        Fragment registration = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(TvSession.texts(registration.requireView()).contains(registration.getString(R.string.label_btnContinueAsGuest)));

        registration.requireView().findViewById(R.id.btnContinueAsGuest).performClick();
        TvSession.waitFor(() -> shadowOf(app.app).peekNextStartedActivity() != null);

        assertEquals(1, app.middleware.guestLogins());
        Intent started = shadowOf(app.app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // in a new task that clears the old: no registration page stays below (back leaves the app)
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(task, started.getFlags() & task);
    }
}

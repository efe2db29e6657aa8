package dt.ote.poc.presentation.settings.adminfirstlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import app.splash.SplashConstants;

import com.google.gson.JsonObject;

import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem;
import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** First-time admin onboarding. A new account's admin goes through the onboarding pages, sets a PIN and lands on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = dt.ote.poc.OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FirstTimeLoginFragmentTest {
    private TvSession app;
    private ActivityController<SplashActivity> splash;

    @Before
    public void newAccount() throws Exception {
        app = new TvSession();
        app.middleware.setFirstTime();
    }

    @After
    public void close() {
        if (splash != null) splash.pause().stop().destroy();
        app.close();
    }

    @Test
    public void onboardingSendsTheChoicesWithTheNewPinAndOpensTheMainScreen() {
        Fragment onboarding = openOnboarding();
        ViewPager pages = onboarding.requireView().findViewById(R.id.viewPager);
        View next = onboarding.requireView().findViewById(R.id.btnFirstTimeLogin);
        // next, page by page (welcome, parental rating, experience, interests unless recommendations are off), to the PIN page
        for (int clicks = 0; pages.getCurrentItem() < 4 && clicks < 5; clicks++) {
            next.performClick();
            TvSession.idle();
        }
        assertEquals(4, pages.getCurrentItem());
        Fragment pin = ((FirstTimeLoginFragment) onboarding).firstTimeLoginAdapter.getFragmentAt(4);
        ((EditText) pin.requireView().findViewById(R.id.pinLoginInputHandler)).setText("4321");
        next.performClick();
        TvSession.waitFor(() -> !app.middleware.onboardings().isEmpty());

        List<JsonObject> sent = app.middleware.onboardings();
        assertEquals(1, sent.size());
        assertEquals("4321", sent.get(0).get("pin").getAsString());
        assertTrue(sent.get(0).get("consent_recom").getAsBoolean());
        TvSession.waitFor(() -> shadowOf(app.app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app.app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void recommendationsTurnedOffSkipTheInterestsAndAShortPinDoesNotFinish() {
        Fragment onboarding = openOnboarding();
        ViewPager pages = onboarding.requireView().findViewById(R.id.viewPager);
        View next = onboarding.requireView().findViewById(R.id.btnFirstTimeLogin);
        next.performClick();
        TvSession.idle();
        next.performClick();
        TvSession.idle();
        assertEquals(2, pages.getCurrentItem());
        // the experience page's row turns the recommendations off
        Fragment experience = ((FirstTimeLoginFragment) onboarding).firstTimeLoginAdapter.getFragmentAt(2);
        experience.requireView().findViewById(R.id.switchRecConstraint).performClick();
        assertTrue(TvSession.texts(experience.requireView()).contains(onboarding.getString(R.string.pr_personalized_recommendations_off)));
        next.performClick();
        TvSession.idle();
        assertEquals(4, pages.getCurrentItem());

        EditText pin = ((FirstTimeLoginFragment) onboarding).firstTimeLoginAdapter.getFragmentAt(4).requireView().findViewById(R.id.pinLoginInputHandler);
        pin.setText("12");
        assertFalse(next.isEnabled());
        pin.setText("1234");
        assertTrue(next.isEnabled());
        next.performClick();
        TvSession.waitFor(() -> !app.middleware.onboardings().isEmpty());
        assertFalse(app.middleware.onboardings().get(0).get("consent_recom").getAsBoolean());
    }

    @Test
    public void thePrivacyButtonOpensItsPageAndTwoPickedInterestsAreSent() {
        FirstTimeLoginFragment onboarding = (FirstTimeLoginFragment) openOnboarding();
        View next = onboarding.requireView().findViewById(R.id.btnFirstTimeLogin);
        next.performClick();
        TvSession.idle();
        next.performClick();
        TvSession.idle();
        Fragment experience = onboarding.firstTimeLoginAdapter.getFragmentAt(2);
        experience.requireView().findViewById(R.id.btnPrivacyNotice).performClick();
        TvSession.idle();
        assertTrue(experience.getChildFragmentManager().findFragmentById(R.id.flContainer) instanceof ExperienceSettingsFragment);
        next.performClick();
        TvSession.idle();
        // the stand-in offers five interests; the first and third are picked
        ViewGroup bubbles = (ViewGroup) ((ViewGroup) onboarding.firstTimeLoginAdapter.getFragmentAt(3).requireView().findViewById(R.id.bubblePicker)).getChildAt(0);
        assertEquals(5, bubbles.getChildCount());
        bubbles.getChildAt(0).performClick();
        bubbles.getChildAt(2).performClick();
        next.performClick();
        TvSession.idle();
        ((EditText) onboarding.firstTimeLoginAdapter.getFragmentAt(4).requireView().findViewById(R.id.pinLoginInputHandler)).setText("4321");
        next.performClick();
        TvSession.waitFor(() -> !app.middleware.onboardings().isEmpty());
        assertEquals("[1,3]", app.middleware.onboardings().get(0).get("interests").toString());
    }

    /** A new account's start: the splash opens the admin's onboarding; returns it. */
    private Fragment openOnboarding() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        TvSession.idle();
        NavHostFragment host = (NavHostFragment) splash.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // the start page of a new account asks for the admin's onboarding: the splash opens it
        StartPageContent start = app.loadStartPage();
        NavController nav = host.getNavController();
        if (nav.getCurrentDestination().getId() != R.id.firstTimeLoginFragment2) {
            // (the splash routes a start page with a profile to onboard this way)
            nav.navigate(SplashConstants.directionsToFirstTimeLogin(start.getProfile().toSimpleProfile(), start.getAction().getHref(), start.getInterests().toArray(new MyInterestsItem[0])));
            TvSession.idle();
        }
        Fragment onboarding = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(onboarding), onboarding instanceof FirstTimeLoginFragment);
        return onboarding;
    }
}

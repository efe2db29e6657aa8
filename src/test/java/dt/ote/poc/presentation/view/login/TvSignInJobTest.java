/*
 * Each test prepares the middleware's answer and then calls signIn. signIn starts SplashActivity,
 * waits for the registration screen and taps its login button. It then fills the ID service's
 * phone and password screens. It returns the nav host's destination once the app has left
 * registration, after checking that the middleware received the account's ticket. signIn stores
 * the splash controller and the nav host in fields, which the tests use to find later screens and
 * which close uses to tear down. close destroys the splash activity first, then closes the ID SDK
 * screens and finally the session.
 */
package dt.ote.poc.presentation.view.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.signin.LoginCredentialsScreen;
import app.util.AppUtils;

import dt.ote.poc.TvSession;
import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;
import dt.ote.poc.presentation.utils.PinFragment;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;
import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;
import dt.ote.poc.presentation.view.register.registration.RegistrationFragment;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.stub.IdServiceServer;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * On a signed-out device the start offers sign-in; the user signs in with the ID service
 * and the app brings its ticket to the middleware, which answers with the account's subscriptions:
 * several to choose from, one (the profile choice follows), or none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = dt.ote.poc.OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TvSignInJobTest {
    /**
     * The TvSession, with its middleware whose subscribers, profiles and PIN checks the tests set
     * and read.
     */
    private TvSession app;
    private IdSdkScreens sdk;
    private ActivityController<SplashActivity> splash;
    private NavHostFragment host;

    @Before
    public void signedOutDevice() throws Exception {
        app = new TvSession();
        sdk = new IdSdkScreens();
        // The signed-out state is set before the splash is built, so the start offers sign-in.
        app.middleware.setSignedOut();
        // the tracker consent was given on an earlier start
        AppUtils.setPrefInt("lastConsentVersion", 1);
        // commit writes synchronously, so the stored time is there before the splash reads its
        // preferences.
        AppUtils.getPrefs().edit().putLong("lastConsentUpdate", System.currentTimeMillis()).commit();
    }

    @After
    public void close() throws Exception {
        // splash stays null when a test fails before signIn builds it.
        if (splash != null) splash.pause().stop().destroy();
        sdk.close();
        app.close();
    }

    @Test
    public void severalSubscriptionsAreOfferedToChooseFrom() throws Exception {
        app.middleware.setSubscribers("Home", "Office");
        Fragment shown = signIn();
        assertTrue(String.valueOf(shown), shown instanceof SelectSubscriberFragment);
        TvSession.idle();
        List<String> texts = TvSession.texts(shown.requireView());
        assertTrue(texts.toString(), texts.contains("Home") && texts.contains("Office"));
    }

    @Test
    public void choosingASubscriptionSelectsItAndGoesOnToTheProfileChoice() throws Exception {
        app.middleware.setSubscribers("Home", "Office");
        Fragment shown = signIn();
        TvSession.idle();
        RecyclerView list = shown.requireView().findViewById(R.id.lstSubscribers);
        // Position 1 is the second subscriber, Office; btnNext confirms the choice.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shown.requireView().findViewById(R.id.btnNext).performClick();
        // Waits both for the middleware to record the choice and for navigation to leave the
        // subscriber list.
        TvSession.waitFor(() -> !app.middleware.chosenSubscribers().isEmpty() && !(shown(host) instanceof SelectSubscriberFragment));
        // The chosen subscriber is recorded by the id the middleware gave it, so it is not
        // compared by its name.
        assertEquals(List.of("subscriber-2"), app.middleware.chosenSubscribers());
        assertTrue(String.valueOf(shown(host)), shown(host) instanceof ManageProfilesFragment);
    }

    @Test
    public void oneSubscriptionGoesOnToTheProfileChoice() throws Exception {
        // setSubscribers is not called, so the session's own single subscription applies.
        Fragment shown = signIn();
        assertTrue(String.valueOf(shown), shown instanceof ManageProfilesFragment);
    }

    @Test
    public void aPinProtectedProfileIsEnteredWithItsPin() throws Exception {
        // The returned profile id is what the PIN is set for and what the PIN check below is
        // compared with.
        String kid = app.middleware.addProfile("Nikos", "KID", true);
        app.middleware.setPin(kid, "2468");
        Fragment shown = signIn();
        TvSession.idle();
        RecyclerView profiles = shown.requireView().findViewById(R.id.lstProfiles);
        // Position 1 is taken as the added profile; its avatar is the part that opens the profile.
        profiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgAvatar).performClick();
        TvSession.idle();
        // the PIN, in the dialog over the profile choice
        Fragment pin = host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PinFragment).findFirst().get();
        ((EditText) pin.requireView().findViewById(R.id.pinLoginInputHandler)).setText("2468");
        // Typing the PIN is enough to submit it. The splash finishing shows the app has moved on
        // to the main screen.
        TvSession.waitFor(() -> splash.get().isFinishing());

        // The first PIN check holds the profile id and the PIN typed.
        assertArrayEquals(new String[] {kid, "2468"}, app.middleware.pinChecks().get(0));
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anAccountWithoutSubscriptionGetsTheNoSubscriberScreen() throws Exception {
        // Called with no names, so the account has no subscription.
        app.middleware.setSubscribers();
        Fragment shown = signIn();
        assertTrue(String.valueOf(shown), shown instanceof NoSubscriberFragment);
    }

    /** From the splash's sign-in offer through the ID service's screens; returns the screen the start page leads to. */
    private Fragment signIn() throws Exception {
        // The account is created on the ID service's server; its guid is later matched against the
        // ticket holder.
        IdServiceServer.Account account = sdk.server.addAccount("maria@mail.example.gr", "Secret123!", "Maria", "Papa");
        // setup takes the splash through create, start and resume, so its navigation host exists.
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        host = (NavHostFragment) splash.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TvSession.waitFor(() -> shown(host) instanceof RegistrationFragment);
        shown(host).requireView().findViewById(R.id.btnLogin).performClick();

        // The login click starts the ID service's activity. nextStarted takes that intent and
        // start launches the screen from it.
        Activity screen = IdSdkScreens.start(IdSdkScreens.nextStarted());
        ((FormLabelTextView) screen.findViewById(R.id.phone)).value.setText(account.username);
        screen.findViewById(R.id.nextButton).performClick();
        // The password screen replaces the phone screen asynchronously, so it is awaited before
        // the password field is filled.
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof LoginCredentialsScreen);
        ((FormLabelTextView) screen.findViewById(R.id.password)).value.setText("Secret123!");
        screen.findViewById(R.id.submitButton).performClick();
        // Leaving registration marks the end of the sign-in, after which the middleware holds the
        // ticket.
        TvSession.waitFor(() -> !(shown(host) instanceof RegistrationFragment));

        // the middleware got the ticket that the ID service issued to this account
        assertEquals(account.guid, sdk.server.ticketHolder(app.middleware.ssoTickets().get(0)).guid);
        return shown(host);
    }

    /**
     * The nav host's primary navigation fragment is the destination now on screen.
     */
    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

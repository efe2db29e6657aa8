/*
 * Drives the consent screens against the IdServiceServer owned by IdSdkScreens in two ways. One is
 * to store a YoloToken whose servicesData lists services and open ConsentActivity_ directly; the
 * other is to sign in on the SDK's screen so that the sign-in starts the consent screen. Check
 * boxes on a ConsentView are clicked and submit pressed, then the test polls the account's consent
 * or services data. signIn and nextStarted chain the screens, each step waiting for the next
 * started intent for IdSdkScreens.start to open.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.stub.IdServiceServer;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import gr.dorvovik.id.sdk.ui.component.user.ConsentView;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Consents: ConsentActivity_, as the SDK opens it after a sign-in that asks for consent,
 * shows the pending service's consent choices; the choices the user ticks go to the ID service for
 * all of the user's services. Signing in on the SDK's screen with an account that has a service
 * still to answer opens it, and the answer changes the service's consent at the ID service.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private IdSdkScreens screens;
    private IdServiceServer server;

    @Before
    public void setUp() throws Exception {
        screens = new IdSdkScreens();
        server = screens.server;
    }

    @After
    public void tearDown() throws Exception {
        screens.close();
    }

    @Test
    public void theTickedChoicesAreSentForEveryServiceOfTheUser() throws Exception {
        IdServiceServer.Account account = server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");
        // one service (tax id) with two ucm ids, no consent given yet
        String services = "{'servicesInfo':{'123456789':["
                + "{'taxId':'123456789','ucmId':'ucm-1','consent':{'eligible':true},'billingProfiles':[]},"
                + "{'taxId':'123456789','ucmId':'ucm-2','consent':{'eligible':true},'billingProfiles':[]}]}}";
        // Gson's fromJson reads leniently, so the single-quoted JSON parses into the token.
        YoloToken token = new Gson().fromJson("{'guid':'" + account.guid + "','servicesData':" + services + "}", YoloToken.class);
        IdSdkScreens.keepToken(token);

        ConsentActivity_ activity = Robolectric.buildActivity(ConsentActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ConsentFragment fragment = (ConsentFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The two ucm ids share tax id 123456789, so they produce one consent view, not two.
        assertEquals(1, fragment.consentViews.size());
        ConsentView view = fragment.consentViews.get(0);
        // nothing given yet: "no" is ticked
        assertTrue(view.mNoCheckBox.isChecked());

        // After these three clicks the service receives personalizedService,
        // personalizedAdvertisement and profilePreservation as true, and personalDataProcessing as
        // false.
        view.mOffersCheckBox.performClick();
        view.mPartnerCheckBox.performClick();
        view.mMaintainCheckBox.performClick();
        view.submit.performClick();

        IdSdkScreens.waitUntil(() -> server.account(account.guid).consent.has("ucmIds"));
        JsonObject sent = server.account(account.guid).consent;
        // Both ucm ids of the service are sent together in a single consent request.
        assertEquals("[\"ucm-1\",\"ucm-2\"]", sent.get("ucmIds").toString());
        assertTrue(sent.get("personalizedService").getAsBoolean());
        assertTrue(sent.get("personalizedAdvertisement").getAsBoolean());
        assertTrue(sent.get("profilePreservation").getAsBoolean());
        assertFalse(sent.get("personalDataProcessing").getAsBoolean());
        // the service is now answered: the screen closes
        IdSdkScreens.waitUntil(activity::isFinishing);
    }

    @Test
    public void aSignInWithAServiceToAnswerListsItsConsentAndTheAnswerReachesTheService() throws Exception {
        IdServiceServer.Account account = server.addAccount("maria@mail.example.gr", "Secret123!", "Maria", "Papa");
        // addService gives the account one unanswered service, so the sign-in leads to
        // ConsentActivity_ and the cast holds.
        server.addService(account.guid, "123456789", "ucm-1");
        ConsentActivity_ activity = (ConsentActivity_) IdSdkScreens.start(signIn());
        shadowOf(Looper.getMainLooper()).idle();
        ConsentFragment fragment = (ConsentFragment) IdSdkScreens.shown(activity);
        assertEquals(1, fragment.consentViews.size());
        ConsentView view = fragment.consentViews.get(0);
        view.mOffersCheckBox.performClick();
        view.mPartnerCheckBox.performClick();
        view.submit.performClick();

        // Polls the service record's text until a consent field appears, since the answer is
        // stored asynchronously.
        IdSdkScreens.waitUntil(() -> server.account(account.guid).services.toString().contains("personalizedService"));
        JsonObject consent = server.account(account.guid).services.getAsJsonArray("123456789").get(0)
                .getAsJsonObject().getAsJsonObject("consent");
        assertTrue(consent.get("personalizedService").getAsBoolean());
        assertTrue(consent.get("personalizedAdvertisement").getAsBoolean());
        // Only two boxes were ticked here, so profilePreservation stays false, unlike in the first
        // test.
        assertFalse(consent.get("profilePreservation").getAsBoolean());
    }

    @Test
    public void servicesUnderTwoTaxIdsAreAskedInTurnAndTheLastStepSignsTheUserIn() throws Exception {
        IdServiceServer.Account account = server.addAccount("maria@mail.example.gr", "Secret123!", "Maria", "Papa");
        server.addService(account.guid, "111111111", "ucm-1");
        server.addService(account.guid, "222222222", "ucm-2");
        Intent next = signIn();
        // A set, so the check holds whatever order the two tax ids are asked in.
        Set<String> asked = new HashSet<>();
        for (int step = 0; step < 2; step++) {
            // Each pass opens the intent started by the previous step; the first one comes from
            // signIn.
            Activity screen = IdSdkScreens.start(next);
            shadowOf(Looper.getMainLooper()).idle();
            ConsentView view = ((ConsentFragment) IdSdkScreens.shown(screen)).consentViews.get(0);
            asked.add(view.servicesResponse.getTaxId());
            view.mOffersCheckBox.performClick();
            view.mPartnerCheckBox.performClick();
            view.submit.performClick();
            // The next intent is awaited after submit: a consent screen for the other tax id after
            // the first pass, then the intent checked below after the second.
            next = nextStarted();
        }
        assertEquals(new HashSet<>(Arrays.asList("111111111", "222222222")), asked);
        // none left to answer: the last step
        IdSdkScreens.start(next);
        next = nextStarted();
        assertEquals(ConsentLastStepActivity_.class.getName(), next.getComponent().getClassName());
        // The last step carries the signed-in user, whose username is the account's email.
        assertEquals("maria@mail.example.gr", ((User) next.getSerializableExtra("user")).getUsername());
    }

    /** Signs Maria in on the SDK's screen; returns the screen it opens next. */
    private static Intent signIn() throws Exception {
        // The sign-in form has two steps: the phone field takes the account name, and the password
        // field appears only after next is clicked, hence the wait.
        Activity screen = IdSdkScreens.openSignIn();
        ((FormLabelTextView) screen.findViewById(R.id.phone)).value.setText("maria@mail.example.gr");
        screen.findViewById(R.id.nextButton).performClick();
        IdSdkScreens.waitUntil(() -> screen.findViewById(R.id.password) != null);
        ((FormLabelTextView) screen.findViewById(R.id.password)).value.setText("Secret123!");
        screen.findViewById(R.id.submitButton).performClick();
        return nextStarted();
    }

    /**
     * Polls until IdSdkScreens.nextStarted returns an intent; a one-element array carries that
     * intent out of the lambda.
     */
    private static Intent nextStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        IdSdkScreens.waitUntil(() -> (started[0] = IdSdkScreens.nextStarted()) != null);
        return started[0];
    }
}

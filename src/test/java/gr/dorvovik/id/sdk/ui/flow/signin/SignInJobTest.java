/*
 * Tests the sign-in screens that IdSdkScreens.openSignIn opens. An ID that is neither an e-mail
 * nor a phone number gets an error dialog and stays on LoginFragment. The what-is-an-ID panel
 * opens and closes on repeated taps. A valid ID plus its password closes the screen and leaves a
 * YoloToken for the account in SignInManager's session store; signInThroughTheScreens performs the
 * shared typing, clicking and waiting for the success cases.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.dialogs.SignInManager;
import app.ui.signin.LoginAlternativeScreen;
import app.ui.signin.LoginCredentialsScreen;

import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import gr.dorvovik.cosmotetv.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sign in with a Dorvovik ID and its password, from the screen the SDK opens; an ID of neither kind is refused. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    private IdSdkScreens sdk;

    @Before
    public void setUp() throws Exception {
        sdk = new IdSdkScreens();
    }

    @After
    public void tearDown() throws Exception {
        sdk.close();
    }

    @Test
    public void anIdThatIsNeitherEmailNorPhoneIsRefusedOnTheScreen() throws Exception {
        Activity screen = IdSdkScreens.openSignIn();

        ((FormLabelTextView) screen.findViewById(R.id.phone)).value.setText("maria");
        screen.findViewById(R.id.nextButton).performClick();
        // Idling lets the validation post its dialog before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(IdSdkScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The username is not valid"));
        // Still on LoginFragment: the refused ID never reaches the credentials step.
        assertTrue(IdSdkScreens.shown(screen) instanceof LoginFragment);
    }

    @Test
    public void whatIsAnIdOpensOnEveryTap() throws Exception {
        Activity screen = IdSdkScreens.openSignIn();

        // Two rounds show the panel opens again after being closed, not only on the first tap.
        for (int tap = 1; tap <= 2; tap++) {
            screen.findViewById(R.id.whatIsDorvovikId).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("tap " + tap, IdSdkScreens.shown(screen) instanceof LoginAlternativeScreen);
            screen.findViewById(R.id.what_is_close).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(IdSdkScreens.shown(screen) instanceof LoginFragment);
        }
    }

    @Test
    public void idThenPasswordSignsTheUserIn() throws Exception {
        // The account's guid is kept to compare with the guid stored in the token after sign-in.
        String guid = sdk.server.addAccount("maria@mail.example.gr", "Secret123!", "Maria", "Papa").guid;
        signInThroughTheScreens("maria@mail.example.gr", "Secret123!");

        // signed in: the screen closes and the SDK keeps the account's remember-me token
        YoloToken stored = SignInManager.INSTANCE.sessionStore.getYoloToken();
        assertEquals(guid, stored.getGuid());
        // A non-null token value, not just a matching guid, is what remember-me needs later.
        assertNotNull(stored.getYoloToken());
    }

    @Test
    public void aPasswordOutsideTheNewPasswordRulesStillSignsIn() throws Exception {
        // letters only: a new password needs two kinds of character, an existing one is the service's to judge
        String guid = sdk.server.addAccount("nikos@mail.example.gr", "abcdefgh", "Nikos", "Papa").guid;
        // Signing in with this password shows the new-password strength rules are not applied to
        // existing passwords.
        signInThroughTheScreens("nikos@mail.example.gr", "abcdefgh");

        assertEquals(guid, SignInManager.INSTANCE.sessionStore.getYoloToken().getGuid());
    }

    /** Types the id, Next, the password and Submit on the sign-in screens, and waits for them to close. */
    private static void signInThroughTheScreens(String id, String password) throws Exception {
        // Each call opens a fresh sign-in screen, so callers need no setup beyond adding the
        // account.
        Activity screen = IdSdkScreens.openSignIn();

        ((FormLabelTextView) screen.findViewById(R.id.phone)).value.setText(id);
        screen.findViewById(R.id.nextButton).performClick();
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof LoginCredentialsScreen);
        ((FormLabelTextView) screen.findViewById(R.id.password)).value.setText(password);
        screen.findViewById(R.id.submitButton).performClick();
        IdSdkScreens.waitUntil(screen::isFinishing);
    }
}

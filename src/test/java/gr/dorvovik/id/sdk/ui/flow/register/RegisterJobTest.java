/*
 * Follows an unknown ID into registration. The sign-in screen's Next switches to RegisterFragment.
 * The form is filled with name, password and recovery phone and submitted, and the test checks the
 * account the server created. The code sent for the account then signs it in on
 * PhoneValidationFragment, and a later sign-in with the chosen password shows the password was
 * stored as typed.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;


import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.stub.IdServiceServer;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An unknown Dorvovik ID goes on to registration, which creates the account at the service; its code signs it in, and later its password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {
    private IdSdkScreens sdk;

    @Before
    public void setUp() throws Exception {
        sdk = new IdSdkScreens();
    }

    @After
    public void tearDown() throws Exception {
        sdk.close();
    }

    /**
     * Sets the text of the FormLabelTextView with this id, found anywhere in the activity's views.
     */
    private static void type(Activity screen, int id, String text) {
        ((FormLabelTextView) screen.findViewById(id)).value.setText(text);
    }

    @Test
    public void unknownIdRegistersTheAccount() throws Exception {
        Activity screen = IdSdkScreens.openSignIn();
        type(screen, R.id.phone, "nikos@mail.example.gr");
        screen.findViewById(R.id.nextButton).performClick();
        // Reaching RegisterFragment shows Next treated the ID as unknown instead of asking for its
        // password.
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof RegisterFragment);

        type(screen, R.id.emailOrUsername, "nikos@mail.example.gr");
        type(screen, R.id.firstName, "Nikos");
        type(screen, R.id.lastName, "Georgiou");
        type(screen, R.id.password, "Secret123!");
        // an e-mail ID gives a phone for recovery, the one recovery field shown
        type(screen, R.id.second_msisdn, "6912345678");
        // Scoped to the shown fragment's view, so only the register form's Next button can match
        // this id.
        View next = IdSdkScreens.shown(screen).getView().findViewById(R.id.nextButton);
        assertTrue(next.isEnabled());
        next.performClick();
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof PhoneValidationFragment);

        // The account exists before any code is entered, so submitting the form creates it at the
        // server.
        IdServiceServer.Account account = sdk.server.findAccount("nikos@mail.example.gr");
        assertEquals("Nikos", account.firstname);
        assertEquals("Secret123!", account.password);
        assertEquals("6912345678", account.altMsisdn);
        assertNotNull(sdk.server.lastCode("nikos@mail.example.gr"));

        // the code signs the new account in; later its password does too
        ((EditText) IdSdkScreens.shown(screen).getView().findViewById(R.id.phoneValidationCode)).setText(sdk.server.lastCode("nikos@mail.example.gr"));
        IdSdkScreens.shown(screen).getView().findViewById(R.id.done).performClick();
        IdSdkScreens.waitUntil(screen::isFinishing);
        // A separate sign-in with the registered password after the screen closes proves the
        // password itself was stored, not only the code-based session.
        IdSdkScreens.signIn("nikos@mail.example.gr", "Secret123!");
    }
}

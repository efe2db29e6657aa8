/*
 * Goes through the sign-in screens against the ID service server. It enters an e-mail, waits for
 * the password step, taps forget, starts the activity the SDK asked for, and checks that this
 * screen shows the e-mail and finishes on the home button. Each test gets a fresh IdSdkScreens,
 * and tearDown closes it, which restores the Retrofit platform, stops the server and clears the
 * base-URL property.
 */
package gr.dorvovik.id.sdk.ui.common.validation.email;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.ui.signin.LoginCredentialsScreen;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E-mail: the validation screen the recovery opens tells the user where the code went and leads back home. */
@RunWith(RobolectricTestRunner.class)
public class EmailValidationJobTest {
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
    public void validationScreenNamesTheEmailAndGoesHome() throws Exception {
        // The account makes the entered e-mail a known one, so the sign-in screen moves on to the
        // password step.
        sdk.server.addAccount("maria@mail.example.gr", "Secret123!", "Maria", "Papa");
        Activity screen = IdSdkScreens.openSignIn();
        ((FormLabelTextView) screen.findViewById(R.id.phone)).value.setText("maria@mail.example.gr");
        screen.findViewById(R.id.nextButton).performClick();
        // waitUntil keeps running the main looper, where the service's answers reach the screens,
        // and fails after 10 s.
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof LoginCredentialsScreen);

        screen.findViewById(R.id.forgetButton).performClick();
        // The one-element array lets the lambda keep the intent it finds, since a captured local
        // can't be reassigned.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the queue, so the intent found
        // on a poll has to be kept here.
        IdSdkScreens.waitUntil(() -> (next[0] = IdSdkScreens.nextStarted()) != null);

        Activity validation = IdSdkScreens.start(next[0]);
        String shown = IdSdkScreens.texts(validation.getWindow().getDecorView());
        assertTrue(shown, shown.contains("maria@mail.example.gr"));
        validation.findViewById(R.id.goToHomeButton).performClick();
        // isFinishing shows that the home button closed the validation screen.
        assertTrue(validation.isFinishing());
    }
}

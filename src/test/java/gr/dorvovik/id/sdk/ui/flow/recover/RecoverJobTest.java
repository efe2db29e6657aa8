/*
 * Exercises password recovery from the sign-in screen. Each test first adds an account to
 * sdk.server, then types its e-mail and presses Next until the credentials screen shows. From
 * there, Forgot password either starts e-mail validation or, when the account also has a recovery
 * phone, offers a choice of contact. The phone path continues through the code screen to
 * ResetActivity_, and the new password is read back from the server.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.signin.LoginCredentialsScreen;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.ui.common.validation.email.EmailValidationActivity_;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import gr.dorvovik.id.sdk.ui.flow.reset.ResetActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Forgot password" on the password screen finds the account at the service and goes on to validate its e-mail. */
@RunWith(RobolectricTestRunner.class)
public class RecoverJobTest {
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
    public void forgotPasswordFindsTheAccountAndValidatesItsEmail() throws Exception {
        // The account must exist before Next is pressed, or the ID is not recognised and the
        // credentials screen never appears.
        sdk.server.addAccount("maria@mail.example.gr", "Secret123!", "Maria", "Papa");
        Activity screen = IdSdkScreens.openSignIn();
        ((FormLabelTextView) screen.findViewById(R.id.phone)).value.setText("maria@mail.example.gr");
        screen.findViewById(R.id.nextButton).performClick();
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof LoginCredentialsScreen);

        screen.findViewById(R.id.forgetButton).performClick();
        Intent[] next = new Intent[1];
        // The same one-slot array trick keeps the first started intent the condition sees, since a
        // lambda cannot assign a local.
        IdSdkScreens.waitUntil(() -> (next[0] = IdSdkScreens.nextStarted()) != null);

        assertEquals(EmailValidationActivity_.class.getName(), next[0].getComponent().getClassName());
        assertEquals("maria@mail.example.gr", next[0].getStringExtra("email"));
        // Recovery sends a code to the e-mail as well as opening the validation screen.
        assertNotNull("a code went to the e-mail", sdk.server.lastCode("maria@mail.example.gr"));
    }

    @Test
    public void chosenAccountValidatesItsPhoneAndResetsThePassword() throws Exception {
        // Giving the account a recovery phone as well as its e-mail is what makes the
        // select-account step show two rows.
        sdk.server.addAccount("maria@mail.example.gr", "Secret123!", "Maria", "Papa").altMsisdn = "6912345678";
        Activity screen = IdSdkScreens.openSignIn();
        ((FormLabelTextView) screen.findViewById(R.id.phone)).value.setText("maria@mail.example.gr");
        screen.findViewById(R.id.nextButton).performClick();
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof LoginCredentialsScreen);
        screen.findViewById(R.id.forgetButton).performClick();
        // two ways to the account: its recovery phone and its e-mail
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof RecoverSelectAccountFragment);
        RecyclerView rows = IdSdkScreens.shown(screen).getView().findViewById(R.id.recycleView);
        // Rows are bound asynchronously, so the test waits until both child views exist before
        // clicking one.
        IdSdkScreens.waitUntil(() -> rows.getChildCount() == 2);
        // Row 0 is the recovery phone, which is why the code below is read for that number.
        rows.getChildAt(0).findViewById(R.id.container).performClick();
        IdSdkScreens.shown(screen).getView().findViewById(R.id.nextButton).performClick();

        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof PhoneValidationFragment);
        PhoneValidationFragment codeScreen = (PhoneValidationFragment) IdSdkScreens.shown(screen);
        ((EditText) codeScreen.getView().findViewById(R.id.phoneValidationCode)).setText(sdk.server.lastCode("6912345678"));
        codeScreen.getView().findViewById(R.id.done).performClick();
        Intent[] next = new Intent[1];
        IdSdkScreens.waitUntil(() -> (next[0] = IdSdkScreens.nextStarted()) != null);
        assertEquals(ResetActivity_.class.getName(), next[0].getComponent().getClassName());

        // Starts the reset screen from the captured intent so the extras the code screen put on it
        // reach it.
        Activity reset = IdSdkScreens.start(next[0]);
        // focused as a user taps it: the screen scrolls its form above the keyboard
        ((FormLabelTextView) reset.findViewById(R.id.password)).value.requestFocus();
        ((FormLabelTextView) reset.findViewById(R.id.password)).value.setText("NewSecret456!");
        reset.findViewById(R.id.nextButton).performClick();
        // The flow is complete once the server stores the new password for the same account.
        IdSdkScreens.waitUntil(() -> "NewSecret456!".equals(sdk.server.findAccount("maria@mail.example.gr").password));
    }
}

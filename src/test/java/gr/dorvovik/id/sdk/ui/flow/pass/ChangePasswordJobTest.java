/*
 * Covers three account-editing screens for a signed-in user. Each test signs in through
 * IdSdkScreens and builds its screen from an Intent carrying a User under the "user" extra. It
 * types into FormLabelTextView fields through their value child, submits, then reads the change
 * back from sdk.server's account record. A fresh IdSdkScreens is made before each test and closed
 * after it, so accounts and codes from one test do not leak into the next.
 */
package gr.dorvovik.id.sdk.ui.flow.pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationActivity_;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A signed-in user changes the password (the service takes the new one; the screen closes cleanly), the names and the recovery phone. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJobTest {
    /**
     * Created per test in setUp and closed in tearDown; its server field is where every assertion
     * reads the stored account.
     */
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
    public void newPasswordReachesTheService() throws Exception {
        // The returned activity serves only as the Context for the explicit intents built below.
        Activity app = sdk.signIn("maria@mail.example.gr");

        // The User extra carries only the username, which is also the key the saved change is
        // looked up by afterwards.
        User user = new User();
        user.setUsername("maria@mail.example.gr");
        Intent intent = new Intent(app, ChangeUserPasswordActivity_.class).putExtra("user", user);
        ActivityController<ChangeUserPasswordActivity_> controller = Robolectric.buildActivity(ChangeUserPasswordActivity_.class, intent).setup();
        Activity screen = controller.get();
        FormLabelTextView field = screen.findViewById(R.id.newPassword);
        // the user taps the field (its hint scrolls into view), types and submits
        field.value.requestFocus();
        // Letting a second of posted work run after the focus change lets the field's scroll
        // happen before text is typed, in the same order as a real tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        field.value.setText("Newer456!");
        screen.findViewById(R.id.submitButton).performClick();
        // Waits for the screen to start finishing instead of polling the account, so the password
        // is checked only after the submit has completed its path.
        IdSdkScreens.waitUntil(screen::isFinishing);
        // the finished screen goes, as on a device, and what it left posted runs
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("Newer456!", sdk.server.findAccount("maria@mail.example.gr").password);
    }

    /** An e-mail ID changes its first and last name in the account details. */
    @Test
    public void newNamesReachTheService() throws Exception {
        Activity app = sdk.signIn("maria@mail.example.gr");
        User user = new User();
        user.setUsername("maria@mail.example.gr");
        Intent intent = new Intent(app, ChangeUserDetailsActivity_.class).putExtra("user", user);
        Activity details = Robolectric.buildActivity(ChangeUserDetailsActivity_.class, intent).setup().get();
        // Idling first lets the screen fill its form from the user before the names are
        // overwritten.
        shadowOf(Looper.getMainLooper()).idle();
        ((FormLabelTextView) details.findViewById(R.id.firstName)).value.setText("Marina");
        ((FormLabelTextView) details.findViewById(R.id.lastName)).value.setText("Pappa");
        View submit = details.findViewById(R.id.submitButton);
        // Checking the button is enabled shows the edited names pass the form's checks before the
        // click.
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Both names go in one submit, so waiting on the last name and then asserting the first
        // name checks the whole update.
        IdSdkScreens.waitUntil(() -> "Pappa".equals(sdk.server.findAccount("maria@mail.example.gr").lastname));

        assertEquals("Marina", sdk.server.findAccount("maria@mail.example.gr").firstname);
    }

    /** The recovery phone's change sends the new phone a code, whose check at the ID service makes it the account's recovery phone. */
    @Test
    public void newRecoveryPhoneReachesTheServiceWithItsCode() throws Exception {
        Activity app = sdk.signIn("maria@mail.example.gr");
        User user = new User();
        user.setUsername("maria@mail.example.gr");
        user.setRecoverPhone("6911111111");
        Intent intent = new Intent(app, ChangeUserDetailsActivity_.class).putExtra("user", user);
        Activity details = Robolectric.buildActivity(ChangeUserDetailsActivity_.class, intent).setup().get();
        // the info button explains the recovery data, the form scrolled to it
        ((FormLabelTextView) details.findViewById(R.id.recoverPhone)).rightButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The change button is clicked before the new number is typed, the order a user follows on
        // this form.
        details.findViewById(R.id.changeRecoverPhoneButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FormLabelTextView) details.findViewById(R.id.recoverPhone)).value.setText("6912345678");
        details.findViewById(R.id.submitButton).performClick();
        // A one-element array lets the lambda hand back the intent it found, because a lambda may
        // only capture effectively final locals; the assignment inside the condition keeps the
        // first non-null intent.
        Intent[] next = new Intent[1];
        IdSdkScreens.waitUntil(() -> (next[0] = shadowOf(details).getNextStartedActivity()) != null);
        assertEquals(PhoneValidationActivity_.class.getName(), next[0].getComponent().getClassName());

        Activity code = IdSdkScreens.start(next[0]);
        ((EditText) code.findViewById(R.id.phoneValidationCode)).setText(sdk.server.lastCode("6912345678"));
        code.findViewById(R.id.done).performClick();
        // The recovery phone must change only after the code is checked, so the test waits for the
        // account's altMsisdn rather than for the screen.
        IdSdkScreens.waitUntil(() -> "6912345678".equals(sdk.server.findAccount("maria@mail.example.gr").altMsisdn));
    }
}

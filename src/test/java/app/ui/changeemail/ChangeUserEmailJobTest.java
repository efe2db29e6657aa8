/*
 * Exercises the ID SDK's change-user-details screen through IdSdkScreens, which is created for
 * each test and closed after it. openChangeEmail signs in, opens the details activity with a User
 * whose recovery e-mail is set, taps the change-e-mail button and idles the main looper. The first
 * test submits a new address and waits for the next started activity. It then checks that the
 * server issued a code for that address and that the intent opens e-mail validation carrying it.
 * The second checks which typed addresses enable submit.
 */
package app.ui.changeemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;




import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.common.validation.email.EmailValidationActivity_;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsActivity_;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Change e-mail: from the account details the user gives a new e-mail; the ID service sends it a code and the e-mail validation opens for it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserEmailJobTest {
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
    public void newEmailGetsACodeAndItsValidationOpens() throws Exception {
        Activity details = openChangeEmail();
        ((FormLabelTextView) details.findViewById(R.id.recoverEmail)).value.setText("maria.new@mail.example.gr");
        details.findViewById(R.id.submitButton).performClick();
        // Submission completes asynchronously; peek leaves the intent queued so
        // getNextStartedActivity below can take it.
        IdSdkScreens.waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);

        // The code must be issued for the new address, not for the signed-in one.
        assertNotNull(sdk.server.lastCode("maria.new@mail.example.gr"));
        Intent validation = shadowOf(details).getNextStartedActivity();
        assertEquals(EmailValidationActivity_.class.getName(), validation.getComponent().getClassName());
        assertEquals("maria.new@mail.example.gr", validation.getStringExtra("email"));
    }

    @Test
    public void submitWaitsForAValidEmailOtherThanTheCurrentRecoveryOne() throws Exception {
        Activity details = openChangeEmail();
        FormLabelTextView email = details.findViewById(R.id.recoverEmail);
        View submit = details.findViewById(R.id.submitButton);
        // An address without a top-level part keeps submit disabled.
        email.value.setText("maria.alt@mail");
        assertFalse(submit.isEnabled());
        email.value.setText("maria.alt@mail.example.gr");
        // A well-formed address that equals the recovery e-mail set in openChangeEmail still keeps
        // submit disabled.
        assertFalse(submit.isEnabled());
        email.value.setText("maria.new@mail.example.gr");
        // Only a valid address that differs from the current one enables submit.
        assertTrue(submit.isEnabled());
    }

    /** Signs Maria in and opens her account details' e-mail change, as the details screen's button does. */
    private Activity openChangeEmail() throws Exception {
        Activity app = sdk.signIn("maria@mail.example.gr");

        // The recovery e-mail set on this User is what the second test's typed addresses are
        // compared against.
        User user = new User();
        user.setUsername("maria@mail.example.gr");
        user.setRecoverEmail("maria.alt@mail.example.gr");
        Intent intent = new Intent(app, ChangeUserDetailsActivity_.class).putExtra("user", user);
        Activity details = Robolectric.buildActivity(ChangeUserDetailsActivity_.class, intent).setup().get();
        details.findViewById(R.id.changeRecoverEmailButton).performClick();
        // Runs the tasks the click posted, so the e-mail change is shown before callers look up
        // its views.
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }
}

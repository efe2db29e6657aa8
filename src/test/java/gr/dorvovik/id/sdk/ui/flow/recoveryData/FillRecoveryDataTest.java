package gr.dorvovik.id.sdk.ui.flow.recoveryData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.flags.ValueHolder;

import auth.sdk.error.AuthException;

import callback.Callback;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.ArrayList;
import java.util.List;

import logging.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user signed in with an e-mail fills in the recovery data (FillRestActivity, the on-list
 * recovery-data screen; RecoveryDataActivity.kt is another version's copy): a password and a
 * recovery phone (a user signed in with a phone number: an e-mail); Next opens only for a strong
 * password and a valid contact, and the service stores the contact.
 */
@RunWith(RobolectricTestRunner.class)
public class FillRecoveryDataTest {
    private IdSdkScreens sdk;

    @Before
    public void setUp() throws Exception {
        sdk = new IdSdkScreens();
        ValueHolder.getInstance().value = null;
    }

    @After
    public void tearDown() throws Exception {
        ValueHolder.getInstance().value = null;
        sdk.close();
    }

    @Test
    public void recoveryPhoneReachesTheService() throws Exception {
        Activity screen = signInAndOpen("maria@mail.example.gr");
        View next = screen.findViewById(R.id.nextButton);
        FormLabelTextView password = screen.findViewById(R.id.password);
        FormLabelTextView phone = screen.findViewById(R.id.second_msisdn);
        assertEquals(View.VISIBLE, phone.getVisibility());
        password.value.setText("Recover12!");
        phone.value.setText("691234");
        assertFalse(next.isEnabled());
        phone.value.setText("6912345678");
        assertTrue(next.isEnabled());
        next.performClick();
        IdSdkScreens.waitUntil(screen::isFinishing);

        assertEquals("6912345678", sdk.server.findAccount("maria@mail.example.gr").altMsisdn);
    }

    /** A user signed in with a phone number gives a recovery e-mail instead. */
    @Test
    public void phoneUserGivesRecoveryEmail() throws Exception {
        Activity screen = signInAndOpen("6987654321");
        FormLabelTextView email = screen.findViewById(R.id.second_email);
        assertEquals(View.GONE, screen.findViewById(R.id.second_msisdn).getVisibility());
        assertEquals(View.VISIBLE, email.getVisibility());
        ((FormLabelTextView) screen.findViewById(R.id.password)).value.setText("Recover12!");
        email.value.setText("nikos@mail.example.gr");
        screen.findViewById(R.id.nextButton).performClick();
        IdSdkScreens.waitUntil(screen::isFinishing);

        assertEquals("nikos@mail.example.gr", sdk.server.findAccount("6987654321").altEmail);
    }

    /** Signs the user in, lets the SDK fetch the user's details, and opens the recovery-data screen. */
    private Activity signInAndOpen(String username) throws Exception {
        Activity app = sdk.signIn(username);
        List<Object> done = new ArrayList<>();
        // the user details the SDK fetches are what the screen reads
        ((app.sdk.SdkComponentImpl) AppUtils.getImageLoader(app)).loginProvider.get().fetchUser(new Callback<User>() {
            @Override
            public void onSuccess(User user) {
                done.add(user);
            }

            @Override
            public void onError(AuthException error) {
            }
        });
        IdSdkScreens.waitUntil(() -> !done.isEmpty());
        return Robolectric.buildActivity(FillRestActivity.class).setup().get();
    }
}

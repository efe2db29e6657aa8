/*
 * Runs a phone-number sign-in from start to finish against the ID service server. The test adds
 * the account, reports the network as Wi-Fi and starts sign-in through SignInManager with a
 * callback that records the user. It then enters the number, waits for PhoneValidationFragment,
 * checks that the number is shown and that the server issued a code, types that code in and waits
 * for onSuccess. A fresh IdSdkScreens per test resets the SDK's shared state, and tearDown closes
 * it.
 */
package gr.dorvovik.id.sdk.ui.common.validation.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;

import app.dialogs.SignInCallback;
import app.dialogs.SignInManager;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Phone: a mobile-number ID gets a code by SMS, the validation screen asks for it naming the number, and the right code signs the ID in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneValidationJobTest {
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
    public void mobileNumberIsAskedForTheSmsCode() throws Exception {
        // The account's username is the mobile number itself, so the number typed later matches
        // it.
        sdk.server.addAccount("6912345678", "Secret123!", "Maria", "Papa");
        // on Wi-Fi (on mobile data a mobile number signs in through the operator's SDP service)
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // New capabilities with Wi-Fi transport, attached to the network that getActiveNetwork
        // returns, so a lookup of the current network's capabilities sees Wi-Fi.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // onSuccess fills this list while waitUntil runs the main looper, and the final wait polls
        // it.
        List<User> signedIn = new ArrayList<>();
        // startSignIn asks for the sign-in activity; Robolectric queues that request, and the
        // activity is started from the queue below.
        SignInManager.getInstance(Robolectric.buildActivity(Activity.class).setup().get()).startSignIn(new SignInCallback() {
            @Override
            public void onSuccess(User user) {
                signedIn.add(user);
            }

            @Override
            public void onError(Throwable error, String message) {
            }

            @Override
            public void onComplete() {
            }
        });
        Activity screen = IdSdkScreens.start(IdSdkScreens.nextStarted());
        ((FormLabelTextView) screen.findViewById(R.id.phone)).value.setText("6912345678");
        screen.findViewById(R.id.nextButton).performClick();
        // This wait covers the round trip to the service that decides the number gets an SMS code.
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof PhoneValidationFragment);

        String shown = IdSdkScreens.texts(IdSdkScreens.shown(screen).getView());
        assertTrue(shown, shown.contains("6912345678"));
        // lastCode is what the server issued for this number; null would mean no code was sent.
        assertNotNull("the service sent a code by SMS", sdk.server.lastCode("6912345678"));

        View codeScreen = IdSdkScreens.shown(screen).getView();
        ((EditText) codeScreen.findViewById(R.id.phoneValidationCode)).setText(sdk.server.lastCode("6912345678"));
        codeScreen.findViewById(R.id.done).performClick();
        IdSdkScreens.waitUntil(() -> !signedIn.isEmpty());
        // The user passed to onSuccess carries the mobile number as its username.
        assertEquals("6912345678", signedIn.get(0).getUsername());
    }
}

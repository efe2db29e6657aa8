package gr.dorvovik.id.sdk.ui.common.validation.phone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Job I6 (phone): a mobile-number ID gets a code by SMS, and the validation screen asks for it naming the number. */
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
        sdk.server.addAccount("6912345678", "Secret123!", "Maria", "Papa");
        // on Wi-Fi (on mobile data a mobile number signs in through the operator's SDP service)
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        Activity screen = IdSdkScreens.openSignIn();
        ((FormLabelTextView) screen.findViewById(R.id.phone)).value.setText("6912345678");
        screen.findViewById(R.id.nextButton).performClick();
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(screen) instanceof PhoneValidationFragment);

        String shown = IdSdkScreens.texts(IdSdkScreens.shown(screen).getView());
        assertTrue(shown, shown.contains("6912345678"));
        assertNotNull("the service sent a code by SMS", sdk.server.lastCode("6912345678"));
    }
}

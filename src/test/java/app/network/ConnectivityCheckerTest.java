/*
 * Sets the active network of Robolectric's ConnectivityManager to different transports and asks a
 * ConnectivityChecker over it whether the device is online. Wi-Fi counts as connected, Bluetooth
 * does not, and having no active network info means offline.
 */
package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Connectivity and offline detection: which active networks count as online. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityCheckerTest {

    private static NetworkCapabilities transport(int type) {
        // A new capabilities object with only the given transport added.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(type);
        return capabilities;
    }

    @Test
    public void onlineOnlyOverADataTransport() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityChecker checker = new ConnectivityChecker(manager);

        // Overwrites the capabilities of the current active network, so each check sees only one
        // transport.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), transport(NetworkCapabilities.TRANSPORT_WIFI));
        assertTrue(checker.isConnected());

        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), transport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        assertFalse(checker.isConnected());

        // Removes the active network info entirely.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(checker.isConnected());
    }
}

/*
 * Starts MainActivity in the app from a fresh AppProcess, waits for the network callbacks it
 * registers, then drives a loss and a return of the network by hand. For each, the active network
 * info is set first and then every registered callback is called. After that, the main looper is
 * run and the latest toast is compared with the app's string. Losing Wi-Fi must show the
 * no-network text, and regaining the network over mobile data must show the mobile-network text.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import dt.ote.poc.AppProcess;
import dt.ote.poc.OteApplication;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.time.Duration;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The app's screens tell the user when the network goes away and which one comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConnectivityJobTest {

    @Before
    public void setUp() throws Exception {
        AppProcess.fresh();
    }

    /** The network callbacks that the started activity registered (its subscription runs on an I/O thread). */
    private static Set<ConnectivityManager.NetworkCallback> callbacks(ConnectivityManager manager) throws Exception {
        // Polls up to 200 times at 10 ms, about 2 s, because registration happens on an I/O
        // thread.
        for (int i = 0; i < 200 && shadowOf(manager).getNetworkCallbacks().isEmpty(); i++) {
            Thread.sleep(10);
        }
        // Returns the set even if it is still empty; the caller asserts that it is not.
        return shadowOf(manager).getNetworkCallbacks();
    }

    private static void settle() throws Exception {
        // Each of twenty rounds sleeps 20 ms of real time for background threads and runs 50 ms of
        // main-looper time for posted tasks, about 0.4 s of wall time and 1 s of looper time in
        // all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void lostAndRegainedNetworkAreToldOnScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Robolectric.buildActivity(MainActivity.class).setup();
        Set<ConnectivityManager.NetworkCallback> callbacks = callbacks(manager);
        assertFalse("the screen watches the network", callbacks.isEmpty());

        // The network info changes before the callbacks run, so anything that reads it from them
        // sees the new state.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onLost(manager.getActiveNetwork());
        }
        settle();
        assertEquals(app.getString(R.string.gen_no_network), ShadowToast.getTextOfLatestToast());

        // A connected mobile network is what the returning toast must name.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onAvailable(manager.getActiveNetwork());
        }
        settle();
        assertEquals(app.getString(R.string.gen_using_mobile_network), ShadowToast.getTextOfLatestToast());
    }
}

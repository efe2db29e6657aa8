package lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps the last known connectivity state for a ConnectivityReceiver and the listener that the
 * receiver tells of a change.
 */
public class NetworkMonitor {

    public final ConnectivityListener callback;

    public boolean connected;

    public NetworkMonitor(ConnectivityListener callback) {
        this.callback = callback;
    }

    /** Whether the device has an active network that is connected or connecting. */
    @SuppressWarnings("deprecation")
    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnectedOrConnecting();
        } catch (RuntimeException e) {
            // Without the network state permission the state is unknown: treat it as connected.
            return true;
        }
    }
}

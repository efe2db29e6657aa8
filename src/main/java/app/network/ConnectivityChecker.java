/*
 * Tells whether the device currently has a connected network, using the given ConnectivityManager.
 * On API 23 and later it inspects the active network's transports; on older releases it asks the
 * active NetworkInfo.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public final boolean isConnected() {
        boolean connected = false;
        // getActiveNetwork exists only from API 23 on, hence the split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = this.connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                // No active network, no capabilities, or none of the listed transports gives
                // false.
                NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
                // Wi-Fi, cellular, Ethernet or VPN transport
                if (capabilities != null && (capabilities.hasTransport(1)
                        || capabilities.hasTransport(0) || capabilities.hasTransport(3)
                        || capabilities.hasTransport(4) || capabilities.hasTransport(3))) {
                    connected = true;
                }
            }
            return connected;
        }

        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            // On older releases, having no active network also gives false.
            return activeNetworkInfo.isConnected();
        }
        return false;
    }
}

package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The kind of connection the device is on, as the sign-in reads it: 0 none, 1 Wi-Fi or other,
 * 2 mobile data (where sign-in can go through the operator's SDP login).
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static int getFormatType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return 0;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 2 : 1;
    }
}

package connectivity;

import android.net.NetworkInfo;

/**
 * One reading of the device's network connection: its state and its type (a
 * ConnectivityManager.TYPE_* value).
 */
public final class ConnectivityInfo {
    public final NetworkInfo.State state;
    public final int type;

    public ConnectivityInfo(NetworkInfo.State state, int type) {
        this.state = state;
        this.type = type;
    }

    @Override
    public String toString() {
        return "ConnectivityInfo{state=" + state + ", type=" + type + "}";
    }
}

package app.cast.internal;

import app.cast.Logs;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import java.util.HashMap;
import java.util.Map;

/**
 * The cast client's message side: the listener of each namespace on the connected device
 * (app.dispatch.DispatchRunnable kinds 4 and 5 hand a received message to it).
 */
public class SearchResultPresenter {
    public static final Logs.Logger LOG = Logs.LOG;

    public final Map<String, Cast.MessageReceivedCallback> namespaceListeners = new HashMap<>();
    public CastDevice device;

    public SearchResultPresenter(CastDevice device) {
        this.device = device;
    }
}

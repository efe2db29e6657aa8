/*
 * Reacts to connectivity broadcasts by re-reading the NetworkMonitor's state and acts only when it
 * changed. On such a change it logs the new state if debug logging is on. When the new state is
 * connected, it calls pauseAll on the callback's request tracker while holding the callback's
 * controller lock.
 */
package lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import manager.RequestController;

/** Listens to network connectivity events and updates the monitor. */
public class ConnectivityReceiver extends BroadcastReceiver {

    public final NetworkMonitor monitor;

    public ConnectivityReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The old value is captured before the refresh, so repeated broadcasts that report the
        // same state do nothing.
        boolean wasConnected = monitor.connected;
        monitor.connected = monitor.isConnected(context);
        if (wasConnected != monitor.connected) {
            if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + monitor.connected);
            }
            ConnectivityListener callback = monitor.callback;
            boolean isConnected = monitor.connected;
            // This cast requires the monitor's callback to be a
            // RequestController.TrackerConnectivityListener; any other ConnectivityListener throws
            // ClassCastException here.
            RequestController.TrackerConnectivityListener listener =
                    (RequestController.TrackerConnectivityListener) callback;
            if (isConnected) {
                synchronized (listener.controller) {
                    listener.requestTracker.pauseAll();
                }
            }
        }
    }
}

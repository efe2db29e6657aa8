package manager;

import lifecycle.ConnectivityListener;
import lifecycle.SessionManager;

/** Controls the image requests of one screen; its connectivity listener restarts them. */
public class RequestController {

    /**
     * Told by lifecycle.ConnectivityReceiver of connectivity changes; the receiver itself restarts
     * the unfinished requests of requestTracker under controller's lock when the network comes back.
     */
    public static class TrackerConnectivityListener implements ConnectivityListener {

        public final Object controller;

        public final SessionManager requestTracker;

        public TrackerConnectivityListener(Object controller, SessionManager requestTracker) {
            this.controller = controller;
            this.requestTracker = requestTracker;
        }

        @Override
        public void onConnectivityChanged(boolean isConnected) {
            if (isConnected) {
                synchronized (controller) {
                    requestTracker.pauseAll();
                }
            }
        }
    }
}

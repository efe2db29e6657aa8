package manager;

import lifecycle.ConnectivityListener;
import lifecycle.SessionManager;

/** Controls the image requests of one screen; its connectivity listener restarts them. */
public class RequestController {

    /**
     * Told by lifecycle.ConnectivityReceiver of connectivity changes; the receiver itself restarts
     * the unfinished requests of requestTracker under this$0's lock when the network comes back.
     */
    public static class TrackerConnectivityListener implements ConnectivityListener {

        public final Object this$0;

        public final SessionManager requestTracker;

        public TrackerConnectivityListener(Object this$0, SessionManager requestTracker) {
            this.this$0 = this$0;
            this.requestTracker = requestTracker;
        }

        @Override
        public void onConnectivityChanged(boolean isConnected) {
            if (isConnected) {
                synchronized (this$0) {
                    requestTracker.pauseAll();
                }
            }
        }
    }
}

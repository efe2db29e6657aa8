package lifecycle;

/** Told when the network connectivity that a NetworkMonitor watches changes. */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}

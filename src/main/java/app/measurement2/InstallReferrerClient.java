package app.measurement2;

import com.google.android.gms.measurement.internal.k_2;

/**
 * Asks the Play Store's install referrer service for the app's install referrer (through
 * DownloadsPresenter and DispatchRunnable kind 8); measurement is the runtime it reports to.
 */
public final class InstallReferrerClient {
    public final k_2 measurement;

    public InstallReferrerClient(k_2 measurement) {
        this.measurement = measurement;
    }
}

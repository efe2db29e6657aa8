package app.measurement2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.dispatch.DispatchRunnable;
import app.measurement.InstallReferrerServiceProxy;

/**
 * The connection to the Play Store's install referrer service: once bound, DispatchRunnable kind 8
 * runs on the measurement worker to read the referrer for packageName (it unbinds when done).
 */
public final class DownloadsPresenter implements ServiceConnection {
    public final InstallReferrerClient referrerClient;
    public final String packageName;

    public DownloadsPresenter(InstallReferrerClient referrerClient, String packageName) {
        this.referrerClient = referrerClient;
        this.packageName = packageName;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service == null) {
            referrerClient.measurement.a().i.c("Install Referrer connection returned with null binder");
            return;
        }
        referrerClient.measurement.d().post(new DispatchRunnable(this, new InstallReferrerServiceProxy(service), this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        referrerClient.measurement.a().n.c("Install Referrer Service disconnected");
    }
}

/*
 * Wraps a binder as an InstallReferrerService, handing RemoteProxy the binder, a fixed interface
 * descriptor string and the value 2.
 */
package app.measurement;

import android.os.IBinder;
import app.cast.ipc.RemoteProxy;

public final class InstallReferrerServiceProxy extends RemoteProxy implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 2);
    }
}

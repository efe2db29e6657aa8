/*
 * Remote proxy that binds a given IBinder under the IStringProvider interface descriptor, passing
 * 2 to RemoteProxy.
 */
package app.measurement;

import android.os.IBinder;
import app.cast.ipc.RemoteProxy;

public final class StringProviderProxy extends RemoteProxy
        implements StringProvider {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider", 2);
    }
}

/*
 * Client-side remote proxy for the ISessionManager binder interface, passing its descriptor and 1
 * to RemoteProxy.
 */
package app.cast.framework;

import android.os.IBinder;

import app.cast.ipc.RemoteProxy;

public final class SessionManagerProxy extends RemoteProxy {
  public SessionManagerProxy(IBinder location) {
    super(location, "com.google.android.gms.cast.framework.ISessionManager", 1);
  }
}

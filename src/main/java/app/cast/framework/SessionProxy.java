/*
 * Client-side remote proxy for the ISession binder interface, also typed as SessionInterface for
 * callers.
 */
package app.cast.framework;

import android.os.IBinder;

import app.cast.ipc.RemoteProxy;

public final class SessionProxy extends RemoteProxy implements SessionInterface {
  public SessionProxy(IBinder location) {
    super(location, "com.google.android.gms.cast.framework.ISession", 1);
  }
}

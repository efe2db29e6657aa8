/*
 * Client-side proxy for the ICastContext binder interface; type 1 makes its transactOneway calls
 * one-way.
 */
package app.cast.framework;

import android.os.IBinder;

import app.cast.ipc.RemoteProxy;

public final class CastContextProxy extends RemoteProxy implements CastContextInterface {

    public CastContextProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ICastContext", 1);
    }

}

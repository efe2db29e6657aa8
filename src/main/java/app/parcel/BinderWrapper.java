/*
 * Adapts a raw IBinder to IInterface by holding it and returning it unchanged from asBinder.
 */
package app.parcel;

import android.os.IBinder;
import android.os.IInterface;

public class BinderWrapper implements IInterface {

    public IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}

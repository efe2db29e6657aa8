package app.parcel;

import android.os.IBinder;

/**
 * Wraps a binder so it can be written back out unchanged.
 */
public class BinderWrapper implements ResultReceiverInterface {

    public IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}

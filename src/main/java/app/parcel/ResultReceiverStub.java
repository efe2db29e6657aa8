/*
 * Binder stub behind a ResultReceiver. It registers itself as the local interface for the
 * IResultReceiver descriptor. On transaction 1 it unpacks a result code and an optional Bundle and
 * hands them to the receiver's deliverResult.
 */
package app.parcel;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public class ResultReceiverStub extends Binder implements IInterface {

    public static final int version;
    public final ResultReceiver receiver;

    static {
        version = 0;
    }

    public ResultReceiverStub(ResultReceiver receiver) {
        this.receiver = receiver;
        // Registering makes queryLocalInterface with this descriptor return the stub itself within
        // the same process.
        attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            case 1: {
                data.enforceInterface("android.support.v4.os.IResultReceiver");
                int resultCode = data.readInt();
                Bundle resultData;
                // An int flag comes before the Bundle: 0 means null, and any other value means a
                // Bundle follows.
                if (0 != data.readInt()) {
                    resultData = Bundle.CREATOR.createFromParcel(data);
                } else {
                    resultData = null;
                }
                Objects.requireNonNull(receiver);
                receiver.deliverResult(resultCode, resultData);
                return true;
            }

            default:
                // Any other code goes to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

/*
 * Base for local binder objects: attachInterface registers this object under the descriptor, and
 * onTransact checks the descriptor before passing each call to dispatchTransaction.
 */
package app.cast.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION; higher system codes are tried on Binder first
        // and, if unhandled, reach dispatchTransaction without the descriptor check.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token does not match.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}

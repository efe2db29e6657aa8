/*
 * Base for client-side binder proxies: it holds the remote IBinder and interface descriptor,
 * builds request parcels that carry that descriptor as a token, and sends them with transact. A
 * caller gets a parcel from newRequestParcel or obtainParcelWithToken, writes the arguments, then
 * passes it to one of the transact methods, each of which recycles the request. The type field
 * changes behaviour only in transactOneway.
 */
package app.cast.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int type;

    /**
     * Every branch stores the same binder and descriptor; proxies differ only in type.
     */
    public RemoteProxy(IBinder iBinder, String str, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.binder = iBinder;
                this.descriptor = str;
                return;
            case 2:
                this.binder = iBinder;
                this.descriptor = str;
                return;
            default:
                this.binder = iBinder;
                this.descriptor = str;
                return;
        }
    }

    public Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * readException rethrows any exception the remote side wrote into the reply; both parcels are
     * recycled afterwards, even on failure.
     */
    public void transactChecked(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public void transactWithException(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * The reply is returned unrecycled, so the caller must read and recycle it; on a
     * RuntimeException it is recycled here before rethrowing.
     */
    public Parcel transactForReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final void transactOneway(int i, Parcel parcel) {
        try {
            switch (this.type) {
                // Type 1 sends with flag 1 (FLAG_ONEWAY) and no reply parcel, so the call does not
                // wait and remote exceptions are not seen.
                case 1:
                    try {
                        this.binder.transact(i, parcel, null, 1);
                        return;
                    } finally {
                        parcel.recycle();
                    }
                // Every other type makes a blocking call and checks the reply for a remote
                // exception.
                default:
                    Parcel obtain = Parcel.obtain();
                    try {
                        this.binder.transact(i, parcel, obtain, 0);
                        obtain.readException();
                        return;
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Parcel obtainParcelWithToken() {
        switch (this.type) {
            case 1:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        switch (this.type) {
            case 0:
                return this.binder;
            case 1:
                return this.binder;
            default:
                return this.binder;
        }
    }

    /**
     * Same contract as transactForReply: the caller owns and recycles the returned reply.
     */
    public Parcel transactForResult(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

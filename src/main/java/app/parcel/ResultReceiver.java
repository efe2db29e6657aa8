package app.parcel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

    public static final Creator<ResultReceiver> CREATOR = new ParcelCreator(0);

    public IInterface receiver;

    /**
     * A binder from this process whose local interface is an IInterface is used
     * directly. Any other, including a remote proxy, is wrapped. A null binder leaves receiver
     * null.
     */
    public ResultReceiver(Parcel in) {
        IInterface wrapper;
        IBinder binder = in.readStrongBinder();
        // touches the stub class so that it is initialised
        int stubVersion = ResultReceiverStub.version;
        if (binder == null) {
            wrapper = null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            wrapper = (iInterface != null && iInterface instanceof IInterface)
                    ? (IInterface) iInterface
                    : new BinderWrapper(binder);
        }
        receiver = wrapper;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock keeps concurrent writes from creating two stubs. A receiver read from a parcel
        // already has one, so writing it again forwards the original binder.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ResultReceiverStub(this);
            }
            dest.writeStrongBinder(receiver.asBinder());
        }

    }

    public void deliverResult(int resultCode, Bundle resultData) {

    }


    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Binder stub for ISessionManagerListener that turns incoming transactions into SessionListener
 * callbacks, kept to sessions of one class. Codes 2 to 10 each read a session binder, in some
 * cases followed by one int or string, unwrap it into a ManagedSession and call the matching
 * listener method. Code 1 returns the listener wrapped as a binder, and code 11 replies with a
 * fixed integer. Each handled code writes a no-exception reply, whether or not a callback ran;
 * unknown codes return false.
 */
package app.cast.framework;

import android.os.Parcel;

import support.ParcelHelper;
import wrapper.WrappedObject;
import wrapper.WrappedObjectHandle;

public final class SessionManagerListenerStub extends com.google.android.gms.internal.cast.a_2 {
    public final SessionListener listener;
    /**
     * Only sessions that are instances of this class reach the listener; other sessions are
     * dropped, but the call is still acknowledged.
     */
    public final Class type;

    /**
     * A null listener is allowed: every callback is then skipped while replies are still written.
     */
    public SessionManagerListenerStub(SessionListener sessionListener, Class cls) {
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
        this.listener = sessionListener;
        this.type = cls;
    }

    @Override
    public final boolean e(int i, Parcel parcel, Parcel parcel2, int i2) {
        boolean z = true;
        ManagedSession session;
        switch (i) {
            case 1:
                SessionListener sessionListener = this.listener;
                WrappedObject wrapped = new WrappedObject(sessionListener);
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, wrapped);
                break;
            case 2:
                // The cast to ManagedSession runs before the type check, so an unwrapped object of
                // another kind throws ClassCastException rather than being filtered; a null
                // session fails isInstance and is skipped.
                session = (ManagedSession) WrappedObject.unwrap(WrappedObject.fromBinder(parcel.readStrongBinder()));
                if (this.type.isInstance(session) && this.listener != null) {
                    this.listener.onSessionEnding((ManagedSession) this.type.cast(session));
                }
                parcel2.writeNoException();
                break;
            case 3:
                // The binder is read before the string because Parcel reads follow position and
                // must match the order the sender wrote them in.
                WrappedObjectHandle metadataHandle = WrappedObject.fromBinder(parcel.readStrongBinder());
                String readString = parcel.readString();
                session = (ManagedSession) WrappedObject.unwrap(metadataHandle);
                if (this.type.isInstance(session) && this.listener != null) {
                    this.listener.onSessionStarted((ManagedSession) this.type.cast(session), readString);
                }
                parcel2.writeNoException();
                break;
            case 4:
                // Code 4 reads a session and an int and passes the int to onSessionStartFailed.
                WrappedObjectHandle resumedHandle = WrappedObject.fromBinder(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                session = (ManagedSession) WrappedObject.unwrap(resumedHandle);
                if (this.type.isInstance(session) && this.listener != null) {
                    this.listener.onSessionStartFailed((ManagedSession) this.type.cast(session), readInt);
                }
                parcel2.writeNoException();
                break;
            case 5:
                session = (ManagedSession) WrappedObject.unwrap(WrappedObject.fromBinder(parcel.readStrongBinder()));
                if (this.type.isInstance(session) && this.listener != null) {
                    this.listener.onSessionStarting((ManagedSession) this.type.cast(session));
                }
                parcel2.writeNoException();
                break;
            case 6:
                // Code 6 reads a session and an int and passes them to onSessionSuspended.
                WrappedObjectHandle suspendedHandle = WrappedObject.fromBinder(parcel.readStrongBinder());
                int readInt2 = parcel.readInt();
                session = (ManagedSession) WrappedObject.unwrap(suspendedHandle);
                if (this.type.isInstance(session) && this.listener != null) {
                    this.listener.onSessionSuspended((ManagedSession) this.type.cast(session), readInt2);
                }
                parcel2.writeNoException();
                break;
            case 7:
                // Code 7 reads a session and a string and delivers them to onSessionResuming.
                WrappedObjectHandle idChangedHandle = WrappedObject.fromBinder(parcel.readStrongBinder());
                String readString2 = parcel.readString();
                session = (ManagedSession) WrappedObject.unwrap(idChangedHandle);
                if (this.type.isInstance(session) && this.listener != null) {
                    this.listener.onSessionResuming((ManagedSession) this.type.cast(session), readString2);
                }
                parcel2.writeNoException();
                break;
            case 8:
                WrappedObjectHandle flagHandle = WrappedObject.fromBinder(parcel.readStrongBinder());
                i2 = ParcelHelper.initMarker;
                // The flag counts as true for any nonzero int, so 1 or 5 give true and only 0
                // gives false.
                if (parcel.readInt() == 0) {
                    z = false;
                }
                session = (ManagedSession) WrappedObject.unwrap(flagHandle);
                if (this.type.isInstance(session) && this.listener != null) {
                    this.listener.onSessionResumed((ManagedSession) this.type.cast(session), z);
                }
                parcel2.writeNoException();
                break;
            case 9:
                // Code 9 reads a session and an int and passes them to onSessionEnded.
                WrappedObjectHandle endedHandle = WrappedObject.fromBinder(parcel.readStrongBinder());
                int readInt3 = parcel.readInt();
                session = (ManagedSession) WrappedObject.unwrap(endedHandle);
                if (this.type.isInstance(session) && this.listener != null) {
                    this.listener.onSessionEnded((ManagedSession) this.type.cast(session), readInt3);
                }
                parcel2.writeNoException();
                break;
            case 10:
                // Code 10 reads a session and an int and passes them to onSessionResumeFailed.
                WrappedObjectHandle statusHandle = WrappedObject.fromBinder(parcel.readStrongBinder());
                int readInt4 = parcel.readInt();
                session = (ManagedSession) WrappedObject.unwrap(statusHandle);
                if (this.type.isInstance(session) && this.listener != null) {
                    this.listener.onSessionResumeFailed((ManagedSession) this.type.cast(session), readInt4);
                }
                parcel2.writeNoException();
                break;
            case 11:
                // Code 11 reads nothing and only writes the fixed integer after the no-exception
                // header.
                parcel2.writeNoException();
                parcel2.writeInt(12451009);
                break;
            default:
                // Returning false reports this code as unhandled.
                return false;
        }
        return true;
    }
}

package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the measurement API's IBundleReceiver binder interface (R8-renamed internals of
 * Google's measurement SDK, not served under these names): K delivers the result bundle.
 */
public interface m0_2 {
    void K(Bundle bundle) throws RemoteException;
}

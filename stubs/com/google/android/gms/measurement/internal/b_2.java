/*
 * Stand-in for com.google.android.gms.measurement.internal.b_2 (R8-renamed internals of Google's
 * measurement SDK, not served under these names): the measurement service interface as the app
 * calls it. Called members only.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement2.ConditionalUserPropertyParcel;

public interface b_2 {
    /** The app instance id the service holds for the app the parcel describes (null if none). */
    String O0(ConditionalUserPropertyParcel app) throws RemoteException;

    /** Stores the default event parameters of the app the parcel describes. */
    void m(Bundle parameters, ConditionalUserPropertyParcel app) throws RemoteException;
}

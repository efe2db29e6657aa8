/*
 * Stand-in for com.google.android.gms.measurement.internal.m_2 (R8-renamed internals of Google's
 * measurement SDK, not served under these names): the client side of the measurement service,
 * holding the runtime and the connected service (null while not connected). Called members only.
 */
package com.google.android.gms.measurement.internal;

public class m_2 {
    /** the measurement runtime (k_2) */
    public final Object a_4;
    /** the connected service, null while disconnected */
    public b_2 d;
    /** elapsed-realtime of the last call that reached the service */
    public long lastActivity;

    public m_2(k_2 measurement) {
        this.a_4 = measurement;
    }

    /** Marks the service as just used, so an idle disconnect counts from now. */
    public void s() {
        lastActivity = ((k_2) a_4).n.elapsedRealtime();
    }
}

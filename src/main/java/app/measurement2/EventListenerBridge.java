/*
 * Adapts EventSink.logEvent to a remote listener by forwarding every argument to its M method. A
 * RemoteException never reaches the caller: it is logged through the service's measurement object
 * when that object exists.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.k_2;

public final class EventListenerBridge implements EventSink {
    public final o0_2 listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerBridge(AppMeasurementDynamiteService service, o0_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override // app.measurement2.EventSink
    public final void logEvent(String name, String origin, Bundle bundle, long eventTimestamp) {
        try {
            this.listener.M(name, origin, bundle, eventTimestamp);
        } catch (RemoteException e) {
            k_2 measurement = this.service.b;
            // The service's b may still be null, and in that case the exception is dropped
            // silently.
            if (measurement != null) {
                measurement.a().i.d("Event listener threw exception", e);
            }
        }
    }
}

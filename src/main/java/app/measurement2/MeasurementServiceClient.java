/*
 * BaseGmsClient subclass that connects to the measurement service. The constructor hands the
 * client supervisor, API availability and the caller's connection and failure listeners to the
 * base class. The overrides give the base class the start action, the interface descriptor, the
 * minimum APK version and a way to turn the bound IBinder into a b_2.
 */
package app.measurement2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import availability.ApiAvailability;
import clientapi.ClientConnectionCallbacks;
import clientapi.ClientFailureListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.measurement.internal.a_2;
import com.google.android.gms.measurement.internal.b_2;

public final class MeasurementServiceClient extends BaseGmsClient {
    public MeasurementServiceClient(Context applicationContext, Looper looper, ClientConnectionCallbacks client, ClientFailureListener failedListener) {
        super(applicationContext, looper, GmsClientSupervisor.getInstance(applicationContext), ApiAvailability.INSTANCE, 93, client, failedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        b_2 service;
        // A null binder yields null. If the binder's local interface for the descriptor is already
        // a b_2, it is used directly; any other binder is wrapped in a new a_2.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (queryLocalInterface instanceof b_2) {
                service = (b_2) queryLocalInterface;
            } else {
                service = new a_2(iBinder);
            }
        }
        return service;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}

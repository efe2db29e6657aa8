/*
 * Forwards one activity lifecycle event to the callback held by the host's MeasurementClient. The
 * constructor records the host, the activity and a callback type. Later, a() reads the callback
 * from the host's client, wraps the activity in an ObjectWrapper, and calls onActivityResumed or
 * onActivityDestroyed with it and the inherited field s.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;
import app.measurement2.ActivityHost;
import app.wrapper.ObjectWrapper;

public final class ActivityCallbackTask extends com.google.android.gms.internal.measurement.d_2 {
    public final Activity activity;
    public final int callbackType;
    public final ActivityHost host;

    public ActivityCallbackTask(ActivityHost activityHost, Activity activity, int i) {
        super((MeasurementClient) activityHost.client, true);
        this.callbackType = i;
        this.host = activityHost;
        this.activity = activity;
    }

    @Override
    public final void a() throws RemoteException {
        // Type 0 selects resume. Every other value, negatives included, falls to destroy, so 1 and
        // 7 both report a destroyed activity.
        switch (this.callbackType) {
            case 0: {
                com.google.android.gms.internal.measurement.k0_2 service = ((MeasurementClient) this.host.client).callback;
                Activity activity = this.activity;
                service.onActivityResumed(new ObjectWrapper(activity), this.s);
                return;
            }
            default: {
                com.google.android.gms.internal.measurement.k0_2 service = ((MeasurementClient) this.host.client).callback;
                Activity activity = this.activity;
                service.onActivityDestroyed(new ObjectWrapper(activity), this.s);
                return;
            }
        }
    }
}

/*
 * Base for components built on a k_2 host; its final checkState calls the host's d().h() and
 * subclasses cannot override it.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.k_2;

import v4.ComponentBase;

public abstract class AbstractAppComponent extends ComponentBase {
    public AbstractAppComponent(k_2 appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public final void checkState() {
        ((k_2) this.host).d().h();
    }
}

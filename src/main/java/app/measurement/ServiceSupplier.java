/*
 * Singleton provider of ServiceOptions, built from a SessionFlags that is wrapped in q_2 and
 * passed through r_2.s; get forwards to that delegate.
 */
package app.measurement;

import com.google.android.exoplayer2.source.r_2;
import com.google.android.gms.internal.measurement.q_2;
import java.util.Objects;

public final class ServiceSupplier
        implements Provider<ServiceOptions> {
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();

    public final Provider<ServiceOptions> delegate;

    public ServiceSupplier() {
        SessionFlags sessionFlags = new SessionFlags();
        q_2 wrapper = new q_2(sessionFlags);
        delegate = r_2.s(wrapper);
    }

    public static boolean isEnabled() {
        // Throws NullPointerException if the singleton yields null; otherwise the result is always
        // true.
        Objects.requireNonNull(INSTANCE.get());
        return true;
    }

    @Override
    public final ServiceOptions get() {
        return delegate.get();
    }
}

/*
 * Singleton provider of ConfigOptions: the constructor wraps a new ConfigSource in q_2 and passes
 * it through r_2.s, and get forwards every call to the resulting delegate.
 */
package app.measurement;

import com.google.android.exoplayer2.source.r_2;
import com.google.android.gms.internal.measurement.q_2;

public final class EventSupplier
        implements Provider<ConfigOptions> {
    public static final EventSupplier INSTANCE = new EventSupplier();

    public final Provider<ConfigOptions> delegate;

    public EventSupplier() {
        ConfigSource source = new ConfigSource();
        q_2 wrapper = new q_2(source);
        delegate = r_2.s(wrapper);
    }

    @Override
    public final ConfigOptions get() {
        return delegate.get();
    }
}

/*
 * Shared INSTANCE whose raw-typed get() casts the delegate's result to RuntimeConfig. The delegate
 * comes from r_2.s applied to a RuntimeConfigSupplier wrapped in q_2.
 */
package app.measurement;

public final class RuntimeConfigProvider implements Provider {
    public static final RuntimeConfigProvider INSTANCE;
    public final Provider<RuntimeConfig> delegate;

    static {
        INSTANCE = new RuntimeConfigProvider();
    }

    public RuntimeConfigProvider() {
        delegate = com.google.android.exoplayer2.source.r_2.s(
                new com.google.android.gms.internal.measurement.q_2(new RuntimeConfigSupplier()));
    }

    @Override
    public final Object get() {
        return (RuntimeConfig) delegate.get();
    }
}

/*
 * Offers a shared INSTANCE whose get() returns the ExperimentConfig produced by its delegate. The
 * constructor builds the delegate by passing an ExperimentConfigSupplier, wrapped in q_2, to
 * r_2.s.
 */
package app.measurement;

public final class ExperimentConfigProvider implements Provider<ExperimentConfig> {
    public static final ExperimentConfigProvider INSTANCE;
    public final Provider<ExperimentConfig> delegate;

    static {
        INSTANCE = new ExperimentConfigProvider();
    }

    public ExperimentConfigProvider() {
        delegate = com.google.android.exoplayer2.source.r_2.s(
                new com.google.android.gms.internal.measurement.q_2(new ExperimentConfigSupplier()));
    }

    @Override
    public final ExperimentConfig get() {
        return this.delegate.get();
    }
}

/*
 * Exposes a shared INSTANCE whose get() returns whatever the delegate yields. The constructor
 * builds the delegate from a DescriptorSupplier wrapped in q_2 and passed to Suppliers.memoize.
 */
package app.measurement;

public final class DescriptorProvider implements Provider<Descriptor> {
    public static final DescriptorProvider INSTANCE;
    public final Provider<Descriptor> delegate;

    static {
        INSTANCE = new DescriptorProvider();
    }

    public DescriptorProvider() {
        delegate = com.google.android.gms.internal.measurement.Suppliers.memoize(
                new com.google.android.gms.internal.measurement.q_2(new DescriptorSupplier()));
    }

    @Override
    public final Descriptor get() {
        return this.delegate.get();
    }
}

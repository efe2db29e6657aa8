/*
 * Provider whose get() forwards to a supplier built once in the constructor around a new
 * CallbackSource; INSTANCE is a shared ready-made one.
 */
package app.measurement;

public final class LazySupplier implements Provider {
    public static final LazySupplier INSTANCE = new LazySupplier();
    public final Provider<Callback> supplier;

    public LazySupplier() {
        supplier = com.google.android.exoplayer2.source.r_2.s(new com.google.android.gms.internal.measurement.q_2<>(new CallbackSource()));
    }

    @Override
    public final Object get() {
        return supplier.get();
    }
}

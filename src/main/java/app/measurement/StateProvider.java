/*
 * Shared INSTANCE whose raw-typed get() returns the delegate's value cast to State. The delegate
 * is r_2.s applied to q_2 wrapping a StateSupplier.
 */
package app.measurement;

public final class StateProvider implements Provider {
    public static final StateProvider INSTANCE;
    public final Provider<State> delegate;

    static {
        INSTANCE = new StateProvider();
    }

    public StateProvider() {
        delegate = com.google.android.exoplayer2.source.r_2.s(
                new com.google.android.gms.internal.measurement.q_2(new StateSupplier()));
    }

    @Override
    public final Object get() {
        return (State) this.delegate.get();
    }
}

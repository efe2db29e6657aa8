/*
 * Singleton provider of MarkerOptions: a new MarkerSource is wrapped in q_2 and passed through
 * r_2.s, and get forwards each call to the resulting delegate.
 */
package app.measurement;

import com.google.android.exoplayer2.source.r_2;
import com.google.android.gms.internal.measurement.q_2;

public final class ProviderSupplier implements Provider<MarkerOptions> {
    public static final ProviderSupplier INSTANCE = new ProviderSupplier();
    public final Provider<MarkerOptions> delegate;

    public ProviderSupplier() {
        delegate = r_2.s(
                new q_2(
                        new MarkerSource()));
    }

    @Override
    public final MarkerOptions get() {
        return delegate.get();
    }
}

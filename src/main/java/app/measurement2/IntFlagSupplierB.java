/*
 * FlagSupplier whose get() returns ConfigFlags.intFlagB as an Integer, after requiring
 * ProviderSupplier to yield a non-null ConfigFlags.
 */
package app.measurement2;

import app.measurement.ConfigFlags;
import app.measurement.ProviderSupplier;

import java.util.Objects;

public final class IntFlagSupplierB implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new IntFlagSupplierB();

    @Override
    public final Object get() {
        // Forces FlagKeys to initialize.
        Flag<Long> adIdCacheTime = FlagKeys.adIdCacheTime;
        ConfigFlags providers = (ConfigFlags) ProviderSupplier.INSTANCE.get();
        Objects.requireNonNull(providers);
        // The long is narrowed by a cast, so 4294967297 would become 1.
        return Integer.valueOf((int) ConfigFlags.intFlagB.get().longValue());
    }
}

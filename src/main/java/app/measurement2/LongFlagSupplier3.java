/*
 * FlagSupplier whose get() returns ConfigFlags.longFlag as a Long, after requiring
 * ProviderSupplier to yield a non-null ConfigFlags.
 */
package app.measurement2;

import app.measurement.ConfigFlags;
import app.measurement.ProviderSupplier;

import java.util.Objects;

public final class LongFlagSupplier3 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new LongFlagSupplier3();

    @Override
    public final Object get() {
        // Forces FlagKeys to initialize.
        Flag<Long> adIdCacheTime = FlagKeys.adIdCacheTime;
        ConfigFlags providers = (ConfigFlags) ProviderSupplier.INSTANCE.get();
        Objects.requireNonNull(providers);
        // The value is unboxed and boxed again through the Object return type.
        return ConfigFlags.longFlag.get().longValue();
    }
}

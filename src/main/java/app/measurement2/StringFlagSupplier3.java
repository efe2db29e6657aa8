/*
 * FlagSupplier whose get() returns ConfigFlags.stringFlag as a String, after requiring
 * ProviderSupplier to yield a non-null ConfigFlags.
 */
package app.measurement2;

import app.measurement.ConfigFlags;
import app.measurement.ProviderSupplier;

import java.util.Objects;

public final class StringFlagSupplier3 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new StringFlagSupplier3();

    @Override
    public final Object get() {
        // Forces FlagKeys to initialize.
        Flag<Long> adIdCacheTime = FlagKeys.adIdCacheTime;
        ConfigFlags providers = (ConfigFlags) ProviderSupplier.INSTANCE.get();
        Objects.requireNonNull(providers);
        // The cast throws ClassCastException if the flag holds a non-String value.
        return (String) ConfigFlags.stringFlag.get();
    }
}

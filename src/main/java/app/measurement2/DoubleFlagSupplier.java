/*
 * FlagSupplier whose get() returns EventFlags.rate as a Double, after requiring EventSupplier to
 * yield a non-null EventFlags instance.
 */
package app.measurement2;

import app.measurement.EventFlags;
import app.measurement.EventSupplier;

import java.util.Objects;

public final class DoubleFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new DoubleFlagSupplier();

    @Override
    public final Object get() {
        // Forces FlagKeys to initialize.
        Flag<Long> adIdCacheTime = FlagKeys.adIdCacheTime;
        EventFlags experiments = (EventFlags) EventSupplier.INSTANCE.get();
        Objects.requireNonNull(experiments);
        // The value is unboxed and boxed again, so the caller receives a Double.
        return Double.valueOf(EventFlags.rate.get().doubleValue());
    }
}

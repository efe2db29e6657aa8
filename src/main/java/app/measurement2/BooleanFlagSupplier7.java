/*
 * FlagSupplier whose get() returns StateFlags.enabled as a Boolean, after requiring the
 * StateProvider supplier to yield a non-null StateFlags.
 */
package app.measurement2;

import app.measurement.StateFlags;
import app.measurement.StateProvider;

import java.util.Objects;

public final class BooleanFlagSupplier7 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BooleanFlagSupplier7();

    @Override
    public final Object get() {
        // Forces FlagKeys to initialize.
        Flag<Long> adIdCacheTime = FlagKeys.adIdCacheTime;
        StateFlags screens = (StateFlags) StateProvider.INSTANCE.supplier.get();
        Objects.requireNonNull(screens);
        // booleanValue throws if the flag yields null.
        return StateFlags.enabled.get().booleanValue();
    }
}

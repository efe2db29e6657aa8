/*
 * FlagSupplier whose get() returns ExperimentFlags.enabled as a Boolean, after requiring
 * ExperimentFlagsSupplier to yield a non-null ExperimentFlags instance.
 */
package app.measurement2;

import app.measurement.ExperimentFlags;
import app.measurement.ExperimentFlagsSupplier;

import java.util.Objects;

public final class BooleanFlagSupplierF implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BooleanFlagSupplierF();

    @Override
    public final Object get() {
        // Forces FlagKeys to initialize.
        Flag<Long> adIdCacheTime = FlagKeys.adIdCacheTime;
        ExperimentFlags experimentFlags = (ExperimentFlags) ExperimentFlagsSupplier.INSTANCE.get();
        Objects.requireNonNull(experimentFlags);
        // booleanValue throws if the flag yields null.
        return ExperimentFlags.enabled.get().booleanValue();
    }
}

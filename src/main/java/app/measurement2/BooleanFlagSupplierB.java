/*
 * Holds a shared singleton whose get() throws NullPointerException if GaFlagsSupplier.INSTANCE
 * yields null, and otherwise returns GaFlags.booleanFlag's current value as a Boolean.
 */
package app.measurement2;

import app.measurement.GaFlags;
import flags.GaFlagsSupplier;

import java.util.Objects;

/**
 * Supplies the boolean GA flag.
 */
public final class BooleanFlagSupplierB implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BooleanFlagSupplierB();

    @Override
    public final Object get() {
        FlagKey<Long> flag = FlagKeys.baseFlag;
        Objects.requireNonNull((GaFlags) GaFlagsSupplier.INSTANCE.get());
        return GaFlags.booleanFlag.value().booleanValue();
    }
}

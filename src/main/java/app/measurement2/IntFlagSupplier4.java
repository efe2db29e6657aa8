/*
 * Holds a shared singleton whose get() requires ProviderSupplier.INSTANCE to return non-null, then
 * returns MeasurementFlags.longFlag narrowed to an Integer.
 */
package app.measurement2;

import flags.MeasurementFlags;
import app.measurement.ProviderSupplier;

import java.util.Objects;

/**
 * Supplies a long flag value narrowed to an int.
 */
public final class IntFlagSupplier4 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new IntFlagSupplier4();

    @Override
    public final Object get() {
        FlagKey<Long> flag = FlagKeys.baseFlag;
        Objects.requireNonNull((MeasurementFlags) ProviderSupplier.INSTANCE.get());
        // The cast keeps only the low 32 bits: 4294967297 (2^32 + 1) becomes 1.
        return (int) MeasurementFlags.longFlag.value().longValue();
    }
}

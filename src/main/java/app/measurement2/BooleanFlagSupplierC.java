/*
 * Holds a shared singleton whose get() requires BundleFlagsSupplier.INSTANCE to return non-null,
 * then returns BooleanFlagHolder.booleanFlag's value; a null flag value would throw when unboxed.
 */
package app.measurement2;

import flags.BooleanFlagHolder;
import app.measurement.BundleFlagsSupplier;

import java.util.Objects;

/**
 * Supplies a boolean flag value.
 */
public final class BooleanFlagSupplierC implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BooleanFlagSupplierC();

    @Override
    public final Object get() {
        FlagKey<Long> flag = FlagKeys.baseFlag;
        Objects.requireNonNull((BooleanFlagHolder) BundleFlagsSupplier.INSTANCE.get());
        return BooleanFlagHolder.booleanFlag.value().booleanValue();
    }
}

/*
 * Holds a shared singleton whose get() throws NullPointerException when EventSupplier.INSTANCE
 * yields null, and otherwise returns EventFlags.booleanFlag's current value boxed as a Boolean.
 */
package app.measurement2;

import flags.EventFlags;
import app.measurement.EventSupplier;

import java.util.Objects;

/**
 * Supplies the boolean event flag.
 */
public final class BooleanFlagSupplierA implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BooleanFlagSupplierA();

    @Override
    public final Object get() {
        FlagKey<Long> flag = FlagKeys.baseFlag;
        Objects.requireNonNull((EventFlags) EventSupplier.INSTANCE.get());
        return EventFlags.booleanFlag.value().booleanValue();
    }
}

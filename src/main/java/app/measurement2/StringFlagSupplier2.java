/*
 * Holds a shared singleton whose get() throws NullPointerException when EventSupplier.INSTANCE
 * returns null and otherwise returns EventFlags.stringFlag's value.
 */
package app.measurement2;

import flags.EventFlags;
import app.measurement.EventSupplier;

import java.util.Objects;

/**
 * Supplies the string event flag.
 */
public final class StringFlagSupplier2 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new StringFlagSupplier2();

    @Override
    public final Object get() {
        FlagKey<Long> flag = FlagKeys.baseFlag;
        Objects.requireNonNull((EventFlags) EventSupplier.INSTANCE.get());
        // A non-String value fails here with ClassCastException; null passes through.
        return (String) EventFlags.stringFlag.value();
    }
}

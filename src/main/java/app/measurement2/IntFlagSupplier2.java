package app.measurement2;

import app.measurement.SecondaryFlags;
import app.measurement.SecondaryFlagsSupplier;

import java.util.Objects;

public final class IntFlagSupplier2 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new IntFlagSupplier2();

    @Override // app.measurement2.FlagSupplier
    public final Object get() {
        // reading a key makes sure FlagKeys is loaded before the flag is read
        FlagDefinition<Long> baseFlag = FlagKeys.BASE_LONG_FLAG;
        Objects.requireNonNull((SecondaryFlags) SecondaryFlagsSupplier.INSTANCE.get());
        // The narrowing cast keeps the low 32 bits, so values above Integer.MAX_VALUE wrap to
        // negative numbers.
        return (int) SecondaryFlags.intFlag.value().longValue();
    }
}

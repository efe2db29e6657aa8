package app.measurement2;

import app.measurement.ErrorLoggingFlags;
import app.measurement.ErrorLoggingFlagsSupplier;

import java.util.Objects;

public final class BooleanFlagSupplier6 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BooleanFlagSupplier6();

    @Override // app.measurement2.FlagSupplier
    public final Object get() {
        // reading a key makes sure FlagKeys is loaded before the flag is read
        FlagDefinition<Long> baseFlag = FlagKeys.BASE_LONG_FLAG;
        // A null supplier result throws NullPointerException. The flag is unboxed, so a null value
        // would also throw.
        Objects.requireNonNull((ErrorLoggingFlags) ErrorLoggingFlagsSupplier.INSTANCE.get());
        return ErrorLoggingFlags.directlyMaybeLogErrorEvents.value().booleanValue();
    }
}

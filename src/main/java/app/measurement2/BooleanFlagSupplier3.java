package app.measurement2;

import app.measurement.SecondaryFlags;
import app.measurement.SecondaryFlagsSupplier;

import java.util.Objects;

public final class BooleanFlagSupplier3 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BooleanFlagSupplier3();

    @Override // app.measurement2.FlagSupplier
    public final Object get() {
        // reading a key makes sure FlagKeys is loaded before the flag is read
        FlagDefinition<Long> baseFlag = FlagKeys.BASE_LONG_FLAG;
        // A null supplier result throws NullPointerException; the boolean is then read from a
        // static flag field.
        Objects.requireNonNull((SecondaryFlags) SecondaryFlagsSupplier.INSTANCE.get());
        return SecondaryFlags.secondBooleanFlag.value().booleanValue();
    }
}

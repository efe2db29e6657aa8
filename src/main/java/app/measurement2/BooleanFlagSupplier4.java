package app.measurement2;

import app.measurement.ResultFactory;
import app.measurement.ResultProvider;

import java.util.Objects;

public final class BooleanFlagSupplier4 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BooleanFlagSupplier4();

    @Override // app.measurement2.FlagSupplier
    public final Object get() {
        // reading a key makes sure FlagKeys is loaded before the flag is read
        FlagDefinition<Long> baseFlag = FlagKeys.BASE_LONG_FLAG;
        // A null result from the provider throws NullPointerException; the flag is then read from
        // a static field.
        Objects.requireNonNull((ResultFactory) ResultProvider.INSTANCE.get());
        return ResultFactory.booleanFlag.value().booleanValue();
    }
}

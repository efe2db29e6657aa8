package app.measurement2;

import app.measurement.ProviderFlags;
import app.measurement.ProviderSupplier;

import java.util.Objects;

public final class LongFlagSupplier2 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new LongFlagSupplier2();

    @Override // app.measurement2.FlagSupplier
    public final Object get() {
        // reading a key makes sure FlagKeys is loaded before the flag is read
        FlagDefinition<Long> baseFlag = FlagKeys.BASE_LONG_FLAG;
        Objects.requireNonNull((ProviderFlags) ProviderSupplier.INSTANCE.get());
        // A null supplier result throws NullPointerException here. The flag is unboxed, so a null
        // value would also throw.
        return ProviderFlags.secondLongFlag.value().longValue();
    }
}

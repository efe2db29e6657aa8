package app.measurement2;

import app.measurement.ProviderFlags;
import app.measurement.ProviderSupplier;

import java.util.Objects;

public final class IntFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new IntFlagSupplier();

    @Override // app.measurement2.FlagSupplier
    public final Object get() {
        // reading a key makes sure FlagKeys is loaded before the flag is read
        FlagDefinition<Long> baseFlag = FlagKeys.BASE_LONG_FLAG;
        Objects.requireNonNull((ProviderFlags) ProviderSupplier.INSTANCE.get());
        // The narrowing cast keeps the low 32 bits, so 2147483648 becomes -2147483648.
        return (int) ProviderFlags.intFlag.value().longValue();
    }
}

package app.measurement2;

import app.measurement.ProviderFlags;
import app.measurement.ProviderSupplier;

import java.util.Objects;

public final class IntFlagSupplier3 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new IntFlagSupplier3();

    @Override // app.measurement2.FlagSupplier
    public final Object get() {
        // reading a key makes sure FlagKeys is loaded before the flag is read
        FlagDefinition<Long> baseFlag = FlagKeys.BASE_LONG_FLAG;
        Objects.requireNonNull((ProviderFlags) ProviderSupplier.INSTANCE.get());
        // The narrowing cast keeps the low 32 bits, so values above Integer.MAX_VALUE wrap to
        // negative numbers.
        return (int) ProviderFlags.secondIntFlag.value().longValue();
    }
}

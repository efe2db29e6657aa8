package app.measurement2;

import app.measurement.ProviderFlags;
import app.measurement.ProviderSupplier;

import java.util.Objects;

public final class LongFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new LongFlagSupplier();

    @Override // app.measurement2.FlagSupplier
    public final Object get() {
        // reading a key makes sure FlagKeys is loaded before the flag is read
        FlagDefinition<Long> baseFlag = FlagKeys.BASE_LONG_FLAG;
        // A null result from the supplier throws NullPointerException here; the flag itself is
        // read from a static field.
        Objects.requireNonNull((ProviderFlags) ProviderSupplier.INSTANCE.get());
        // Unboxing means a null flag value would throw NullPointerException.
        return ProviderFlags.longFlag.value().longValue();
    }
}

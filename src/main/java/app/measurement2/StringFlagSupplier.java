package app.measurement2;

import app.measurement.ProviderFlags;
import app.measurement.ProviderSupplier;

import java.util.Objects;

public final class StringFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new StringFlagSupplier();

    @Override // app.measurement2.FlagSupplier
    public final Object get() {
        // reading a key makes sure FlagKeys is loaded before the flag is read
        FlagDefinition<Long> baseFlag = FlagKeys.BASE_LONG_FLAG;
        // A null supplier result throws NullPointerException here.
        Objects.requireNonNull((ProviderFlags) ProviderSupplier.INSTANCE.get());
        // The cast throws ClassCastException if the flag holds a non-String value.
        return (String) ProviderFlags.stringFlag.value();
    }
}

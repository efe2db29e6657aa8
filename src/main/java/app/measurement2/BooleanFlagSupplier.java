package app.measurement2;

import app.measurement.EventFlags;
import app.measurement.EventFlagsSupplier;
import app.measurement.LiteTag;

import java.util.Objects;

public final class BooleanFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override // app.measurement2.FlagSupplier
    public final Object get() {
        // reading a key makes sure FlagKeys is loaded before the flag is read
        FlagDefinition<Long> baseFlag = FlagKeys.BASE_LONG_FLAG;
        // The cast alone lets null through, so the supplier result must be non-null or this throws
        // NullPointerException.
        Objects.requireNonNull((EventFlags) (LiteTag) EventFlagsSupplier.INSTANCE.supplier.get());
        // Unboxed to a primitive boolean before being boxed again as the return value.
        return EventFlags.enabledFlag.value().booleanValue();
    }
}

/*
 * FlagSupplier whose get() returns AppInfoModifiedFlags.useAppInfoModified as a Boolean, after
 * requiring AppInfoModifiedFlagsSupplier to yield a non-null AppInfoModifiedFlags instance.
 */
package app.measurement2;

import app.measurement.AppInfoModifiedFlags;
import app.measurement.AppInfoModifiedFlagsSupplier;

import java.util.Objects;

public final class BooleanFlagSupplierQ implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BooleanFlagSupplierQ();

    @Override
    public final Object get() {
        // Forces FlagKeys to initialize.
        Flag<Long> adIdCacheTime = FlagKeys.adIdCacheTime;
        AppInfoModifiedFlags appInfoModifiedFlags = (AppInfoModifiedFlags) AppInfoModifiedFlagsSupplier.INSTANCE.get();
        Objects.requireNonNull(appInfoModifiedFlags);
        // The value is unboxed and boxed again, so booleanValue throws if the flag yields null.
        return AppInfoModifiedFlags.useAppInfoModified.get().booleanValue();
    }
}

/*
 * Chooses one shared makeAccessible implementation when the class loads: ScopedProvider if
 * BuildInfo.sdkInt is below 9, otherwise ModernAccessHelper.
 */
package access;

import platform.BuildInfo;

import java.lang.reflect.AccessibleObject;

public abstract class AccessHelper {
    public static final AccessHelper instance = BuildInfo.sdkInt < 9
            ? new ScopedProvider()
            : new ModernAccessHelper();

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}

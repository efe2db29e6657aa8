package navargs;

import android.os.Bundle;

/** The argument check of generated navigation-argument parsers, under the name VodDetailsArgs calls. */
public final class ArgsUtils {
    private ArgsUtils() {
    }

    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return BundleChecks.hasKey(bundle, name, argsClass, key);
    }
}

package navargs;

import android.os.Bundle;

/** Checks of generated navigation-argument parsers. */
public final class BundleChecks {
    private BundleChecks() {
    }

    /**
     * Sets the class loader of the args class on the bundle (so parcelables in it can be read) and
     * tells whether it holds key. name is the parameter's name, for the caller's messages.
     */
    public static boolean hasKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}

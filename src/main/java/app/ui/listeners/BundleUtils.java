/*
 * Builds a Bundle with two string entries, key1 to key2 and name to value; equal keys keep only
 * value.
 */
package app.ui.listeners;

import android.os.Bundle;

public abstract class BundleUtils {
    public static Bundle createBundle(String key1, String key2, String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, key2);
        bundle.putString(name, value);
        return bundle;
    }
}

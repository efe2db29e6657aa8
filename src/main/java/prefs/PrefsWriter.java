/*
 * Stores one string under a key in SharedPreferences, with putString forwarding to write so both
 * calls have the same effect.
 */
package prefs;

import android.content.SharedPreferences;

/** Writes one string value into SharedPreferences. */
public final class PrefsWriter {

    private PrefsWriter() {
    }

    public static void write(SharedPreferences preferences, String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no commit result is returned.
        preferences.edit().putString(key, value).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        write(preferences, key, value);
    }
}

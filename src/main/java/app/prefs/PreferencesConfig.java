/*
 * Constructed from SharedPreferences, a preference key and an int default; it declares no fields.
 */
package app.prefs;

import android.content.SharedPreferences;

public class PreferencesConfig {
    public PreferencesConfig(SharedPreferences preferences, String preferenceKey, int defaultValue) {
    }
}

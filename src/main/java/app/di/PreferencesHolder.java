/*
 * Built from shared preferences and preference keys; declares no fields or methods.
 */
package app.di;

import android.content.SharedPreferences;

import app.prefs2.PreferenceKeys;

public class PreferencesHolder {
    public PreferencesHolder(SharedPreferences sharedPreferences, PreferenceKeys preferenceKeys) {
    }
}

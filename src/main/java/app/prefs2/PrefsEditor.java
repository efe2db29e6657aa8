/*
 * Wraps a SharedPreferences editor so each write and removal goes through the store's key and
 * value encoding. The single inner editor comes from the store's preferences in the constructor,
 * and every call forwards to it, so changes pile up until apply or commit runs on this wrapper.
 * Boolean, float, int and long values are turned into strings and saved with putString, so readers
 * must decode and parse strings instead of using the typed getters.
 */
package app.prefs2;

import android.annotation.TargetApi;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Used as an editor of the preferences; keys and values are encoded by the store before being written.
 */
public final class PrefsEditor implements SharedPreferences.Editor {
    public final PreferenceKeys store;
    public SharedPreferences.Editor editor;

    public PrefsEditor(PreferenceKeys store, DefaultConstructorMarker marker) {
        this.store = store;
        // Created once; a batch of puts is only written when apply or commit runs on this same
        // wrapper.
        this.editor = store.preferences.edit();
    }

    @Override
    @TargetApi(9)
    public void apply() {
        editor.apply();
    }

    @Override
    public SharedPreferences.Editor clear() {
        editor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return editor.commit();
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        // Example: true becomes the string "true", which is then encoded and stored as a string
        // entry.
        editor.putString(PreferenceKeys.encodeKey(key), PreferenceKeys.encodeValue(this.store, Boolean.toString(value)));
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        editor.putString(PreferenceKeys.encodeKey(key), PreferenceKeys.encodeValue(this.store, Float.toString(value)));
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        editor.putString(PreferenceKeys.encodeKey(key), PreferenceKeys.encodeValue(this.store, Integer.toString(value)));
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        editor.putString(PreferenceKeys.encodeKey(key), PreferenceKeys.encodeValue(this.store, Long.toString(value)));
        return this;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        editor.putString(PreferenceKeys.encodeKey(key), PreferenceKeys.encodeValue(this.store, value));
        return this;
    }

    @Override
    @TargetApi(11)
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        // Members are encoded one by one; a null set fails on size() before anything is written.
        Set<String> encodedSet = new HashSet<>(values.size());
        for (String value : values) {
            encodedSet.add(PreferenceKeys.encodeValue(this.store, value));
        }
        editor.putStringSet(PreferenceKeys.encodeKey(key), encodedSet);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        editor.remove(PreferenceKeys.encodeKey(key));
        return this;
    }
}

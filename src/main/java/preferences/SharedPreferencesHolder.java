package preferences;

/**
 * The app component's module for the preferences: the default shared preferences and the
 * user_prefs.xml PreferenceKeys. It holds no state; the factories only check it is there.
 */
public final class SharedPreferencesHolder {
}

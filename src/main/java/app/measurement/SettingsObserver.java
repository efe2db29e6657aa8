/*
 * Sets the shared SettingsRegistry.changed flag to true on every change, ignoring the boolean;
 * this class never clears it.
 */
package app.measurement;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
    @Override
    public final void onChange(boolean z) {
        SettingsRegistry.changed.set(true);
    }

    public SettingsObserver() {
        super(null);
    }
}

package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/** The device settings read for measurement: changed is set by SettingsObserver when they change, so they are read again. */
public final class SettingsRegistry {
    public static final AtomicBoolean changed = new AtomicBoolean();

    private SettingsRegistry() {
    }
}

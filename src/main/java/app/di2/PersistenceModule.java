package app.di2;

import android.content.Context;

import java.util.UUID;

/**
 * The app component's module for the database, its DAOs, the executors and the device identity.
 * It holds no state; the factories only check it is there and call it for the hardware ID.
 */
public final class PersistenceModule {

    /** A new random identifier for this installation; DatabaseFactory stores it as hardwareId. */
    public String generateHardwareId(Context context) {
        return UUID.randomUUID().toString();
    }
}

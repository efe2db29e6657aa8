/*
 * Builds one DeviceAuthStorage per provider, lazily on the first getStorage call. The method is
 * synchronized, so concurrent first calls still share a single instance.
 */
package gr.dorvovik.id.sdk.core.service;

import android.content.Context;

/** Gives the device-authorization storage of the application context (made once). */
public class StorageProvider {
    public final Context context;
    private DeviceAuthStorage storage;

    public StorageProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized DeviceAuthStorage getStorage() {
        if (storage == null) {
            storage = new DeviceAuthStorage(context);
        }
        return storage;
    }
}

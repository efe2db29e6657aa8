/*
 * Helper held by a Context that also implements JobCallbacks. It reads a cached JSON settings file
 * from a FileStore directory, and it logs unbind and rebind calls through the logger obtained from
 * k_2.h. Each log call fetches that logger again, and the only state kept is the context.
 */
package app.measurement2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.measurement.internal.g_2;
import com.google.android.gms.measurement.internal.k_2;
import crash.Closer;
import files.FileStore;

import java.io.File;
import java.io.FileInputStream;
import java.util.Objects;
import java.util.Scanner;

import org.json.JSONObject;

public class ServiceDelegate<T extends Context & JobCallbacks> {
    public final T context;

    public ServiceDelegate(Context context, int mode) {
        // Mode 1 skips the null check.
        if (mode != 1) {
            Objects.requireNonNull(context, "null reference");
        }
        this.context = (T) context;
    }

    public File getSettingsFile() {
        return new File(new FileStore(this.context, 1).getDirectory(), "com.crashlytics.settings.json");
    }

    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream stream = null;
        try {
            File file = getSettingsFile();
            // A missing file returns null without an error log.
            if (file.exists()) {
                stream = new FileInputStream(file);
                // The \\A delimiter matches only the start of input, so next() returns the whole
                // file. An empty file gives "", which JSONObject rejects, and the catch turns that
                // into a null result.
                Scanner scanner = new Scanner(stream).useDelimiter("\\A");
                String contents = scanner.hasNext() ? scanner.next() : "";
                settings = new JSONObject(contents);
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // The stream is closed in finally, whether parsing succeeded or failed.
            Closer.close(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    public g_2 getLogger() {
        return k_2.h(this.context, null, null).a();
    }

    /**
     * Always returns true, with or without an intent: a null intent is logged through f, otherwise
     * the action is logged through n.
     */
    public boolean onUnbind(Intent intent) {
        if (intent == null) {
            getLogger().f.c("onUnbind called with null intent");
            return true;
        }
        String action = intent.getAction();
        getLogger().n.d("onUnbind called for intent. action", action);
        return true;
    }

    public void onRebind(Intent intent) {
        if (intent == null) {
            getLogger().f.c("onRebind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().n.d("onRebind called. action", action);
    }
}

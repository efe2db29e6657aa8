/*
 * Static entry point that creates one shared LocpushPlatformToolsImpl on first use and hands it
 * out. Both setup overloads and with(Context) create it if needed, while with() only reads the
 * field.
 */
package com.landevan.locpush;

import android.content.Context;

import logging.LocpushLog;

public class Locpush {

    public static LocpushPlatformToolsImpl instance;

    public static void enableLogs(boolean enable) {
        LocpushLog.enabled = enable;
    }

    /**
     * Configure the Locpush SDK with particular options.
     */
    public static LocpushPlatformTools setup(Context context, String language) {
        if (instance == null) {
            // The application context is stored instead of the caller's, so the long-lived
            // singleton does not keep an Activity alive.
            context = context.getApplicationContext();
            instance = new LocpushPlatformToolsImpl(context, new androidx.lifecycle.MutableLiveData<>());
        }
        // This runs on every call, not only the first. So setup(context) and with(context) also
        // reset the language to null.
        instance.setLanguage(language);
        return instance;
    }

    /**
     * Configure the Locpush SDK with particular options.
     */
    public static LocpushPlatformTools setup(Context context) {
        return setup(context, null);
    }

    /**
     * Get instance of the Locpush SDK.
     */
    public static LocpushPlatformTools with(Context context) {
        return setup(context, null);
    }

    /**
     * Returns null until some setup or with(Context) call has run.
     */
    public static LocpushPlatformTools with() {
        return instance;
    }
}

package common;

import android.content.Context;

import gr.dorvovik.id.sdk.core.service.SdkService;

/** Holds the one SdkService of the process (made with the application context on first use). */
public final class ServiceLocator {
    private static ServiceLocator instance;

    public final Object service;

    private ServiceLocator(Context context) {
        this.service = new SdkService(context.getApplicationContext());
    }

    public static synchronized ServiceLocator getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceLocator(context);
        }
        return instance;
    }
}
